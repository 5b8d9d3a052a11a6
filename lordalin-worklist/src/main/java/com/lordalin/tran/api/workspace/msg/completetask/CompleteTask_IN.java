package com.lordalin.tran.api.workspace.msg.completetask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CompleteTask_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteTask_IN", propOrder = { "userTasks" })
@XmlRootElement(name = "CompleteTask_IN")
public class CompleteTask_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "UserTask")
	protected UserTask_DTO_IN[] userTasks;

	/**
	 * Obtiene una copia de la propiedad userTasks; vacia si no se ha informado.
	 */
	public UserTask_DTO_IN[] getUserTasks() {
		if (this.userTasks == null) {
			return new UserTask_DTO_IN[0];
		}
		UserTask_DTO_IN[] retVal = new UserTask_DTO_IN[this.userTasks.length];
		System.arraycopy(this.userTasks, 0, retVal, 0, this.userTasks.length);
		return retVal;
	}

	/**
	 * Obtiene el elemento idx de la propiedad userTasks.
	 */
	public UserTask_DTO_IN getUserTasks(int idx) {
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
	public void setUserTasks(UserTask_DTO_IN[] values) {
		int len = values.length;
		this.userTasks = new UserTask_DTO_IN[len];
		for (int i = 0; i < len; i++) {
			this.userTasks[i] = values[i];
		}
	}

	/**
	 * Define el elemento idx de la propiedad userTasks.
	 */
	public UserTask_DTO_IN setUserTasks(int idx, UserTask_DTO_IN value) {
		this.userTasks[idx] = value;
		return value;
	}

}
