/*
 * Wraps a single mailbox code as a Jackson-mapped JSON object whose "code" field is left out when
 * null. Equality, hash and toString all rest on that one field.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Buzon de tareas por su codigo (grupo propietario).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "code" })
public class TaskMailbox {

	@JsonProperty("code")
	private String code;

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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Two mailboxes with the same code, including both null, hash and compare equal, so they
		// collapse into one set entry or map key.
		return new HashCodeBuilder().append(code).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof TaskMailbox) == false) {
			return false;
		}
		TaskMailbox rhs = ((TaskMailbox) other);
		return new EqualsBuilder().append(code, rhs.code).isEquals();
	}

}
