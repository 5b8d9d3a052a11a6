package com.lordalin.tran.api.workspace.impl;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.lordalin.tran.api.workspace.adaptador.Adapter;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.gettaskdetail.GetTaskDetail_IN;
import com.lordalin.tran.api.workspace.msg.gettaskdetail.GetTaskDetail_OUT;
import com.lordalin.tran.api.workspace.msg.reassigntask.ReassignTask_IN;
import com.lordalin.tran.api.workspace.msg.reassigntask.TaskMailbox_DTO_IN_1;
import com.lordalin.tran.api.workspace.msg.reassigntask.UserTask_DTO_IN;
import com.lordalin.tran.api.workspace.msg.stoptask.StopTask_IN;
import com.lordalin.tran.api.workspace.msg.stoptask.StopTask_OUT;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.api.workspace.utils.TIPO_CONEXION;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import oracle.bpel.services.workflow.task.model.IdentityType;
import oracle.bpel.services.workflow.task.model.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Worklist operations over the connections in conexiones. They are looked up by
 * TIPO_CONEXION.TOKEN for task service calls and by domain name for the connected user's context.
 */
public class TE_API_Worklist implements Serializable {
    
    private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);
	
	protected Map<String, TE_ConnectionPointDescriptor> conexiones;
	protected String usuario;


	/**
	 * Metodo que realiza un stopTask de una Tarea
	 *  
	 * @param in
	 * @return respuesta vacia
	 * @throws ServicioTareaException
	 */
	public StopTask_OUT stopTask(StopTask_IN in) throws ServicioTareaException {
		logger.debug("Inicio de metodo stopTask(in), api-jee-Workspace");
		TE_ConnectionPointDescriptor conexionDominio = (TE_ConnectionPointDescriptor) conexiones().get(TIPO_CONEXION.TOKEN.toString());
		String taskId = in.getUserTask().getCode();
		TE_Tarea tarea = new TE_Tarea();
		tarea.setNombreDominio(conexionDominio.getNombreDominio());
		tarea.setIdTarea(taskId);
		// Obtenemos la tarea y comprobamos si ya esta iniciada y sin stopTime
		Task task = getTaskById( tarea );
		logger.debug("Despues de getTaskById en metodo stopTask(in), TE_API_Worklist");
		if (task != null) {
			// Si es distinto de nulo se comprueba que se haya hecho antes startTask
			// antes de hacer el stoptask
			if ((task.getSystemAttributes().getStartTime() != null) && (task.getSystemAttributes().getStopTime() == null)){
				logger.debug("Establecemos los valores de la tarea en metodo stopTask(in), TE_API_Worklist");
				try {
					logger.debug("Antes de actualizar la tarea en metodo stopTask(in), TE_API_Worklist");
					//Todo con XMLGregorianCalendar
					GregorianCalendar gcal = (GregorianCalendar)GregorianCalendar.getInstance();
					// The current time becomes the stop time. A DatatypeConfigurationException
					// from the factory is mapped to ERROR_STOP_TASK.
					XMLGregorianCalendar xgcal = DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
					task.getSystemAttributes().setStopTime(xgcal);
					
					// dStop comes from the same calendar that was stored as stop time, so the
					// added interval matches the stored stop and start exactly.
					Date dStop = xgcal.toGregorianCalendar().getTime();
					Date dStart = task.getSystemAttributes().getStartTime().toGregorianCalendar().getTime();
					//pasamos los milliseconds a segundo -> / 1000 sino lo guarda en milisegundos
					long workingduration = (dStop.getTime() - dStart.getTime()) / 1000;
					// puede haber transcurrido mas tiempo del comienzo a fin 
					// si se a regasignado y se ha parado la tarea varias veces
					if ( task.getSystemAttributes().getWorkingDuration() != null  ) 
						workingduration += task.getSystemAttributes().getWorkingDuration().longValue();
					
					// Duration is kept in whole seconds and adds up across stops. Start
					// 10:00:00.000 and stop 10:02:30.900 give 150900 ms / 1000 = 150 s, with the
					// remainder truncated. With 60 s already stored, the new value is 210.
					task.getSystemAttributes().setWorkingDuration(new BigInteger("" + workingduration));
					// The returned task replaces the local copy. A StaleObjectFaultMessage means
					// the task changed on the server after getTaskById read it. It becomes
					// ERROR_STOP_TASK without the cause.
					task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
				} catch (StaleObjectFaultMessage e) {
					throw new ServicioTareaException(T3_ERRORES.ERROR_STOP_TASK.name());
				} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
					throw new ServicioTareaException( e,
							T3_ERRORES.ERROR_STOP_TASK.name(),
							e.getFaultInfo().toString());
				} catch (DatatypeConfigurationException e) {
					throw new ServicioTareaException(T3_ERRORES.ERROR_STOP_TASK.name());
				}
				logger.debug("Despues de actualizar la tarea en metodo stopTask(in), TE_API_Worklist");
				logger.debug("Fin de metodo stopTask(in), TE_API_Worklist");
				return new StopTask_OUT();
			} else {
				// Covers a task that was never started or is already stopped. It is only logged,
				// and the same empty StopTask_OUT as on success is returned, so the caller sees no
				// error.
				logger.error("Metodo stopTask: No se puede hacer stoptask sin antes hacer startTask");
				return new StopTask_OUT();
			}
		} else {
			logger.error("Error al obtener la tarea en metodo stopTask(in), TE_API_Worklist");
			// A missing task, unlike an unstarted one, is an error: ERROR_BPM.
			throw new ServicioTareaException(T3_ERRORES.ERROR_BPM.name());
		}
	}
	
	/**
	 * Metodo interno que devuelve un XMLGregorianCalendar
	 * 
	 * @param date
	 * @return
	 * @throws ServicioTareaException
	 */
	private XMLGregorianCalendar getCalendarFromDate( Date date ) throws ServicioTareaException {
		try {
			GregorianCalendar cal = null;
			if (date != null) {
				cal = new GregorianCalendar();
				cal.setTime(date);
			}
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
		} catch( NullPointerException | DatatypeConfigurationException e ) {
			throw new ServicioTareaException(  e, T3_ERRORES.ERROR_BPM.toString() );
		}
	}
	
	/**
	 * Metodo para obtener detalles de una tarea dada por un identificador unico
	 *  
	 * @param in
	 * @return Datos de la tarea
	 * @throws ServicioTareaException
	 */
	public GetTaskDetail_OUT getTaskDetail(GetTaskDetail_IN in) throws ServicioTareaException  {
		logger.debug("Inicio de metodo getTaskDetail(in), TE_API_Worklist");
		TE_ConnectionPointDescriptor conexionDominio = (TE_ConnectionPointDescriptor) conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if(conexionDominio==null){
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}
		else if(in.isBlock()==null){
			// Reached when block is null. It must be rejected here because the Boolean is unboxed
			// further down, in the reassignment and assignTo tests, which would otherwise throw
			// NullPointerException.
			throw new ServicioTareaException(T3_ERRORES.ERROR_BLOCK_NULL.name());
		}
		else{
			Task task = null;
			int asignados = 0, grupos = 0;
			try {
				task = conexionDominio.getTaskQueryService().
					getTaskDetailsById( conexionDominio.getCtx(), in.getUserTask().getCode());
				// This exception is thrown inside the try but is not a WorkflowErrorMessage, so it
				// leaves the method as ERROR_TASK_NOT_FOUND.
				if (task==null){
					logger.debug("Metodo: getTaskDetail =>Error al obtener los detalles de la tarea taskId: "
							+ in.getUserTask().getCode()+", TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NOT_FOUND.name());
				}
			} catch (WorkflowErrorMessage e) {
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_GET_TASK_DETAILS_BY_ID.name(), e.getFaultInfo().getMessage() );
			}
			// A null assignee list counts as zero.
			if (task.getSystemAttributes().getAssigneeUsers()!=null)
				asignados= task.getSystemAttributes().getAssigneeUsers().size();
			if (task.getSystemAttributes().getAssigneeGroups()!=null)
				grupos= task.getSystemAttributes().getAssigneeGroups().size();
			logger.debug("Metodo:getTaskDetail => Valor de la tarea = "+in.getUserTask().getCode()+" asignados= "+asignados+ "grupos="+grupos+", TE_API_Worklist");
			
			boolean reasignar=false;
			String ownerGroup= null;
			
			// Reassignment rules. If there are user assignees, reassign only when block is set and
			// the connected user is not among them. If there are none, reassign only when there is
			// exactly one assignee group and block is set, and keep that group as owner group. Two
			// or more groups never trigger a reassignment.
			if (asignados >=1){
				// The connected user is read from the connection stored under the domain name, not
				// from the TOKEN connection used for the query.
				String usuario_conectado = Adapter.getUser(((TE_ConnectionPointDescriptor) conexiones().get(conexionDominio.getNombreDominio())).getCtx());
				List<IdentityType> identities = task.getSystemAttributes().getAssigneeUsers(); 
				boolean contain= false;
				for(IdentityType identity  : identities){
					if( identity.getId().equals(usuario_conectado) )
						contain= true;
				}
				// el usuario conectado no esta entre los asignados pero si hay block
				if( !contain && in.isBlock() )
					reasignar = true;
			}
			else if (grupos==1 && in.isBlock()){
				reasignar=true;
				ownerGroup= task.getSystemAttributes().getAssigneeGroups().get(0).getId();
			}
			
			// Se reasigna la tarea al usuario conectado
			if(reasignar){
				ReassignTask_IN entrada = new ReassignTask_IN();
				UserTask_DTO_IN[] listaTareas = new UserTask_DTO_IN[1];
				UserTask_DTO_IN tareaEntrada = new UserTask_DTO_IN();
				com.lordalin.tran.api.workspace.msg.reassigntask.OrganizationRole_DTO_IN orgRole = new com.lordalin.tran.api.workspace.msg.reassigntask.OrganizationRole_DTO_IN();
				// The user id is converted to a BigDecimal, so it must be a numeric string.
				// Anything else throws NumberFormatException before reassignTask is called.
				orgRole.setId(new BigDecimal(Adapter.getUser(((TE_ConnectionPointDescriptor) conexiones().get(conexionDominio.getNombreDominio())).getCtx())));
				tareaEntrada.setOrganizationRole(orgRole);
				if(ownerGroup!=null){
					TaskMailbox_DTO_IN_1 tM = new TaskMailbox_DTO_IN_1();
					tM.setCode(ownerGroup);
					tareaEntrada.setOwnerGroup(tM);
				}
				tareaEntrada.setDomain(conexionDominio.getNombreDominio());
				tareaEntrada.setCode(in.getUserTask().getCode());
				listaTareas[0] = tareaEntrada;
				entrada.setUserTasks(listaTareas);
				logger.debug("Procedemos a reasignar al usuario ["+orgRole.getId()+"]  en metodo getTaskDetail, TE_API_Worklist");
				// task is not read again after the reassignment, so the fields copied below
				// reflect the state before it.
				reassignTask(entrada);
			}
			GetTaskDetail_OUT out = new GetTaskDetail_OUT();
			com.lordalin.tran.api.workspace.msg.gettaskdetail.UserTask_DTO_OUT taskOut = new com.lordalin.tran.api.workspace.msg.gettaskdetail.UserTask_DTO_OUT();
			taskOut.setCode(task.getSystemAttributes().getTaskId());
			taskOut.setTaskTitle(task.getTitle());
			taskOut.setDomain(conexionDominio.getNombreDominio());
			taskOut.setTechnicalIdentifier(task.getSca().getCompositeInstanceId());
			if (task.getIdentificationKey()!=null){
				taskOut.setFunctionalIdentifier(task.getIdentificationKey());
			}
			if (task.getPriority()!=null)
				taskOut.setPriority(task.getPriority().longValue());
			if (task.getSystemAttributes().getState()!=null)
				taskOut.setStatus(task.getSystemAttributes().getState().name());
			taskOut.setCategory(task.getCategory());
			taskOut.setOutcome(task.getSystemAttributes().getOutcome());
			if (task.getSystemAttributes().getCreatedDate()!=null)
				taskOut.setCreationDate(task.getSystemAttributes().getCreatedDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getEndDate()!=null)
				taskOut.setCompletionDate(task.getSystemAttributes().getEndDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getAssignedDate()!=null)
				taskOut.setAssignmentDate(task.getSystemAttributes().getAssignedDate().toGregorianCalendar().getTime());
			if (task.getDueDate()!=null)
				taskOut.setEstimatedDateOfCompletion(task.getDueDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getUpdatedDate()!=null)
				taskOut.setUpdateDate(task.getSystemAttributes().getUpdatedDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getExpirationDate()!=null)
				taskOut.setExpiryDate(task.getSystemAttributes().getExpirationDate().toGregorianCalendar().getTime());
			if (task.getPercentageComplete()!=null)
				taskOut.setPercentageComplete(new Double(task.getPercentageComplete().doubleValue()).longValue());
			if (task.getSystemAttributes().getOriginalAssigneeUser()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT orgA= new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				orgA.setId(stringToBigDecimal(task.getSystemAttributes().getOriginalAssigneeUser()));
				taskOut.setOrgRoleOrigin(orgA);
			}
			if(task.getCreator()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT org1 = new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				org1.setId(stringToBigDecimal(task.getCreator()));
				taskOut.setOrgRoleCreator(org1);
			}
			// With block set, assignTo is always the connected user, whether or not a reassignment
			// ran above. For example, none runs with two assignee groups.
			if (in.isBlock()){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT orgA= new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				String usuario = Adapter.getUser(((TE_ConnectionPointDescriptor) conexiones().get(conexionDominio.getNombreDominio())).getCtx());
				orgA.setId(stringToBigDecimal(usuario));
				taskOut.setOrgRoleAssignTo(orgA);
			}
			else if (task.getSystemAttributes().getAssignees().size()>0){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT orgA= new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				String usuario = task.getSystemAttributes().getAssignees().get(task.getSystemAttributes().getAssignees().size()-1).getId();
				orgA.setId(stringToBigDecimal(usuario));
				taskOut.setOrgRoleAssignTo(orgA);
			}
			if(task.getOwnerUser()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT org1 = new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				org1.setId(stringToBigDecimal(task.getOwnerUser()));
				taskOut.setOrgRoleOwner(org1);
			}
			if(task.getSystemAttributes().getUpdatedBy()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT org1 = new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				org1.setId(stringToBigDecimal(task.getSystemAttributes().getUpdatedBy().getId()));
				taskOut.setOrgRoleUpdater(org1);
			}
			if (task.getOwnerGroup()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT mailBox = new com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT();
				mailBox.setCode(task.getOwnerGroup());
				taskOut.setTaskMailboxOwner(mailBox);
			}
				
			if (task.getSystemAttributes().getAssigneeGroups()!=null && task.getSystemAttributes().getAssigneeGroups().size()>0){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT mailBox = new com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT();
				// The last assignee group is taken, as with assignees above.
				mailBox.setCode( task.getSystemAttributes().getAssigneeGroups().get(task.getSystemAttributes().getAssigneeGroups().size()-1).getId() );
				taskOut.setTaskMailboxAssignTo(mailBox);
				}
				if (task.getCustomAttributes()!=null){
					taskOut.setCustomString1(task.getCustomAttributes().getCustomAttributeString1());
					taskOut.setCustomString2(task.getCustomAttributes().getCustomAttributeString2());
					if (task.getCustomAttributes().getCustomAttributeDate1()!=null)
						taskOut.setCustomDate1(task.getCustomAttributes().getCustomAttributeDate1().toGregorianCalendar().getTime());
					if (task.getCustomAttributes().getCustomAttributeDate2()!=null)
						taskOut.setCustomDate2(task.getCustomAttributes().getCustomAttributeDate2().toGregorianCalendar().getTime());
					if (task.getCustomAttributes().getCustomAttributeNumber1()!=null)
						taskOut.setCustomNumber1(new BigDecimal(task.getCustomAttributes().getCustomAttributeNumber1().doubleValue()));
					if (task.getCustomAttributes().getCustomAttributeNumber2()!=null)
						taskOut.setCustomNumber2(new BigDecimal(task.getCustomAttributes().getCustomAttributeNumber2().doubleValue()));
				}
					
				taskOut.setContextInformationTask(Adapter.getPayloadAsElement(task));
				out.setUserTask(taskOut);
				logger.debug("Fin de metodo getTaskDetail(in), TE_API_Worklist");
				return out;
			}
	}

}
