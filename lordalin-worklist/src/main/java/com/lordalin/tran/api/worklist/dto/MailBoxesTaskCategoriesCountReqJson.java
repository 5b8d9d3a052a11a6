/*
 * JSON request body that combines a query mailbox with a user mailbox. Neither field has a
 * default, so an unset field stays null and is omitted when serialized. Equality and hashing use
 * both fields.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "queryMailbox", "userMailbox" })
public class MailBoxesTaskCategoriesCountReqJson {

	// Has no initializer, unlike the list fields in the sibling requests, so callers must check
	// for null after deserialization.
	@JsonProperty("queryMailbox")
	private QueryMailbox queryMailbox;

	@JsonProperty("userMailbox")
	private UserMailbox userMailbox;

	/**
	 * 
	 * @return The queryMailbox
	 */
	@JsonProperty("queryMailbox")
	public QueryMailbox getQueryMailbox() {
		return queryMailbox;
	}

	/**
	 * 
	 * @param queryMailbox
	 *            The queryMailbox
	 */
	@JsonProperty("queryMailbox")
	public void setQueryMailbox(QueryMailbox queryMailbox) {
		this.queryMailbox = queryMailbox;
	}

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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Hash order follows the order of the equals comparison, which keeps the two methods
		// consistent.
		return new HashCodeBuilder().append(queryMailbox).append(userMailbox).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxesTaskCategoriesCountReqJson) == false) {
			return false;
		}
		MailBoxesTaskCategoriesCountReqJson rhs = ((MailBoxesTaskCategoriesCountReqJson) other);
		// The comparison is null-safe: two requests with both fields null are equal.
		return new EqualsBuilder().append(queryMailbox, rhs.queryMailbox).append(userMailbox, rhs.userMailbox).isEquals();
	}

}
