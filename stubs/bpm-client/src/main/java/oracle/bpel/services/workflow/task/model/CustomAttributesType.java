/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.CustomAttributesType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A JAXB bean, bound by field, holding six optional task attributes: two strings, two Double
 * numbers and two XMLGregorianCalendar dates. Accessors read and write the fields directly, and
 * each field stays null until set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomAttributesType")
public class CustomAttributesType {

	private String customAttributeString1;
	private String customAttributeString2;
	private Double customAttributeNumber1;
	private Double customAttributeNumber2;
	private XMLGregorianCalendar customAttributeDate1;
	private XMLGregorianCalendar customAttributeDate2;

	public String getCustomAttributeString1() {
		return customAttributeString1;
	}

	public void setCustomAttributeString1(String value) {
		this.customAttributeString1 = value;
	}

	public String getCustomAttributeString2() {
		return customAttributeString2;
	}

	public void setCustomAttributeString2(String value) {
		this.customAttributeString2 = value;
	}

	public Double getCustomAttributeNumber1() {
		return customAttributeNumber1;
	}

	public void setCustomAttributeNumber1(Double value) {
		this.customAttributeNumber1 = value;
	}

	public Double getCustomAttributeNumber2() {
		return customAttributeNumber2;
	}

	public void setCustomAttributeNumber2(Double value) {
		this.customAttributeNumber2 = value;
	}

	public XMLGregorianCalendar getCustomAttributeDate1() {
		return customAttributeDate1;
	}

	public void setCustomAttributeDate1(XMLGregorianCalendar value) {
		this.customAttributeDate1 = value;
	}

	public XMLGregorianCalendar getCustomAttributeDate2() {
		return customAttributeDate2;
	}

	public void setCustomAttributeDate2(XMLGregorianCalendar value) {
		this.customAttributeDate2 = value;
	}
}
