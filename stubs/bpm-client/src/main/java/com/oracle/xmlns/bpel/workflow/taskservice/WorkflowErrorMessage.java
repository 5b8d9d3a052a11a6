/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage:
 * the general fault of the task port, carrying a FaultMessageType.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.ws.WebFault;

@WebFault(name = "workflowErrorMessage", targetNamespace = TaskService_Service.NAMESPACE)
public class WorkflowErrorMessage extends Exception {

	private static final long serialVersionUID = 1L;

	private final FaultMessageType faultInfo;

	public WorkflowErrorMessage(String message, FaultMessageType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public WorkflowErrorMessage(String message, FaultMessageType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public FaultMessageType getFaultInfo() {
		return faultInfo;
	}
}
