/*
 * Pairs the current page of Task objects with a total count for the JSON response. The two are set
 * separately, and nothing here derives one from the other.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Respuesta de getMailboxesTasks: la pagina de tareas pedida y el total de tareas antes de paginar.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "tasks", "taskCount" })
public class MailBoxesTasksResJson {

	@JsonProperty("tasks")
	private List<Task> tasks = new ArrayList<Task>();

	// Not derived from tasks.size(): for page 2 of size 10 over 25 matching tasks, tasks holds 10
	// entries while taskCount holds 25.
	@JsonProperty("taskCount")
	private Integer taskCount;

	/**
	 * 
	 * @return The tasks
	 */
	@JsonProperty("tasks")
	public List<Task> getTasks() {
		// Returns the stored list rather than a copy, so tasks added through it are serialized.
		return tasks;
	}

	/**
	 * 
	 * @param tasks
	 *            The tasks
	 */
	@JsonProperty("tasks")
	public void setTasks(List<Task> tasks) {
		this.tasks = tasks;
	}

	/**
	 * 
	 * @return The taskCount
	 */
	@JsonProperty("taskCount")
	public Integer getTaskCount() {
		return taskCount;
	}

	/**
	 * 
	 * @param taskCount
	 *            The taskCount
	 */
	@JsonProperty("taskCount")
	public void setTaskCount(Integer taskCount) {
		this.taskCount = taskCount;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(tasks).append(taskCount).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxesTasksResJson) == false) {
			return false;
		}
		MailBoxesTasksResJson rhs = ((MailBoxesTasksResJson) other);
		// Tasks are compared one by one with Task.equals in list order, and then the totals are
		// compared; a null total equals only another null.
		return new EqualsBuilder().append(tasks, rhs.tasks).append(taskCount, rhs.taskCount).isEquals();
	}

}
