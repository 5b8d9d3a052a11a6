/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.TaskAssigneeType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskAssigneeType")
public class TaskAssigneeType {

	private String value;
	private String type;
	private Boolean isGroup;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public Boolean isIsGroup() {
		return isGroup;
	}

	public void setIsGroup(Boolean value) {
		this.isGroup = value;
	}
}
