package com.lordalin.tran.api.workspace.msg.findtasklistadmin;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para OrganizationRole_DTO_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_OUT", propOrder = { "id", "taskMailbox", "userTasks" })
public class OrganizationRole_DTO_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Id")
	protected BigDecimal id;

	@XmlElement(name = "TaskMailbox")
	protected TaskMailbox_DTO_OUT taskMailbox;

	@XmlElement(name = "UserTask")
	protected UserTask_DTO_OUT[] userTasks;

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
	public TaskMailbox_DTO_OUT getTaskMailbox() {
		return taskMailbox;
	}

	/**
	 * Define el valor de la propiedad taskMailbox.
	 */
	public void setTaskMailbox(TaskMailbox_DTO_OUT value) {
		this.taskMailbox = value;
	}

	/**
	 * Obtiene una copia de la propiedad userTasks; vacia si no se ha informado.
	 */
	public UserTask_DTO_OUT[] getUserTasks() {
		if (this.userTasks == null) {
			return new UserTask_DTO_OUT[0];
		}
		UserTask_DTO_OUT[] retVal = new UserTask_DTO_OUT[this.userTasks.length];
		System.arraycopy(this.userTasks, 0, retVal, 0, this.userTasks.length);
		return retVal;
	}

	/**
	 * Obtiene el elemento idx de la propiedad userTasks.
	 */
	public UserTask_DTO_OUT getUserTasks(int idx) {
		if (this.userTasks == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.userTasks[idx];
	}

	/**
	 * Obtiene la longitud de la propiedad userTasks.
	 */
	public int getUserTasksLength() {
		if (this.userTasks == null) {
			return 0;
		}
		return this.userTasks.length;
	}

	/**
	 * Define el valor de la propiedad userTasks (se copia el array).
	 */
	public void setUserTasks(UserTask_DTO_OUT[] values) {
		int len = values.length;
		this.userTasks = new UserTask_DTO_OUT[len];
		for (int i = 0; i < len; i++) {
			this.userTasks[i] = values[i];
		}
	}

	/**
	 * Define el elemento idx de la propiedad userTasks.
	 */
	public UserTask_DTO_OUT setUserTasks(int idx, UserTask_DTO_OUT value) {
		this.userTasks[idx] = value;
		return value;
	}

}
