/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.TaskAssigneesType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskAssigneesType")
public class TaskAssigneesType {

	private List<TaskAssigneeType> taskAssignee;

	public List<TaskAssigneeType> getTaskAssignee() {
		if (taskAssignee == null) {
			taskAssignee = new ArrayList<>();
		}
		return taskAssignee;
	}
}
