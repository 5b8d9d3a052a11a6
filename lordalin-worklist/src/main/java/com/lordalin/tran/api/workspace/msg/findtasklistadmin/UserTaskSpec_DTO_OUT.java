package com.lordalin.tran.api.workspace.msg.findtasklistadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para UserTaskSpec_DTO_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTaskSpec_DTO_OUT", propOrder = { "technicalName" })
public class UserTaskSpec_DTO_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "TechnicalName")
	protected String technicalName;

	/**
	 * Obtiene el valor de la propiedad technicalName.
	 */
	public String getTechnicalName() {
		return technicalName;
	}

	/**
	 * Define el valor de la propiedad technicalName.
	 */
	public void setTechnicalName(String value) {
		this.technicalName = value;
	}

}
