/*
 * Jackson data object that pairs one task mailbox with a list of organization roles and fixes the
 * JSON field order. Fields that are null are left out of the output. An empty list is still
 * written, because NON_NULL drops only nulls. equals and hashCode both read the same two fields.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "taskMailbox", "organizationRoles" })
public class GroupingTaskMailbox {

	@JsonProperty("taskMailbox")
	private TaskMailbox taskMailbox;

	// Starts as an empty list, so a new instance never returns null here unless the setter is
	// given null.
	@JsonProperty("organizationRoles")
	private List<OrganizationRole> organizationRoles = new ArrayList<OrganizationRole>();

	/**
	 * 
	 * @return The taskMailbox
	 */
	@JsonProperty("taskMailbox")
	public TaskMailbox getTaskMailbox() {
		return taskMailbox;
	}

	/**
	 * 
	 * @param taskMailbox
	 *            The taskMailbox
	 */
	@JsonProperty("taskMailbox")
	public void setTaskMailbox(TaskMailbox taskMailbox) {
		this.taskMailbox = taskMailbox;
	}

	/**
	 * 
	 * @return The organizationRoles
	 */
	@JsonProperty("organizationRoles")
	public List<OrganizationRole> getOrganizationRoles() {
		return organizationRoles;
	}

	/**
	 * 
	 * @param organizationRoles
	 *            The organizationRoles
	 */
	@JsonProperty("organizationRoles")
	public void setOrganizationRoles(List<OrganizationRole> organizationRoles) {
		// Stores the caller's list reference, so later changes to that list show up in this object
		// and in its equality.
		this.organizationRoles = organizationRoles;
	}

	@Override
	public String toString() {
		// Reflection prints every field, and the nested mailbox and roles appear through their own
		// toString.
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so objects that are equal always
		// produce the same hash.
		return new HashCodeBuilder().append(taskMailbox).append(organizationRoles).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof GroupingTaskMailbox) == false) {
			return false;
		}
		GroupingTaskMailbox rhs = ((GroupingTaskMailbox) other);
		// EqualsBuilder compares each pair with equals and treats two nulls as equal. List
		// equality also depends on element order.
		return new EqualsBuilder().append(taskMailbox, rhs.taskMailbox).append(organizationRoles, rhs.organizationRoles).isEquals();
	}

}
