/*
 * Holds the count line of one mailbox: an id, a task count and a flag, all of object type so that
 * any of them can be absent. Jackson writes them in the order id, taskCount, hasCategories and
 * leaves out nulls. Equality and hashing use all three fields.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Numero de tareas de un buzon y si alguna tiene categoria.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id", "taskCount", "hasCategories" })
public class Mailbox {

	@JsonProperty("id")
	private String id;

	// Null and 0 differ: null drops the key, while 0 writes taskCount as 0 and makes the object
	// unequal to one whose count is null.
	@JsonProperty("taskCount")
	private Integer taskCount;

	// Has three states: true, false, or null, which omits the key; unboxing a null into a boolean
	// throws NullPointerException.
	@JsonProperty("hasCategories")
	private Boolean hasCategories;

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

	/**
	 * 
	 * @return The hasCategories
	 */
	@JsonProperty("hasCategories")
	public Boolean getHasCategories() {
		return hasCategories;
	}

	/**
	 * 
	 * @param hasCategories
	 *            The hasCategories
	 */
	@JsonProperty("hasCategories")
	public void setHasCategories(Boolean hasCategories) {
		this.hasCategories = hasCategories;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Example: id null, taskCount 3 and hasCategories true give 629, then 629*37 + 3 = 23276,
		// then 23276*37 + 1231 = 862443, because Boolean.TRUE hashes to 1231.
		return new HashCodeBuilder().append(id).append(taskCount).append(hasCategories).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Mailbox) == false) {
			return false;
		}
		Mailbox rhs = ((Mailbox) other);
		return new EqualsBuilder().append(id, rhs.id).append(taskCount, rhs.taskCount).append(hasCategories, rhs.hasCategories).isEquals();
	}

}
