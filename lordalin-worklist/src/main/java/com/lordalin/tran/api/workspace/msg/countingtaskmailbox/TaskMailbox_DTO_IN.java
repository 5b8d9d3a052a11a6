package com.lordalin.tran.api.workspace.msg.countingtaskmailbox;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TaskMailbox_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_IN", propOrder = { "code" })
public class TaskMailbox_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Code")
	protected String code;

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

}
