package com.lordalin.tran.comarq.cc.adaptadores;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adaptador JAXB entre el texto xs:long y {@link Long}; null se mantiene null.
 */
public class XSDAdaptadorLong extends XmlAdapter<String, Long> {

	@Override
	public Long unmarshal(final String value) {
		return value == null ? null : Long.valueOf(value.trim());
	}

	@Override
	public String marshal(final Long value) {
		return value == null ? null : value.toString();
	}
}
