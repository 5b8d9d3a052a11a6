/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage:
 * the fault of the task query port, carrying a TaskQueryServiceFaultType.
 */
package com.oracle.xmlns.bpel.workflow.taskqueryservice;

import javax.xml.ws.WebFault;

import oracle.bpel.services.workflow.query.model.TaskQueryServiceFaultType;

@WebFault(name = "workflowErrorMessage", targetNamespace = TaskQueryService_Service.NAMESPACE)
public class WorkflowErrorMessage extends Exception {

	private static final long serialVersionUID = 1L;

	private final TaskQueryServiceFaultType faultInfo;

	public WorkflowErrorMessage(String message, TaskQueryServiceFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public WorkflowErrorMessage(String message, TaskQueryServiceFaultType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public TaskQueryServiceFaultType getFaultInfo() {
		return faultInfo;
	}
}
