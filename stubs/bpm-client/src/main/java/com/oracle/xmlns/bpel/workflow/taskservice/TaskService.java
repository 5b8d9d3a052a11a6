/*
 * Replaces the Oracle BPM workflow client class
 * com.oracle.xmlns.bpel.workflow.taskservice.TaskService:
 * the task port (document/literal, bare), only the operations the worklist module calls.
 */
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import oracle.bpel.services.workflow.task.model.Task;

@WebService(name = "TaskService", targetNamespace = TaskService_Service.NAMESPACE)
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface TaskService {

	@WebMethod(action = "acquireTask")
	@WebResult(name = "acquireTaskResponse", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload")
	Task acquireTask(
			@WebParam(name = "acquireTask", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload") TaskServiceContextTaskTaskIdBaseType request)
			throws StaleObjectFaultMessage, WorkflowErrorMessage;

	@WebMethod(action = "releaseTask")
	@WebResult(name = "releaseTaskResponse", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload")
	Task releaseTask(
			@WebParam(name = "releaseTask", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload") TaskServiceContextTaskTaskIdBaseType request)
			throws StaleObjectFaultMessage, WorkflowErrorMessage;

	@WebMethod(action = "updateTask")
	@WebResult(name = "updateTaskResponse", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload")
	Task updateTask(
			@WebParam(name = "updateTask", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload") TaskServiceContextTaskBaseType request)
			throws StaleObjectFaultMessage, WorkflowErrorMessage;

	@WebMethod(action = "updateTaskOutcome")
	@WebResult(name = "updateTaskOutcomeResponse", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload")
	Task updateTaskOutcome(
			@WebParam(name = "updateTaskOutcome", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload") UpdateTaskOutcomeType request)
			throws StaleObjectFaultMessage, WorkflowErrorMessage;

	@WebMethod(action = "updateOutcomeOfTasks")
	@WebResult(name = "updateOutcomeOfTasksResponse", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload")
	boolean updateOutcomeOfTasks(
			@WebParam(name = "updateOutcomeOfTasks", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload") UpdateOutcomeOfTasks request)
			throws StaleObjectFaultMessage, WorkflowErrorMessage;

	@WebMethod(action = "reassignTask")
	@WebResult(name = "reassignTaskResponse", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload")
	Task reassignTask(
			@WebParam(name = "reassignTask", targetNamespace = TaskService_Service.NAMESPACE, partName = "payload") ReassignTaskType request)
			throws StaleObjectFaultMessage, WorkflowErrorMessage;
}
