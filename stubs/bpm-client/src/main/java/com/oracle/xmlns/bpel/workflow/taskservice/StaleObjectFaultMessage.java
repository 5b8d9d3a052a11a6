/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage:
 * the fault of the task port when the task changed or left the caller, carrying a FaultMessageType.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.ws.WebFault;

@WebFault(name = "staleObjectFaultMessage", targetNamespace = TaskService_Service.NAMESPACE)
public class StaleObjectFaultMessage extends Exception {

	private static final long serialVersionUID = 1L;

	private final FaultMessageType faultInfo;

	public StaleObjectFaultMessage(String message, FaultMessageType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public StaleObjectFaultMessage(String message, FaultMessageType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public FaultMessageType getFaultInfo() {
		return faultInfo;
	}
}
