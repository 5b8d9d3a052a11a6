package com.lordalin.tran.api.workspace.msg.findtasklist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TaskSearchCriteria_DTO_IN complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="TaskSearchCriteria_DTO_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SearchString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TypeSearchsMyTask" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WorkSpaceField" type="{Tran_ApiWorkspaceMsgFindtasklist}WorkSpaceField_DTO_IN"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSearchCriteria_DTO_IN", propOrder = { "searchString",
		"typeSearchsMyTask", "workSpaceField" })
public class TaskSearchCriteria_DTO_IN implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Indica y filtra el texto introducido por el front necesario para poder
	 * clasificar las tareas encontradas
	 */
	@XmlElement(name = "SearchString", required = true)
	protected String searchString;

	/**
	 * Indica el tipo de búsqueda que se utiliza para Tareas
	 */
	@XmlElement(name = "TypeSearchsMyTask", required = true)
	protected String typeSearchsMyTask;

	/**
	 * Indica los nodos por los cuales se busca. Buzón (indica en que buzón se
	 * van a buscar las tareas), Rol (indica que contexto (rol) se va a utilizar
	 * para filtrar las tareas).
	 */
	@XmlElement(name = "WorkSpaceField", required = true)
	protected WorkSpaceField_DTO_IN workSpaceField;

	/**
	 * Obtiene el valor de la propiedad searchString.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getSearchString() {
		// The search text is stored exactly as received. No trimming or case handling is done in
		// this class, so an empty string and null stay distinct values.
		return searchString;
	}

	/**
	 * Define el valor de la propiedad searchString.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setSearchString(String value) {
		this.searchString = value;
	}

	/**
	 * Obtiene el valor de la propiedad typeSearchsMyTask.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getTypeSearchsMyTask() {
		// This is a free-form string. Neither this class nor its schema fragment limits the values
		// it may take, so any check on them must happen where the request is handled.
		return typeSearchsMyTask;
	}

	/**
	 * Define el valor de la propiedad typeSearchsMyTask.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setTypeSearchsMyTask(String value) {
		this.typeSearchsMyTask = value;
	}

	/**
	 * Obtiene el valor de la propiedad workSpaceField.
	 * 
	 * @return Valor posible del objeto {@link WorkSpaceField_DTO_IN }
	 */
	public WorkSpaceField_DTO_IN getWorkSpaceField() {
		// This WorkSpaceField is separate from the top-level WorkSpaceField in FindTaskList_IN.
		// Both use the same type, but setting one never sets the other.
		return workSpaceField;
	}

	/**
	 * Define el valor de la propiedad workSpaceField.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link WorkSpaceField_DTO_IN }
	 */
	public void setWorkSpaceField(WorkSpaceField_DTO_IN value) {
		this.workSpaceField = value;
	}

}
