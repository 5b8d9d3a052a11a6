package com.lordalin.tran.api.workspace.msg.findtasklist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TaskMailbox_DTO_IN complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="TaskMailbox_DTO_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_IN", propOrder = { "code" })
public class TaskMailbox_DTO_IN implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	// Code is the only element of this type. It is a plain string, and no format or allowed values
	// are checked in this class. The required flag does not prevent null on objects built in code.
	@XmlElement(name = "Code", required = true)
	protected String code;

	/**
	 * Obtiene el valor de la propiedad code.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Define el valor de la propiedad code.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setCode(String value) {
		this.code = value;
	}

}
