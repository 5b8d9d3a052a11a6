/*
 * Carries one task record with 23 properties: ten strings, an Integer priority, two Double numbers
 * and ten date or time values kept as strings. Jackson writes them in the @JsonPropertyOrder
 * sequence and omits every null, so a task with few values produces a short JSON object. No value
 * is parsed, converted or checked here. equals and hashCode cover all 23 fields, so a difference
 * in any one of them makes two tasks unequal.
 */
package com.lordalin.tran.api.worklist.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Tarea tal como la devuelve api-Worklist. Las fechas van como texto con formato
 * yyyy-MM-dd'T'HH:mm:ss.SSSXXX.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "code", "title", "activityName", "state", "domain", "category", "ownerGroup", "identificationKey", "customAttributeString1", "customAttributeString2", "priority", "customAttributeNumber1", "customAttributeNumber2", "assignedDate", "createdDate", "updatedDate", "expirationDate", "dueDate", "endDate", "startTime", "stopTime", "customAttributeDate1", "customAttributeDate2" })
public class Task {

	// This is the first property written. Like every field here it may be null, and then the key
	// is absent from the output.
	@JsonProperty("code")
	private String code;

	@JsonProperty("title")
	private String title;

	@JsonProperty("activityName")
	private String activityName;

	// Plain text rather than an enum, so any value the JSON carries is accepted and kept.
	@JsonProperty("state")
	private String state;

	@JsonProperty("domain")
	private String domain;

	// equals compares this as exact text, so a difference only in case or spacing makes two tasks
	// differ.
	@JsonProperty("category")
	private String category;

	@JsonProperty("ownerGroup")
	private String ownerGroup;

	@JsonProperty("identificationKey")
	private String identificationKey;

	// The two custom string slots are stored and compared like the other strings; this class gives
	// them no further meaning.
	@JsonProperty("customAttributeString1")
	private String customAttributeString1;

	@JsonProperty("customAttributeString2")
	private String customAttributeString2;

	@JsonProperty("priority")
	private Integer priority;

	// Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0 are unequal.
	// A JSON integer such as 3 binds as 3.0.
	@JsonProperty("customAttributeNumber1")
	private Double customAttributeNumber1;

	@JsonProperty("customAttributeNumber2")
	private Double customAttributeNumber2;

	// Dates stay as strings, so equals compares text: the same instant written once with a +01:00
	// offset and once with Z counts as two different values.
	@JsonProperty("assignedDate")
	private String assignedDate;

	@JsonProperty("createdDate")
	private String createdDate;

	@JsonProperty("updatedDate")
	private String updatedDate;

	@JsonProperty("expirationDate")
	private String expirationDate;

	// Stored as given, so a value that does not follow the documented pattern is kept unchanged
	// rather than rejected.
	@JsonProperty("dueDate")
	private String dueDate;

	@JsonProperty("endDate")
	private String endDate;

	// startTime and stopTime are strings as well, and nothing here checks that one comes before
	// the other.
	@JsonProperty("startTime")
	private String startTime;

	@JsonProperty("stopTime")
	private String stopTime;

	// The custom date slots follow the same rules as the other date strings: they are neither
	// parsed nor validated.
	@JsonProperty("customAttributeDate1")
	private String customAttributeDate1;

	@JsonProperty("customAttributeDate2")
	private String customAttributeDate2;

	/**
	 * 
	 * @return The code
	 */
	@JsonProperty("code")
	public String getCode() {
		// Returns null when the incoming JSON had no code key, since no default is set anywhere in
		// this class.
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

	/**
	 * 
	 * @return The title
	 */
	@JsonProperty("title")
	public String getTitle() {
		return title;
	}

	/**
	 * 
	 * @param title
	 *            The title
	 */
	@JsonProperty("title")
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 
	 * @return The activityName
	 */
	@JsonProperty("activityName")
	public String getActivityName() {
		return activityName;
	}

	/**
	 * 
	 * @param activityName
	 *            The activityName
	 */
	@JsonProperty("activityName")
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * 
	 * @return The state
	 */
	@JsonProperty("state")
	public String getState() {
		return state;
	}

	/**
	 * 
	 * @param state
	 *            The state
	 */
	@JsonProperty("state")
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * 
	 * @return The domain
	 */
	@JsonProperty("domain")
	public String getDomain() {
		return domain;
	}

	/**
	 * 
	 * @param domain
	 *            The domain
	 */
	@JsonProperty("domain")
	public void setDomain(String domain) {
		this.domain = domain;
	}

	/**
	 * 
	 * @return The category
	 */
	@JsonProperty("category")
	public String getCategory() {
		// Null when the task arrived without a category key; this class puts no placeholder in its
		// place.
		return category;
	}

	/**
	 * 
	 * @param category
	 *            The category
	 */
	@JsonProperty("category")
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * 
	 * @return The ownerGroup
	 */
	@JsonProperty("ownerGroup")
	public String getOwnerGroup() {
		return ownerGroup;
	}

	/**
	 * 
	 * @param ownerGroup
	 *            The ownerGroup
	 */
	@JsonProperty("ownerGroup")
	public void setOwnerGroup(String ownerGroup) {
		this.ownerGroup = ownerGroup;
	}

	/**
	 * 
	 * @return The identificationKey
	 */
	@JsonProperty("identificationKey")
	public String getIdentificationKey() {
		return identificationKey;
	}

	/**
	 * 
	 * @param identificationKey
	 *            The identificationKey
	 */
	@JsonProperty("identificationKey")
	public void setIdentificationKey(String identificationKey) {
		this.identificationKey = identificationKey;
	}

	/**
	 * 
	 * @return The customAttributeString1
	 */
	@JsonProperty("customAttributeString1")
	public String getCustomAttributeString1() {
		return customAttributeString1;
	}

	/**
	 * 
	 * @param customAttributeString1
	 *            The customAttributeString1
	 */
	@JsonProperty("customAttributeString1")
	public void setCustomAttributeString1(String customAttributeString1) {
		this.customAttributeString1 = customAttributeString1;
	}

	/**
	 * 
	 * @return The customAttributeString2
	 */
	@JsonProperty("customAttributeString2")
	public String getCustomAttributeString2() {
		return customAttributeString2;
	}

	/**
	 * 
	 * @param customAttributeString2
	 *            The customAttributeString2
	 */
	@JsonProperty("customAttributeString2")
	public void setCustomAttributeString2(String customAttributeString2) {
		this.customAttributeString2 = customAttributeString2;
	}

	/**
	 * 
	 * @return The priority
	 */
	@JsonProperty("priority")
	public Integer getPriority() {
		// Boxed Integer, so an absent priority is null rather than 0; code that assigns it to an
		// int must check for null first to avoid NullPointerException.
		return priority;
	}

	/**
	 * 
	 * @param priority
	 *            The priority
	 */
	@JsonProperty("priority")
	public void setPriority(Integer priority) {
		// Accepts null, which removes priority from the next serialization and changes equality
		// with tasks that have a priority.
		this.priority = priority;
	}

	/**
	 * 
	 * @return The customAttributeNumber1
	 */
	@JsonProperty("customAttributeNumber1")
	public Double getCustomAttributeNumber1() {
		return customAttributeNumber1;
	}

	/**
	 * 
	 * @param customAttributeNumber1
	 *            The customAttributeNumber1
	 */
	@JsonProperty("customAttributeNumber1")
	public void setCustomAttributeNumber1(Double customAttributeNumber1) {
		this.customAttributeNumber1 = customAttributeNumber1;
	}

	/**
	 * 
	 * @return The customAttributeNumber2
	 */
	@JsonProperty("customAttributeNumber2")
	public Double getCustomAttributeNumber2() {
		return customAttributeNumber2;
	}

	/**
	 * 
	 * @param customAttributeNumber2
	 *            The customAttributeNumber2
	 */
	@JsonProperty("customAttributeNumber2")
	public void setCustomAttributeNumber2(Double customAttributeNumber2) {
		this.customAttributeNumber2 = customAttributeNumber2;
	}

	/**
	 * 
	 * @return The assignedDate
	 */
	@JsonProperty("assignedDate")
	public String getAssignedDate() {
		return assignedDate;
	}

	/**
	 * 
	 * @param assignedDate
	 *            The assignedDate
	 */
	@JsonProperty("assignedDate")
	public void setAssignedDate(String assignedDate) {
		// Stores the text as given; no date type is produced, so a malformed value passes through
		// to the output.
		this.assignedDate = assignedDate;
	}

	/**
	 * 
	 * @return The createdDate
	 */
	@JsonProperty("createdDate")
	public String getCreatedDate() {
		return createdDate;
	}

	/**
	 * 
	 * @param createdDate
	 *            The createdDate
	 */
	@JsonProperty("createdDate")
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * 
	 * @return The updatedDate
	 */
	@JsonProperty("updatedDate")
	public String getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * 
	 * @param updatedDate
	 *            The updatedDate
	 */
	@JsonProperty("updatedDate")
	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}

	/**
	 * 
	 * @return The expirationDate
	 */
	@JsonProperty("expirationDate")
	public String getExpirationDate() {
		return expirationDate;
	}

	/**
	 * 
	 * @param expirationDate
	 *            The expirationDate
	 */
	@JsonProperty("expirationDate")
	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * 
	 * @return The dueDate
	 */
	@JsonProperty("dueDate")
	public String getDueDate() {
		return dueDate;
	}

	/**
	 * 
	 * @param dueDate
	 *            The dueDate
	 */
	@JsonProperty("dueDate")
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * 
	 * @return The endDate
	 */
	@JsonProperty("endDate")
	public String getEndDate() {
		return endDate;
	}

	/**
	 * 
	 * @param endDate
	 *            The endDate
	 */
	@JsonProperty("endDate")
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * 
	 * @return The startTime
	 */
	@JsonProperty("startTime")
	public String getStartTime() {
		return startTime;
	}

	/**
	 * 
	 * @param startTime
	 *            The startTime
	 */
	@JsonProperty("startTime")
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * 
	 * @return The stopTime
	 */
	@JsonProperty("stopTime")
	public String getStopTime() {
		return stopTime;
	}

	/**
	 * 
	 * @param stopTime
	 *            The stopTime
	 */
	@JsonProperty("stopTime")
	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	/**
	 * 
	 * @return The customAttributeDate1
	 */
	@JsonProperty("customAttributeDate1")
	public String getCustomAttributeDate1() {
		return customAttributeDate1;
	}

	/**
	 * 
	 * @param customAttributeDate1
	 *            The customAttributeDate1
	 */
	@JsonProperty("customAttributeDate1")
	public void setCustomAttributeDate1(String customAttributeDate1) {
		this.customAttributeDate1 = customAttributeDate1;
	}

	/**
	 * 
	 * @return The customAttributeDate2
	 */
	@JsonProperty("customAttributeDate2")
	public String getCustomAttributeDate2() {
		return customAttributeDate2;
	}

	/**
	 * 
	 * @param customAttributeDate2
	 *            The customAttributeDate2
	 */
	@JsonProperty("customAttributeDate2")
	public void setCustomAttributeDate2(String customAttributeDate2) {
		this.customAttributeDate2 = customAttributeDate2;
	}

	@Override
	public String toString() {
		// Reflection lists every field, nulls included, as ClassName@hash[field=value,...], where
		// a null prints as <null>.
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Folds the 23 fields in property order: each step takes total*37 plus the field's hash,
		// or total*37 alone for a null, and int overflow wraps silently. Example: two tasks that
		// are alike except for priority 1 against null differ by 1 at that step, and since 37 is
		// odd that difference survives the later multiplications.
		return new HashCodeBuilder().append(code).append(title).append(activityName).append(state).append(domain).append(category).append(ownerGroup).append(identificationKey).append(customAttributeString1).append(customAttributeString2).append(priority).append(customAttributeNumber1).append(customAttributeNumber2).append(assignedDate).append(createdDate).append(updatedDate).append(expirationDate).append(dueDate).append(endDate).append(startTime).append(stopTime).append(customAttributeDate1).append(customAttributeDate2).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Task) == false) {
			return false;
		}
		Task rhs = ((Task) other);
		// EqualsBuilder stops at the first field that differs, so a task equals another only when
		// all 23 values match, with null matching only null.
		return new EqualsBuilder().append(code, rhs.code).append(title, rhs.title).append(activityName, rhs.activityName).append(state, rhs.state).append(domain, rhs.domain).append(category, rhs.category).append(ownerGroup, rhs.ownerGroup).append(identificationKey, rhs.identificationKey).append(customAttributeString1, rhs.customAttributeString1).append(customAttributeString2, rhs.customAttributeString2).append(priority, rhs.priority).append(customAttributeNumber1, rhs.customAttributeNumber1).append(customAttributeNumber2, rhs.customAttributeNumber2).append(assignedDate, rhs.assignedDate).append(createdDate, rhs.createdDate).append(updatedDate, rhs.updatedDate).append(expirationDate, rhs.expirationDate).append(dueDate, rhs.dueDate).append(endDate, rhs.endDate).append(startTime, rhs.startTime).append(stopTime, rhs.stopTime).append(customAttributeDate1, rhs.customAttributeDate1).append(customAttributeDate2, rhs.customAttributeDate2).isEquals();
	}

}
