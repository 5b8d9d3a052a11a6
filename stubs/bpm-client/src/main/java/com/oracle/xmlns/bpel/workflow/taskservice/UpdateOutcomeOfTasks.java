/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.UpdateOutcomeOfTasks:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateOutcomeOfTasks")
public class UpdateOutcomeOfTasks {

	private WorkflowContextType workflowContext;
	private List<String> taskId;
	private String outcome;

	public WorkflowContextType getWorkflowContext() {
		return workflowContext;
	}

	public void setWorkflowContext(WorkflowContextType value) {
		this.workflowContext = value;
	}

	public List<String> getTaskId() {
		if (taskId == null) {
			taskId = new ArrayList<>();
		}
		return taskId;
	}

	public String getOutcome() {
		return outcome;
	}

	public void setOutcome(String value) {
		this.outcome = value;
	}
}
