/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.SystemAttributesType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Carries a task's system attributes as plain fields that JAXB reads and writes directly, so the
 * setters add no checks. The four list getters create an empty list on first call and return that
 * live list, which callers fill in place because no list setters exist.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemAttributesType")
public class SystemAttributesType {

	private String taskId;
	private Integer taskNumber;
	private TaskStateEnum state;
	private String outcome;
	private String activityName;
	private String acquiredBy;
	private String approvers;
	private String originalAssigneeUser;
	private List<IdentityType> assignees;
	private List<IdentityType> assigneeUsers;
	private List<IdentityType> assigneeGroups;
	private IdentityType updatedBy;
	private XMLGregorianCalendar createdDate;
	private XMLGregorianCalendar assignedDate;
	private XMLGregorianCalendar updatedDate;
	private XMLGregorianCalendar endDate;
	private XMLGregorianCalendar expirationDate;
	private XMLGregorianCalendar startTime;
	private XMLGregorianCalendar stopTime;
	private BigInteger workingDuration;
	private List<DisplayInfoType> displayInfo;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String value) {
		this.taskId = value;
	}

	public Integer getTaskNumber() {
		return taskNumber;
	}

	public void setTaskNumber(Integer value) {
		this.taskNumber = value;
	}

	public TaskStateEnum getState() {
		return state;
	}

	public void setState(TaskStateEnum value) {
		this.state = value;
	}

	public String getOutcome() {
		return outcome;
	}

	public void setOutcome(String value) {
		this.outcome = value;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String value) {
		this.activityName = value;
	}

	public String getAcquiredBy() {
		return acquiredBy;
	}

	public void setAcquiredBy(String value) {
		this.acquiredBy = value;
	}

	public String getApprovers() {
		return approvers;
	}

	public void setApprovers(String value) {
		this.approvers = value;
	}

	public String getOriginalAssigneeUser() {
		return originalAssigneeUser;
	}

	public void setOriginalAssigneeUser(String value) {
		this.originalAssigneeUser = value;
	}

	public List<IdentityType> getAssignees() {
		if (assignees == null) {
			assignees = new ArrayList<>();
		}
		return assignees;
	}

	public List<IdentityType> getAssigneeUsers() {
		if (assigneeUsers == null) {
			assigneeUsers = new ArrayList<>();
		}
		return assigneeUsers;
	}

	public List<IdentityType> getAssigneeGroups() {
		if (assigneeGroups == null) {
			assigneeGroups = new ArrayList<>();
		}
		return assigneeGroups;
	}

	public IdentityType getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(IdentityType value) {
		this.updatedBy = value;
	}

	public XMLGregorianCalendar getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(XMLGregorianCalendar value) {
		this.createdDate = value;
	}

	public XMLGregorianCalendar getAssignedDate() {
		return assignedDate;
	}

	public void setAssignedDate(XMLGregorianCalendar value) {
		this.assignedDate = value;
	}

	public XMLGregorianCalendar getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(XMLGregorianCalendar value) {
		this.updatedDate = value;
	}

	public XMLGregorianCalendar getEndDate() {
		return endDate;
	}

	public void setEndDate(XMLGregorianCalendar value) {
		this.endDate = value;
	}

	public XMLGregorianCalendar getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(XMLGregorianCalendar value) {
		this.expirationDate = value;
	}

	public XMLGregorianCalendar getStartTime() {
		return startTime;
	}

	public void setStartTime(XMLGregorianCalendar value) {
		this.startTime = value;
	}

	public XMLGregorianCalendar getStopTime() {
		return stopTime;
	}

	public void setStopTime(XMLGregorianCalendar value) {
		this.stopTime = value;
	}

	public BigInteger getWorkingDuration() {
		return workingDuration;
	}

	public void setWorkingDuration(BigInteger value) {
		this.workingDuration = value;
	}

	public List<DisplayInfoType> getDisplayInfo() {
		if (displayInfo == null) {
			displayInfo = new ArrayList<>();
		}
		return displayInfo;
	}
}
