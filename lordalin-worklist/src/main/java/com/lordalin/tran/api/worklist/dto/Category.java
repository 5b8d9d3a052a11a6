/*
 * Holds one entry of a per-category task count, which Jackson reads and writes through the
 * annotated getters and setters. Null fields are dropped from the JSON it writes. equals and
 * hashCode both use id and taskCount, so the two stay consistent when entries sit in sets or serve
 * as map keys.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Numero de tareas de una categoria; las tareas sin categoria vienen como "SIN CATEGORIA".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "taskCount" })
public class Category {

	@JsonProperty("id")
	private String id;

	// Boxed so that an unknown count stays null and is left out of the JSON, where a primitive int
	// would default to 0 and be written as 0.
	@JsonProperty("taskCount")
	private Integer taskCount;

	/**
	 * 
	 * @return The id
	 */
	@JsonProperty("id")
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The id
	 */
	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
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
		// Example: with id null and taskCount 5, HashCodeBuilder starts at 17 and multiplies by 37
		// for the null, giving 629; then 629*37 + 5 = 23278.
		return new HashCodeBuilder().append(id).append(taskCount).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Category) == false) {
			return false;
		}
		Category rhs = ((Category) other);
		return new EqualsBuilder().append(id, rhs.id).append(taskCount, rhs.taskCount).isEquals();
	}

}
