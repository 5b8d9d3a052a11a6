package com.lordalin.tran.api.workspace.msg.findtasklistadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para FindTaskListAdmin_IN complex type.
 * <p>
 * Los arrays sin informar se leen como null: con buzones se consultan los buzones; si no, los gestores.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskListAdmin_IN", propOrder = { "taskMailboxes", "organizationRoles" })
@XmlRootElement(name = "FindTaskListAdmin_IN")
public class FindTaskListAdmin_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "TaskMailbox")
	protected TaskMailbox_DTO_IN[] taskMailboxes;

	@XmlElement(name = "OrganizationRole")
	protected OrganizationRole_DTO_IN[] organizationRoles;

	/**
	 * Obtiene el valor de la propiedad taskMailboxes; null si no se ha informado.
	 */
	public TaskMailbox_DTO_IN[] getTaskMailboxes() {
		return taskMailboxes;
	}

	/**
	 * Obtiene el elemento idx de la propiedad taskMailboxes.
	 */
	public TaskMailbox_DTO_IN getTaskMailboxes(int idx) {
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
	public void setTaskMailboxes(TaskMailbox_DTO_IN[] values) {
		int len = values.length;
		this.taskMailboxes = new TaskMailbox_DTO_IN[len];
		for (int i = 0; i < len; i++) {
			this.taskMailboxes[i] = values[i];
		}
	}

	/**
	 * Define el elemento idx de la propiedad taskMailboxes.
	 */
	public TaskMailbox_DTO_IN setTaskMailboxes(int idx, TaskMailbox_DTO_IN value) {
		this.taskMailboxes[idx] = value;
		return value;
	}

	/**
	 * Obtiene el valor de la propiedad organizationRoles; null si no se ha informado.
	 */
	public OrganizationRole_DTO_IN[] getOrganizationRoles() {
		return organizationRoles;
	}

	/**
	 * Obtiene el elemento idx de la propiedad organizationRoles.
	 */
	public OrganizationRole_DTO_IN getOrganizationRoles(int idx) {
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
	public void setOrganizationRoles(OrganizationRole_DTO_IN[] values) {
		int len = values.length;
		this.organizationRoles = new OrganizationRole_DTO_IN[len];
		for (int i = 0; i < len; i++) {
			this.organizationRoles[i] = values[i];
		}
	}

	/**
	 * Define el elemento idx de la propiedad organizationRoles.
	 */
	public OrganizationRole_DTO_IN setOrganizationRoles(int idx, OrganizationRole_DTO_IN value) {
		this.organizationRoles[idx] = value;
		return value;
	}

}
