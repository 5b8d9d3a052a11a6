package com.lordalin.tran.api.workspace.impl;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountingTaskMailboxAdmin_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountingTaskMailboxAdmin_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskCounter_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TasksByCategory_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.TaskSearchCriteria_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***********************************************************************************************************************
 * The implementation of the Worklist API.
 **********************************************************************************************************************/
public class TE_API_Worklist implements Serializable {

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

	/***********************************************************************************************************************
	 * Total task counter returned by {@link #findTaskList}.
	 **********************************************************************************************************************/
	protected int numeroTareas = 0;

	private class Contador {
		private int contador;
		{
			// Counters start at 1 because one is only created when a category is first seen, so
			// creating it already counts that first task. For example, three tasks in category "A"
			// give 1, then 2, then 3.
			contador = 1;
		}

		public int getContador() {
			return contador;
		}

		public void incrementaContador() {
			contador++;
		}
	}

	/***********************************************************************************************************************
	 * <b>CountingTaskMailboxAdmin</b>
	 **********************************************************************************************************************/
	public CountingTaskMailboxAdmin_OUT countingTaskMailboxAdmin(CountingTaskMailboxAdmin_IN in)
			throws ServicioTareaException {

		logger.debug("Metodo CountingTaskMailboxAdmin=>Inicio");

		// LinkedHashMap keeps the request order in the output. A repeated code or id keeps its
		// first position but takes the count of its last occurrence. BigDecimal keys compare with
		// scale, so ids 1 and 1.0 are separate entries.
		LinkedHashMap<String, Integer> pamaOutBuzones = new LinkedHashMap<String, Integer>();
		LinkedHashMap<BigDecimal, Integer> pamaOutGestores = new LinkedHashMap<BigDecimal, Integer>();
		com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_IN[] gestores = in.getOrganizationRoles();
		Predicate predicado = null;

		// Both input arrays must be non-null. Empty arrays give empty output arrays.
		for (int i = 0; i < gestores.length; i++) {
			BigDecimal gestor = gestores[i].getId();
			logger.debug("Metodo CountingTaskMailboxAdmin=> llamamos a contarTareasGestor");
			// Each gestor gets a fresh predicate that combines the state ASSIGNED with an assignee
			// clause on the gestor id. Reusing one predicate would pile up clauses from earlier
			// iterations.
			predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
			predicado.addClause(7, TableConstants.WFTASK_ASSIGNEES_COLUMN, 12,
					gestores[i].getId().toString());
			int tareasGestor = contarTareasGestor(gestor.toString(), null, false, predicado, AssignmentFilterEnum.ALL); // el segundo parametro no vale aqui
			pamaOutGestores.put(gestor, tareasGestor);
		}
		com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_IN[] buzones = in.getTaskMailboxes();
		for (int i = 0; i < buzones.length; i++) {
			String buzon = buzones[i].getCode();
			logger.debug("Metodo CountingTaskMailboxAdmin=> llamamos a contarTareasBuzon");
			// For mailboxes the filter also requires the owner group to equal the mailbox code, on
			// top of the state and assignee clauses.
			predicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, 0, buzones[i].getCode());
			predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
			predicado.addClause(7, TableConstants.WFTASK_ASSIGNEES_COLUMN, 12, buzones[i].getCode());
			int tareasBuzon = contarTareasBuzon(buzones[i].getCode(), false, predicado, AssignmentFilterEnum.ALL); // el segundo parametro no vale aqui
			pamaOutBuzones.put(buzon, tareasBuzon);
		}

		ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT> listaOutBuzones = new ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT>();
		ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT> listaOutGestores = new ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT>();

		for (Iterator<Map.Entry<BigDecimal, Integer>> itg = pamaOutGestores.entrySet().iterator(); itg.hasNext();) {
			Map.Entry<BigDecimal, Integer> elemento = itg.next();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT oro = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT num = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			oro.setId(elemento.getKey());
			oro.setCountTask(num);
			listaOutGestores.add(oro);
		}

		for (Iterator<Map.Entry<String, Integer>> itb = pamaOutBuzones.entrySet().iterator(); itb.hasNext();) {
			Map.Entry<String, Integer> elemento = itb.next();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT mb = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT num = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			mb.setCode(elemento.getKey());
			mb.setCountTask(num);
			listaOutBuzones.add(mb);

		}

		CountingTaskMailboxAdmin_OUT out = new CountingTaskMailboxAdmin_OUT();
		out.setOrganizationRoles(listaOutGestores.toArray(new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT[listaOutGestores.size()]));
		out.setTaskMailboxes(listaOutBuzones.toArray(new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT[listaOutBuzones.size()]));

		return out;
	}

	/***********************************************************************************************************************
	 * <b>CountTaskByCategory</b>
	 **********************************************************************************************************************/
	public CountTaskByCategory_OUT countTaskByCategory(CountTaskByCategory_IN in) throws ServicioTareaException {
		com.lordalin.tran.api.workspace.msg.counttaskbycategory.OrganizationRole_DTO_IN gestor = in
				.getOrganizationRole();
		com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskMailbox_DTO_IN buzon = in.getTaskMailbox();
		CountTaskByCategory_OUT out = new CountTaskByCategory_OUT();

		// When both a gestor and a buzon are sent, the gestor wins and the buzon is ignored,
		// whereas findTaskList rejects that combination.
		if (gestor != null) { // tiene categoria para TareasGestor

			LinkedHashMap<String, Contador> categoriasGestor = new LinkedHashMap<String, Contador>();
			logger.debug(" Metodo countTaskByCategory => Inicio opTareasPorUsuario(0, 0)");
			List<TE_Tarea> listaTareasGestor = opTareasPorUsuario(0, 0); // primer parametro simbolico para no
																			// realizar paginacion
			logger.debug("Metodo countTaskByCategory => Fin opTareasPorUsuario(0, 0);");

			for (TE_Tarea te_Tarea : listaTareasGestor) {
				String categoria = te_Tarea.getCategory();
				if (StringUtils.isEmpty(categoria)) {
					categoria = "SIN CATEGORIA";
				}
				// A missing or empty category is stored under "SIN CATEGORIA". findTaskList
				// matches that same label against tasks with an empty category, so the two strings
				// must stay identical.
				if (!categoriasGestor.containsKey(categoria)) { // primera vez para esa categoria
					Contador contador = new Contador();
					categoriasGestor.put(categoria, contador);
				} else {
					categoriasGestor.get(categoria).incrementaContador();
				}
			}

			logger.debug("Metodo countTaskByCategory => Fin for opTareasPorUsuario (TE_Tarea te_Tarea : listaTareasGestor)");

			// The array is sized to the number of distinct categories, and i fills it in the map's
			// insertion order, so categories come out in the order they first appear in the task
			// list.
			TasksByCategory_DTO_OUT[] tCategoryGestor = new TasksByCategory_DTO_OUT[categoriasGestor.size()];

			int i = 0;

			for (Iterator<Map.Entry<String, Contador>> it = categoriasGestor.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Contador> elemento = it.next();
				String categoria = elemento.getKey();
				Contador numero = elemento.getValue();

				TasksByCategory_DTO_OUT tCB = new TasksByCategory_DTO_OUT();
				tCB.setAssignedTasksNumber((long) numero.getContador());
				tCB.setCategory(categoria);

				tCategoryGestor[i] = tCB;
				i++;
			}

			TaskCounter_DTO_OUT tCounter = new TaskCounter_DTO_OUT();
			tCounter.setTasksByCategories(tCategoryGestor);
			out.setTaskCounter(tCounter);

			return out;
		} else if (buzon != null) { // tiene categoria para TareasGrupo
			LinkedHashMap<String, Contador> categoriasBuzon = new LinkedHashMap<String, Contador>();
			logger.debug("Metodo countTaskByCategory => Inicio for opTareasPorGrupo)");
			List<TE_Tarea> tareasGrupo = opTareasPorGrupo(0, 0, buzon.getCode()); // primer parametro
																					// simbolico para
																					// no realizar
																					// paginacion
			for (TE_Tarea te_Tarea : tareasGrupo) {
				String categoria = te_Tarea.getCategory();
				if (StringUtils.isEmpty(categoria)) {
					categoria = "SIN CATEGORIA";
				}
				if (!categoriasBuzon.containsKey(categoria)) { // primera vez para esa categoria
					Contador contador = new Contador();
					categoriasBuzon.put(categoria, contador);
				} else {
					categoriasBuzon.get(categoria).incrementaContador();
				}
			}
			logger.debug("Metodo countTaskByCategory => Fin for opTareasPorGrupo)");
			TasksByCategory_DTO_OUT[] tCategoryBuzon = new TasksByCategory_DTO_OUT[categoriasBuzon.size()];

			int i = 0;
			for (Iterator<Map.Entry<String, Contador>> it = categoriasBuzon.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Contador> elemento = it.next();
				String categoria = elemento.getKey();
				Contador numero = elemento.getValue();
				TasksByCategory_DTO_OUT tCB = new TasksByCategory_DTO_OUT();
				tCB.setAssignedTasksNumber((long) numero.getContador());
				tCB.setCategory(categoria);
				tCategoryBuzon[i] = tCB;
				i++;

			}
			TaskCounter_DTO_OUT tCounter = new TaskCounter_DTO_OUT();
			tCounter.setTasksByCategories(tCategoryBuzon);
			out.setTaskCounter(tCounter);
			return out;
		} else {
			logger.error("Metodo countTaskByCategory. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		}
	}

	/***********************************************************************************************************************
	 * <b>FindTaskList</b>
	 **********************************************************************************************************************/
	public FindTaskList_OUT findTaskList(FindTaskList_IN in) throws ServicioTareaException {
		int paginacionPosicion = 0;
		if (in.getPaginationPosition() != null) {
			// The position must be a decimal integer string. Otherwise Integer.parseInt throws
			// NumberFormatException, which is not wrapped in ServicioTareaException.
			paginacionPosicion = Integer.parseInt(in.getPaginationPosition());
		}
		long paginacionNumElementos = 0;
		if (in.getPaginationNumberOfItems() != null) {
			paginacionNumElementos = in.getPaginationNumberOfItems();
		}
		// The narrowing cast keeps only the low 32 bits. For example, 4294967306 (2^32 + 10)
		// becomes 10.
		int paginacionNumElementosInt = (int) paginacionNumElementos;
		Long columnaOrdenacio = null;
		if (in.getWorkSpaceField() != null) {
			columnaOrdenacio = in.getWorkSpaceField().getId();
		}
		// When the flag is absent it counts as false, that is, not ascending.
		boolean tipoOrdenacion = false;
		if (in.isAscendingOrder() != null) {
			tipoOrdenacion = in.isAscendingOrder();
		}
		com.lordalin.tran.api.workspace.msg.findtasklist.TaskMailbox_DTO_IN buzonTareas = in.getTaskMailbox();
		com.lordalin.tran.api.workspace.msg.findtasklist.OrganizationRole_DTO_IN gestor = in.getOrganizationRole();

		// DATOS PARA EL FILTRADO-busqueda
		TaskSearchCriteria_DTO_IN criteriosBusquedaTareas = in.getTaskSearchCriteria();
		
		Long columnaFiltrado = null;
		Object cadenaBusqueda = null;
		String tipoBusqueda = null;
		COLUMNA colFiltrado = null;
		
		if (criteriosBusquedaTareas != null) {
			// When search criteria are present, their workspace field must be set and must map to
			// a COLUMNA.
			columnaFiltrado = criteriosBusquedaTareas.getWorkSpaceField().getId();
			cadenaBusqueda = criteriosBusquedaTareas.getSearchString();
			tipoBusqueda = criteriosBusquedaTareas.getTypeSearchsMyTask();
			colFiltrado = COLUMNA.getEnumerado(columnaFiltrado);
			//Si la columna por la que se filtra es una FECHA se parsea la cadena a un objeto Date
			if (colFiltrado.isFecha()) {
				// A new formatter is built on each call because SimpleDateFormat is not
				// thread-safe. It is lenient by default, so "31/02/2021" rolls over to 3 March
				// 2021 instead of failing.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				try {
					cadenaBusqueda = sdf.parse(criteriosBusquedaTareas.getSearchString());
				} catch (ParseException e) {
					// Only text that cannot be parsed as dd/MM/yyyy ends up here, reported as
					// ERROR_DATE_FORMAT.
					throw new ServicioTareaException(e, T3_ERRORES.ERROR_DATE_FORMAT.name());
				}
			}
		}

		// END DATOS PARA EL FILTRADO-busqueda

		// En "orden" se guardan los datos para ordenar devueltos por el metodo
		// "creaOrdenacion"
		LinkedHashMap<COLUMNA, Boolean> orden = this.creaOrdenacion(columnaOrdenacio, tipoOrdenacion);

		List<TE_Tarea> listaDeTareas = new ArrayList<TE_Tarea>();

		// Exactly one of buzon or gestor must be present. Both or neither fall through to
		// ERROR_NOBUZONES_NOGESTORES.
		if ((buzonTareas == null) && (gestor != null)) {/*
														 * es una peticion para un gestor (se mostraran
														 * las tareas pendientes asignadas a un gestor, segun
														 * "criteriosBusquedaTareas"(filtrado), ordenadas segun
														 * "orden"(ordenacion) y paginadas segun "paginacionPosicion,
														 * paginacionNumElementos"
														 */
			listaDeTareas = opTareasPorUsuario(paginacionPosicion, paginacionNumElementosInt, orden, colFiltrado, cadenaBusqueda,
					dameOperacion(tipoBusqueda));

		} else if ((buzonTareas != null) && (gestor == null)) {/* es una peticion de un usuario para un Buzon de tareas */

				// TIENE CATEGORIA?
				if (in.getCategoryTask() != null) {
					
					// ¿tiene categoria? (SI)
					if (StringUtils.isNotEmpty(in.getCategoryTask().getCategory())) {
						String category = in.getCategoryTask().getCategory();
						List<TE_Tarea> ListaDeTareasTEMP;			
							// The category filter runs on the page that has already been fetched,
							// so the returned list can be shorter than the requested page size.
							ListaDeTareasTEMP = opTareasPorGrupo(paginacionPosicion, paginacionNumElementosInt,
									buzonTareas.getCode(), orden, colFiltrado, cadenaBusqueda, dameOperacion(tipoBusqueda));
						
						for (TE_Tarea te_Tarea : ListaDeTareasTEMP) {
							// Asking for "SIN CATEGORIA" returns tasks whose category is null or
							// empty, in addition to any task literally labelled that way.
							if (category.equals(te_Tarea.getCategory()) ||
									("SIN CATEGORIA".equals(category) && StringUtils.isEmpty(te_Tarea.getCategory()))) {
								listaDeTareas.add(te_Tarea);
							}
						}
					// ¿tiene categoria? (NO): solo las tareas sin categoria
					} else {
						List<TE_Tarea> ListaDeTareasTEMP = opTareasPorGrupo(paginacionPosicion, paginacionNumElementosInt,
									buzonTareas.getCode(), orden, colFiltrado, cadenaBusqueda, dameOperacion(tipoBusqueda));
						
						for (TE_Tarea te_Tarea : ListaDeTareasTEMP) {
							// A category object with a null or empty category string selects only
							// the uncategorised tasks.
							if (te_Tarea.getCategory() == null || te_Tarea.getCategory().length() == 0) {
								listaDeTareas.add(te_Tarea);
							}
						}
					}
				// NO TIENE CATEGORIA
				} else {
					listaDeTareas = opTareasPorGrupo(paginacionPosicion, paginacionNumElementosInt, buzonTareas.getCode(),
							orden, colFiltrado, cadenaBusqueda, dameOperacion(tipoBusqueda));
				}

		} else { /*
				 * se rellenaron gestor y buzon o no se rellenaron ninguno
				 */
			logger.error(
					"Metodo findTaskList Detalle: se debe rellenar al menos un buzon o un gestor pero no los dos a la vez");
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		}
		FindTaskList_OUT out = new FindTaskList_OUT();
		com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT counter = new com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT();
		//AQUI SE DEBE DEVOLVER EL TOTAL DE TAREAS
		counter.setTaskCounter(new Long(numeroTareas));
		out.setTaskCounter(counter);

		UserTask_DTO_OUT[] arrayOUT = new UserTask_DTO_OUT[listaDeTareas.size()];
		int i = 0;
		// Output positions follow listaDeTareas, which keeps the ordering and paging already
		// applied by the query.
		for (Iterator<TE_Tarea> iterator = listaDeTareas.iterator(); iterator.hasNext();) {
			TE_Tarea te_Tarea = iterator.next();

			arrayOUT[i] = deTaskATaskList_DTO_OUT(te_Tarea, in.getUTSpecAlarms());
			i++;
		}

		out.setUserTasks(arrayOUT);
		return out;

	}

}
