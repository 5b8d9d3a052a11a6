package com.lordalin.tran.api.workspace.impl;

import java.util.Objects;

import oracle.bpel.services.workflow.task.model.Task;

/**
 * ****************************************************************<br>
 * Clase: TE_Task <br>
 * ******************************************************************<br>
 * <b> Descripción: </b>Empaquetador de la clase Task para poder ser usada en un
 * Set.<br>
 * ****************************************************************<br>
 *
 */
public class TE_Task implements Comparable<TE_Task> {

	/**
	 * Tarea que será empaquetada.
	 */
	private Task task;

	/**
	 * Constructor.
	 *
	 * @param task
	 *            Tarea a ser empaquetada para su uso en un Set
	 */
	public TE_Task(Task task) {
		this.task = task;
	}

	/**
	 * Compara las tareas por su fecha de actualización y, si coincide, por su identificador.
	 *
	 * @param o
	 *            La tarea contra la que se comprueba
	 * @return resultado de comparar las fechas de actualización
	 */
	@Override
	public int compareTo(TE_Task o) {
		// Orders tasks by update date, and both tasks must have one; tasks updated at the same
		// instant are ordered by task id, so two distinct tasks never compare as 0.
		// XMLGregorianCalendar.compare returns 2 when the order is indeterminate.
		int d = this.getTask().getSystemAttributes().getUpdatedDate()
				.compare(o.getTask().getSystemAttributes().getUpdatedDate());
		return d != 0 ? d : this.getTask().getSystemAttributes().getTaskId()
				.compareTo(o.getTask().getSystemAttributes().getTaskId());
	}

	/**
	 * Redefine el método equals de la clase Object.
	 *
	 * @param obj
	 *            La tarea contra la que se comprueba
	 * @return verdadero si las fechas de actualización y los identificadores coinciden
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final TE_Task other = (TE_Task) obj;
		return this.getTask().getSystemAttributes().getUpdatedDate()
				.equals(other.getTask().getSystemAttributes().getUpdatedDate())
				&& Objects.equals(this.getTask().getSystemAttributes().getTaskId(),
						other.getTask().getSystemAttributes().getTaskId());
	}

	/**
	 * Redefine el método hashCode.
	 *
	 * @return el hash del objeto
	 */
	@Override
	public int hashCode() {
		return Objects.hash(this.getTask().getSystemAttributes().getUpdatedDate(),
				this.getTask().getSystemAttributes().getTaskId());
	}

	/**
	 * Obtiene la tarea.
	 *
	 * @return task
	 */
	public Task getTask() {
		return task;
	}

	/**
	 * Establece la tarea.
	 *
	 * @param task
	 *            task
	 */
	public void setTask(Task task) {
		this.task = task;
	}

}
