/*
 * Holds a mailbox code and its task count as a Jackson-mapped JSON object, written with "code"
 * before "taskCount", with any null field left out. Equality and hash both use both fields, so
 * they must change together.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Numero de tareas de un buzon de tareas y de los gestores pedidos con el.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "code", "taskCount" })
public class TaskCountMailbox {

	@JsonProperty("code")
	private String code;

	// The count is an Integer, not an int, so an unset count stays null and is dropped from the
	// JSON rather than written as 0.
	@JsonProperty("taskCount")
	private Integer taskCount;

	/**
	 * 
	 * @return The code
	 */
	@JsonProperty("code")
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @param code
	 *            The code
	 */
	@JsonProperty("code")
	public void setCode(String code) {
		this.code = code;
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
		// Uses the same fields in the same order as equals, so equal objects get equal hashes;
		// null fields are accepted.
		return new HashCodeBuilder().append(code).append(taskCount).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if ((other instanceof TaskCountMailbox) == false) {
			return false;
		}
		TaskCountMailbox rhs = ((TaskCountMailbox) other);
		return new EqualsBuilder().append(code, rhs.code).append(taskCount, rhs.taskCount).isEquals();
	}

}
