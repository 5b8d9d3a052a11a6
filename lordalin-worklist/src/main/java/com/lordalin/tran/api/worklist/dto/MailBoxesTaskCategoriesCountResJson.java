/*
 * Wraps the per-category counts written under categories, one Category object per entry. The list
 * begins empty and is serialized as [] until it is replaced; setting it to null removes the key
 * from the JSON.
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
 * Respuesta de getMailboxesTaskCategoriesCount: numero de tareas por categoria.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "categories" })
public class MailBoxesTaskCategoriesCountResJson {

	@JsonProperty("categories")
	private List<Category> categories = new ArrayList<Category>();

	/**
	 * 
	 * @return The categories
	 */
	@JsonProperty("categories")
	public List<Category> getCategories() {
		// Returns the held list by reference, so categories can be appended to it directly.
		return categories;
	}

	/**
	 * 
	 * @param categories
	 *            The categories
	 */
	@JsonProperty("categories")
	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// The hash depends on each Category's id and taskCount through List.hashCode, so editing
		// an entry after this object has gone into a hash set changes its bucket.
		return new HashCodeBuilder().append(categories).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof MailBoxesTaskCategoriesCountResJson) == false) {
			return false;
		}
		MailBoxesTaskCategoriesCountResJson rhs = ((MailBoxesTaskCategoriesCountResJson) other);
		return new EqualsBuilder().append(categories, rhs.categories).isEquals();
	}

}
