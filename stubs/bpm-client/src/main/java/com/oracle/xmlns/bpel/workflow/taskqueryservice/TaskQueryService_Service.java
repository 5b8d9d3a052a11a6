/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskqueryservice.TaskQueryService_Service:
 * a JAX-WS service over the WSDL bundled on the class path; callers set the endpoint address.
 */
package com.oracle.xmlns.bpel.workflow.taskqueryservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "TaskQueryService", targetNamespace = TaskQueryService_Service.NAMESPACE, wsdlLocation = "classpath:wsdl/TaskQueryService.wsdl")
public class TaskQueryService_Service extends Service {

	public static final String NAMESPACE = "urn:bpm-client-stub:workflow:taskQueryService";

	private static final URL WSDL = TaskQueryService_Service.class.getClassLoader().getResource("wsdl/TaskQueryService.wsdl");
	private static final QName SERVICE = new QName(NAMESPACE, "TaskQueryService");
	private static final QName PORT = new QName(NAMESPACE, "TaskQueryServicePort");

	public TaskQueryService_Service() {
		super(WSDL, SERVICE);
	}

	public TaskQueryService getTaskQueryServicePort() {
		return super.getPort(PORT, TaskQueryService.class);
	}
}
