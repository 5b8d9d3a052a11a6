package com.lordalin.tran.api.workspace.msg.countingtaskmailbox;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para OrganizationRole_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = { "id" })
public class OrganizationRole_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Id")
	protected BigDecimal id;

	/**
	 * Obtiene el valor de la propiedad id.
	 */
	public BigDecimal getId() {
		return id;
	}

	/**
	 * Define el valor de la propiedad id.
	 */
	public void setId(BigDecimal value) {
		this.id = value;
	}

}
