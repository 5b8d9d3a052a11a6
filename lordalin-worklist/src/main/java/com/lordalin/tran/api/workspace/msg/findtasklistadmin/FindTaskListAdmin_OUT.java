package com.lordalin.tran.api.workspace.msg.findtasklistadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para FindTaskListAdmin_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskListAdmin_OUT", propOrder = { "taskMailboxes", "organizationRoles" })
@XmlRootElement(name = "FindTaskListAdmin_OUT")
public class FindTaskListAdmin_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "TaskMailbox")
	protected TaskMailbox_DTO_OUT[] taskMailboxes;

	@XmlElement(name = "OrganizationRole")
	protected OrganizationRole_DTO_OUT[] organizationRoles;

	/**
	 * Obtiene una copia de la propiedad taskMailboxes; vacia si no se ha informado.
	 */
	public TaskMailbox_DTO_OUT[] getTaskMailboxes() {
		if (this.taskMailboxes == null) {
			return new TaskMailbox_DTO_OUT[0];
		}
		TaskMailbox_DTO_OUT[] retVal = new TaskMailbox_DTO_OUT[this.taskMailboxes.length];
		System.arraycopy(this.taskMailboxes, 0, retVal, 0, this.taskMailboxes.length);
		return retVal;
	}

	/**
	 * Obtiene el elemento idx de la propiedad taskMailboxes.
	 */
	public TaskMailbox_DTO_OUT getTaskMailboxes(int idx) {
		if (this.taskMailboxes == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.taskMailboxes[idx];
	}

	/**
	 * Obtiene la longitud de la propiedad taskMailboxes.
	 */
	public int getTaskMailboxesLength() {
		if (this.taskMailboxes == null) {
			return 0;
		}
		return this.taskMailboxes.length;
	}

	/**
	 * Define el valor de la propiedad taskMailboxes (se copia el array).
	 */
	public void setTaskMailboxes(TaskMailbox_DTO_OUT[] values) {
		int len = values.length;
		this.taskMailboxes = new TaskMailbox_DTO_OUT[len];
		for (int i = 0; i < len; i++) {
			this.taskMailboxes[i] = values[i];
		}
	}

	/**
	 * Define el elemento idx de la propiedad taskMailboxes.
	 */
	public TaskMailbox_DTO_OUT setTaskMailboxes(int idx, TaskMailbox_DTO_OUT value) {
		this.taskMailboxes[idx] = value;
		return value;
	}

	/**
	 * Obtiene una copia de la propiedad organizationRoles; vacia si no se ha informado.
	 */
	public OrganizationRole_DTO_OUT[] getOrganizationRoles() {
		if (this.organizationRoles == null) {
			return new OrganizationRole_DTO_OUT[0];
		}
		OrganizationRole_DTO_OUT[] retVal = new OrganizationRole_DTO_OUT[this.organizationRoles.length];
		System.arraycopy(this.organizationRoles, 0, retVal, 0, this.organizationRoles.length);
		return retVal;
	}

	/**
	 * Obtiene el elemento idx de la propiedad organizationRoles.
	 */
	public OrganizationRole_DTO_OUT getOrganizationRoles(int idx) {
		if (this.organizationRoles == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.organizationRoles[idx];
	}

	/**
	 * Obtiene la longitud de la propiedad organizationRoles.
	 */
	public int getOrganizationRolesLength() {
		if (this.organizationRoles == null) {
			return 0;
		}
		return this.organizationRoles.length;
	}

	/**
	 * Define el valor de la propiedad organizationRoles (se copia el array).
	 */
	public void setOrganizationRoles(OrganizationRole_DTO_OUT[] values) {
		int len = values.length;
		this.organizationRoles = new OrganizationRole_DTO_OUT[len];
		for (int i = 0; i < len; i++) {
			this.organizationRoles[i] = values[i];
		}
	}

	/**
	 * Define el elemento idx de la propiedad organizationRoles.
	 */
	public OrganizationRole_DTO_OUT setOrganizationRoles(int idx, OrganizationRole_DTO_OUT value) {
		this.organizationRoles[idx] = value;
		return value;
	}

}
