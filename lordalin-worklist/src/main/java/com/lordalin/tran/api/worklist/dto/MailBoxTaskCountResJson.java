/*
 * Wraps the list of Mailbox counts that is written under mailboxes, and each Mailbox writes only
 * its non-null fields. The list starts empty, and equality compares the lists' contents.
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
 * Respuesta de getMailboxesTaskCount: primero el buzon del usuario y luego uno por buzon de grupo.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "mailboxes" })
public class MailBoxTaskCountResJson {

	@JsonProperty("mailboxes")
	private List<Mailbox> mailboxes = new ArrayList<Mailbox>();

	/**
	 * 
	 * @return The mailboxes
	 */
	@JsonProperty("mailboxes")
	public List<Mailbox> getMailboxes() {
		// The caller gets the same list object this response holds, so appending to it fills the
		// response in place.
		return mailboxes;
	}

	/**
	 * 
	 * @param mailboxes
	 *            The mailboxes
	 */
	@JsonProperty("mailboxes")
	public void setMailboxes(List<Mailbox> mailboxes) {
		this.mailboxes = mailboxes;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(mailboxes).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxTaskCountResJson) == false) {
			return false;
		}
		MailBoxTaskCountResJson rhs = ((MailBoxTaskCountResJson) other);
		// Comparison follows list order, so two responses with the same mailboxes in a different
		// sequence are not equal.
		return new EqualsBuilder().append(mailboxes, rhs.mailboxes).isEquals();
	}

}
