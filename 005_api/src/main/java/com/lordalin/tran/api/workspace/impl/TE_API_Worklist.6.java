package com.lordalin.tran.api.workspace.impl;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.lordalin.tran.api.workspace.adaptador.Adapter;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.adaptador.TaskQueryService;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountingTaskMailBox_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountingTaskMailBox_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.reassigntask.ReassignTask_IN;
import com.lordalin.tran.api.workspace.msg.reassigntask.ReassignTask_OUT;
import com.lordalin.tran.api.workspace.msg.reassigntask.UserTask_DTO_IN;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Counts and reassigns workflow tasks across every configured connection. Counts from each
 * connection are added together into one total.
 */
public class TE_API_Worklist implements Serializable {

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

	protected Map<String, TE_ConnectionPointDescriptor> conexiones;

	private int contarTareasGestor(String idRolGestor, String ownergroup, Boolean vacio, Predicate pred,
			AssignmentFilterEnum opcion) throws ServicioTareaException {
		int resultado = 0;
		// A single connection is counted on the calling thread. With zero connections this takes
		// the multi-thread branch, and newFixedThreadPool rejects a pool size of zero, so at least
		// one connection is expected.
		if (conexiones().size() == 1) {
			// Se ejecutará un solo hilo
			resultado = contarTareasMonoHilo(null, idRolGestor, opcion, ownergroup, vacio, pred);
		} else {
			// Se ejecutará un hilo por cada conexion
			resultado = contarTareasMultiHilo(null, idRolGestor, opcion, ownergroup, vacio, pred);
		}
		return resultado;
	}
	
	/**
	 * The two predicates are joined by logicalOperator. The value -1 is reserved as the marker for
	 * single-predicate tasks in ContarTareasHilo, so it must not be passed here.
	 */
	private int contarTareasMultipredicado(String idRolGestor, Predicate lhsPredicate, Predicate rhsPredicate,
			int logicalOperator, AssignmentFilterEnum opcion) throws ServicioTareaException {
		int resultado = 0;
		if (conexiones().size() == 1) {
			resultado = contarTareasMonoHilo(idRolGestor, opcion, lhsPredicate, rhsPredicate, logicalOperator);
		} else {
			resultado = contarTareasMultiHilo(idRolGestor, opcion, lhsPredicate, rhsPredicate, logicalOperator);
		}
		return resultado;
	}


	private int contarTareasBuzon(String nombreBuzon, Boolean vacio, Predicate pred, AssignmentFilterEnum opcion)
			throws ServicioTareaException {
		int resultado = 0;
		if (conexiones().size() == 1) {
			// Se ejecutará un solo hilo
			resultado = contarTareasMonoHilo(nombreBuzon, null, opcion, null, vacio, pred);
		} else {
			// Se ejecutará un hilo por cada conexion
			resultado = contarTareasMultiHilo(nombreBuzon, null, opcion, nombreBuzon, vacio, pred);
		}
		return resultado;
	}

	/**
	 * One thread per connection, so every connection is queried at the same time and the total is
	 * the sum of all results.
	 */
	private int contarTareasMultiHilo(String nombreBuzon, String nombreGestor, AssignmentFilterEnum filter,
			String ownergroup, Boolean vacio, Predicate pred) throws ServicioTareaException {
		int resultado = 0;
		// para imprimir el nombre del hilo con un nombre mas sencillo
		ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
				.setNameFormat("telco30-worklist-%d").build();
		ExecutorService pool = Executors.newFixedThreadPool(conexiones().size(), namedThreadFactory);
		try {
			Map<String, Future<Integer>> result = new HashMap<String, Future<Integer>>();
			for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
					.iterator(); it.hasNext();) {
				Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
				Callable<Integer> callable = new ContarTareasHilo(entry.getValue(), nombreBuzon, nombreGestor, filter,
						ownergroup, vacio, pred);
				Future<Integer> future = pool.submit(callable);
				result.put(entry.getKey(), future);
			}
			// get() blocks on each future in map order. The sum does not depend on order. The
			// first failure throws, and the remaining futures are never read.
			for (Iterator<Map.Entry<String, Future<Integer>>> it = result.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Future<Integer>> entry = it.next();
				try {
					resultado += entry.getValue().get().intValue();
				} catch (NullPointerException | InterruptedException | ExecutionException e) {
					logger.error("Metodo contarTareasMultiHilo", e);
					throw new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name());
				}
			}
		} finally {
			// shutdown() lets tasks already submitted run to completion even after a failure. It
			// only stops the pool from taking new work, so threads are always released.
			pool.shutdown();
		}
		return resultado;
	}
	
	private int contarTareasMultiHilo(String nombreGestor, AssignmentFilterEnum filter, Predicate lhsPredicate,
			Predicate rhsPredicate, int logicalOperator) throws ServicioTareaException {
		int resultado = 0;
		// para imprimir el nombre del hilo con un nombre mas sencillo
		ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
				.setNameFormat("telco30-worklist-%d").build();
		ExecutorService pool = Executors.newFixedThreadPool(conexiones().size(), namedThreadFactory);
		try {
			Map<String, Future<Integer>> result = new HashMap<String, Future<Integer>>();
			for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
					.iterator(); it.hasNext();) {
				Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
				// This constructor sets logicalOperator, which call() uses to choose the
				// compound-predicate query.
				Callable<Integer> callable = new ContarTareasHilo(entry.getValue(), nombreGestor, 
						filter, lhsPredicate, rhsPredicate, logicalOperator);
				Future<Integer> future = pool.submit(callable);
				result.put(entry.getKey(), future);
			}
			for (Iterator<Map.Entry<String, Future<Integer>>> it = result.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Future<Integer>> entry = it.next();
				try {
					resultado += entry.getValue().get().intValue();
				} catch (NullPointerException | InterruptedException | ExecutionException e) {
					logger.error("Metodo contarTareasMultiHiloPredicadoCompuesto Detalle: {}", T3_ERRORES.ERROR_MULTIHILO.name(), e);
					throw new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name());
				}
			}
		} finally {
			pool.shutdown();
		}
		return resultado;
	}

	private int contarTareasMonoHilo(String nombreBuzon, String nombreGestor, 
			AssignmentFilterEnum filter, String ownergroup, Boolean vacio, Predicate pred)
			throws ServicioTareaException {
		int resultado = 0;
		for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
				.iterator(); it.hasNext();) {
			Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
			resultado += contarTareas(entry.getValue(), nombreBuzon, nombreGestor, filter, ownergroup, vacio, pred);
		}
		return resultado;
	}
	
	private int contarTareasMonoHilo(String nombreGestor, AssignmentFilterEnum filter, Predicate lhsPredicate,
			Predicate rhsPredicate, int logicalOperator) throws ServicioTareaException {
		int resultado = 0;
		for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
				.iterator(); it.hasNext();) {
			Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
			resultado += contarTareasPredicadoCompuesto(entry.getValue(), nombreGestor, 
					filter, lhsPredicate, rhsPredicate, logicalOperator);
		}
		return resultado;
	}

	/**
	 * clase para multi-hilos que realizan consultas en conjunto para obtener el
	 * número de tareas
	 *
	 */
	private class ContarTareasHilo implements Callable<Integer> {
		private final TE_ConnectionPointDescriptor conexion;
		private final String nombreBuzon;
		private final String nombreGestor;
		private final String ownerGroup;
		private final AssignmentFilterEnum filtro;
		private final Boolean categoryEmpty;
		private final Predicate predicate;
		private final Predicate lhsPredicate;
		private final Predicate rhsPredicate;
		private final int logicalOperator;

		/**
		 * Single-predicate form. logicalOperator is set to -1, which is what makes call() use
		 * contarTareas.
		 */
		private ContarTareasHilo(TE_ConnectionPointDescriptor conexion, String nombreBuzon, String nombreGestor,
				AssignmentFilterEnum filter, String ownerGroup, Boolean categoryEmpty, Predicate predicate) {
			super();
			this.conexion = conexion;
			this.nombreBuzon = nombreBuzon;	
			this.filtro = filter;
			this.ownerGroup = ownerGroup;
			this.nombreGestor = nombreGestor;
			this.categoryEmpty = categoryEmpty;
			this.predicate = predicate;
			lhsPredicate = null;
			rhsPredicate = null;
			logicalOperator = -1;
		}
		
		private ContarTareasHilo(TE_ConnectionPointDescriptor conexion, String nombreGestor, AssignmentFilterEnum filter,
				Predicate lhsPredicate, Predicate rhsPredicate, int logicalOperator) {
			super();
			this.conexion = conexion;
			this.nombreBuzon = null;	
			this.filtro = filter;
			this.ownerGroup = null;
			this.nombreGestor = nombreGestor;
			this.categoryEmpty = null;
			this.lhsPredicate = lhsPredicate;
			this.rhsPredicate = rhsPredicate;
			this.logicalOperator = logicalOperator;
			this.predicate = null;
		}

		@Override
		public Integer call() throws ServicioTareaException {
			// -1 selects the single-predicate query. Any other value selects the compound query.
			if (logicalOperator == -1)
				return contarTareas(conexion, nombreBuzon, nombreGestor, filtro, ownerGroup, categoryEmpty, predicate);
			else
				return contarTareasPredicadoCompuesto(conexion, nombreGestor, filtro, lhsPredicate, rhsPredicate, logicalOperator);
		}
	}

	/**
	 * A non-null predicadoOrigen is used as given, and vacio and ownerGroup are then ignored.
	 * Without it, a predicate is built from the mailbox name, or from the manager name if no
	 * mailbox is given, plus an ASSIGNED state clause. vacio must then be non-null, because it is
	 * unboxed.
	 */
	private int contarTareas(TE_ConnectionPointDescriptor conexion, String nombreBuzon, String nombreGestor,
			AssignmentFilterEnum filter, String ownerGroup, Boolean vacio, Predicate predicadoOrigen) throws ServicioTareaException {
		Predicate predicado;
		if (predicadoOrigen != null) {
			predicado = predicadoOrigen;
		} else {
			if (nombreBuzon != null) {
				predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, nombreBuzon);
				predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
			} else {
				predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, nombreGestor);
				predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
			}
			if (vacio)
				predicado.addClause(7, TableConstants.WFTASK_CATEGORY_COLUMN, 21, null);
			if (ownerGroup != null) {
				predicado.addClause(7, TableConstants.WFTASK_OWNERGROUP_COLUMN, 0, ownerGroup);
			}
		}
		int resultado = 0;
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		WorkflowContextType ctx = null;
		// The query runs as the connection's own user when filtering by ALL, when no manager is
		// given, or when the manager already is that user. Otherwise it switches to a context for
		// nombreGestor, and the MY_GROUP and similar filters then apply to that user.
		if ((filter == AssignmentFilterEnum.ALL) || (nombreGestor == null)) {
			// para evitar operaciones de cambio de contexto innecesarias
			ctx = conexion.getCtx();
		} else if (nombreGestor.equals(Adapter.getUser(conexion.getCtx()))) {
			ctx = conexion.getCtx();
		} else {
			try {
				ctx = cambiaCTX(conexion, nombreGestor);
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo contarTareas. {} Detalle: {} ", T3_ERRORES.ERROR_CHANGE_CTX.name(),
						e.getFaultInfo().getMessage());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_CTX.name(), e.getFaultInfo().getMessage());
			}
		}
		try {
			resultado = taskQueryService.countTasks(ctx, filter, null, predicado);
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo contarTareas. {} Detalle{}", T3_ERRORES.ERROR_COUNT_TASK.name(), e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_COUNT_TASK.name(), e.getFaultInfo().getMessage());
		}
		return resultado;
	}

	/**
	 * Same context selection as contarTareas. The two predicates are sent to countTasks unchanged.
	 */
	private int contarTareasPredicadoCompuesto(TE_ConnectionPointDescriptor conexion, String nombreGestor, 
			AssignmentFilterEnum filter, Predicate lhsPredicate, Predicate rhsPredicate, 
			int logicalOperator) throws ServicioTareaException {
		int resultado = 0;
		
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		WorkflowContextType ctx = null;
		if ((filter == AssignmentFilterEnum.ALL) || (nombreGestor == null)) {
			// para evitar operaciones de cambio de contexto innecesarias
			ctx = conexion.getCtx();
		} else if (nombreGestor.equals(Adapter.getUser(conexion.getCtx()))) {
			ctx = conexion.getCtx();
		} else {
			try {
				ctx = cambiaCTX(conexion, nombreGestor);
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo contarTareasPredicadoCompuesto {} Detalle: {}", T3_ERRORES.ERROR_CHANGE_CTX.name(),
						e.getFaultInfo().getMessage());
				// Unlike contarTareas, the fault message is only logged here and not carried in
				// the exception.
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_CTX.name());
			}
		}
		try {
			resultado = taskQueryService.countTasks(ctx, filter, null, lhsPredicate,
					rhsPredicate, logicalOperator);
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo contarTareasPrdicadoCompuesto {} Detalle: {}",T3_ERRORES.ERROR_COUNT_TASK.name(),
					e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_COUNT_TASK.name(), e.getFaultInfo().getMessage());
		}
		return resultado;
	}

	/**
	 * Each task is validated and reassigned in turn. A validation error on a later task throws
	 * after earlier tasks have already been reassigned. An empty task array does nothing.
	 */
	public ReassignTask_OUT reassignTask(ReassignTask_IN in) throws ServicioTareaException {
		UserTask_DTO_IN[] arrayTareas = in.getUserTasks();
		for (int i = 0; i < arrayTareas.length; i++) {
			UserTask_DTO_IN taskList_DTO_IN = arrayTareas[i];
			
			String taskID = taskList_DTO_IN.getCode();
			// Both a null code and an empty code are rejected.
			if (taskID == null || taskID.equals("")) {
				logger.error("Metodo reassignTask. Detalle: {}", T3_ERRORES.ERROR_TASKID_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASKID_NULL.name());
			}
			
			String ownerGroup = null;
			if (taskList_DTO_IN.getOwnerGroup() != null)
				ownerGroup = taskList_DTO_IN.getOwnerGroup().getCode();
			String buzon = null;
			if (taskList_DTO_IN.getTaskMailbox() != null)
				buzon = taskList_DTO_IN.getTaskMailbox().getCode();
			BigDecimal gestor = null;
			if (taskList_DTO_IN.getOrganizationRole() != null)
				gestor = taskList_DTO_IN.getOrganizationRole().getId();
			
			// At least one target is required: a manager id, a mailbox, or both.
			boolean ok = ((gestor != null) || (buzon != null));
			if (!ok) {
				logger.error("Metodo reassignTask. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			}

			String nombreDominio = taskList_DTO_IN.getDomain();
			// StringUtils.isEmpty already treats null as empty, so this rejects both null and "".
			if (nombreDominio == null || StringUtils.isEmpty(nombreDominio)) {
				logger.error("Metodo reassignTask Detalle: {}", T3_ERRORES.ERROR_DOMAIN_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_DOMAIN_NULL.name());
			}

			TE_Tarea teTarea = new TE_Tarea(taskID);
			teTarea.setNombreDominio(nombreDominio);

			ArrayList<String> usuarios = new ArrayList<String>();
			ArrayList<String> grupos = new ArrayList<String>();

			// The manager id is used as a user name via BigDecimal.toString, so an id of 1.0 is
			// sent as "1.0", not "1".
			if (gestor != null)
				usuarios.add(gestor.toString());
			if (buzon != null)
				grupos.add(buzon);
			// The owner group is changed before the reassignment, so the reassignment runs with
			// the new owner group already in place.
			if (ownerGroup != null)
				this.cambiaOwnerGroup(teTarea, ownerGroup);
			this.opReasignarTarea(teTarea, usuarios, grupos);
		}
		
		ReassignTask_OUT out = new ReassignTask_OUT();
		// No hay datos de vuelta
		return out;
	}

	/**
	 * Returns one count per distinct manager id and per distinct mailbox code, in the order they
	 * first appear in the input.
	 */
	public CountingTaskMailBox_OUT countingTaskMailBox(CountingTaskMailBox_IN in) throws ServicioTareaException {
		logger.debug("Metodo countingTaskMailBox=>Inicio");
		// LinkedHashMap keeps input order. A repeated key keeps its first position, and its count
		// is overwritten with the same query result.
		LinkedHashMap<String, Integer> pamaOutBuzones = new LinkedHashMap<String, Integer>();
		// BigDecimal equality includes scale, so ids 1 and 1.0 are separate keys and are counted
		// separately.
		LinkedHashMap<BigDecimal, Integer> pamaOutGestores = new LinkedHashMap<BigDecimal, Integer>();
		OrganizationRole_DTO_IN[] gestores = in.getOrganizationRoles();
		Long inicio = System.nanoTime();
		for (int i = 0; i < gestores.length; i++) {
			BigDecimal gestor = gestores[i].getId();
			logger.debug("Metodo countingTaskMailBox=> llamamos a contarTareasGestor");
			// Managers are counted with MY_GROUP without the empty-category clause. This switches
			// context to the manager unless it is the connection's own user.
			int tareasGestor = contarTareasGestor(gestor.toString(), null, false, null, AssignmentFilterEnum.MY_GROUP);
			pamaOutGestores.put(gestor, tareasGestor);
		}
		Long fin = System.nanoTime();
		// The elapsed time is logged in nanoseconds.
		logger.debug("Tiempo en countingTaskMailBox gestores:{}", (fin - inicio));

		TaskMailbox_DTO_IN[] buzones = in.getTaskMailboxes();
		inicio = System.nanoTime();
		for (int i = 0; i < buzones.length; i++) {
			String buzon = buzones[i].getCode();
			logger.debug("Metodo countingTaskMailBox=> llamamos a contarTareasBuzon");
			// Mailboxes are counted with GROUP as the connection's own user, since no manager name
			// is passed.
			int tareasBuzon = contarTareasBuzon(buzon, false, null, AssignmentFilterEnum.GROUP);
			pamaOutBuzones.put(buzon, tareasBuzon);
		}
		fin = System.nanoTime();
		logger.debug("Tiempo en countingTaskMailBox buzones:{}", (fin - inicio));
		// Salida organizacion
		ArrayList<TaskMailbox_DTO_OUT> listaOutBuzones = new ArrayList<TaskMailbox_DTO_OUT>();
		ArrayList<OrganizationRole_DTO_OUT> listaOutGestores = new ArrayList<OrganizationRole_DTO_OUT>();

		for (Iterator<Map.Entry<BigDecimal, Integer>> itg = pamaOutGestores.entrySet().iterator(); itg.hasNext();) {
			Map.Entry<BigDecimal, Integer> elemento = itg.next();
			OrganizationRole_DTO_OUT oro = new OrganizationRole_DTO_OUT();
			CountTask_DTO_OUT num = new CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			oro.setId(elemento.getKey());
			oro.setCountTask(num);
			listaOutGestores.add(oro);
		}
		// Salida buzones
		for (Iterator<Map.Entry<String, Integer>> itb = pamaOutBuzones.entrySet().iterator(); itb.hasNext();) {
			Map.Entry<String, Integer> elemento = itb.next();
			TaskMailbox_DTO_OUT mb = new TaskMailbox_DTO_OUT();
			CountTask_DTO_OUT num = new CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			mb.setCode(elemento.getKey());
			mb.setCountTask(num);
			listaOutBuzones.add(mb);
		}
		CountingTaskMailBox_OUT out = new CountingTaskMailBox_OUT();
		out.setOrganizationRoles(
				listaOutGestores.toArray(new OrganizationRole_DTO_OUT[listaOutGestores.size()]));
		out.setTaskMailboxes(listaOutBuzones.toArray(new TaskMailbox_DTO_OUT[listaOutBuzones.size()]));
		return out;
	}
}
