/*
 * Binds a request body that holds one groupingTaskMailboxes list. The list starts empty, so a body
 * without that key still gives callers an empty list. An explicit JSON null goes through the
 * setter and leaves the field null.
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
 * Peticion de getMailboxAndOperatorTaskCount: buzones de tareas con sus gestores.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "groupingTaskMailboxes" })
public class MailBoxAndOperatorTaskCountReqJson {

	@JsonProperty("groupingTaskMailboxes")
	private List<GroupingTaskMailbox> groupingTaskMailboxes = new ArrayList<GroupingTaskMailbox>();

	/**
	 * 
	 * @return The groupingTaskMailboxes
	 */
	@JsonProperty("groupingTaskMailboxes")
	public List<GroupingTaskMailbox> getGroupingTaskMailboxes() {
		// Hands out the stored list itself, so anything the caller adds or removes changes this
		// request and its hashCode.
		return groupingTaskMailboxes;
	}

	/**
	 * 
	 * @param groupingTaskMailboxes
	 *            The groupingTaskMailboxes
	 */
	@JsonProperty("groupingTaskMailboxes")
	public void setGroupingTaskMailboxes(List<GroupingTaskMailbox> groupingTaskMailboxes) {
		this.groupingTaskMailboxes = groupingTaskMailboxes;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(groupingTaskMailboxes).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxAndOperatorTaskCountReqJson) == false) {
			return false;
		}
		MailBoxAndOperatorTaskCountReqJson rhs = ((MailBoxAndOperatorTaskCountReqJson) other);
		// List equality is positional, so the same entries in another order make two requests
		// unequal; a null list equals only another null list.
		return new EqualsBuilder().append(groupingTaskMailboxes, rhs.groupingTaskMailboxes).isEquals();
	}

}
