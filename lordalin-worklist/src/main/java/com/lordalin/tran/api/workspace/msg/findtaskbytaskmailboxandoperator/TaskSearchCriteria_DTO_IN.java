package com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TaskSearchCriteria_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSearchCriteria_DTO_IN", propOrder = { "searchString", "typeSearchsMyTask", "workSpaceField" })
public class TaskSearchCriteria_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "SearchString")
	protected String searchString;

	@XmlElement(name = "TypeSearchsMyTask")
	protected String typeSearchsMyTask;

	@XmlElement(name = "WorkSpaceField")
	protected WorkSpaceField_DTO_IN workSpaceField;

	/**
	 * Obtiene el valor de la propiedad searchString.
	 */
	public String getSearchString() {
		return searchString;
	}

	/**
	 * Define el valor de la propiedad searchString.
	 */
	public void setSearchString(String value) {
		this.searchString = value;
	}

	/**
	 * Obtiene el valor de la propiedad typeSearchsMyTask.
	 */
	public String getTypeSearchsMyTask() {
		return typeSearchsMyTask;
	}

	/**
	 * Define el valor de la propiedad typeSearchsMyTask.
	 */
	public void setTypeSearchsMyTask(String value) {
		this.typeSearchsMyTask = value;
	}

	/**
	 * Obtiene el valor de la propiedad workSpaceField.
	 */
	public WorkSpaceField_DTO_IN getWorkSpaceField() {
		return workSpaceField;
	}

	/**
	 * Define el valor de la propiedad workSpaceField.
	 */
	public void setWorkSpaceField(WorkSpaceField_DTO_IN value) {
		this.workSpaceField = value;
	}

}
