package com.lordalin.tran.api.workspace.impl;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.lordalin.tran.api.workspace.adaptador.Adapter;
import com.lordalin.tran.api.workspace.adaptador.Ordering;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TaskQueryService;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import oracle.bpel.services.workflow.task.model.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TE_API_Worklist implements Serializable {

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);
	protected Map<String, TE_ConnectionPointDescriptor> conexiones;
	private int numeroPaginas = 0;
	protected int numeroTareas = 0;
	private boolean multiHilo = false;

	private boolean algunoNulo(Object obj1, Object obj2, Object obj3) {

		return (obj1 == null || obj2 == null || obj3 == null);
	}

	private boolean algunoNoNulo(Object obj1, Object obj2, Object obj3) {

		return (obj1 != null || obj2 != null || obj3 != null);
	}

	private boolean ningunoNulo(Object obj1, Object obj2, Object obj3) {

		return (obj1 != null && obj2 != null && obj3 != null);
	}

	private void seteaNumeroPaginas(int tareasPorBuzon, int tareasPorPagina) {

		// A page size of zero counts as a single page holding everything.
		if (tareasPorPagina == 0) {
			numeroPaginas = 1;
		} else {
			// Ceiling division: 25 tasks at 10 per page gives 2 plus 1 for the remainder, so 3
			// pages. 20 tasks gives exactly 2.
			float numeroPaginasResto = tareasPorBuzon % tareasPorPagina;
			// Redondeamos al siguiente entero si existe resto.
			int numeroPag = tareasPorBuzon / tareasPorPagina;
			if (numeroPaginasResto != 0) {
				numeroPag = numeroPag + 1;
			}
			numeroPaginas = numeroPag;
		}
		// numeroTareas is overwritten on every call, so it always holds the total passed in most
		// recently.
		numeroTareas = tareasPorBuzon;
	}

	protected List<TE_Tarea> filtrarTareas(List<TE_Tarea> tareasPorBuzon, int tareasPorPagina, Map<COLUMNA, Boolean> orden,
			int totalElementos) throws ServicioTareaException {

		logger.debug("Inicio de metodo filtrarTareas, TE_API_Worklist");

		ComparadorTeTarea comparador = new ComparadorTeTarea(orden);
		// tareasPorPagina must be at least 1 here, because PriorityQueue rejects an initial
		// capacity below 1. seteaNumeroPaginas would accept zero, but this constructor runs before
		// it.
		PriorityQueue<TE_Tarea> tareas = new PriorityQueue<TE_Tarea>(tareasPorPagina, comparador);

		seteaNumeroPaginas(tareasPorBuzon.size(), tareasPorPagina);

		// Nos traemos todas las TE_TAREA del grupo
		for (TE_Tarea tarea : tareasPorBuzon) {

			tareas.add(tarea);
			// The queue head is the lowest task by the comparator, so trimming at totalElementos
			// keeps only the best totalElementos tasks. totalElementos is meant to be the page
			// number times tareasPorPagina.
			if (tareas.size() > totalElementos) {
				tareas.poll();
			}
		}
		TE_Tarea result[] = null;
		try {
			if (!tareas.isEmpty()) {
				// Keeps the lowest-ranked page of the retained tasks. With 25 tasks, 10 per page
				// and totalElementos 20, the queue holds 20 and this gives 10, ranks 11 to 20.
				// With totalElementos 30 it holds 25 and gives 5, ranks 21 to 25. Zero or less
				// returns an empty list.
				int elementos = tareas.size() + tareasPorPagina - totalElementos;
				if (elementos > 0) {
					result = new TE_Tarea[elementos];
					// poll returns the lowest first, so filling from the end leaves result sorted
					// from best to worst.
					for (int i = elementos - 1; i >= 0; i--) {
						result[i] = tareas.poll();
					}
				}
			}
		} catch (NullPointerException e) {
			logger.error("Metodo filtrarTareas Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		}

		if (result == null) {
			List<TE_Tarea> listaVacia = new ArrayList<TE_Tarea>();
			logger.debug("Salimos de metodo filtraTareas, TE_API_Worklist");
			return listaVacia;
		}
		logger.debug("Salimos de metodo filtrarTareas, TE_API_Worklist");
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
		return Arrays.asList(result);
	}

	protected List<TE_Tarea> opTareasMonoDominio(int pagina, int tareasPorPagina, String nombreGrupo, Map<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion) throws ServicioTareaException {

		return opTareasMonoDominio(pagina, tareasPorPagina, nombreGrupo, orden, columnaFiltrado, valorParametro, operacion, null);

	}

	protected List<TE_Tarea> opTareasMonoDominio(int pagina, int tareasPorPagina, String nombreGrupo, Map<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion, String userCTX) throws ServicioTareaException {

		logger.debug(
				"Inicio de metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

		// Creamos los objetos necesarios para filtrar las tareas
		Predicate predicado = null;
		int primerResultado = 0;
		int ultimoResultado = 0;
		Ordering ordening = null;

		// Comprobamos que esten todos los parametros de entrada del filtro;
		// si solo faltan algunos no se devuelven tareas
		if (ningunoNulo(columnaFiltrado, valorParametro, operacion)) {
			try {
				logger.debug(
						"Antes de creaPredicadoFiltrado en metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				predicado = creaPredicadoFiltrado(nombreGrupo, columnaFiltrado, valorParametro, operacion, userCTX);
				logger.debug(
						"Despues de creaPredicadoFiltrado en metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

			} catch (NullPointerException | WorkflowException e) {
				logger.error(
						"Error al crear el predicado en metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name());
			}
		} else {
			// A filter with only some of its three parts is treated as invalid and returns no
			// tasks without querying. If all three are null, predicado stays null and the query is
			// unfiltered.
			if (algunoNulo(columnaFiltrado, valorParametro, operacion) && algunoNoNulo(columnaFiltrado, valorParametro, operacion)) {
				return new ArrayList<TE_Tarea>();
			}
		}

		// esta variable sera null si no hay variables de ordenacion
		ordening = creaOrdering(orden);

		// calculos para pintar las tareas correspondientes a la pag actual
		ultimoResultado = tareasPorPagina * pagina;
		// FIXME revisar este +1
		primerResultado = ultimoResultado - tareasPorPagina + 1;
		// FIN calculos

		logger.debug(
				"Antes de metodo opTareasMonoHilo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion) en metodo opTareasMonodominio, TE_API_Worklist");
		List<TE_Tarea> tareasPorBuzon = opTareasMonoHilo(nombreGrupo, predicado, primerResultado, ultimoResultado, ordening, userCTX);
		logger.debug(
				"Despues de metodo opTareasMonoHilo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion) en metodo opTareasMonodominio, TE_API_Worklist");

		// This must run after the query, because getTaskList may refresh numeroTareas with the
		// server count. The page count is then derived from that total.
		seteaNumeroPaginas(numeroTareas, tareasPorPagina);

		logger.debug(
				"Salimos de metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

		return tareasPorBuzon;
	}

	private Ordering creaOrdering(Map<COLUMNA, Boolean> orden) throws ServicioTareaException {

		Ordering ordening = null;
		if (orden == null) {
			return null;
		}

		try {
			Iterator<Map.Entry<COLUMNA, Boolean>> it = orden.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<COLUMNA, Boolean> entry = it.next();
				COLUMNA columna = entry.getKey();
				// Unboxing a null direction throws NullPointerException, which is reported below
				// as ERROR_NULL_POINTER.
				boolean ordenDirecto = entry.getValue();
				// The first entry creates the Ordering and later ones add clauses. Sort precedence
				// therefore follows the map's iteration order, so an ordered map is needed for a
				// predictable sort. An empty map returns null, the same as no map.
				if (ordening == null) {
					ordening = new Ordering(traduceColumnas(columna), ordenDirecto, true);
				} else {
					ordening.addClause(traduceColumnas(columna), ordenDirecto, true);
				}
			}
		} catch (NullPointerException e) {
			logger.error("Metodo creaOrdering. Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name(), e);
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		}
		return ordening;
	}

	protected List<TE_Tarea> opTareasPorUsuario(Predicate predicado, Ordering order, String userCTX) throws ServicioTareaException {

		if (multiHilo) {
			logger.debug("Inicio de metodo opTareasPorusuario(predicado) cuando es multiHilo, TE_API_Worklist");
			return opTareasMultiHilo(null, predicado, order, userCTX);
		} else {
			logger.debug("Inicio de metodo opTareasPorusuario(predicado) cuando NO es multihilo, TE_API_Worklist");
			// Passing 0 and 0 as the result range tells getTaskList to fetch every matching task.
			return opTareasMonoHilo(null, predicado, 0, 0, order, userCTX);
		}
	}

	public List<TE_Task> getTaskHistory(String taskId, String nombreDominio) throws ServicioTareaException {

		List<String> queryColumns = new ArrayList<String>();
		queryColumns.add("TITLE");
		queryColumns.add("STATE");
		queryColumns.add("ASSIGNEES");
		queryColumns.add("APPROVERS");
		queryColumns.add("OWNERGROUP");
		queryColumns.add("CREATEDDATE");
		queryColumns.add("ASSIGNEDDATE");
		queryColumns.add("UPDATEDDATE");
		queryColumns.add("ENDDATE");
		queryColumns.add("STARTTIME");
		queryColumns.add("STOPTIME");
		queryColumns.add("WORKINGDURATION");
		try {

			// nombreDominio must be a key of conexiones(); the history is read with that
			// connection's own context.
			TE_ConnectionPointDescriptor conexionAuxiliar = conexiones().get(nombreDominio);

			List<TE_Task> task = conexionAuxiliar.getTaskQueryService().getTaskHistory(conexionAuxiliar.getCtx(), taskId,
					queryColumns);
			return task;
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo getTaskHistory. {} Detalle {}", T3_ERRORES.ERROR_TASKHISTORY.name(),
					e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_TASKHISTORY.name(), e.getFaultInfo().getMessage());
		}
	}

	private List<TE_Tarea> opTareasPorGrupo(String nombreGrupo, Predicate predicado) throws ServicioTareaException {

		if (multiHilo) {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando es multiHilo, TE_API_Worklist");
			return opTareasMultiHilo(nombreGrupo, predicado, null, null);
		} else {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando NO es multiHilo, TE_API_Worklist");
			return opTareasMonoHilo(nombreGrupo, predicado, 0, 0, null, null);
		}
	}

	private List<TE_Tarea> opTareasMultipredicado(AssignmentFilterEnum filtro, Predicate lhsPredicado, Predicate rhsPredicado,
			int logicalOperator, Ordering order, String gestorId) throws ServicioTareaException {

		if (multiHilo) {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando es multiHilo, TE_API_Worklist");
			return opTareasMultiHilo(filtro, lhsPredicado, rhsPredicado, logicalOperator, order, gestorId);
		} else {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando NO es multiHilo, TE_API_Worklist");
			return opTareasMonoHilo(filtro, lhsPredicado, rhsPredicado, logicalOperator, 0, 0, order, gestorId);
		}
	}

	private List<Task> getTaskList(TE_ConnectionPointDescriptor conexion, Predicate predicate, AssignmentFilterEnum filter, String userCTX)
			throws ServicioTareaException {

		logger.debug("Inicio de metodo getTaskList(conexion,predicado,filtro, cabecera), TE_API_Worklist");

		return getTaskList(conexion, predicate, filter, 0, 0, null, userCTX);
	}

	/**
	 * Gets a context acting for the given user, using the connection's admin context, so the admin
	 * context must be set.
	 */
	private WorkflowContextType cambiaCTX(TE_ConnectionPointDescriptor conexion, String user) throws WorkflowErrorMessage {

		return conexion.getTaskQueryService().authenticateOnBehalfOf(conexion.getCtxAdmin(), user);
	}

	private List<String> queryColumns() {

		List<String> queryColumns = new ArrayList<String>();
		queryColumns.add("TASKID");
		queryColumns.add("TASKNUMBER");
		queryColumns.add("TITLE");
		queryColumns.add("OUTCOME");
		queryColumns.add("PROCESSID");
		queryColumns.add("PROCESSNAME");
		queryColumns.add("CUSTOMATTRIBUTENUMBER1");
		queryColumns.add("CUSTOMATTRIBUTESTRING1");
		queryColumns.add("CUSTOMATTRIBUTEDATE1");
		queryColumns.add("CUSTOMATTRIBUTENUMBER2");
		queryColumns.add("CUSTOMATTRIBUTESTRING2");
		queryColumns.add("CUSTOMATTRIBUTEDATE2");
		queryColumns.add("IDENTIFICATIONKEY");
		queryColumns.add("TASKDEFINITIONID");
		queryColumns.add("STARTDATE");
		queryColumns.add("ENDDATE");
		queryColumns.add("DUEDATE");
		queryColumns.add("COMPOSITEINSTANCEID");
		queryColumns.add("COMPOSITENAME");
		queryColumns.add("COMPOSITEVERSION");
		queryColumns.add("EXPIRATIONDATE");
		queryColumns.add("CATEGORY");
		queryColumns.add("STATE");
		queryColumns.add("OWNERGROUP");
		queryColumns.add("ACTIVITYNAME");
		queryColumns.add("STARTTIME");
		queryColumns.add("STOPTIME");
		queryColumns.add("WORKINGDURATION");
		queryColumns.add("CREATEDDATE");
		queryColumns.add("UPDATEDDATE");
		queryColumns.add("CORRELATIONID");
		queryColumns.add("TASKDISPLAYURL");
		queryColumns.add("FLOW_ID");
		queryColumns.add("CREATOR");
		queryColumns.add("COMPOSITENAME");
		queryColumns.add("COMPOSITEVERSION");
		queryColumns.add("ORIGINALASSIGNEEUSER");
		queryColumns.add("DOMAINID");
		queryColumns.add("UPDATEDBY");
		return queryColumns;
	}

	protected List<Task> getTaskList(TE_ConnectionPointDescriptor conexion, Predicate predicate, AssignmentFilterEnum filter,
			int primerResultado, int ultimoResultado, Ordering orden, String userCTX) throws ServicioTareaException {

		int resultadoFinal = ultimoResultado;

		logger.debug("Inicio de metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		logger.debug(
				"Despues de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Despues de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");

		List<Task> tasks = new ArrayList<Task>();
		try {

			WorkflowContextType ctx = null;

			// A different user gets a context on that user's behalf. A null user or the
			// connection's own user reuses the connection context.
			if (userCTX != null && !userCTX.equals(Adapter.getUser(conexion.getCtx()))) {
				ctx = cambiaCTX(conexion, userCTX);
			} else {
				ctx = conexion.getCtx();
			}

			// A range of 0 and 0 means everything. The matching tasks are counted first and the
			// count becomes the end of the range, so 57 matches queries 0 to 57.
			if (ultimoResultado == 0 && primerResultado == 0) {
				resultadoFinal = taskQueryService.countTasks(ctx, filter, null, predicate);
			}

			List<String> queryColumns = queryColumns();

			List<String> optionalInfo = new ArrayList<String>();
			// Asks the service to also return each task's payload along with the listed columns.
			optionalInfo.add("PAYLOAD");

			tasks = taskQueryService.queryTasks(ctx, queryColumns, optionalInfo, filter, null, predicate, orden, primerResultado,
					resultadoFinal);

			logger.debug("Num de tareas: " + resultadoFinal + " TAM DE TASK " + tasks.size() + " dominio "
					+ conexion.getNombreDominio()
					+ " en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
			// The server-side total is only recorded when exactly one connection exists. With more
			// connections, numeroTareas is left as it was here.
			if (conexiones().size() == 1) {
				logger.debug(
						"Tenemos solo una conexion en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
				numeroTareas = taskQueryService.countTasks(ctx, filter, null, predicate);
			}

			return tasks;
		} catch (NullPointerException e) {
			logger.error("Metodo getTaskList. {} Detalle: Tenemos un dominio innacesible {}", T3_ERRORES.ERROR_NULL_POINTER.name(),
					conexion.getNombreDominio(), e);
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo getTaskList. Detalle: Dominio{} {}", conexion.getNombreDominio(), e.getFaultInfo().getMessage());
			// The fault message from the service is kept in the exception as well as the ERROR_BPM
			// code.
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getMessage());
		}
	}

	protected List<Task> getTaskList(TE_ConnectionPointDescriptor conexion, Predicate lhsPredicate, Predicate rhsPredicate,
			int logicalOperator, AssignmentFilterEnum filter, int primerResultado, int ultimoResultado, Ordering orden, String userCTX)
			throws ServicioTareaException {

		int resultadoFinal = ultimoResultado;

		logger.debug("Inicio de metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		logger.debug(
				"Despues de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Despues de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");

		List<Task> tasks = new ArrayList<Task>();
		try {

			WorkflowContextType ctx = null;

			if (userCTX != null && !userCTX.equals(Adapter.getUser(conexion.getCtx()))) {
				ctx = cambiaCTX(conexion, userCTX);
			} else {
				ctx = conexion.getCtx();
			}

			// Same rule as the single-predicate variant: 0 and 0 means count everything and query
			// up to that count. The two predicates are combined with logicalOperator in both the
			// count and the query.
			if (ultimoResultado == 0 && primerResultado == 0) {
				resultadoFinal = taskQueryService.countTasks(ctx, filter, null, lhsPredicate, rhsPredicate, logicalOperator);
			}

			List<String> queryColumns = queryColumns();

			List<String> optionalInfo = new ArrayList<String>();
			optionalInfo.add("PAYLOAD");

			tasks = taskQueryService.queryTasks(ctx, queryColumns, optionalInfo, filter, null, lhsPredicate, rhsPredicate,
					logicalOperator, orden, primerResultado, resultadoFinal);

			logger.debug("Num de tareas: " + resultadoFinal + " TAM DE TASK " + tasks.size() + " dominio "
					+ conexion.getNombreDominio()
					+ " en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
			// As in the single-predicate variant, the total is only refreshed when there is one
			// connection.
			if (conexiones().size() == 1) {
				logger.debug(
						"Tenemos solo una conexion en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
				numeroTareas = taskQueryService.countTasks(ctx, filter, null, lhsPredicate, rhsPredicate, logicalOperator);
			}

			return tasks;
		} catch (NullPointerException e) {
			logger.error("Metodo getTaskList Multipredicado. Detallete: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo getTaskList Multipredicado. Dominio {} Detalle: {}", conexion.getNombreDominio(),
					e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getMessage());
		}
	}

	private void opEliminarDominio(String nombreDominio) throws ServicioTareaException {

		// Removing a domain also changes conexiones().size(), which decides whether getTaskList
		// updates numeroTareas.
		conexiones().remove(nombreDominio);
	}
}
