/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskqueryservice.TaskQueryService:
 * the task query port (document/literal, bare), only the operations the worklist module calls.
 */
package com.oracle.xmlns.bpel.workflow.taskqueryservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import oracle.bpel.services.workflow.common.model.CredentialType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.query.model.CountTasksRequestType;
import oracle.bpel.services.workflow.query.model.CredentialOnBehalfOfRequestType;
import oracle.bpel.services.workflow.query.model.TaskDetailsByIdRequestType;
import oracle.bpel.services.workflow.query.model.TaskHistoryRequestType;
import oracle.bpel.services.workflow.query.model.TaskListRequestType;
import oracle.bpel.services.workflow.query.model.TaskListResponseType;
import oracle.bpel.services.workflow.query.model.WorkflowContextRequestType;
import oracle.bpel.services.workflow.task.model.Task;

/**
 * The target namespace is the stub's own URN, unlike the Oracle TaskQueryService, whose port uses
 * Oracle's own taskQueryService namespace, so messages built from this interface match only the
 * WSDL bundled with the stub.
 */
@WebService(name = "TaskQueryService", targetNamespace = TaskQueryService_Service.NAMESPACE)
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface TaskQueryService {

	@WebMethod(action = "authenticate")
	@WebResult(name = "authenticateResponse", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload")
	WorkflowContextType authenticate(
			@WebParam(name = "authenticate", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload") CredentialType credential)
			throws WorkflowErrorMessage;

	@WebMethod(action = "authenticateOnBehalfOf")
	@WebResult(name = "authenticateOnBehalfOfResponse", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload")
	WorkflowContextType authenticateOnBehalfOf(
			@WebParam(name = "authenticateOnBehalfOf", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload") CredentialOnBehalfOfRequestType request)
			throws WorkflowErrorMessage;

	@WebMethod(action = "getWorkflowContext")
	@WebResult(name = "getWorkflowContextResponse", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload")
	WorkflowContextType getWorkflowContext(
			@WebParam(name = "getWorkflowContext", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload") WorkflowContextRequestType request)
			throws WorkflowErrorMessage;

	@WebMethod(action = "getTaskDetailsById")
	@WebResult(name = "getTaskDetailsByIdResponse", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload")
	Task getTaskDetailsById(
			@WebParam(name = "getTaskDetailsById", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload") TaskDetailsByIdRequestType request)
			throws WorkflowErrorMessage;

	@WebMethod(action = "countTasks")
	@WebResult(name = "countTasksResponse", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload")
	int countTasks(
			@WebParam(name = "countTasks", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload") CountTasksRequestType request)
			throws WorkflowErrorMessage;

	@WebMethod(action = "queryTasks")
	@WebResult(name = "queryTasksResponse", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload")
	TaskListResponseType queryTasks(
			@WebParam(name = "queryTasks", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload") TaskListRequestType request)
			throws WorkflowErrorMessage;

	@WebMethod(action = "getTaskHistory")
	@WebResult(name = "getTaskHistoryResponse", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload")
	TaskListResponseType getTaskHistory(
			@WebParam(name = "getTaskHistory", targetNamespace = TaskQueryService_Service.NAMESPACE, partName = "payload") TaskHistoryRequestType request)
			throws WorkflowErrorMessage;
}
