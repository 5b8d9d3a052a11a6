package com.lordalin.tran.api.workspace.msg.findtasklist;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para OrganizationRole_DTO_IN complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="OrganizationRole_DTO_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = { "id" })
public class OrganizationRole_DTO_IN implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * identificador Unico del Rol Organizacional.
	 */
	@XmlElement(name = "Id", required = true)
	protected BigDecimal id;

	/**
	 * Obtiene el valor de la propiedad id.
	 * 
	 * @return Valor posible del objeto {@link BigDecimal }
	 */
	public BigDecimal getId() {
		// The Id is a BigDecimal to match xs:decimal. Compare ids with compareTo rather than
		// equals, since equals treats 1 and 1.0 as different because their scales differ.
		return id;
	}

	/**
	 * Define el valor de la propiedad id.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link BigDecimal }
	 */
	public void setId(BigDecimal value) {
		// The schema marks Id as required, but this setter accepts null and nothing in the class
		// checks it.
		this.id = value;
	}

}
