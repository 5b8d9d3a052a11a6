package com.lordalin.tran.comarq.cc.adaptadores;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adaptador JAXB entre el texto xs:dateTime con milisegundos (yyyy-MM-dd'T'HH:mm:ss.SSSXXX) y
 * {@link Date}; null se mantiene null.
 */
public class XSDAdaptadorDateTimeMs extends XmlAdapter<String, Date> {

	/** Formato de salida. */
	private static final String FORMATO = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

	@Override
	public Date unmarshal(final String value) {
		return value == null ? null : DatatypeConverter.parseDateTime(value).getTime();
	}

	@Override
	public String marshal(final Date value) {
		return value == null ? null : new SimpleDateFormat(FORMATO).format(value);
	}
}
