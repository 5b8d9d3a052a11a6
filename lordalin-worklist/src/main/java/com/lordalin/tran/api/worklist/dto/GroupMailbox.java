/*
 * Binds a single group mailbox id to and from JSON; when the id is null, NON_NULL makes the object
 * serialize as an empty {}. Equality and hashing depend on the id alone.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Buzon de grupo cuyas tareas se cuentan.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "id" })
public class GroupMailbox {

	@JsonProperty("id")
	private String id;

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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// A null id hashes to 17*37 = 629; any other id adds its String hash to that base.
		return new HashCodeBuilder().append(id).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false before any cast.
		if ((other instanceof GroupMailbox) == false) {
			return false;
		}
		GroupMailbox rhs = ((GroupMailbox) other);
		return new EqualsBuilder().append(id, rhs.id).isEquals();
	}

}
