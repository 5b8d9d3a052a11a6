/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.UpdateTaskOutcomeType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.task.model.Task;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateTaskOutcomeType")
public class UpdateTaskOutcomeType {

	private WorkflowContextType workflowContext;
	private Task task;
	private String outcome;

	public WorkflowContextType getWorkflowContext() {
		return workflowContext;
	}

	public void setWorkflowContext(WorkflowContextType value) {
		this.workflowContext = value;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task value) {
		this.task = value;
	}

	public String getOutcome() {
		return outcome;
	}

	public void setOutcome(String value) {
		this.outcome = value;
	}
}
