/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.TaskService_Service:
 * a JAX-WS service over the WSDL bundled on the class path; callers set the endpoint address.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "TaskService", targetNamespace = TaskService_Service.NAMESPACE, wsdlLocation = "classpath:wsdl/TaskService.wsdl")
public class TaskService_Service extends Service {

	public static final String NAMESPACE = "urn:bpm-client-stub:workflow:taskService";

	private static final URL WSDL = TaskService_Service.class.getClassLoader().getResource("wsdl/TaskService.wsdl");
	private static final QName SERVICE = new QName(NAMESPACE, "TaskService");
	private static final QName PORT = new QName(NAMESPACE, "TaskServicePort");

	public TaskService_Service() {
		super(WSDL, SERVICE);
	}

	public TaskService getTaskServicePort() {
		return super.getPort(PORT, TaskService.class);
	}
}
