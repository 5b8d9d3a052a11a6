package com.lordalin.tran.api.workspace.msg.unlocktask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para UserTask_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTask_DTO_IN", propOrder = { "code", "domain" })
public class UserTask_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Code")
	protected String code;

	@XmlElement(name = "Domain")
	protected String domain;

	/**
	 * Obtiene el valor de la propiedad code.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Define el valor de la propiedad code.
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * Obtiene el valor de la propiedad domain.
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * Define el valor de la propiedad domain.
	 */
	public void setDomain(String value) {
		this.domain = value;
	}

}
