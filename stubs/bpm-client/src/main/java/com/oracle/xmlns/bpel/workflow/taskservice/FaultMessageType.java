/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.FaultMessageType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultMessageType")
public class FaultMessageType {

	private String faultInfo;

	public String getFaultInfo() {
		return faultInfo;
	}

	public void setFaultInfo(String value) {
		this.faultInfo = value;
	}
}
