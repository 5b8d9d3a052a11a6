package com.lordalin.tran.api.workspace.msg.findtasklist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 
 * 
 * <p>
 * Clase Java para FindTaskList_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="FindTaskList_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskCounter" type="{Tran_ApiWorkspaceMsgFindtasklist}TaskCounter_DTO_OUT"/>
 *         &lt;element name="UserTask" type="{Tran_ApiWorkspaceMsgFindtasklist}UserTask_DTO_OUT" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskList_OUT", propOrder = { "taskCounter", "userTasks" })
@XmlRootElement(name = "FindTaskList_OUT")
public class FindTaskList_OUT implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Numero de tareas que se han filtrado.
	 */
	@XmlElement(name = "TaskCounter", required = true)
	protected TaskCounter_DTO_OUT taskCounter;

	/**
	 * Información de las tareas encontradas, con su especialziacion si la tiene.
	 */
	@XmlElement(name = "UserTask")
	protected UserTask_DTO_OUT[] userTasks;

	/**
	 * Obtiene el valor de la propiedad taskCounter.
	 * 
	 * @return Valor posible del objeto {@link TaskCounter_DTO_OUT }
	 */
	public TaskCounter_DTO_OUT getTaskCounter() {
		// The required flag on TaskCounter does not stop this field being null on an object built
		// in code, so callers reading it must still handle null.
		return taskCounter;
	}

	/**
	 * Define el valor de la propiedad taskCounter.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link TaskCounter_DTO_OUT }
	 */
	public void setTaskCounter(TaskCounter_DTO_OUT value) {
		// Setting null leaves the TaskCounter element out when the response is marshalled.
		this.taskCounter = value;
	}

	/**
	 * Obtiene el valor de la propiedad userTasks.
	 * 
	 * @return Valor posible del objeto {@link UserTask_DTO_OUT }
	 */
	public UserTask_DTO_OUT[] getUserTasks() {
		// A null array reads as an empty array, the same rule used for the alarm list in
		// FindTaskList_IN.
		if (userTasks == null) {
			return new UserTask_DTO_OUT[0];
		} else {
			// The copy is shallow: the array is new, but the UserTask_DTO_OUT objects are shared
			// with this response.
			UserTask_DTO_OUT[] retVal = new UserTask_DTO_OUT[this.userTasks.length];
			System.arraycopy(this.userTasks, 0, retVal, 0,
					this.userTasks.length);
			return retVal;
		}
	}

	/**
	 * Obtiene el valor de la propiedad userTasks.
	 * 
	 * @param idx
	 *            indice del vector
	 * @return Valor posible del objeto {@link UserTask_DTO_OUT }
	 */
	public UserTask_DTO_OUT getUserTasks(int idx) {
		if (userTasks == null) {
			throw new IndexOutOfBoundsException();
		} else {
			return this.userTasks[idx];
		}
	}

	/**
	 * Obtiene el tamaño de userTasks.
	 * 
	 * @return A valor posible del objeto {@link UserTask_DTO_OUT }
	 */
	public int getUserTasksLength() {
		if (userTasks == null) {
			return 0;
		} else {
			return this.userTasks.length;
		}
	}

	/**
	 * Define el valor de la propiedad userTasks.
	 * 
	 * @param values
	 *            Valor posible del objeto {@link UserTask_DTO_OUT }
	 */
	public void setUserTasks(UserTask_DTO_OUT[] values) {
		// A null argument throws NullPointerException here. An empty array gives an empty list,
		// which marshals with no UserTask elements.
		int len = values.length;
		this.userTasks = new UserTask_DTO_OUT[len];
		for (int i = 0; i < len; i++) {
			this.userTasks[i] = values[i];
		}
	}

	/**
	 * Define el valor de la propiedad userTasks.
	 * 
	 * @param idx
	 *            indice del vector
	 * @return Valor posible del objeto {@link UserTask_DTO_OUT }
	 */
	public UserTask_DTO_OUT setUserTasks(int idx, UserTask_DTO_OUT value) {
		// This writes into the existing array only, so idx must be below getUserTasksLength().
		// Before any array is set, it throws NullPointerException.
		this.userTasks[idx] = value;
		return value;
	}

}
