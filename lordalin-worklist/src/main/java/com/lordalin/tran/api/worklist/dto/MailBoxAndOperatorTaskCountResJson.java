/*
 * Carries the list of TaskCountMailbox entries written under taskCountMailboxes. An empty list is
 * written as [], while a list set to null is left out of the output entirely because of NON_NULL.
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
 * Respuesta de getMailboxAndOperatorTaskCount: un contador por buzon, en el orden de la peticion.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "taskCountMailboxes" })
public class MailBoxAndOperatorTaskCountResJson {

	@JsonProperty("taskCountMailboxes")
	private List<TaskCountMailbox> taskCountMailboxes = new ArrayList<TaskCountMailbox>();

	/**
	 * 
	 * @return The taskCountMailboxes
	 */
	@JsonProperty("taskCountMailboxes")
	public List<TaskCountMailbox> getTaskCountMailboxes() {
		// Returns the live list, so entries added through this getter are the ones that get
		// serialized, with no later set call needed.
		return taskCountMailboxes;
	}

	/**
	 * 
	 * @param taskCountMailboxes
	 *            The taskCountMailboxes
	 */
	@JsonProperty("taskCountMailboxes")
	public void setTaskCountMailboxes(List<TaskCountMailbox> taskCountMailboxes) {
		// Stores the given reference, so later changes to that list show up in this response.
		this.taskCountMailboxes = taskCountMailboxes;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// With the initial empty list the hash is 17*37 + 1 = 630, since an empty List hashes to
		// 1.
		return new HashCodeBuilder().append(taskCountMailboxes).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxAndOperatorTaskCountResJson) == false) {
			return false;
		}
		MailBoxAndOperatorTaskCountResJson rhs = ((MailBoxAndOperatorTaskCountResJson) other);
		return new EqualsBuilder().append(taskCountMailboxes, rhs.taskCountMailboxes).isEquals();
	}

}
