package com.lordalin.coco.lib.commons;

import java.beans.Introspector;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjectFormatter {

    private final Logger componentLogger = LoggerFactory.getLogger(ObjectFormatter.class);

	public static final int INFINITE_DEPTH = -1;

	private Object object;
	private Format format = Format.COMPACT;
	/**
	 * Nesting limit for reflective rendering. INFINITE_DEPTH (-1) removes the limit.
	 */
	private int maxDepth = 20;

	public ObjectFormatter(Object object) {
		this.object = object;
	}

	public ObjectFormatter(Object object, Format format) {
		this.object = object;
		this.format = format;
	}

	public ObjectFormatter(Object object, Format format, int maxDepth) {
		this.object = object;
		this.format = format;
		this.maxDepth = maxDepth;
	}

	public enum Format {
		COMPACT, MULTILINE, XML
	}

	@Override
	public String toString() {
		if (object == null) {
			return "null";
		}

		// XML falls back to the same multiline reflective text when the class lacks JAXB
		// annotations or marshalling fails. The failure is only logged at info. Non-compact output
		// always starts on a new line.
		switch (format) {
		case XML:
			if (isJaxbAnnotated(object.getClass())) {
				try {
					return '\n' + getStringValueAsXml(object);
				} catch (JAXBException e) {
					componentLogger.info("Error during XML marshalling", e);
				}
			}

			return '\n' + getStringValue(object, true);
		case MULTILINE:
			return '\n' + getStringValue(object, true);
		default:
			return getStringValue(object, false);
		}
	}

	private boolean isJaxbAnnotated(Class<?> clazz) {
		return clazz.isAnnotationPresent(XmlRootElement.class)
				|| clazz.isAnnotationPresent(XmlType.class);
	}

	private String getStringValueAsXml(Object obj) throws JAXBException {

		// Get the class
		@SuppressWarnings("rawtypes")
		Class clazz = obj.getClass();

		// Instantiate JAXB
		@SuppressWarnings("unchecked")
		JAXBContext jc = JAXBContext.newInstance(clazz);

		// Initialize output stream
		StringWriter writer = new StringWriter();

		// Create marshaller
		Marshaller m = jc.createMarshaller();
		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		// Marshall
		Object jaxbElement = obj;

		// A type with only XmlType has no root element name, so it is wrapped in a JAXBElement
		// named after its XmlType name, or after the class as JAXB names it when that is unset.
		if (!clazz.isAnnotationPresent(XmlRootElement.class)) {
			String wrapElement = ((XmlType) clazz.getAnnotation(XmlType.class)).name();
			if (wrapElement.isEmpty() || "##default".equals(wrapElement)) {
				wrapElement = Introspector.decapitalize(clazz.getSimpleName());
			}
			jaxbElement = new JAXBElement<>(new QName(wrapElement), clazz, obj);
		}

		m.marshal(jaxbElement, writer);

		return writer.getBuffer().toString();
	}

	/**
	 * Objects that keep Object's toString, or whose class is under com.lordalin, are walked by
	 * reflection. Others use their own toString.
	 */
	private String getStringValue(Object obj, boolean multiline) {
		if (RecursiveToStringStyle.shouldOverrideToString(obj)) {
			return ToStringBuilder.reflectionToString(obj, new RecursiveToStringStyle(maxDepth, multiline));
		}

		return obj.toString();
	}

}
