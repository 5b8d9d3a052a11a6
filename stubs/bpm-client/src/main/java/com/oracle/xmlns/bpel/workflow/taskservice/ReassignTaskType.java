/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.ReassignTaskType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReassignTaskType")
public class ReassignTaskType {

	private WorkflowContextType workflowContext;
	private String taskId;
	private TaskAssigneesType taskAssignees;

	public WorkflowContextType getWorkflowContext() {
		return workflowContext;
	}

	public void setWorkflowContext(WorkflowContextType value) {
		this.workflowContext = value;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String value) {
		this.taskId = value;
	}

	public TaskAssigneesType getTaskAssignees() {
		return taskAssignees;
	}

	public void setTaskAssignees(TaskAssigneesType value) {
		this.taskAssignees = value;
	}
}
