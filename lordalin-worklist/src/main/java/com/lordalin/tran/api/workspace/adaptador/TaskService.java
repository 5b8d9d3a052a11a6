/*
 * Wraps the remote workflow task web service behind plain Java calls. The constructor binds a
 * JAX-WS port to the given domain plus a fixed service path and applies connect and request
 * timeouts read from the environment. Every later method reuses that one port. Each operation
 * packs its arguments and the caller's workflow context into the matching request object, sends
 * it, and returns the service's reply, letting stale-object and workflow faults reach the caller
 * unchanged.
 */
package com.lordalin.tran.api.workspace.adaptador;

import com.oracle.xmlns.bpel.workflow.taskservice.FaultMessageType;
import com.oracle.xmlns.bpel.workflow.taskservice.ReassignTaskType;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskAssigneeType;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskAssigneesType;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskServiceContextTaskBaseType;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskServiceContextTaskTaskIdBaseType;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskService_Service;
import com.oracle.xmlns.bpel.workflow.taskservice.UpdateOutcomeOfTasks;
import com.oracle.xmlns.bpel.workflow.taskservice.UpdateTaskOutcomeType;
import com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.task.model.Task;

import org.springframework.core.env.Environment;

public class TaskService {

	private TaskService_Service servicio;
	private com.oracle.xmlns.bpel.workflow.taskservice.TaskService port;
	/**
	 * Appended to the domain as is, so the domain should carry no trailing slash; a domain ending
	 * in "/" yields a doubled slash before integration.
	 */
	private static final String ENDPOINT = "/integration/services/TaskService/TaskServicePort";

	public TaskService(String dominio) throws WorkflowErrorMessage {
	    try {
            final Environment env = EnvironmentProvider.getEnvironment();
            servicio = new TaskService_Service();
            port = servicio.getTaskServicePort();
            BindingProvider bindingProvider = (BindingProvider) port;
            // Overrides the address from the service description, so every call goes to the domain
            // given here.
            bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, dominio + ENDPOINT);
            // getRequiredProperty throws if either timeout key is missing, and that exception is
            // not a WebServiceException, so it escapes the catch below unwrapped.
            bindingProvider.getRequestContext().put("com.sun.xml.ws.connect.timeout",
                    env.getRequiredProperty("system.ws.connect.timeout", Integer.class)); 
            bindingProvider.getRequestContext().put("com.sun.xml.ws.request.timeout",
                    env.getRequiredProperty("system.ws.request.timeout", Integer.class)); 
	    } catch (WebServiceException e) {
	        // Only web service setup failures are converted, into a workflow fault with an empty
	        // fault body that keeps the original cause.
	        throw new WorkflowErrorMessage(e.getMessage(), new FaultMessageType(), e.getCause());
	    }
	    
	}

	public Task acquireTask(WorkflowContextType ctx, String idTarea)
			throws StaleObjectFaultMessage, WorkflowErrorMessage {

		// Acquire and release share this request shape: only the task id and context are sent.
		TaskServiceContextTaskTaskIdBaseType tscttibt = new TaskServiceContextTaskTaskIdBaseType();
		tscttibt.setTaskId(idTarea);
		tscttibt.setWorkflowContext(ctx);
		return port.acquireTask(tscttibt);

	}
	
	public Task releaseTask(WorkflowContextType ctx, String idTarea)
			throws StaleObjectFaultMessage, WorkflowErrorMessage {

		TaskServiceContextTaskTaskIdBaseType tscttibt = new TaskServiceContextTaskTaskIdBaseType();
		tscttibt.setTaskId(idTarea);
		tscttibt.setWorkflowContext(ctx);
		return port.releaseTask(tscttibt);

	}

	public boolean updateOutcomeOfTasks(WorkflowContextType ctx,
			List<String> tasksId, String outcome) throws StaleObjectFaultMessage,
			WorkflowErrorMessage {

		UpdateOutcomeOfTasks uoft = new UpdateOutcomeOfTasks();
		uoft.setWorkflowContext(ctx);
		uoft.setOutcome(outcome);
		// Ids are added in list order; an empty list still sends a request with no ids, and a null
		// list throws before anything is sent.
		for (String id : tasksId) {
			uoft.getTaskId().add(id);
		}
		return port.updateOutcomeOfTasks(uoft);

	}

	public Task updateTask(WorkflowContextType ctx, Task tarea)
			throws StaleObjectFaultMessage, WorkflowErrorMessage {

		TaskServiceContextTaskBaseType tsctbt = new TaskServiceContextTaskBaseType();
		tsctbt.setWorkflowContext(ctx);
		tsctbt.setTask(tarea);
		return port.updateTask(tsctbt);
	}

	public Task updateTaskOutcome(WorkflowContextType ctx, Task tarea,
			String salida) throws StaleObjectFaultMessage, WorkflowErrorMessage {

		UpdateTaskOutcomeType utot = new UpdateTaskOutcomeType();
		utot.setOutcome(salida);
		utot.setTask(tarea);
		utot.setWorkflowContext(ctx);
		return port.updateTaskOutcome(utot);
	}
	
	public Task reassignTask(WorkflowContextType ctxAdmin, String idTarea, List<TaskAssigneeType> taskAssignees) throws StaleObjectFaultMessage, WorkflowErrorMessage{
	    ReassignTaskType rtt = new ReassignTaskType();
	    rtt.setTaskId(idTarea);
	    TaskAssigneesType tass = new TaskAssigneesType();
	    // The assignees are copied into a fresh wrapper; a null list throws before the call is
	    // made.
	    tass.getTaskAssignee().addAll(taskAssignees);
	    rtt.setTaskAssignees(tass);
	    rtt.setWorkflowContext(ctxAdmin);
	    return port.reassignTask(rtt);
	}

}
