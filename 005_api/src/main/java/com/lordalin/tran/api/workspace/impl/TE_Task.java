package com.lordalin.tran.api.workspace.impl;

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
	 * Compara las tareas por su fecha de actualización.
	 *
	 * @param o
	 *            La tarea contra la que se comprueba
	 * @return resultado de comparar las fechas de actualización
	 */
	@Override
	public int compareTo(TE_Task o) {
		// Orders tasks by update date only, and both tasks must have one.
		// XMLGregorianCalendar.compare returns 2 when the order is indeterminate.
		return this.getTask().getSystemAttributes().getUpdatedDate()
				.compare(o.getTask().getSystemAttributes().getUpdatedDate());
	}

	/**
	 * Redefine el método equals de la clase Object.
	 *
	 * @param obj
	 *            La tarea contra la que se comprueba
	 * @return verdadero si las fechas de actualización coinciden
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
		// Two different tasks with the same update date count as equal.
		return this.getTask().getSystemAttributes().getUpdatedDate()
				.equals(other.getTask().getSystemAttributes().getUpdatedDate());
	}

	/**
	 * Redefine el método hashCode.
	 *
	 * @return el hash del objeto
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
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
