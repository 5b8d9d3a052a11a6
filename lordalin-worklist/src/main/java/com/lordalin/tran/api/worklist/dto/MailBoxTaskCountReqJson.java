/*
 * JSON request body that carries one user mailbox and a list of group mailboxes, in that
 * serialized order. Null fields are omitted on output. equals and hashCode are built from both
 * fields together.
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
@JsonPropertyOrder({ "userMailbox", "groupMailboxes" })
public class MailBoxTaskCountReqJson {
	
	@JsonProperty("userMailbox")
	private UserMailbox userMailbox;
	
	// Initialized empty, so a request that has no groupMailboxes key still yields a usable empty
	// list after deserialization.
	@JsonProperty("groupMailboxes")
	private List<GroupMailbox> groupMailboxes = new ArrayList<GroupMailbox>();
	
	/**
	 * 
	 * @return The userMailbox
	 */
	@JsonProperty("userMailbox")
	public UserMailbox getUserMailbox() {
		return userMailbox;
	}
	
	/**
	 * 
	 * @param userMailbox
	 *            The userMailbox
	 */
	@JsonProperty("userMailbox")
	public void setUserMailbox(UserMailbox userMailbox) {
		this.userMailbox = userMailbox;
	}
	
	/**
	 * 
	 * @return The groupMailboxes
	 */
	@JsonProperty("groupMailboxes")
	public List<GroupMailbox> getGroupMailboxes() {
		return groupMailboxes;
	}
	
	/**
	 * 
	 * @param groupMailboxes
	 *            The groupMailboxes
	 */
	@JsonProperty("groupMailboxes")
	public void setGroupMailboxes(List<GroupMailbox> groupMailboxes) {
		// Keeps the reference it is given. Passing null makes the getter return null, and the
		// field is then dropped from the output.
		this.groupMailboxes = groupMailboxes;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	@Override
	public int hashCode() {
		// Uses the same two fields as equals so that hash-based collections treat equal requests
		// as one key.
		return new HashCodeBuilder().append(userMailbox).append(groupMailboxes).toHashCode();
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxTaskCountReqJson) == false) {
			return false;
		}
		MailBoxTaskCountReqJson rhs = ((MailBoxTaskCountReqJson) other);
		// Two requests are equal only when both user mailboxes match and the group lists hold
		// equal elements in the same order.
		return new EqualsBuilder().append(userMailbox, rhs.userMailbox).append(groupMailboxes, rhs.groupMailboxes).isEquals();
	}
	
}
