package com.lordalin.tran.api.workspace.msg.unlocktask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para UnlockTask_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnlockTask_IN", propOrder = { "userTask", "massiveUnlockTasks" })
@XmlRootElement(name = "UnlockTask_IN")
public class UnlockTask_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "UserTask")
	protected UserTask_DTO_IN userTask;

	@XmlElement(name = "MassiveUnlockTask")
	protected UserTask_DTO_IN[] massiveUnlockTasks;

	/**
	 * Obtiene el valor de la propiedad userTask.
	 */
	public UserTask_DTO_IN getUserTask() {
		return userTask;
	}

	/**
	 * Define el valor de la propiedad userTask.
	 */
	public void setUserTask(UserTask_DTO_IN value) {
		this.userTask = value;
	}

	/**
	 * Obtiene el valor de la propiedad massiveUnlockTasks; null si no se ha informado.
	 */
	public UserTask_DTO_IN[] getMassiveUnlockTasks() {
		return massiveUnlockTasks;
	}

	/**
	 * Obtiene el elemento idx de la propiedad massiveUnlockTasks.
	 */
	public UserTask_DTO_IN getMassiveUnlockTasks(int idx) {
		if (this.massiveUnlockTasks == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.massiveUnlockTasks[idx];
	}

	/**
	 * Obtiene la longitud de la propiedad massiveUnlockTasks.
	 */
	public int getMassiveUnlockTasksLength() {
		if (this.massiveUnlockTasks == null) {
			return 0;
		}
		return this.massiveUnlockTasks.length;
	}

	/**
	 * Define el valor de la propiedad massiveUnlockTasks (se copia el array).
	 */
	public void setMassiveUnlockTasks(UserTask_DTO_IN[] values) {
		int len = values.length;
		this.massiveUnlockTasks = new UserTask_DTO_IN[len];
		for (int i = 0; i < len; i++) {
			this.massiveUnlockTasks[i] = values[i];
		}
	}

	/**
	 * Define el elemento idx de la propiedad massiveUnlockTasks.
	 */
	public UserTask_DTO_IN setMassiveUnlockTasks(int idx, UserTask_DTO_IN value) {
		this.massiveUnlockTasks[idx] = value;
		return value;
	}

}
