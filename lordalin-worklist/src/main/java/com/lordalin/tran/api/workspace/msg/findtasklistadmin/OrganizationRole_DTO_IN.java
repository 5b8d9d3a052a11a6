package com.lordalin.tran.api.workspace.msg.findtasklistadmin;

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
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = { "id", "taskMailbox" })
public class OrganizationRole_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Id")
	protected BigDecimal id;

	@XmlElement(name = "TaskMailbox")
	protected TaskMailbox_DTO_IN taskMailbox;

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

	/**
	 * Obtiene el valor de la propiedad taskMailbox.
	 */
	public TaskMailbox_DTO_IN getTaskMailbox() {
		return taskMailbox;
	}

	/**
	 * Define el valor de la propiedad taskMailbox.
	 */
	public void setTaskMailbox(TaskMailbox_DTO_IN value) {
		this.taskMailbox = value;
	}

}
