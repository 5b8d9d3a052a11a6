package com.lordalin.tran.api.workspace.adaptador;

import com.oracle.xmlns.bpel.workflow.taskqueryservice.TaskQueryService_Service;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.workspace.impl.TE_Task;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import oracle.bpel.services.workflow.common.model.CredentialType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import oracle.bpel.services.workflow.query.model.CountTasksRequestType;
import oracle.bpel.services.workflow.query.model.CredentialOnBehalfOfRequestType;
import oracle.bpel.services.workflow.query.model.DisplayColumnType;
import oracle.bpel.services.workflow.query.model.PredicateJoinOperatorEnum;
import oracle.bpel.services.workflow.query.model.PredicateType;
import oracle.bpel.services.workflow.query.model.TaskDetailsByIdRequestType;
import oracle.bpel.services.workflow.query.model.TaskHistoryRequestType;
import oracle.bpel.services.workflow.query.model.TaskListRequestType;
import oracle.bpel.services.workflow.query.model.TaskListResponseType;
import oracle.bpel.services.workflow.query.model.TaskOptionalInfoEnum;
import oracle.bpel.services.workflow.query.model.TaskOptionalInfoType;
import oracle.bpel.services.workflow.query.model.TaskOrderingType;
import oracle.bpel.services.workflow.query.model.TaskPredicateQueryType;
import oracle.bpel.services.workflow.query.model.TaskPredicateType;
import oracle.bpel.services.workflow.query.model.TaskQueryServiceFaultType;
import oracle.bpel.services.workflow.query.model.WorkflowContextRequestType;
import oracle.bpel.services.workflow.task.model.Task;

import org.springframework.core.env.Environment;

/*-------------------------------------------------------------------------------
Esta libreria trata de adaptar las llamadas de una forma comoda para usar en 
los WS de la capa de negocio. 

La idea es que haya una clase por cada WS y que sus metodos se puedan 
usar como si fuesen metodos locales de la clase (aunque realmente estas llamando a otro WS)
------------------------------------------------------------------------------*/

public class TaskQueryService {
	/**
	 * One generated service and port per instance. Every method below sends through this port, so
	 * the endpoint and timeouts set in the constructor apply to every call.
	 */
	private TaskQueryService_Service servicio;
	private com.oracle.xmlns.bpel.workflow.taskqueryservice.TaskQueryService port;
	
	private static final String ENDPOINT = "/integration/services/TaskQueryService/TaskQueryService";
	
	public TaskQueryService(String dominio) throws WorkflowErrorMessage{
            try {

                // getRequiredProperty throws IllegalStateException when a timeout property is
                // missing or not an Integer. Only WebServiceException is caught below, so that
                // failure reaches the caller unchanged.
                Environment env = EnvironmentProvider.getEnvironment();
                servicio = new TaskQueryService_Service();

                port = servicio.getTaskQueryServicePort();
                // Cambiamos el Endpoint

                ((BindingProvider) port).getRequestContext().put(
                BindingProvider.ENDPOINT_ADDRESS_PROPERTY, dominio + ENDPOINT);
                ((BindingProvider) port).getRequestContext().put("com.sun.xml.ws.connect.timeout", env.getRequiredProperty("system.ws.connect.timeout",Integer.class));
                ((BindingProvider) port).getRequestContext().put("com.sun.xml.ws.request.timeout", env.getRequiredProperty("system.ws.request.timeout",Integer.class));
                
            } catch (WebServiceException ex) {
                // The fault detail is an empty TaskQueryServiceFaultType, and only the cause of
                // the WebServiceException is passed on.
                throw new WorkflowErrorMessage(ex.getMessage(), new TaskQueryServiceFaultType(), ex.getCause());
            }
        }
	
	/**
	 * Obtiene el contexto de BPM a partir de un token
	 * @param token
	 * @return
	 * @throws WorkflowException
	 */
	public WorkflowContextType getWorkflowContext(String token) throws WorkflowException{
		// Service faults are rethrown here as WorkflowException. The other methods let
		// WorkflowErrorMessage propagate instead.
		WorkflowContextRequestType wcrt = new WorkflowContextRequestType();
		wcrt.setToken(token);
		try{
			return port.getWorkflowContext(wcrt);
		}catch(WorkflowErrorMessage e){
			throw new WorkflowException(e);
		}
	}
	
	/**
	 * Te autentifica contra BPM para obtener un contexto
	 * @param user
	 * @param pass
	 * @param identityContext
	 * @return
	 * @throws WorkflowErrorMessage
	 */
	public WorkflowContextType authenticate(String user, String pass, String identityContext) throws WorkflowErrorMessage{
		CredentialType ct = new CredentialType();
		ct.setIdentityContext(identityContext);
		ct.setLogin(user);
		ct.setPassword(pass);
		try {
			return port.authenticate(ct);
		} catch (WebServiceException ex) {
			throw new WorkflowErrorMessage(ex.getMessage(), new TaskQueryServiceFaultType(), ex.getCause());
		}
	}
	
	/**
	 * Dado un contexto te lo cambia a otro de otro usuario
	 * @param workflowContext
	 * @param user
	 * @return
	 * @throws WorkflowErrorMessage
	 */
	public WorkflowContextType authenticateOnBehalfOf(WorkflowContextType workflowContext, String user) throws WorkflowErrorMessage{
		CredentialOnBehalfOfRequestType cobrt = new CredentialOnBehalfOfRequestType ();
		cobrt.setOnBehalfOfUser(user);
		cobrt.setWorkflowContext(workflowContext);
		return port.authenticateOnBehalfOf(cobrt);
	}
	
	/**
	 * Obtiene una tarea a partir de su identificador
	 * @param workflowContext
	 * @param idTarea
	 * @return
	 * @throws WorkflowErrorMessage
	 */
	public Task getTaskDetailsById(WorkflowContextType workflowContext, String idTarea) throws WorkflowErrorMessage{
		TaskDetailsByIdRequestType tdbirt = new TaskDetailsByIdRequestType(); 
		tdbirt.setTaskId(idTarea);
		tdbirt.setWorkflowContext(workflowContext);
		return port.getTaskDetailsById(tdbirt);
	}
	
	/**
	 * Obtiene el numero de tareas con las condiciones que se indiquen
	 * @param ctx : El contexto del WS
	 * @param filter : El filtro de las tareas
	 * @param keywords : Palabras clave
	 * @param predicate : Predicado con todas las clausulas y condiciones para las tareas
	 * @return
	 * @throws WorkflowErrorMessage
	 */
	public int countTasks(WorkflowContextType ctx, AssignmentFilterEnum filter, String keywords, Predicate predicate) throws WorkflowErrorMessage{
            CountTasksRequestType ctrt = new CountTasksRequestType();
            ctrt.setWorkflowContext(ctx);
            TaskPredicateType tpt = new TaskPredicateType();
        try {
            tpt.setAssignmentFilter(filter);
            tpt.setKeywords(keywords);

            // A predicate is sent only when it has at least one clause. If it is null or empty,
            // the count is filtered by assignment filter and keywords alone.
            if(predicate != null && predicate.getPredicateClauseList()!=null && predicate.getPredicateClauseList().size() > 0){
                    PredicateType pt = new PredicateType();
                    for(Predicate.Clause clause: predicate.getPredicateClauseList()){
                            pt.getClause().add(clause.toClauseType());
                    }
                    tpt.setPredicate(pt);
            }
            ctrt.setPredicate(tpt);

            // Any WorkflowException raised while converting clauses is rethrown as
            // WorkflowErrorMessage with an empty fault detail.
            return port.countTasks(ctrt);
        } catch (WorkflowException e) {
            throw new WorkflowErrorMessage(e.getMessage(), new TaskQueryServiceFaultType(), e.getCause());
        }
	}
		
	/**
	 * Obtiene el numero de tareas con las condiciones que se indiquen
	 * @param ctx : El contexto del WS
	 * @param filter : El filtro de las tareas
	 * @param keywords : Palabras clave
	 * @param lhsPredicate : Predicado con todas las clausulas y condiciones para las tareas
	 * @param rhsPredicate : Predicado con todas las clausulas y condiciones para las tareas
	 * @param logicalOperator : 7 AND , 8 OR
	 * @return
	 * @throws WorkflowErrorMessage
	 */	
	public int countTasks(WorkflowContextType ctx, AssignmentFilterEnum filter, String keywords, Predicate lhsPredicate,Predicate rhsPredicate,int logicalOperator) throws WorkflowErrorMessage{
		try {
			CountTasksRequestType ctrt = new CountTasksRequestType();
			ctrt.setWorkflowContext(ctx);
			TaskPredicateType tpt = new TaskPredicateType();
			tpt.setAssignmentFilter(filter);
			tpt.setKeywords(keywords);
			// This is null when neither predicate has clauses; with clauses in rhsPredicate only,
			// rhsPredicate alone is sent.
			PredicateType pt = buildPredicateType(lhsPredicate, logicalOperator, rhsPredicate);						
			tpt.setPredicate(pt);	
			ctrt.setPredicate(tpt);
			
			return port.countTasks(ctrt);
		} catch (WorkflowException e) {			
			throw new WorkflowErrorMessage(e.getMessage(), new TaskQueryServiceFaultType(), e.getCause()); 
		}
	}		
	
	/**
	 * Obtiene las tareas con las condiciones que se indiquen
	 * @param ctx : El contexto del WS
	 * @param filter : El filtro de las tareas
	 * @param keywords : Palabras clave
	 * @param predicate : Predicado con todas las clausulas y condiciones para las tareas
	 * @param orden : El orden en que iran las tareas
	 * @return
	 * @throws WorkflowErrorMessage
	 */
	public List<Task> queryTasks(WorkflowContextType ctx,List<String> queryColumns ,List<String> optionalInfo,AssignmentFilterEnum filter, String keywords, Predicate predicate,Ordering orden,int primerResultado,int resultadoFinal) throws WorkflowErrorMessage{
		try {
			TaskListRequestType tlrt = new TaskListRequestType();
			tlrt.setWorkflowContext(ctx);
			tlrt.setTaskPredicateQuery(new TaskPredicateQueryType());
			// Row bounds are passed to the service as given, converted to BigInteger.
			tlrt.getTaskPredicateQuery().setStartRow(BigInteger.valueOf(primerResultado));
			tlrt.getTaskPredicateQuery().setEndRow(BigInteger.valueOf(resultadoFinal));
			tlrt.getTaskPredicateQuery().setDisplayColumnList(new DisplayColumnType());
			// queryColumns must not be null, because addAll throws NullPointerException. An empty
			// list sends no display columns.
			tlrt.getTaskPredicateQuery().getDisplayColumnList().getDisplayColumn().addAll(queryColumns);

			if(optionalInfo!=null && optionalInfo.size() > 0){
				tlrt.getTaskPredicateQuery().setOptionalInfoList(new TaskOptionalInfoType());
				for(String s: optionalInfo){
					// Each name must match a TaskOptionalInfoEnum constant exactly. valueOf throws
					// IllegalArgumentException otherwise, and that exception is not converted.
					tlrt.getTaskPredicateQuery().getOptionalInfoList().getTaskOptionalInfo().add(TaskOptionalInfoEnum.valueOf(s));
				}
			}

			tlrt.getTaskPredicateQuery().setPredicate(new TaskPredicateType());
			tlrt.getTaskPredicateQuery().getPredicate().setAssignmentFilter(filter);
			tlrt.getTaskPredicateQuery().getPredicate().setKeywords(keywords);
			if(predicate!=null && predicate.getPredicateClauseList()!=null && predicate.getPredicateClauseList().size() > 0){
				tlrt.getTaskPredicateQuery().getPredicate().setPredicate(new PredicateType());
				for(Predicate.Clause clause: predicate.getPredicateClauseList()){
					tlrt.getTaskPredicateQuery().getPredicate().getPredicate().getClause().add(clause.toClauseType());
				}
			}
			// Ordering clauses keep the list order, so the first clause is the primary sort.
			if(orden!=null && orden.getOrderClauseList()!=null && orden.getOrderClauseList().size()>0){
				tlrt.getTaskPredicateQuery().setOrdering(new TaskOrderingType());
				for(Ordering.Order clause : orden.getOrderClauseList()){
					tlrt.getTaskPredicateQuery().getOrdering().getClause().add(clause.toOrderingClauseType());
				}
			}
			TaskListResponseType tlr = port.queryTasks(tlrt);
			return tlr.getTask();
		} catch (WorkflowException e) {			
			throw new WorkflowErrorMessage(e.getMessage(), new TaskQueryServiceFaultType(), e.getCause()); 
		}
	}	
	
	/**
	 * Obtiene las tareas con las condiciones que se indiquen
	 * @param ctx : El contexto del WS
	 * @param filter : El filtro de las tareas
	 * @param keywords : Palabras clave
	 * @param lhsPredicate : Predicado con todas las clausulas y condiciones para las tareas
	 * @param rhsPredicate : Predicado con todas las clausulas y condiciones para las tareas
	 * @param logicalOperator : 7 AND , 8 OR
	 * @param orden : El orden en que iran las tareas
	 * @return
	 * @throws WorkflowErrorMessage
	 */
	public List<Task> queryTasks(WorkflowContextType ctx,List<String> queryColumns ,List<String> optionalInfo,AssignmentFilterEnum filter, String keywords, Predicate lhsPredicate,Predicate rhsPredicate,int logicalOperator,Ordering orden,int primerResultado,int resultadoFinal) throws WorkflowErrorMessage{
		
		// Unlike the single-predicate overload, only the predicate build is wrapped in a try
		// block. Everything else propagates as thrown.
		TaskListRequestType tlrt = new TaskListRequestType();
		tlrt.setWorkflowContext(ctx);
		tlrt.setTaskPredicateQuery(new TaskPredicateQueryType());
		tlrt.getTaskPredicateQuery().setStartRow(BigInteger.valueOf(primerResultado));
		tlrt.getTaskPredicateQuery().setEndRow(BigInteger.valueOf(resultadoFinal));
		tlrt.getTaskPredicateQuery().setDisplayColumnList(new DisplayColumnType());
		tlrt.getTaskPredicateQuery().getDisplayColumnList().getDisplayColumn().addAll(queryColumns);
		
		if(optionalInfo != null && optionalInfo.size() > 0){
			tlrt.getTaskPredicateQuery().setOptionalInfoList((new TaskOptionalInfoType()));
			for(String s : optionalInfo){
				tlrt.getTaskPredicateQuery().getOptionalInfoList().getTaskOptionalInfo().add(TaskOptionalInfoEnum.valueOf(s));
			}
		}
		
		tlrt.getTaskPredicateQuery().setPredicate(new TaskPredicateType());
		tlrt.getTaskPredicateQuery().getPredicate().setAssignmentFilter(filter);
		tlrt.getTaskPredicateQuery().getPredicate().setKeywords(keywords);
		
		PredicateType pt;
		try {
			pt = buildPredicateType(lhsPredicate, logicalOperator, rhsPredicate);
		} catch (WorkflowException e) {			
			throw new WorkflowErrorMessage(e.getMessage(), new TaskQueryServiceFaultType(), e.getCause()); 			
		} 		
		// pt is null when neither predicate has clauses, and that leaves the inner predicate unset.
		tlrt.getTaskPredicateQuery().getPredicate().setPredicate(pt);
		
		if(orden != null && orden.getOrderClauseList() != null && orden.getOrderClauseList().size() > 0){
			tlrt.getTaskPredicateQuery().setOrdering(new TaskOrderingType());
			for(Ordering.Order clause : orden.getOrderClauseList() ){
				tlrt.getTaskPredicateQuery().getOrdering().getClause().add(clause.toOrderingClauseType());
			}		
		}
		TaskListResponseType tlr = port.queryTasks(tlrt);
		return tlr.getTask();
	}	
	

	/**
	 * Each returned Task is wrapped in a TE_Task in the order the service returns them. An empty
	 * history gives an empty list.
	 */
	public List<TE_Task>  getTaskHistory(WorkflowContextType ctx,String taskId, List<String> queryColumns )throws WorkflowErrorMessage{
		TaskHistoryRequestType tlrt = new TaskHistoryRequestType();
		tlrt.setWorkflowContext(ctx);		
		tlrt.setTaskId(taskId);
		tlrt.setDisplayColumns(new DisplayColumnType());
		// queryColumns must not be null here either, because addAll rejects a null collection.
		tlrt.getDisplayColumns().getDisplayColumn().addAll(queryColumns);		
		
		TaskListResponseType tlr = port.getTaskHistory(tlrt);
		List<TE_Task> tareas = new ArrayList<TE_Task>();
		for(Task task:tlr.getTask()){
			tareas.add(new TE_Task(task));
		}
		return tareas;
	}
	
	/**
	 * Rules for combining the two predicates:
	 */
	private PredicateType buildPredicateType(Predicate lhsPredicate,int logicalOperator,Predicate rhsPredicate) throws WorkflowException{
				PredicateType pt = new PredicateType();
				if(lhsPredicate!=null && lhsPredicate.getPredicateClauseList()!=null && lhsPredicate.getPredicateClauseList().size() > 0){
					PredicateType lhsPt = new PredicateType();
					for(Predicate.Clause clause: lhsPredicate.getPredicateClauseList()){
				    	lhsPt.getClause().add(clause.toClauseType());
				    }
					pt.setLhs(lhsPt);
					
					if(rhsPredicate!=null && rhsPredicate.getPredicateClauseList()!=null && rhsPredicate.getPredicateClauseList().size() > 0){
						// AND is set first, so any logicalOperator other than 7 or 8 still
						// produces an AND join.
						pt.setLogicalOperator(PredicateJoinOperatorEnum.AND);
						if(logicalOperator==Predicate.AND){
							pt.setLogicalOperator(PredicateJoinOperatorEnum.AND);
						}else if(logicalOperator==Predicate.OR){
							pt.setLogicalOperator(PredicateJoinOperatorEnum.OR);
						}						
						PredicateType rhsPt = new PredicateType();
						for(Predicate.Clause clause: rhsPredicate.getPredicateClauseList()){
					    	rhsPt.getClause().add(clause.toClauseType());
					    }
						pt.setRhs(rhsPt);
					}else{
						// The result holds only lhs. This returns the same value as falling
						// through to the end.
						return pt;
					}
				}else{
					// Without lhs clauses the rhs, if it has any, is the whole predicate.
					return rhsPredicate == null ? null : buildPredicateType(rhsPredicate, logicalOperator, null);
				}	
		return pt;		
	}
}
