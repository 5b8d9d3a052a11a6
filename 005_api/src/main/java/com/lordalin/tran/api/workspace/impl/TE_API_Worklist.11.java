package com.lordalin.tran.api.workspace.impl;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.worklist.dto.GroupingTaskMailbox;
import com.lordalin.tran.api.worklist.dto.MailBoxAndOperatorTaskCountReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxAndOperatorTaskCountResJson;
import com.lordalin.tran.api.worklist.dto.OrganizationRole;
import com.lordalin.tran.api.worklist.dto.TaskMailbox;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.completetask.CompleteTask_IN;
import com.lordalin.tran.api.workspace.msg.completetask.CompleteTask_OUT;
import com.lordalin.tran.api.workspace.msg.completetask.UserTask_DTO_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.CountTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.CountTaskByTaskMailBoxAndOperator_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.GroupingTaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.NumberTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.FindTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.FindTaskByTaskMailBoxAndOperator_OUT;
import com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.api.workspace.utils.TIPO_CONEXION;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import oracle.bpel.services.workflow.task.model.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Element;

/**
 * Worklist operations: task counts per mailbox (through a REST service or by direct counting),
 * paged task search and task completion. Failures are reported as ServicioTareaException carrying
 * a T3_ERRORES code.
 */
public class TE_API_Worklist implements Serializable
{
	
	/**
	 * Log
	 */
	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

	/**
	 * Connection descriptors keyed by names such as TIPO_CONEXION.TOKEN or a domain name.
	 */
	protected Map<String, TE_ConnectionPointDescriptor>		conexiones;
	
	public CountTaskByTaskMailBoxAndOperator_OUT countTaskByTaskMailBoxAndOperatorR(final CountTaskByTaskMailBoxAndOperator_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo countTaskByTaskMailBoxAndOperatorR(in), TE_API_Worklist");
		
		// At least one mailbox grouping is required. Otherwise the method fails without calling
		// the service.
		if(in.getGroupingTaskMailboxes()!=null && in.getGroupingTaskMailboxesLength()!=0)
		{
			//Convertimos parametros de entrada a tipo Json
			MailBoxAndOperatorTaskCountReqJson inRest = new MailBoxAndOperatorTaskCountReqJson();
			List<GroupingTaskMailbox> lGT= new ArrayList<GroupingTaskMailbox>();
			for(GroupingTaskMailbox_DTO_IN groupingTaskMailbox_DTO_IN:in.getGroupingTaskMailboxes())
			{
					GroupingTaskMailbox gTM = new GroupingTaskMailbox();
					TaskMailbox mailbox = new TaskMailbox();
					mailbox.setCode(groupingTaskMailbox_DTO_IN.getTaskMailbox().getCode());
					List<OrganizationRole> lOr = new ArrayList<OrganizationRole>();
					for(OrganizationRole_DTO_IN organizationRole_DTO_IN:groupingTaskMailbox_DTO_IN.getOrganizationRoles())
					{
							OrganizationRole oR = new OrganizationRole();
							oR.setId(organizationRole_DTO_IN.getId().toString());
							lOr.add(oR);
					}
					gTM.setTaskMailbox(mailbox);
					gTM.setOrganizationRoles(lOr);
					lGT.add(gTM);	
			}
			inRest.setGroupingTaskMailboxes(lGT);
			//FIN Parametros Entrada DTO
			
			//Obtenemos la URL del Servicio Rest
			Environment propiedades=EnvironmentProvider.getEnvironment();	
			// The service base URL comes from the Spring environment. A missing property fails
			// before any request is built.
			String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
	      	if (urlApiWorklistRest==null)
	      	{
	      		logger.error("No se puede leer variable de entorno de Zookeeper");
	      		throw new ServicioTareaException("Error en Metodo findTaskListR, no se puede leer la variable de zookeeper: URL de del servicio REST api-Worklist");
	      	}

			//Invocamos al servicio Rest
	      	RestTemplate restTemplate = new RestTemplate();
	      	// The Jackson converter lets the request DTO be written as JSON and the response read
	      	// back into MailBoxAndOperatorTaskCountResJson.
	      	restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());

	      	String uri = urlApiWorklistRest+"/APIWorkList/getMailboxAndOperatorTaskCount";
	      	HttpHeaders headers = new  HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			HttpEntity<MailBoxAndOperatorTaskCountReqJson> entity = new HttpEntity<MailBoxAndOperatorTaskCountReqJson>(inRest, headers);
			MailBoxAndOperatorTaskCountResJson response = null;
			// The URI has no placeholders, so no variables are passed.
			final Object[] arg = {};
			
	      	logger.debug("...invocando al servicio Rest: {}",uri);
			try 
			{
				// Any RestClientException, including HTTP error statuses, is rethrown as
				// ERROR_CALLING_APIREST.
				response = restTemplate.postForObject(uri, entity, MailBoxAndOperatorTaskCountResJson.class, arg);
			}
			catch (RestClientException e)
			{
				logger.error("Metodo findTaskListR {}",T3_ERRORES.ERROR_CALLING_APIREST,e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(),e.getMessage());
			}
			
			CountTaskByTaskMailBoxAndOperator_OUT out = new CountTaskByTaskMailBoxAndOperator_OUT();
			// The output keeps the order and size of the service's mailbox list.
			TaskMailbox_DTO_OUT[] aux = new TaskMailbox_DTO_OUT[response.getTaskCountMailboxes().size()];
			int i=0;
			for(com.lordalin.tran.api.worklist.dto.TaskCountMailbox tMb:response.getTaskCountMailboxes())
			{
				aux[i]= new TaskMailbox_DTO_OUT();
				aux[i].setCode(tMb.getCode());
				aux[i].setNumberTask(new NumberTask_DTO_OUT());
				aux[i].getNumberTask().setNumberTask(new Long(tMb.getTaskCount().intValue()));
				i++;
			}
			out.setTaskMailboxes(aux);
			
			logger.debug("Fin de metodo countTaskbyTaskMailBoxAndOperatorR(in), TE_API_Worklist");
			
			return out;
		}
		else
		{
			logger.error("Metodo countTaskByTaskMailBoxAndOperatorR: No hay ningún buzon informado");
			throw new ServicioTareaException("Metodo countTaskByTaskMailBoxAndOperatorR: No hay ningún buzon informado");	
		}
		
	}

	/**
	 * Counts locally instead of calling the REST service. Every grouping is queried, with no check
	 * for an empty or null list.
	 */
	public CountTaskByTaskMailBoxAndOperator_OUT countTaskByTaskMailBoxAndOperator(final CountTaskByTaskMailBoxAndOperator_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo countTaskByTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		
		// Entries are keyed by mailbox code, so a repeated code keeps only its last total. HashMap
		// iteration also means the output does not follow the input order.
		HashMap<String, Long> salida = new HashMap<String, Long>();

		for(GroupingTaskMailbox_DTO_IN groupingTaskMailbox_DTO_IN:in.getGroupingTaskMailboxes())
		{
			String nombreBuzon = groupingTaskMailbox_DTO_IN.getTaskMailbox().getCode();
			int tareasBuzon = contarTareasBuzon(nombreBuzon, false, null,AssignmentFilterEnum.GROUP);
			int tareasGestor = 0;
			for(OrganizationRole_DTO_IN organizationRole_DTO_IN:groupingTaskMailbox_DTO_IN.getOrganizationRoles())
			{
				String nombreGestor = organizationRole_DTO_IN. getId().toString();
				tareasGestor += contarTareasGestor(nombreGestor, nombreBuzon,false,null,AssignmentFilterEnum.MY_GROUP);
			}
			// The total is the mailbox's group tasks plus each listed operator's tasks in that
			// mailbox. For example, 3 group tasks plus operators holding 2 and 4 gives 9.
			salida.put(nombreBuzon, (long) (tareasGestor+tareasBuzon));
		}
		
		CountTaskByTaskMailBoxAndOperator_OUT out = new CountTaskByTaskMailBoxAndOperator_OUT();
		TaskMailbox_DTO_OUT[] aux = new TaskMailbox_DTO_OUT[salida.size()];
		int i=0;
		for(String key:salida.keySet())
		{
			aux[i]= new TaskMailbox_DTO_OUT();
			aux[i].setCode(key);
			aux[i].setNumberTask(new NumberTask_DTO_OUT());
			aux[i].getNumberTask().setNumberTask(salida.get(key));
			i++;
		}
		out.setTaskMailboxes(aux);
		
		logger.debug("Fin de metodo SU_API_countTaskbyTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		return out;
	}

	public FindTaskByTaskMailBoxAndOperator_OUT findTaskByTaskMailBoxAndOperator(final FindTaskByTaskMailBoxAndOperator_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo findTaskByTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		//Atributos
		String nombreBuzon = null;
		if (in.getTaskMailbox()!=null)
		{
			nombreBuzon = in.getTaskMailbox().getCode();
		}

		
		Long columnaOrdenacion = null;
		if (in.getWorkSpaceField()!=null)
		{
			columnaOrdenacion= in.getWorkSpaceField().getId();
		}
		
		int tareasPorPagina = 0;
		if (in.getPaginationNumberOfItems()!=null)
		{
			tareasPorPagina = in.getPaginationNumberOfItems().intValue();
		}
		
		// A zero page size or position leaves the result unpaged, as handled below.
		int pagina = 0;
		if (in.getPaginationPosition()!=null)
		{
			// Non-numeric text throws NumberFormatException, which is not wrapped.
			pagina = Integer.parseInt(in.getPaginationPosition());
		}
		
		// A missing flag means descending order.
		boolean ordenacionAscendente = (in.isAscendingOrder()!=null && in.isAscendingOrder().booleanValue());
		
		String gestorUnico = null;
		if(in.getCriterionOrganizationRole()!=null)
		{
			gestorUnico = in.getCriterionOrganizationRole().getId().toString();
		}
		
		Object cadenaBuscada = null;
		String tipoBusqueda = null;
		COLUMNA colFiltrado = null;

		//Metemos el orden en un hashmap
		LinkedHashMap<COLUMNA, Boolean> orden = creaOrdenacion(columnaOrdenacion, ordenacionAscendente);
		// The ordering is built before filtering, but it is applied only when the list is paged.
		if(in.getTaskSearchCriteria()!= null)
		{
			cadenaBuscada = in.getTaskSearchCriteria().getSearchString();
			tipoBusqueda= in.getTaskSearchCriteria().getTypeSearchsMyTask();
			// When search criteria are given, their workspace field must be present.
			colFiltrado = dameColumna(in.getTaskSearchCriteria().getWorkSpaceField().getId() );
			// On date columns the search value becomes a Date. Unparseable text fails with
			// ERROR_DATE_FORMAT.
			if(colFiltrado.isFecha())
			{
				// SimpleDateFormat keeps mutable state, so it stays local to the call. The
				// expected form is day/month/year with 24-hour time.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				 
				try
				{
					cadenaBuscada = sdf.parse(in.getTaskSearchCriteria().getSearchString()); 
				} 
									
				catch (ParseException e) 
				{
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_DATE_FORMAT.toString());
				}
			}
		}
		
		
		//Obtener Gestores
		com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN[] arrayGestores = in.getOrganizationRoles();
		String[] nombreGestores=null;
		
		//Comprobamos si nos han mandado o varios gestores o un unico gestor
		if(arrayGestores.length!=0 && gestorUnico!=null)
		{
			logger.error("Error en FindTaskbyTaskMailBoxAndOperator solo uno de los criterios de entrada debe estar informado");
			throw new ServicioTareaException(T3_ERRORES.ERROR_ONLY_ONE_CRITERIA.name());
		}
		
		if(arrayGestores.length!=0)
		{
			nombreGestores= new String[arrayGestores.length];
			int i=0;
			for(com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN gestor : arrayGestores)
			{
				// Null operator entries are skipped. They leave trailing null slots in the array,
				// which the loop below ignores.
				if(gestor!=null)
				{
					nombreGestores[i]=gestor.getId().toString();
					i++;
				}
			}
		}
		else
		{
			if(gestorUnico!=null)
			{
				nombreGestores= new String[1];
				nombreGestores[0]=gestorUnico;
			}
		}
		
		ArrayList<TE_Tarea> listaTotal = new ArrayList<TE_Tarea>();
		
		//Obtener tareas del buzon
		if(gestorUnico == null || gestorUnico.length()==0)
		{
			List<TE_Tarea> listaTareasBuzon = opTareasPorGrupo(pagina, tareasPorPagina , nombreBuzon, null, colFiltrado , cadenaBuscada, dameOperacion(tipoBusqueda));
			listaTotal.addAll(listaTareasBuzon);
			
			for(TE_Tarea te_Tarea: listaTareasBuzon)
			{
				te_Tarea.setGestor("");
			}
		}

		//Obtener tareas de los gestores
		for(int i=0;nombreGestores!=null && i<nombreGestores.length;i++)
		{
			
			String gestor = nombreGestores[i];
			if(gestor!=null && gestor.length()!=0)
			{
				 List<TE_Tarea> listaParcial= dameTareasGestorOwnerGroup(gestor, nombreBuzon, null,colFiltrado , cadenaBuscada, dameOperacion(tipoBusqueda));
				 listaTotal.addAll(listaParcial);

				 for(TE_Tarea te_Tarea: listaParcial)
				 {
					 te_Tarea.setGestor(gestor);
				 }
			}
		}
		
		// This is the page position times the page size, for example page 3 with 20 items per page
		// gives 60. If either value is zero, nothing is filtered and the whole merged list is
		// returned.
		int totalElementos = (pagina*tareasPorPagina);
		List<TE_Tarea> listaTareasFiltrada = null;

		if (totalElementos != 0)
		{
			listaTareasFiltrada = filtrarTareas(listaTotal, tareasPorPagina, orden, totalElementos);
		}
		else
		{
			listaTareasFiltrada = listaTotal;
		}
		
		TE_Tarea[] array = null;
		// An empty merged list yields a zero-length array.
		if (listaTotal.size()==0)
		{
			array = new TE_Tarea[0];
		}
		else
		{
			array = listaTareasFiltrada.toArray(new TE_Tarea[listaTareasFiltrada.size()]);
		}
		
		FindTaskByTaskMailBoxAndOperator_OUT out = new FindTaskByTaskMailBoxAndOperator_OUT();
		UserTask_DTO_OUT[] aux = new UserTask_DTO_OUT[array.length];
		// Each task is converted with the request's alarm specification.
		for (int i=0; i<array.length; i++)
			aux[i] = deTaskATaskList_DTO_OUT(array[i],in.getUTSpecAlarms());

		out.setUserTasks(aux);
		
		logger.debug("Fin de metodo findTaskbyTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		return out;
	}
	
	public CompleteTask_OUT completeTask(final CompleteTask_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo completeTask(in), TE_API_Worklist");

		// Every task in the request goes through the TOKEN connection.
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		Task taskAdq;
		boolean tareaemmpty;
		
		//Procesamos las tareas
		for(UserTask_DTO_IN userTask: in.getUserTasks())
		{
			//comprobar atributos
			if(userTask.getTaskTitle()==null || userTask.getTaskTitle().equals(""))
			{
				logger.debug("Metodo completeTask. Detalle: {}", T3_ERRORES.ERROR_TITLE_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TITLE_NULL.name());
			}
			try 
			{
				 // The current task state is fetched so that a task already claimed by another
				 // user is rejected before any update.
				 taskAdq = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(),userTask.getCode());
				 // Si la tarea no esta libre no se puede completar
				 tareaemmpty = tareaLibre(taskAdq);
				 if (!tareaemmpty)
				 {
					 logger.debug("Metodo completeTask=>Tarea ya asignada a otro usuario,no se puede completar TE_API_Worklist");
					 throw new ServicioTareaException(T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO.name());
				 }
			 } 
			 catch (WorkflowErrorMessage e1) 
			 {
				throw new ServicioTareaException(e1,T3_ERRORES.ERROR_COMPLETE_TASK.name(),e1.getFaultInfo().getMessage());
			 }
			
			
			TE_Tarea tarea = new TE_Tarea();
			tarea.setNombreDominio(conexionDominio.getNombreDominio());
			tarea.setIdTarea(userTask.getCode());
	
			logger.debug("Antes de setPayload en metodo completeTask(in), TE_API_Worklist");
		
			Task task = null;
			// The payload overload depends on whether the context information is a DOM Element.
			if (userTask.getContextInformationTask() instanceof Element)
				task = setPayload(tarea, (Element)userTask.getContextInformationTask());
			else
				task = setPayload(tarea, userTask.getContextInformationTask());

			logger.debug("Despues de setPayload en metodo completeTask(in), TE_API_Worklist");
			
			if(task!=null)
			{
			
				logger.debug("Establecemos los valores de la tarea en metodo completeTask(in), TE_API_Worklist");
			
				// The title is always overwritten. Optional fields are set only when present and
				// non-empty, so a blank input never clears an existing value.
				task.setTitle(userTask.getTaskTitle());
			
				if(userTask.getFunctionalIdentifier()!=null && !userTask.getFunctionalIdentifier().equals(""))
				{
					task.setIdentificationKey(userTask.getFunctionalIdentifier());
				}
			
				if(userTask.getCustomString1()!=null && !userTask.getCustomString1().equals(""))
				{
					task.getCustomAttributes().setCustomAttributeString1(userTask.getCustomString1());
				}

				if(userTask.getCustomString2()!=null && !userTask.getCustomString2().equals(""))
				{
					task.getCustomAttributes().setCustomAttributeString2(userTask.getCustomString2());
				}
			
				if(userTask.getCustomDate1()!=null)
				{
					task.getCustomAttributes().setCustomAttributeDate1(getCalendarFromDate(userTask.getCustomDate1()));
				}

				if(userTask.getCustomDate2()!=null)
				{
					task.getCustomAttributes().setCustomAttributeDate2(getCalendarFromDate(userTask.getCustomDate2()));
				}

				if(userTask.getCustomNumber1()!=null)
				{
					task.getCustomAttributes().setCustomAttributeNumber1(userTask.getCustomNumber1().doubleValue());
				}

				if(userTask.getCustomNumber2()!=null)
				{
					task.getCustomAttributes().setCustomAttributeNumber2(userTask.getCustomNumber2().doubleValue());
				}


				try
				{
					logger.debug("Antes de actualizar la tarea en metodo completeTask(in), TE_API_Worklist");
				
					// The outcome call gets the task object returned by updateTask, not the one
					// built locally. A StaleObjectFaultMessage from either call becomes
					// ERROR_UPDATE_OUTCOME_TASK without the cause attached.
					task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
				
					logger.debug("Antes de avanzar en metodo completeTask(in), TE_API_Worklist");
				
					conexionDominio.getTaskService().updateTaskOutcome(conexionDominio.getCtx(), task, userTask.getOutcome());
				
					logger.debug("Despues de avanzar la tarea en metodo completeTask(in), TE_API_Worklist");
				} 
				catch (StaleObjectFaultMessage e) 
				{
					throw new ServicioTareaException(T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name());
				}
				catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) 
				{
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name(),e.getFaultInfo().toString() );
				}
			
				logger.debug("Despues de actualizar la tarea en metodo completeTask(in), TE_API_Worklist");
			}
			else 
			{
				logger.debug("Error al actualizar la tarea en metodo completeTask(in) tarea nula, TE_API_Worklist");
			
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NULL.name());
			}
			
		}
		
		logger.debug("Fin de metodo completeTask(in), TE_API_Worklist");
		
		return null;
	}

	/**
	 * Applies one outcome to all the given task ids in a single service call, using the connection
	 * registered under the given domain name.
	 */
	public boolean completeTasks(List<String> tasksId, String outcome, String domain) throws ServicioTareaException 
	{
		logger.debug("Inicio de metodo completeTasks(tasksId,outcome), TE_API_Worklist");
		
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(domain);

		try 
		{
			return conexionDominio.getTaskService().updateOutcomeOfTasks(conexionDominio.getCtx(), tasksId, outcome);
		}
		catch (StaleObjectFaultMessage e) 
		{
			throw new ServicioTareaException(T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name());
		}
		catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) 
		{
			throw new ServicioTareaException(e,T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name(),e.getFaultInfo().toString());
		}
	}
}
