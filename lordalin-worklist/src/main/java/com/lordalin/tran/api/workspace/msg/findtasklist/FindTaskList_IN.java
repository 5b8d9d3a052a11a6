package com.lordalin.tran.api.workspace.msg.findtasklist;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * 
 * 
 * <p>
 * Clase Java para FindTaskList_IN complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="FindTaskList_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AscendingOrder" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="CategoryTask" type="{Tran_ApiWorkspaceMsgFindtasklist}CategoryTask_DTO_IN"/>
 *         &lt;element name="PaginationNumberOfItems" type="{Tran_ApiWorkspaceMsgFindtasklist}XSDAdaptadorLong"/>
 *         &lt;element name="PaginationPosition" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TaskSearchCriteria" type="{Tran_ApiWorkspaceMsgFindtasklist}TaskSearchCriteria_DTO_IN"/>
 *         &lt;element name="WithAlarm" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="WorkSpaceField" type="{Tran_ApiWorkspaceMsgFindtasklist}WorkSpaceField_DTO_IN"/>
 *         &lt;element name="TaskMailbox" type="{Tran_ApiWorkspaceMsgFindtasklist}TaskMailbox_DTO_IN"/>
 *         &lt;element name="OrganizationRole" type="{Tran_ApiWorkspaceMsgFindtasklist}OrganizationRole_DTO_IN"/>
 *         &lt;element name="UTSpecAlarm" type="{Tran_ApiWorkspaceMsgFindtasklist}UTSpecAlarm_DTO_IN" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskList_IN", propOrder = { "ascendingOrder",
		"categoryTask", "paginationNumberOfItems", "paginationPosition",
		"taskSearchCriteria", "withAlarm", "workSpaceField", "taskMailbox",
		"organizationRole", "utSpecAlarms" })
@XmlRootElement(name = "FindTaskList_IN")
public class FindTaskList_IN implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Indicador del tipo de ordenación (ascendente/descendente) • true
	 * o 1: ascendente • false o 0: descendente
	 */
	@XmlElement(name = "AscendingOrder")
	protected Boolean ascendingOrder;
    
	/**
	 * Clasifica la tarea o grupo de tareas.
	 */
	@XmlElement(name = "CategoryTask")
	protected CategoryTask_DTO_IN categoryTask;

	/**
	 * Indica el número máximo de tareas/ítems a devolver para efectuar la
	 * paginación.
	 */
	@XmlElement(name = "PaginationNumberOfItems", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long paginationNumberOfItems;

	/**
	 * Indica la posición del último registro que se muestra.
	 */
	@XmlElement(name = "PaginationPosition")
	protected String paginationPosition;

	/**
	 * Indica y filtra el texto introducido por el front necesario para poder
	 * clasificar las tareas encontradas
	 */
	@XmlElement(name = "TaskSearchCriteria")
	protected TaskSearchCriteria_DTO_IN taskSearchCriteria;

	/**
	 * Indica si tiene activo o no las tareas con espcializaciones con Alarmas
	 */
	@XmlElement(name = "WithAlarm")
	protected Boolean withAlarm;

	/**
	 * Indica campo por el cual se solicita información de las tareas
	 */
	@XmlElement(name = "WorkSpaceField")
	protected WorkSpaceField_DTO_IN workSpaceField;

	/**
	 * Indica en que buzón se van a buscar las tareas
	 */
	@XmlElement(name = "TaskMailbox")
	protected TaskMailbox_DTO_IN taskMailbox;

	/**
	 * Indica que contexto (rol) se va a utilizar para filtrar las tareas
	 */
	@XmlElement(name = "OrganizationRole")
	protected OrganizationRole_DTO_IN organizationRole;

	/**
	 * Indica que tipo de especializaciones y que valor de esas
	 * especializaciones deben configuradas las alarmas.
	 */
	@XmlElement(name = "UTSpecAlarm")
	protected UTSpecAlarm_DTO_IN[] utSpecAlarms;

	/**
	 * Obtiene el valor de la propiedad ascendingOrder.
	 * 
	 * @return Valor posible del objeto {@link Boolean }
	 */
	public Boolean isAscendingOrder() {
		// This returns the Boolean wrapper, so it is null when AscendingOrder was absent, and
		// unboxing it straight into a boolean throws NullPointerException. With field access, JAXB
		// writes this field directly and never calls the setter.
		return ascendingOrder;
	}

	/**
	 * Define el valor de la propiedad ascendingOrder.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link Boolean }
	 */
	public void setAscendingOrder(Boolean value) {
		// A null value leaves the AscendingOrder element out of the marshalled request.
		this.ascendingOrder = value;
	}

	/**
	 * Obtiene el valor de la propiedad categoryTask.
	 * 
	 * @return Valor posible del objeto {@link CategoryTask_DTO_IN }
	 */
	public CategoryTask_DTO_IN getCategoryTask() {
		return categoryTask;
	}

	/**
	 * Define el valor de la propiedad categoryTask.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link CategoryTask_DTO_IN }
	 */
	public void setCategoryTask(CategoryTask_DTO_IN value) {
		this.categoryTask = value;
	}

	/**
	 * Obtiene el valor de la propiedad paginationNumberOfItems.
	 * 
	 * @return Valor posible del objeto {@link Long }
	 */
	public Long getPaginationNumberOfItems() {
		// In XML this count travels as xs:integer text, converted by XSDAdaptadorLong. Only the
		// Long is seen here, and it is null when the element was missing. xs:integer has no upper
		// bound, but values beyond the long range cannot be held in this field.
		return paginationNumberOfItems;
	}

	/**
	 * Define el valor de la propiedad paginationNumberOfItems.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link Long }
	 */
	public void setPaginationNumberOfItems(Long value) {
		this.paginationNumberOfItems = value;
	}

	/**
	 * Obtiene el valor de la propiedad paginationPosition.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getPaginationPosition() {
		return paginationPosition;
	}

	/**
	 * Define el valor de la propiedad paginationPosition.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setPaginationPosition(String value) {
		this.paginationPosition = value;
	}

	/**
	 * Obtiene el valor de la propiedad taskSearchCriteria.
	 * 
	 * @return Valor posible del objeto {@link TaskSearchCriteria_DTO_IN }
	 */
	public TaskSearchCriteria_DTO_IN getTaskSearchCriteria() {
		return taskSearchCriteria;
	}

	/**
	 * Define el valor de la propiedad taskSearchCriteria.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link TaskSearchCriteria_DTO_IN }
	 */
	public void setTaskSearchCriteria(TaskSearchCriteria_DTO_IN value) {
		this.taskSearchCriteria = value;
	}

	/**
	 * Obtiene el valor de la propiedad withAlarm.
	 * 
	 * @return Valor posible del objeto {@link Boolean }
	 */
	public Boolean isWithAlarm() {
		// This follows the same rule as isAscendingOrder: a missing WithAlarm element yields null,
		// not false.
		return withAlarm;
	}

	/**
	 * Define el valor de la propiedad withAlarm.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link Boolean }
	 */
	public void setWithAlarm(Boolean value) {
		this.withAlarm = value;
	}

	/**
	 * Obtiene el valor de la propiedad workSpaceField.
	 * 
	 * @return Valor posible del objeto {@link WorkSpaceField_DTO_IN }
	 */
	public WorkSpaceField_DTO_IN getWorkSpaceField() {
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

	/**
	 * Obtiene el valor de la propiedad taskMailbox.
	 * 
	 * @return Valor posible del objeto {@link TaskMailbox_DTO_IN }
	 */
	public TaskMailbox_DTO_IN getTaskMailbox() {
		return taskMailbox;
	}

	/**
	 * Define el valor de la propiedad taskMailbox.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link TaskMailbox_DTO_IN }
	 */
	public void setTaskMailbox(TaskMailbox_DTO_IN value) {
		this.taskMailbox = value;
	}

	/**
	 * Obtiene el valor de la propiedad organizationRole.
	 * 
	 * @return Valor posible del objeto {@link OrganizationRole_DTO_IN }
	 */
	public OrganizationRole_DTO_IN getOrganizationRole() {
		return organizationRole;
	}

	/**
	 * Define el valor de la propiedad organizationRole.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link OrganizationRole_DTO_IN }
	 */
	public void setOrganizationRole(OrganizationRole_DTO_IN value) {
		this.organizationRole = value;
	}

	/**
	 * Obtiene el valor de la propiedad utSpecAlarms.
	 * 
	 * @return Valor posible del objeto {@link UTSpecAlarm_DTO_IN }
	 */
	public UTSpecAlarm_DTO_IN[] getUTSpecAlarms() {
		// A missing array is reported as an empty array, so callers can loop without a null check.
		// getUTSpecAlarmsLength keeps the same rule and returns 0.
		if (utSpecAlarms == null) {
			return new UTSpecAlarm_DTO_IN[0];
		} else {
			// The caller gets a new array, so resizing it or replacing its slots does not change
			// this request. The UTSpecAlarm_DTO_IN objects inside are shared, not cloned. JAXB
			// reads the field directly and bypasses this copy.
			UTSpecAlarm_DTO_IN[] retVal = new UTSpecAlarm_DTO_IN[this.utSpecAlarms.length];
			System.arraycopy(this.utSpecAlarms, 0, retVal, 0,
					this.utSpecAlarms.length);
			return retVal;
		}
	}

	/**
	 * Obtiene el valor de la propiedad utSpecAlarms.
	 * 
	 * @param idx
	 *            indice del vector
	 * @return Valor posible del objeto {@link UTSpecAlarm_DTO_IN }
	 */
	public UTSpecAlarm_DTO_IN getUTSpecAlarms(int idx) {
		// With no array at all, an explicit IndexOutOfBoundsException is thrown. This matches a
		// bad index on an existing array, because ArrayIndexOutOfBoundsException is a subclass of
		// it.
		if (utSpecAlarms == null) {
			throw new IndexOutOfBoundsException();
		} else {
			return this.utSpecAlarms[idx];
		}
	}

	/**
	 * Obtiene el tamaño de utSpecAlarms.
	 * 
	 * @return A valor posible del objeto {@link UTSpecAlarm_DTO_IN }
	 */
	public int getUTSpecAlarmsLength() {
		if (utSpecAlarms == null) {
			return 0;
		} else {
			return this.utSpecAlarms.length;
		}
	}

	/**
	 * Define el valor de la propiedad utSpecAlarms.
	 * 
	 * @param values
	 *            Valor posible del objeto {@link UTSpecAlarm_DTO_IN }
	 */
	public void setUTSpecAlarms(UTSpecAlarm_DTO_IN[] values) {
		// A null argument throws NullPointerException when its length is read, so pass an empty
		// array to clear the list. The references are copied into a new array, so later changes to
		// the caller's array do not reach this object, while the element objects stay shared.
		int len = values.length;
		this.utSpecAlarms = new UTSpecAlarm_DTO_IN[len];
		for (int i = 0; i < len; i++) {
			this.utSpecAlarms[i] = values[i];
		}
	}

	/**
	 * Define el valor de la propiedad utSpecAlarms.
	 * 
	 * @param idx
	 *            indice del vector
	 * @return Valor posible del objeto {@link UTSpecAlarm_DTO_IN }
	 */
	public UTSpecAlarm_DTO_IN setUTSpecAlarms(int idx, UTSpecAlarm_DTO_IN value) {
		// This writes into the existing array and never grows it, so idx must be below
		// getUTSpecAlarmsLength(). Before any array is set, it throws NullPointerException rather
		// than IndexOutOfBoundsException. The same value is returned.
		this.utSpecAlarms[idx] = value;
		return value;
	}

}
