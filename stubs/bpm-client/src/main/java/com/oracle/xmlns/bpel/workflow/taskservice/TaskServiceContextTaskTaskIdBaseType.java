/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.TaskServiceContextTaskTaskIdBaseType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskServiceContextTaskTaskIdBaseType")
public class TaskServiceContextTaskTaskIdBaseType {

	private WorkflowContextType workflowContext;
	private String taskId;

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
}
