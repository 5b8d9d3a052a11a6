package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorDateTimeMs;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Clase Java para TimePeriod complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimePeriod", propOrder = { "startDateTime", "endDateTime" })
public class TimePeriod implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "StartDateTime", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date startDateTime;

	@XmlElement(name = "EndDateTime", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date endDateTime;

	/**
	 * Obtiene el valor de la propiedad startDateTime.
	 */
	public Date getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Define el valor de la propiedad startDateTime.
	 */
	public void setStartDateTime(Date value) {
		this.startDateTime = value;
	}

	/**
	 * Obtiene el valor de la propiedad endDateTime.
	 */
	public Date getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Define el valor de la propiedad endDateTime.
	 */
	public void setEndDateTime(Date value) {
		this.endDateTime = value;
	}

}
