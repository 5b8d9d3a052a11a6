package com.lordalin.tran.api.workspace.impl;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.lordalin.tran.api.workspace.adaptador.Adapter;
import com.lordalin.tran.api.workspace.adaptador.Ordering;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_Cache;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.api.workspace.utils.TIPO_CONEXION;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import oracle.bpel.services.workflow.task.model.IdentityType;
import oracle.bpel.services.workflow.task.model.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

/**
 * Keeps one connection descriptor per domain name, looked up with
 * conexiones().get(tarea.getNombreDominio()). parametros is transient, so it is not carried
 * through serialization. retornoCoherence returns an empty URL whenever parametros() gives null.
 */
public class TE_API_Worklist implements Serializable{
	
	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

	protected Map<String, TE_ConnectionPointDescriptor> conexiones;

	private transient TE_Parametros parametros;

	/**
	 * Este metodo intenta adquirir la tarea pasada como argumento
	 * 
	 * 
	 * @param tarea Tarea a adquirir
	 * @return Estructura XML de la tarea a adquirir
	 * @throws ServicioTareaException
	 */
	protected Element opAdquirirTarea(TE_Tarea tarea) throws ServicioTareaException {
		
		
		Element payload = null;
		TE_ConnectionPointDescriptor conexionDominio = null;
		Task task = null;
		// Recuperar informacion de conexion y datos de usuario
		boolean adquiridoPorMi = false;
		int asignados = 0;
		int grupos = 0;
		
		conexionDominio = conexiones().get(tarea.getNombreDominio());
		// siempre se coge el task de bpm
		
		
			try {
				task = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(),tarea.getIdTarea());
				asignados = task.getSystemAttributes().getAssigneeUsers().size();
				grupos = task.getSystemAttributes().getAssigneeGroups().size();
			} catch (WorkflowErrorMessage e) {
				
				logger.error("Metodo opAdquirirTarea. Detalle: {}",
						e.getFaultInfo().getMessage());
				
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_BPM.name(),
						e.getFaultInfo().getMessage());
			}
		
		
		logger.debug("Valor de la tarea = " + tarea.getNumTarea() + " asignados= " + asignados + "grupos=" + grupos
				+ " en metodo opAdquirirTarea(tarea), TE_API_Worklist");
		// Exactly one assigned user and no groups skips the acquire call. Only the counts are
		// looked at here, and the payload comes from the task just queried.
		if (asignados == 1 && grupos == 0) {
			// No hace falta adquirir la tarea porque
			// ya la tenemos.
			logger.debug(
					"No hace falta adquirir la tarea ya que asignados == 1 && grupos==0, en metodo opAdquirirTarea(tarea), TE_API_Worklist");

		} else if (task.getSystemAttributes().getAcquiredBy() != null) {
			// estaAdquiridaPorMi queries the task again through getTaskById. It compares
			// acquiredBy with the user taken from this domain's context.
			adquiridoPorMi = estaAdquiridaPorMi(tarea);
			if (!adquiridoPorMi) {
				// lanzar excepcion porque no tenemos permiso para trabajar
				// la tarea.
				logger.error("Metodo opAdquirirTarea. Detalle: {}",
						T3_ERRORES.ERROR_TAREA_BLOQUEADA.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TAREA_BLOQUEADA.name());
			}
			logger.debug("Tarea ya adquirida por el usuario en metodo opAdquirirTarea(tarea), TE_API_Worklist");
		} else {
			logger.debug("Adquirimos la tarea en metodo opAdquirirTarea(tarea), TE_API_Worklist");
			// La tarea no esta adquirida y la adquirimos.
			
				try {
					// The task is replaced by the one acquireTask returns, so the payload below is
					// read from the acquired task.
					task = conexionDominio.getTaskService().acquireTask(conexionDominio.getCtx(), tarea.getIdTarea());
				} catch (NullPointerException e) {
					logger.error("Metodo opAdquirirTarea Detalle: {}",
							T3_ERRORES.ERROR_NULL_POINTER.name(), e);
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
				} catch (StaleObjectFaultMessage e) {
					logger.error("Metodo opAdquirirTarea Detalle: {}",
							T3_ERRORES.ERROR_ACQUIRING_TASK.name(), e
							);
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_ACQUIRING_TASK.name());
				} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
					logger.error("Metodo opAdquirirTarea {} Detalle: {}",
							T3_ERRORES.ERROR_ACQUIRING_TASK.name(), e.getFaultInfo()
							.toString());
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_ACQUIRING_TASK.name(),
							e.getFaultInfo().toString());
				}
			
		}
		// task is either the one queried at the start or the one returned by acquireTask,
		// depending on the branch taken. A task locked by another user never gets here, because of
		// the throw above.
		payload = Adapter.getPayloadAsElement(task);
		logger.debug("Obtenido el payload de la tarea en metodo opAdquirirTarea(tarea), TE_API_Worklist");
		return payload;
	}
	
	
	/**
	 * 
	 * Devuelve una tarea al buzon de grupo.
	 * 
	 * @param tarea Tarea a devolver
	 * @return String Url para devolver al buzon del portal
	 * @throws ServicioTareaException en caso de no poder devolver la tarea
	 * 
	 */
	protected String opDevolverTareaABuzonDeGrupo(TE_Tarea tarea) throws ServicioTareaException {
		TE_ConnectionPointDescriptor conexionDominio = null;
		Task task = null;
		// investigar el estado de la tarea antes de devolverla.
		int asignados = 0;
		int grupos = 0;
		
		logger.debug("Inicio  metodo opDevolverTareaABuzonDeGrupo(tarea), TE_API_Worklist");
				
			try {
				// A domain with no connection gives null here. The first call on it then surfaces
				// as ERROR_NULL_POINTER through the catch below.
				conexionDominio = conexiones().get(tarea.getNombreDominio());
				
				logger.debug("Antes de devolver la tarea al buzon de grupo la tarea en metodo opDevolverTareaABuzonDeGrupo(tarea), TE_API_Worklist");
				task = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(),tarea.getIdTarea());
				asignados = task.getSystemAttributes().getAssigneeUsers().size();
				grupos = task.getSystemAttributes().getAssigneeGroups().size();
				logger.debug("opDevolverTareaABuzonDeGrupo grupos" + grupos);
				logger.debug("opDevolverTareaABuzonDeGrupo usuarios" + asignados);
				// The task is reassigned only when it has at least one assigned user and no
				// groups. In any other state nothing changes, but the return URL is still built.
				if (asignados >= 1 && grupos == 0) {
					
					// A missing or empty owner group leaves nowhere to return the task, so this is
					// rejected with ERROR_RETURN_OWNERGROUP.
					if (task.getOwnerGroup() == null || task.getOwnerGroup().equals("")){
						logger.error("Metodo: opDevolverTareaABuzonDeGrupo. Detalle: {}",
								T3_ERRORES.ERROR_RETURN_OWNERGROUP.name());
						throw new ServicioTareaException(T3_ERRORES.ERROR_RETURN_OWNERGROUP.name());
					}else{
						logger.debug("reasignamos la tarea al buzon:" + task.getOwnerGroup());
						List<String> lGrupos = new ArrayList<String>();
						// The owner group is sent as a one-element list.
						lGrupos.add(task.getOwnerGroup());
	
						opReasignarTareaGrupo(tarea, lGrupos);
					}
				}
					// This is also logged when no reassignment was done.
					logger.debug("Metodo: opDevolverTareaABuzonDeGrupo=> Despues de reasignar la tarea al buzon, TE_API_Worklist");
			
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo: opDevolverTareaABuzonDeGrupo. Detalle: {}",
						e.getFaultInfo().getMessage());
				
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(),
						e.getFaultInfo().getMessage());
			} catch (NullPointerException e) {
				logger.error("Metodo: opDevolverTareaABuzonDeGrupo. Detalle: {}",
						T3_ERRORES.ERROR_NULL_POINTER.name(), e);
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
			} 
		
		logger.debug("Salimos de metodo opDevolverTareaABuzonDeGrupo=> (tarea), TE_API_Worklist");
		return retornoCoherence();
	}
	
	
	/**
	 * Este metodo actualiza y avanza la tarea pasada como argumento
	 * 
	 * 
	 * @param tarea
	 *            Tarea actualizar y avanzar
	 * @param payload
	 *            De la tarea
	 * @param salida
	 *            Es el outcome de la tarea
	 * @return Url de retorno al buzon
	 * @throws ServicioTareaException
	 */ 
	protected String opActualizarTarea(TE_Tarea tarea, Object payload, String salida) throws ServicioTareaException {

		logger.debug("Inicio de metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
		// Recuperar informacion de conexion y datos de usuario

		TE_ConnectionPointDescriptor conexionDominio = null;
		conexionDominio = conexiones().get(tarea.getNombreDominio());
		logger.debug("Antes de setPayload en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
		Task task = null;
		// The instanceof check picks the setPayload overload. A DOM Element goes to its own
		// overload and any other object, including null, goes to the Object one.
		if (payload instanceof Element){
			task = setPayload(tarea, (Element) payload);
		}else{
			task = setPayload(tarea, payload);
		}

		logger.debug("Despues de setPayload en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");

		
			try {
				// A null result from setPayload is reported as ERROR_BPM. This exception is thrown
				// inside the try, but none of the catches below handle it.
				if (task == null) {
					logger.debug("Error al actualizar la tarea o avanzarla en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_BPM.name());
				} else {
					logger.debug("Antes de actualizar la tarea en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					// The task is updated first. updateTaskOutcome then gets the task returned by
					// updateTask, not the one built by setPayload, so the outcome is applied to
					// the state after the update. Stale-object faults map to ERROR_BPM.
					task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
					logger.debug("Despues de actualizar la tarea en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					logger.debug("Antes de avanzar en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					conexionDominio.getTaskService().updateTaskOutcome(conexionDominio.getCtx(), task, salida);
					logger.debug("Despues de avanzar la tarea en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
				}
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo opActualizarTarea(tarea,Object payload,salida) {}", T3_ERRORES.ERROR_BPM.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().toString());
			} catch (NullPointerException e) {
				logger.error("Metodo opActualizarTarea(tarea,Object payload,salida) Detalle:{}",
						T3_ERRORES.ERROR_NULL_POINTER.name(), e);
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo opActualizarTarea(tarea,Object payload,salida), Detalle: {}",
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().toString());
			}
			
		
		logger.debug("Salimos de metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
		return retornoCoherence();
	}
	
	
	/**
	 * 
	 * Da el url de retorno la pagina bpmWorklist maximizado
	 * 
	 * @return String
	 * @throws ServicioTareaException
	 * 
	 */
	private String retornoCoherence() throws ServicioTareaException {
		logger.debug("Inicio de metodo retornoCoherence, TE_API_Worklist");
		// An empty string is returned when there are no parameters.
		String retorno = "";
		if (parametros() != null) {
			// Each call stores the parameters in TE_Cache under a new random key and puts that key
			// in the URL. For example, bpmWorklistBack "/x/back" gives
			// "/x/back?bpmWorklistSecurity=" followed by the 36-character UUID.
			UUID idMessage = UUID.randomUUID(); // La clave de cache se genera
												// aleatoria.
			TE_Cache.putObject(idMessage.toString(), parametros().getParametros());
			retorno = parametros().getBpmWorklistBack();
			retorno = retorno + "?bpmWorklistSecurity=" + idMessage;
		}
		logger.debug("Salimos de metodo retornoCoherence, TE_API_Worklist");
		return retorno;
	}

	protected Task getTaskById(TE_Tarea tarea) throws ServicioTareaException {
		logger.debug("Inicio del metodo getTaskById(tarea), TE_API_Worklist");
		// Recuperar informacion de conexion y datos de usuario
		TE_ConnectionPointDescriptor conexionDominio = null;
		conexionDominio = conexiones().get(tarea.getNombreDominio());

		// Checked here so that an unknown domain gives ERROR_GET_CONNECTION instead of a null
		// pointer further on.
		if (conexionDominio == null) {
			logger.error("Metodo getTaskById. Detalle: {} Dominio: {}", T3_ERRORES.ERROR_GET_CONNECTION.name(), tarea.getNombreDominio());
			throw new ServicioTareaException(T3_ERRORES.ERROR_GET_CONNECTION.name());
		}
		Task task = null;
		
			try {
				logger.debug("Antes de getTaskDetailsById en metodo getTaskByID, TE_API_Worklist");
				task = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(), tarea.getIdTarea());
				logger.debug("Despues de getTaskDetailsById en metodo getTaskById(tarea), TE_API_Worklist");
			} catch (NullPointerException e) {
				logger.error("Metodo getTaskById(tarea) {}", T3_ERRORES.ERROR_NULL_POINTER.name());
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo getTaskById(tarea) {} Detalle: {}", T3_ERRORES.ERROR_GET_TASK_DETAILS_BY_ID.name(), e.getFaultInfo().getMessage());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_GET_TASK_DETAILS_BY_ID.name(),
										e.getFaultInfo().getMessage());
			}
		
		logger.debug("Salimos de metodo getTaskDetailsById en metodo getTaskByID, TE_API_Worklist");
		return task;
	}

	/////////////////////////////////////////
	// Metodos privados, solo se accede desde la propia clase.


	private boolean estaAdquiridaPorMi(TE_Tarea tareaEntrada) throws ServicioTareaException {
		return estaAdquirida(tareaEntrada, true);
	}

	/**
	 * With porMi true this is true only when the connected user holds the task. With porMi false
	 * it is true only when someone else holds it. A task nobody has acquired gives false in both
	 * modes.
	 */
	private boolean estaAdquirida(TE_Tarea tareaEntrada, boolean porMi) throws ServicioTareaException {
		// ojo, siempre se coge el task de bpm
		Task task = getTaskById(tareaEntrada);
		if (task.getSystemAttributes().getAcquiredBy() != null) {
			boolean mia = task.getSystemAttributes().getAcquiredBy().equals(Adapter
					.getUser(conexiones().get(tareaEntrada.getNombreDominio()).getCtx()));
			if (porMi) {
				return mia;
			} else {
				// esta adquirida por otro.
				return !mia;
			}
		}
		return false;
	}

	/**
	 * Este Metodo decide si una tarea esta libre o no.
	 * 
	 * @param tareaEntrada Tarea a comprobar.
	 * @return true si una tarea esta libre y false en caso contrario
	 * @throws ServicioTareaException
	 */
	private boolean tareaLibre(TE_Tarea tareaEntrada) throws ServicioTareaException {

		// A task is free when it has no assigned users, or when the connected user is one of them.
		// Assigned groups are not considered.
		boolean libre = true;
		// ojo, siempre se coge el task de bpm
		Task task = getTaskById(tareaEntrada);
		int asignados = 0;
		asignados = task.getSystemAttributes().getAssigneeUsers().size();
		// resulta interesante comprobar si el usuario lo ha adquirido
		// en ese caso la tarea esta libre para el.
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(tareaEntrada.getNombreDominio());
		if (asignados >= 1) {
			libre = false;
			String usuario_conectado = Adapter.getUser(conexiones().get(conexionDominio.getNombreDominio()).getCtx());
			List<IdentityType> identities = task.getSystemAttributes().getAssigneeUsers();
			for (IdentityType identity : identities) {
				if (identity.getId().equals(usuario_conectado)) {
					libre = true;
				}
			}
		}
		return libre;
	
	}

	/**
	 * Este Metodo decide si una tarea esta libre o no para el Token del usuario.
	 * 
	 * @param task Tarea a comprobar.
	 * @return true si una tarea esta libre y false en caso contrario
	 * @throws ServicioTareaException
	 */
	private boolean tareaLibre(Task task) throws ServicioTareaException {

		boolean libre = true;
		int asignados = 0;
		asignados = task.getSystemAttributes().getAssigneeUsers().size();
		// resulta interesante comprobar si el usuario lo ha adquirido
		// en ese caso la tarea esta libre para el.
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if (asignados >= 1) {
			libre = false;
			String usuario_conectado = Adapter.getUser(conexiones().get(conexionDominio.getNombreDominio()).getCtx());
			List<IdentityType> identities = task.getSystemAttributes().getAssigneeUsers();
			for (IdentityType identity : identities) {
				if (identity.getId().equals(usuario_conectado)) {
					libre = true;
				}
			}
		}
		return libre;
	
	}

	/////
	// METODOS PARA TRABAJAR CON BUZONES DE USUARIO
	/////

	/**
	 * Devuelve las tareas adquiridas por el usuario actual.En caso de un origen o
	 * dominio de informacion devuelve las tareas de todos los orígenes.En caso
	 * contrario se han de proporcionar todas las conexiones necesarias.
	 * 
	 * 
	 * @param pagina numero de la pagina.
	 * @param tareasPorPagina numero de tareas por pagina.
	 * @return Estructura con las tareas del buzón.
	 * @throws ServicioTareaException
	 */

	public List<TE_Tarea> opTareasPorUsuario(int pagina, int tareasPorPagina) throws ServicioTareaException {
		logger.debug("Inicio de metodo opTareasPorUsuario(pagina, tareasPorPagina), TE_API_Worklist");
		return opTareasPorUsuario(pagina, tareasPorPagina, null, null, null, null);
	}

	private List<TE_Tarea> opTareasPorUsuario(int pagina, int tareasPorPagina, LinkedHashMap<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion) throws ServicioTareaException {

		// Delegates with a null user context.
		return opTareasPorUsuario(pagina, tareasPorPagina, orden, columnaFiltrado, valorParametro, operacion,null);
	}

	
	protected List<TE_Tarea> opTareasPorUsuario(int pagina, int tareasPorPagina, LinkedHashMap<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion,String userCTX) throws ServicioTareaException {

		logger.debug(
				"Inicio de metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
		// With exactly one connection, the paging, ordering and filter are handed to
		// opTareasMonoDominio with no group name.
		if (conexiones().size() == 1) {
			logger.debug(
					"Solo tenemos una conexion, en metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			return opTareasMonoDominio(pagina, tareasPorPagina, null, orden, columnaFiltrado, valorParametro, operacion,
					userCTX);
		}

		// This is the number of elements up to the end of the requested page. For example, page 3
		// with 20 per page gives 60. If either argument is 0 the result is 0, and the unpaged list
		// is returned further down.
		int totalElementos = pagina * tareasPorPagina;

		Predicate predicado = null;
		// The filter is applied only when column, value and operation are all given. If some but
		// not all of them are given, an empty list is returned. If none is given, the query runs
		// with no predicate.
		if (ningunoNulo(valorParametro, columnaFiltrado, operacion)) {
			try {
				logger.debug(
						"Antes de creaPredicado en metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				predicado = creaPredicadoFiltrado(null, columnaFiltrado, valorParametro, operacion,userCTX);
				logger.debug(
						"Despues de creaPredicado en metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			} catch (NullPointerException | WorkflowException e) {
				logger.error(
						"Metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_BPM.name());
			}
		} else if (algunoNulo(columnaFiltrado, valorParametro, operacion)
				&& algunoNoNulo(columnaFiltrado, valorParametro, operacion)) {
			return new ArrayList<TE_Tarea>();
		}
		
		// The ordering is sent with the query and is also passed to filtrarTareas below.
		Ordering ordenacion = creaOrdering(orden);
		
		Long start = System.nanoTime();
		List<TE_Tarea> tareasPorBuzon = opTareasPorUsuario(predicado, ordenacion,userCTX);
		Long tiempo = System.nanoTime() - start;
		// Integer division by 1,000,000,000 logs whole seconds, so 1.8 s shows as 1.
		logger.debug("Tiempo opTareasPorUsuario:" + (tiempo / 1000000000));
		// Page 0 or page size 0 returns every task unpaged.
		if (totalElementos == 0) {
			return tareasPorBuzon;
		}
		start = System.nanoTime();
		// filtrarTareas receives the page size, the ordering and the element count up to the end
		// of the requested page.
		tareasPorBuzon = filtrarTareas(tareasPorBuzon, tareasPorPagina, orden, totalElementos);
		tiempo = System.nanoTime() - start;
		logger.debug("Tiempo filtrarTareas:" + (tiempo / 1000000000));
		return tareasPorBuzon;
	}
	

	/////
	// METODOS PARA TRABAJAR CON BUZONES DE GRUPO
	/////

	/**
	 * Devuelve las tareas del buzón no adquiridas.
	 * 
	 * @param pagina numero de la pagina.
	 * @param tareasPorPagina numero de tareas por pagina.
	 * @param nombreGrupo Nombre al cual pertenece el grupo.
	 * 
	 * @return Estructura con las tareas del buzón.
	 * @throws ServicioTareaException
	 */
	public List<TE_Tarea> opTareasPorGrupo(int pagina, int tareasPorPagina, String nombreGrupo)
			throws ServicioTareaException {

		logger.debug(" Inicio de metodo  opTareasPorGrupo(pagina,tarasPorPagina,grupo), TE_API_Worklist");
		return opTareasPorGrupo(pagina, tareasPorPagina, nombreGrupo, null, null, null, null);
	}

	private List<TE_Tarea> opTareasPorGrupo(int pagina, int tareasPorPagina, String nombreGrupo,
			LinkedHashMap<COLUMNA, Boolean> orden, COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion)
			throws ServicioTareaException {

		logger.debug(
				"Inicio de metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
		if (conexiones().size() == 1) {
			logger.debug(
					"Tenemos una sola conexion en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			// Goes through the opTareasMonoDominio overload that takes no user context.
			return opTareasMonoDominio(pagina, tareasPorPagina, nombreGrupo, orden, columnaFiltrado, valorParametro,
					operacion);
		}

		// Same paging rule as in opTareasPorUsuario. For example, page 2 with 10 per page gives
		// 20, and a 0 in either argument means no paging.
		int totalElementos = pagina * tareasPorPagina;
		Predicate predicado = null;
		if (ningunoNulo(valorParametro, columnaFiltrado, operacion)) {
			try {
				logger.debug(
						"Antes de crear el predicado para el filtrado en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				// The group filter is built with the group name and no user context.
				predicado = creaPredicadoFiltrado(nombreGrupo, columnaFiltrado, valorParametro, operacion,null);
				logger.debug(
						"Hemos creado el predicado en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			} catch (NullPointerException | WorkflowException e) {
				logger.error(
						"Error al crear el predicado en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_BPM.name());
			}
		} else if (algunoNulo(columnaFiltrado, valorParametro, operacion)
				&& algunoNoNulo(columnaFiltrado, valorParametro, operacion)) {
			return new ArrayList<TE_Tarea>();
		}

		logger.debug(
				"Antes de opTareasPorGrupo(grupo,predicado) de metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

	

		Long start = System.nanoTime();
		// No Ordering is sent with the group query, so orden only takes effect inside
		// filtrarTareas. When paging is off the list comes back in query order.
		List<TE_Tarea> tareasPorBuzon = opTareasPorGrupo(nombreGrupo, predicado);
		Long tiempo = System.nanoTime() - start;
		logger.debug("Tiempo opTareasPorGrupo:" + (tiempo / 1000000000));
		if (totalElementos == 0) {
			return tareasPorBuzon;
		}
		start = System.nanoTime();
		tareasPorBuzon = filtrarTareas(tareasPorBuzon, tareasPorPagina, orden, totalElementos);
		tiempo = System.nanoTime() - start;
		logger.debug("Tiempo filtrarTareas:" + (tiempo / 1000000000));
		return tareasPorBuzon;
	}

	
}
