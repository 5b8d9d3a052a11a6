/*
 * JAXB adapter that converts xs:dateTime text to Date and back through DatatypeConverter, passing
 * null through unchanged in both directions.
 */
package com.lordalin.tran.comarq.cc.adaptadores;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adaptador JAXB entre el texto xs:dateTime y {@link Date}; null se mantiene null.
 */
public class XSDAdaptadorDateTime extends XmlAdapter<String, Date> {

	@Override
	public Date unmarshal(final String value) {
		return value == null ? null : DatatypeConverter.parseDateTime(value).getTime();
	}

	@Override
	public String marshal(final Date value) {
		if (value == null) {
			return null;
		}
		// Calendar.getInstance takes the JVM default time zone, so the printed text carries that
		// zone's offset.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(value);
		return DatatypeConverter.printDateTime(calendar);
	}
}
