package com.lordalin.tran.api.workspace.impl;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.worklist.dto.MailBoxesTasksReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxesTasksResJson;
import com.lordalin.tran.api.worklist.dto.QueryMailbox;
import com.lordalin.tran.api.worklist.dto.UserMailbox;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class TE_API_Worklist implements Serializable {

	/**
	 * Variable Logger
	 */
	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);
	
	/**
	 * Usuario Logueado Transferido por el Front
	 */
	protected String usuario;
	
	/**
	 * Hace el fetch de las tareas, al avanzar pagina o al cambiar algun filtro o la busqueda
	 * Versión Rest, llamando a la API rESTful api-worklist
	 * @param in FindTaskList_IN
	 * @return FindTaskList_OUT
	 * @exception ServicioTareaException
	 */
	public FindTaskList_OUT findTaskListR(final FindTaskList_IN in) throws ServicioTareaException {
						
		logger.debug("inicio Metodo findTaskListR");		
		

		Environment propiedades = EnvironmentProvider.getEnvironment();
		String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
		
		if (urlApiWorklistRest == null) {
			logger.error("No se puede leer variable de entorno de Zookeeper");
			throw new ServicioTareaException("Error en Metodo findTaskListR, no se puede leer la variable de zookeeper: URL de del servicio REST api-Worklist");
		}
		
		
		RestTemplate restTemplate = new RestTemplate(); 
		
		restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
		
		final String uri =  urlApiWorklistRest + "/APIWorkList"
								+ "/getMailboxesTasks";
		
		
		
		MailBoxesTasksReqJson mailBoxesTasksReqJson = new MailBoxesTasksReqJson();
				
		if(in.getPaginationPosition() != null) {
			mailBoxesTasksReqJson.setPageNum(Integer.parseInt(in.getPaginationPosition()));
		} else {
			mailBoxesTasksReqJson.setPageNum(1);
		}
				
		if(in.getPaginationNumberOfItems() != null) {
			mailBoxesTasksReqJson.setPageSize(in.getPaginationNumberOfItems().intValue());
		} else{
			mailBoxesTasksReqJson.setPageSize(1000);
		}
				
		if (in.getOrganizationRole() != null) {
			//Es un rol
			mailBoxesTasksReqJson.setUserMailbox(new UserMailbox());
			mailBoxesTasksReqJson.getUserMailbox().setId(in.getOrganizationRole().getId().toString());
			mailBoxesTasksReqJson.setQueryMailbox(new QueryMailbox());
			mailBoxesTasksReqJson.getQueryMailbox().setId(in.getOrganizationRole().getId().toString());
		} else if (in.getTaskMailbox() == null) {
			logger.error("Metodo findTaskR. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		} else {
			mailBoxesTasksReqJson.setUserMailbox(new UserMailbox());
			//asigna el usuario logueado
			mailBoxesTasksReqJson.getUserMailbox().setId(usuario);
			mailBoxesTasksReqJson.setQueryMailbox(new QueryMailbox());
			mailBoxesTasksReqJson.getQueryMailbox().setId(in.getTaskMailbox().getCode());			
		} 
				
		/* ordenacion */
		String orderClause = "";
		/* criterio de busqueda */
		String cadenaBusqueda = null;
		String tipoBusqueda = null;
		COLUMNA colOrdenacion = null;

		if (in.getWorkSpaceField() != null) {
			colOrdenacion = COLUMNA.getEnumerado(in.getWorkSpaceField().getId());
			orderClause = " ORDER BY "+ colOrdenacion.getColumn().getName();
			if (in.isAscendingOrder())
				orderClause += " ASC ";
			else
				orderClause += " DESC ";
		}
		
		COLUMNA colFiltrado = null;
		String andClause = "";
		
		if (in.getTaskSearchCriteria() != null) {
			colFiltrado = COLUMNA.getEnumerado(in.getTaskSearchCriteria().getWorkSpaceField().getId());
			cadenaBusqueda = in.getTaskSearchCriteria().getSearchString();
			tipoBusqueda = in.getTaskSearchCriteria().getTypeSearchsMyTask();
			andClause = " AND ";

			logger.debug("Metodo findTaskListR: Columna de filtrado:{} Valor:{}",  colFiltrado.getColumn().getName(),cadenaBusqueda);

			// se escapan las comillas simples del literal SQL
			String cadenaEscapada = cadenaBusqueda == null ? null : cadenaBusqueda.replace("'", "''");

			if (colFiltrado.isFecha()) {
				//TODO implementar el sys context  SESSIONTIMEZONE
				andClause += " TO_CHAR("+colFiltrado.getColumn().getName() + ",'DD/MM/YYYY') ='" +cadenaEscapada + "' ";
			} else if (tipoBusqueda.equals(OPERACION.CONTIENE.getSalida())) {
				andClause += " upper(" + colFiltrado.getColumn().getName() + ") LIKE '%" + cadenaEscapada.toUpperCase() 	+ "%' ";
			} else if (tipoBusqueda.equals(OPERACION.IGUAL.getSalida())) {
				andClause += "upper(" + colFiltrado.getColumn().getName() + ") = '" + cadenaEscapada.toUpperCase() + "' ";
			}
			
		}
		
		//filtro por categoria
		if (in.getCategoryTask() != null && in.getCategoryTask().getCategory().equals("SIN CATEGORIA")) {
			andClause += "AND " + TableConstants.WFTASK_CATEGORY_COLUMN + " IS NULL ";
		}
		else if (in.getCategoryTask() != null &&	!in.getCategoryTask().getCategory().equals("")) {
			andClause += "AND " + TableConstants.WFTASK_CATEGORY_COLUMN + " ='" + in.getCategoryTask().getCategory().replace("'", "''") + "' ";
		}
	
		logger.debug("andClause:[{}] , orderClause:[{}]", andClause, orderClause);    
		
		mailBoxesTasksReqJson.setAndClause(andClause);
		mailBoxesTasksReqJson.setOrderBy(orderClause);
		
		// Ahora invoco al servicio de la api-worklist		
		
		HttpHeaders headers = new HttpHeaders();
		
		
		headers.setContentType(MediaType.APPLICATION_JSON);
		
		// parametros formados
		HttpEntity<MailBoxesTasksReqJson> entity = new HttpEntity<MailBoxesTasksReqJson>(mailBoxesTasksReqJson, headers);
		
		logger.debug("...invocando al servicio Rest: {}",uri);
		
		MailBoxesTasksResJson response = null;
		
		try {
			response = restTemplate.postForObject(uri, entity, MailBoxesTasksResJson.class);
		} catch (RestClientException e) {
			logger.error("Metodo findTaskListR {}", T3_ERRORES.ERROR_CALLING_APIREST, e);
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(), e.getMessage());
		}	
				
		FindTaskList_OUT out = new FindTaskList_OUT();
		List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
		
		com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT tC = new com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT();
		if(response != null && response.getTasks() != null) {
			for (com.lordalin.tran.api.worklist.dto.Task task : response.getTasks()) {				
				TE_Tarea tarea = new TE_Tarea();
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
				if (task.getCode() != null){
					tarea.setIdTarea(task.getCode());
				}
				if (task.getTitle() != null){
					tarea.setTitulo(task.getTitle());
				}
				if (task.getActivityName() != null){
					tarea.setActivityName(task.getActivityName());
				}
				if (task.getCustomAttributeString1() != null){
					tarea.setCadena1(task.getCustomAttributeString1());
				}
				if (task.getCustomAttributeString2() != null){
					tarea.setCadena2(task.getCustomAttributeString2());
				}
				if (task.getCustomAttributeNumber1() != null){
					tarea.setNumero1(task.getCustomAttributeNumber1().doubleValue());
				}
				if (task.getCustomAttributeNumber2() != null){
					tarea.setNumero2(task.getCustomAttributeNumber2().doubleValue());
				}
				
				if (task.getCustomAttributeDate1() != null){
					try {						
						tarea.setFecha1(formatter.parse(task.getCustomAttributeDate1()));
					} catch (ParseException e) {
						logger.error("Formato Fecha1 incorrecto {}",  task.getCustomAttributeDate1(), e);
					}
				}
				
				if (task.getCustomAttributeDate2() != null){
					try {						
						tarea.setFecha2(formatter.parse(task.getCustomAttributeDate2()));
					} catch (ParseException e) {
						logger.error("Formato Fecha2 incorrecto {}",  task.getCustomAttributeDate2(), e);
					}
				}
				
				if (task.getState() != null){
					tarea.setEstado(task.getState());
				}
				if (task.getDomain() != null){
					tarea.setNombreDominio(task.getDomain());
				}
				
				if (task.getAssignedDate() != null){
					try {						
						tarea.setFechaAsignacion(formatter.parse(task.getAssignedDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaAsignacion incorrecto {}",  task.getAssignedDate(), e);
					}
				}
				
				if (task.getCreatedDate() != null){
					try {						
						tarea.setFechaCreacion(formatter.parse(task.getCreatedDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaCreacion incorrecto {}",  task.getCreatedDate(), e);
					}
				}
				
				if (task.getPriority() != null){
					tarea.setPrioridad(task.getPriority());
				}
				
				if (task.getIdentificationKey() != null){
					tarea.setIdentificador(task.getIdentificationKey());
				}
				
				if (task.getExpirationDate() != null){
					try {						
						tarea.setFechaExpiracion(formatter.parse(task.getExpirationDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaExpiracion incorrecto {}",  task.getExpirationDate(), e);
					}
				}
				
				if (task.getDueDate() != null){
					try {						
						tarea.setFechaInteresada(formatter.parse(task.getDueDate()));
					} catch (ParseException e) {
						logger.error("Formato Fecha Interesada incorrecto {}",  task.getDueDate(), e);
					}
				}
				
				if (task.getEndDate() != null){
					try {						
						tarea.setFechaFin(formatter.parse(task.getEndDate()));
					} catch (ParseException e) {
						logger.error("Formato Fecha Fin incorrecto {}",  task.getEndDate(), e);
					}
				}
				
				if (task.getOwnerGroup() != null){
					tarea.setGrupoPropietario(task.getOwnerGroup());
				}
				
				if (task.getUpdatedDate() != null){
					try {						
						tarea.setFechaModificacion(formatter.parse(task.getUpdatedDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaModificacion incorrecto {}",  task.getUpdatedDate(), e);
					}
				}
				
				if (task.getCategory() != null){
					tarea.setCategory(task.getCategory());
				}
				
				if (task.getStartTime() != null){
					try {						
						tarea.setStartTime(formatter.parse(task.getStartTime()));
					} catch (ParseException e) {
						logger.error("Formato Fecha de Arranque incorrecto {}",  task.getStartTime(), e);
					}
				}
				
				if (task.getStopTime() != null){
					try {						
						tarea.setStopTime(formatter.parse(task.getStopTime()));
					} catch (ParseException e) {
						logger.error("Formato Fecha de Parada incorrecto {}",  task.getStopTime(), e);
					}
				}
				
				tareas.add(tarea);
			} // final for tarea obtenida
			tC.setTaskCounter(new Long(response.getTaskCount()));
			out.setTaskCounter(tC);
			
			/* hacemos el array OUT */
			UserTask_DTO_OUT[] arrayOUT = new UserTask_DTO_OUT[tareas.size()];
			int i = 0;
			for (TE_Tarea te_Tarea : tareas) {
				arrayOUT[i] = deTaskATaskList_DTO_OUT(te_Tarea, in.getUTSpecAlarms());
				i++;
			}
			out.setUserTasks(arrayOUT);
						
			return out;
		} else {
			//sin tareas en la respuesta
			tC.setTaskCounter(0L);
			out.setTaskCounter(tC);
			logger.debug("final Metodo findTaskListR");
			
			return out;
		}
	
	}	
	
}
