/*
 * Binds the parameters of a paged task query: two mailboxes, the page position and size, and two
 * SQL text fragments. Every property has an object type, so anything absent from the incoming JSON
 * stays null and is skipped again on output. The class only stores the values. equals and hashCode
 * cover all six properties, so two requests match only when every value matches.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Peticion de getMailboxesTasks. andClause y orderBy son texto SQL sobre las columnas de la tabla de tareas;
 * pageNum empieza en 1.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "userMailbox", "queryMailbox", "pageNum", "pageSize", "andClause", "orderBy" })
public class MailBoxesTasksReqJson {

	// UserMailbox is compared by its own equals, so equality of two requests also depends on that
	// type.
	@JsonProperty("userMailbox")
	private UserMailbox userMailbox;

	// A QueryMailbox matches another only when their ids are equal, which includes both ids being
	// null.
	@JsonProperty("queryMailbox")
	private QueryMailbox queryMailbox;

	// This class sets no default and checks no range; a request without pageNum leaves it null,
	// and unboxing that null into an int throws NullPointerException.
	@JsonProperty("pageNum")
	private Integer pageNum;

	// Also nullable and unchecked; a zero or negative size is stored as given.
	@JsonProperty("pageSize")
	private Integer pageSize;

	// Kept as the raw string received; this class does no trimming or parsing.
	@JsonProperty("andClause")
	private String andClause;

	// Like andClause, stored untouched. An empty string and null are different values both for
	// equals and for serialization, since only null is omitted.
	@JsonProperty("orderBy")
	private String orderBy;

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
	 * @return The pageNum
	 */
	@JsonProperty("pageNum")
	public Integer getPageNum() {
		return pageNum;
	}

	/**
	 * 
	 * @param pageNum
	 *            The pageNum
	 */
	@JsonProperty("pageNum")
	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * 
	 * @return The pageSize
	 */
	@JsonProperty("pageSize")
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * 
	 * @param pageSize
	 *            The pageSize
	 */
	@JsonProperty("pageSize")
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 
	 * @return The andClause
	 */
	@JsonProperty("andClause")
	public String getAndClause() {
		return andClause;
	}

	/**
	 * 
	 * @param andClause
	 *            The andClause
	 */
	@JsonProperty("andClause")
	public void setAndClause(String andClause) {
		this.andClause = andClause;
	}

	/**
	 * 
	 * @return The orderBy
	 */
	@JsonProperty("orderBy")
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * 
	 * @param orderBy
	 *            The orderBy
	 */
	@JsonProperty("orderBy")
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(userMailbox).append(queryMailbox).append(pageNum).append(pageSize).append(andClause).append(orderBy).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxesTasksReqJson) == false) {
			return false;
		}
		MailBoxesTasksReqJson rhs = ((MailBoxesTasksReqJson) other);
		return new EqualsBuilder().append(userMailbox, rhs.userMailbox).append(queryMailbox, rhs.queryMailbox).append(pageNum, rhs.pageNum).append(pageSize, rhs.pageSize).append(andClause, rhs.andClause).append(orderBy, rhs.orderBy).isEquals();
	}

}
