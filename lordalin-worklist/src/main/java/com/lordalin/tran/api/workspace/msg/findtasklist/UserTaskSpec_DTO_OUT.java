package com.lordalin.tran.api.workspace.msg.findtasklist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para UserTaskSpec_DTO_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="UserTaskSpec_DTO_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TechnicalName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTaskSpec_DTO_OUT", propOrder = { "technicalName" })
public class UserTaskSpec_DTO_OUT implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Nombre tecnico de la especialización de la tarea que indica que es
	 */
	@XmlElement(name = "TechnicalName", required = true)
	protected String technicalName;

	/**
	 * Obtiene el valor de la propiedad technicalName.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getTechnicalName() {
		// TechnicalName is the single element of this type and is declared required. The field is
		// still null until set, so code reading a response should handle null.
		return technicalName;
	}

	/**
	 * Define el valor de la propiedad technicalName.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setTechnicalName(String value) {
		// No check is made on the value, so null or an empty string is stored as is.
		this.technicalName = value;
	}

}
