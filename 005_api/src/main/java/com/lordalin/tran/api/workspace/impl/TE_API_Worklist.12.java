package com.lordalin.tran.api.workspace.impl;
import com.lordalin.tran.api.workspace.adaptador.Ordering;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.findtaskbyassignment.FindTaskByAssignment_IN;
import com.lordalin.tran.api.workspace.msg.findtaskbyassignment.FindTaskByAssignment_OUT;
import com.lordalin.tran.api.workspace.msg.findtaskbyassignment.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.GetTaskStatsByTimeInterval_IN;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.GetTaskStatsByTimeInterval_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_OUT_1;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskStats_DTO_OUT;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the worklist responses: task statistics per organization role or mailbox over a time
 * interval, and the task list per mailbox.
 */
public class TE_API_Worklist implements Serializable {

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

	public GetTaskStatsByTimeInterval_OUT getTaskStatsByTimeInterval(GetTaskStatsByTimeInterval_IN in)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo getTaskStatsByTimeInterval(in), TE_API_Worklist");

		OrganizationRole_DTO_IN[] gestores = in
				.getOrganizationRoles();/* Buzones y grupos no se cruzan NUNCA */
		TaskMailbox_DTO_IN[] buzones = in
				.getTaskMailboxes();/* Buzones y grupos no se cruzan NUNCA */

		GetTaskStatsByTimeInterval_OUT out = new GetTaskStatsByTimeInterval_OUT();
		// Organization roles take precedence. If both arrays are filled, the mailboxes are ignored
		// and only organization-role stats are returned.
		if (gestores != null && gestores.length > 0) {
			// The output has one slot per input role. Every role either fills its slot or throws,
			// so posSalida always matches the loop position and no slot is left null.
			OrganizationRole_DTO_OUT[] gestoresOut = new OrganizationRole_DTO_OUT[gestores.length];
			int posSalida = 0;
			for (OrganizationRole_DTO_IN gestor : gestores) {
				TaskStats_DTO_OUT stats = new TaskStats_DTO_OUT();
				OrganizationRole_DTO_OUT gestorOut = new OrganizationRole_DTO_OUT();
				// A null or empty id fails the whole request on the first bad role. No partial
				// result is returned.
				if ((gestor.getId() != null) && !gestor.getId().equals("")) {
					if (gestor.getOwnerGroup() != null && gestor.getOwnerGroup().getCode() != null
							&& !gestor.getOwnerGroup().getCode().equals("")) {
						Predicate predicado = null;
						Predicate lhsPredicado = null;
						Predicate rhsPredicado = null;
						/* 7=AND 8=OR 0=IGUAL A 3=MAYOR QUE 4=MENOR QUE */
						int logicalOperator = -1;
						try {
							String ownerGroup = gestor.getOwnerGroup().getCode();
							String gestorId = gestor.getId().toString();

							/* TAREAS ASIGNADAS */
							lhsPredicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, 0,
									ownerGroup);/* Owner Group */
							lhsPredicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 3,
									in.getInterval().getStartDateTime());/* Start Date */
							lhsPredicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 4,
									in.getInterval().getEndDateTime());/* End Date */
							logicalOperator = 7;/* El operador lógico (AND||OR) */

							rhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, 12,
									gestorId.toString());/* AND.Contiene un Assignee */
							rhsPredicado.addClause(8, TableConstants.WFTASK_APPROVERS_COLUMN, 12,
									gestorId.toString());/* O.Contiene un Approver */

							logger.debug(
									"Metodo getTaskStatsByTimeInterval =>Contando Tareas asignadas..., TE_API_Worklist");
							// Assigned count: owner group and assigned date within the interval
							// (lhs), ANDed with the role being an assignee or an approver (rhs).
							int res = this.contarTareasMultipredicado(gestorId.toString(), lhsPredicado, rhsPredicado,
									logicalOperator, AssignmentFilterEnum.ALL);
							stats.setAssignedTasksNumber(new Long(res));

							// ---------------------------

							/* TAREAS COMPLETADAS */
							predicado = new Predicate(TableConstants.WFTASK_APPROVERS_COLUMN, 12,
									gestorId.toString());/* Contiene un Approver */
							// Unlike the assigned count, completed tasks match the role only as
							// approver, not as assignee.
							predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "COMPLETED");/* State */
							predicado.addClause(7, TableConstants.WFTASK_OWNERGROUP_COLUMN, 0, ownerGroup);/* Owner Group */
							predicado.addClause(7, TableConstants.WFTASK_ENDDATE_COLUMN, 3,
									in.getInterval().getStartDateTime());/* Start Date */
							predicado.addClause(7, TableConstants.WFTASK_ENDDATE_COLUMN, 4,
									in.getInterval().getEndDateTime());/* End Date */
							logger.debug(
									"Metodo getTaskStatsByTimeInterval =>Contando Tareas completadas..., TE_API_Worklist");
							res = this.contarTareasGestor(gestorId.toString(), ownerGroup, false, predicado,
									AssignmentFilterEnum.ALL);
							stats.setCompletedTasksNumber(new Long(res));

							// ---------------------------

							/* TAREAS PENDIENTES */

							res = 0;
							// PREDICADO1:
							lhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, 12,
									gestorId.toString());/* Contiene un Assignee */
							lhsPredicado.addClause(7, TableConstants.WFTASK_OWNERGROUP_COLUMN, 0, ownerGroup);/* Owner Group */
							lhsPredicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 5,
									in.getInterval().getEndDateTime());/* Assigned Date {AND} */
							// Both states go into a single clause as one array value.
							String states[] = new String[2];
							states[0] = "STALE";
							states[1] = "WITHDRAWN";
							lhsPredicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 10, states);/* state */

							// PREDICADO2:
							logicalOperator = 7;/* El operador lógico (AND||OR) */
							rhsPredicado = new Predicate(TableConstants.WFTASK_ENDDATE_COLUMN, 2,
									in.getInterval().getEndDateTime());/* End Date {OR} */
							rhsPredicado.addClause(8, TableConstants.WFTASK_ENDDATE_COLUMN, 21, null);/* End Date (NULL) */

							logger.debug(
									"Contando Tareas pendientes...con assignees, TE_API_Worklist");
							// Pending count: the lhs filters on assignee, owner group, assigned
							// date and the two states. It is ANDed with the end-date clause, or
							// with no end date at all, so tasks still open are counted.
							res = this.contarTareasMultipredicado(gestorId.toString(), lhsPredicado, rhsPredicado,
									logicalOperator, AssignmentFilterEnum.ALL);
							stats.setNonCompletedTasksNumber(new Long(res));

							// meto el stats en la respuesta
							gestorOut.setTaskStats(stats);
							gestorOut.setId(gestor.getId());

							// ---------------------------
							// Calculando activityStart, activityEnd y effectiveTimeWork para
							// rellenar el resto de parametros de salida del Servicio

							// Primero obtengo todas las posibles tareas pertenecientes al gestor,
							// que abarquen al periodo del intervalo
							lhsPredicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, 0,
									ownerGroup);/* Owner Group */
							lhsPredicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 4,
									in.getInterval().getEndDateTime());/* Assigned Date <= End Date */

							logicalOperator = 7;/* El operador lógico (AND||OR) */

							rhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, 12,
									gestorId.toString());/* Contiene un Assignee */
							rhsPredicado.addClause(8, TableConstants.WFTASK_APPROVERS_COLUMN, 12,
									gestorId.toString());/* Contiene un Approver */

							/*
							 * Ordeno la lista en funcion de la fecha(mas antigua a mas reciente),
							 * para que la primera tarea que se cargue en la listaDeTareas, sea la
							 * mas antigua(que sera la que podria coger como activityStart) y la
							 * ultima , que podria ser la que le puedo asignar como activityEnd
							 */
							Map<COLUMNA, Boolean> orden = new LinkedHashMap<>();
							// A LinkedHashMap keeps the order in which keys are inserted, so each
							// added sort column applies in that order. UPDATED_DATE ascending puts
							// the oldest task first.
							orden.put(COLUMNA.UPDATED_DATE, true);
							Ordering ordenacion = this.creaOrdering(orden);

							/*
							 * Llamando a operacion interna que filtra las tareas por multipredicado
							 */
							logger.debug(
									"Llamando a opTareasMultipredicado para saber inicio de actividad..., TE_API_Worklist");
							// This lookup uses MY_GROUP, while the counts above use ALL.
							List<TE_Tarea> tareas = this.opTareasMultipredicado(AssignmentFilterEnum.MY_GROUP, lhsPredicado,
									rhsPredicado, logicalOperator, ordenacion, gestorId.toString());

							// The fecha_aux_* values are not reset per task. If a task's history
							// has no start or stop time, the previous task's value is compared
							// again, which leaves the minimum and maximum unchanged.
							Date fecha_aux_min_start = null;
							// The start is seeded with the interval end, and any earlier history
							// start replaces it at the comparison below.
							Date fecha_min_start = in.getInterval().getEndDateTime();// Consideramos que al menos en esta fecha
																						// empezo la actividad del gestor
																						// ,si no encuentro otra mejor.
							Date fecha_aux_max_end = null;
							// The end is seeded with the interval start, or with the current time
							// if that is null. Any later history stop replaces it.
							Date fecha_max_end = in.getInterval().getStartDateTime();// Consideramos que al menos en esta
																						// fecha termino la actividad del
																						// gestor ,si no encuentro otra
																						// mejor.
							if (fecha_max_end == null)
								fecha_max_end = new Date();
							Long duration = 0L;
							Long duration_aux = 0L;
							boolean hay_stop = false;
							for (TE_Tarea tarea : tareas) {
								// A null working duration adds nothing to the total.
								if (tarea.getWorkingDuration() != null)
									duration += tarea.getWorkingDuration();
								// Las tareas STALE no cuentan para activityStart y activityEnd
								if (tarea.getEstado().equals("STALE") && !tarea.getEstado().equals("WITHDRAWN")) {
									continue;
								}
								// Calculamos el activityStart y activityEnd
								List<TE_Task> tasks = this.getTaskHistory(tarea.getIdTarea(),
										tarea.getNombreDominio());
								// The history is sorted by TE_Task's natural order. The loop below
								// keeps the last non-null start and stop time in that order, not
								// the earliest or latest.
								Collections.sort(tasks);
								for (TE_Task tarea_his : tasks) {

									if (tarea_his.getTask().getSystemAttributes().getStartTime() != null) {
										fecha_aux_min_start = tarea_his.getTask().getSystemAttributes().getStartTime()
												.toGregorianCalendar().getTime();
									}
									if (tarea_his.getTask().getSystemAttributes().getStopTime() != null) {
										hay_stop = true;
										fecha_aux_max_end = tarea_his.getTask().getSystemAttributes().getStopTime()
												.toGregorianCalendar().getTime();
									}
									if (tarea_his.getTask().getSystemAttributes().getWorkingDuration() != null) {
										duration_aux += tarea_his.getTask().getSystemAttributes().getWorkingDuration()
												.longValue();
									}
								}
								if (fecha_aux_min_start != null)
									if (fecha_min_start.after(fecha_aux_min_start))
										fecha_min_start = fecha_aux_min_start;
								if (fecha_aux_max_end != null)
									if (fecha_max_end.before(fecha_aux_max_end))
										fecha_max_end = fecha_aux_max_end;

							}
							// hay_stop is shared across all tasks. The interval end replaces the
							// computed end only when no history entry of any task had a stop time.
							if (!hay_stop)
								fecha_max_end = in.getInterval().getEndDateTime();
							// A zero total duration clears both activity dates even when history
							// entries were found. For example, tasks whose working durations are
							// all null or 0 give null start, null end and 0 effective time.
							if (duration == 0) {
								fecha_min_start = null;
								fecha_max_end = null;
							}

							gestorOut.setActivityStartDate(fecha_min_start);
							gestorOut.setActivityEndDate(fecha_max_end);
							gestorOut.setEffectiveTimeWork(duration);
							TaskMailbox_DTO_OUT_1 ownerGroupO = new TaskMailbox_DTO_OUT_1();
							ownerGroupO.setCode(gestor.getOwnerGroup().getCode());
							gestorOut.setOwnerGroup(ownerGroupO);

							gestoresOut[posSalida] = gestorOut;
							posSalida++;
						} catch (NullPointerException e) {
							logger.debug(
									"Metodo getTaskStatsByTimeInterval =>Error en  metodo getTaskStatTimeByInterval,NullPointer, TE_API_Worklist");
							throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
						}
						/* Si no viene código de buzón o es vacío */
					} else {
						logger.debug(
								"Metodo getTaskStatsByTimeInterval => Codigo de Gestor a null o vacio, TE_API_Worklist");
						throw new ServicioTareaException(T3_ERRORES.ERROR_OWNERGROUP_NULL.name());
					}
					/* Si no viene id de gestor o es vacío */
				} else {
					logger.debug(
							"Metodo getTaskStatsByTimeInterval =>  Codigo de Gestor a null o vacio, TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_GESTOR_NULL.name());
				}

			}

			logger.debug("Fin de metodo getTaskStatsByTimeInterval(Gestores), TE_API_Worklist");
			out.setOrganizationRoles(gestoresOut);
			return out;
			/****** BUZONES *************************************************************************** */
		} else if (buzones != null && buzones.length > 0) {
			// As with roles, each mailbox either fills its slot or throws, so the array has no
			// null slots.
			TaskMailbox_DTO_OUT[] buzonesOut = new TaskMailbox_DTO_OUT[buzones.length];
			int posSalida = 0;
			for (TaskMailbox_DTO_IN buzon : buzones) {

				TaskStats_DTO_OUT stats = new TaskStats_DTO_OUT();
				if (buzon.getCode() != null && !buzon.getCode().equals("")) {
					Predicate predicado = null;
					Predicate lhsPredicado = null;
					Predicate rhsPredicado = null;

					try {
						/* TAREAS ASIGNADAS */
						predicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, 0,
								buzon.getCode());/* Owner Group */
						predicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 3,
								in.getInterval().getStartDateTime());/* Start Date */
						predicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 4,
								in.getInterval().getEndDateTime());/* End Date */

						logger.debug(
								"Metodo getTaskStatsByTimeInterval =>Contando Tareas asignadas por buzon..., TE_API_Worklist");
						// Mailbox counts filter by owner group only; no assignee or approver
						// clause applies.
						int res = this.contarTareasBuzon(buzon.getCode(), false, predicado, AssignmentFilterEnum.ALL);
						stats.setAssignedTasksNumber(new Long(res));

						// ---------------------------

						/* TAREAS COMPLETADAS */
						predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0,
								"COMPLETED");/* State */
						predicado.addClause(7, TableConstants.WFTASK_OWNERGROUP_COLUMN, 0,
								buzon.getCode());/* Owner Group */
						predicado.addClause(7, TableConstants.WFTASK_ENDDATE_COLUMN, 3,
								in.getInterval().getStartDateTime());/* Start Date */
						predicado.addClause(7, TableConstants.WFTASK_ENDDATE_COLUMN, 4,
								in.getInterval().getEndDateTime());/* End Date */

						logger.debug(
								"Metodo getTaskStatsByTimeInterval =>Contando Tareas completadas..., TE_API_Worklist");
						res = this.contarTareasBuzon(buzon.getCode(), false, predicado, AssignmentFilterEnum.ALL);
						stats.setCompletedTasksNumber(new Long(res));

						// ---------------------------

						/* TAREAS PENDIENTES */

						// PREDICADO1:
						lhsPredicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, 0,
								buzon.getCode());/* Owner Group */
						lhsPredicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 5,
								in.getInterval().getEndDateTime());/* Assigned Date. */

						// PREDICADO2:
						int logicalOperator = 7;/* El operador lógico (AND||OR) */
						rhsPredicado = new Predicate(TableConstants.WFTASK_ENDDATE_COLUMN, 2,
								in.getInterval().getEndDateTime());/* End Date {OR} */
						rhsPredicado.addClause(8, TableConstants.WFTASK_ENDDATE_COLUMN, 21,
								null);/* End Date (NULL) */

						logger.debug("Contando Tareas pendientes..., TE_API_Worklist");
						// Same pending rule as for roles, but without assignee or state filters.
						res = this.contarTareasMultipredicado(buzon.getCode(), lhsPredicado, rhsPredicado,
								logicalOperator, AssignmentFilterEnum.ALL);
						stats.setNonCompletedTasksNumber(new Long(res));

						TaskMailbox_DTO_OUT buzonOut = new TaskMailbox_DTO_OUT();
						buzonOut.setCode(buzon.getCode());
						buzonOut.setTaskStats(stats);
						buzonesOut[posSalida] = buzonOut;
						posSalida++;
					} catch (NullPointerException e) {
						logger.debug(
								"Metodo getTaskStatsByTimeInterval =>Error en  metodo contarTareasBuzon(grupo,false,predicado), TE_API_Worklist");
						throw new ServicioTareaException(e, T3_ERRORES.ERROR_COUNT_TASK_MAILBOX.name());
					}

				} else {
					logger.debug(
							"Metodo getTaskStatsByTimeInterval =>  Codigo de Buzon a null o vacio, TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_MAILBOX_NULL.name());
				}

			}
			logger.debug("Fin de metodo getTaskStatsByTimeInterval( Buzones), TE_API_Worklist");
			out.setTaskMailboxes(buzonesOut);
			return out;
			/* Ni buzones ni gestores, o nulos o vacíos -> error */
		} else {
			logger.debug(
					"Metodo getTaskStatsByTimeInterval =>  No vienen ni buzones ni gestores, TE_API_Worklist");
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());

		}

	}

	/*
	 * Obtiene las tareas de uno o varios buzones y, por cada tarea, el nombre de dominio, el
	 * código, el contexto y el identificador funcional
	 */
	public FindTaskByAssignment_OUT findTaskByAssignment(FindTaskByAssignment_IN in) throws ServicioTareaException {
		logger.debug("Inicio  metodo findTaskByAssignment, TE_API_Worklist");

		// The output keeps the input mailbox order, one entry per mailbox, with no check on the
		// mailbox code.
		com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT[] taskMailboxes = new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT[in.getTaskMailboxesLength()];
		/* Cada buzón */
		for (int i = 0; i < in.getTaskMailboxesLength(); i++) {
			com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT taskMailbox = new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT();
			List<TE_Tarea> listaDeTareas = this.opTareasPorGrupo(0, 0, in.getTaskMailboxes(i).getCode());
			logger.debug("Metodo findTaskByAssignment: Para el buzon " + in.getTaskMailboxes(i).getCode() + " se han obtenido :"
					+ listaDeTareas.size() + " tareas");
			// An empty task list gives an empty array for that mailbox. Tasks keep the order
			// returned by opTareasPorGrupo.
			UserTask_DTO_OUT[] userTasksOut = new UserTask_DTO_OUT[listaDeTareas.size()];
			/* Cada tarea del buzón */
			for (int j = 0; j < listaDeTareas.size(); j++) {
				UserTask_DTO_OUT userTaskOut = new UserTask_DTO_OUT();
				userTaskOut.setCode(listaDeTareas.get(j).getIdTarea());
				userTaskOut.setDomain(listaDeTareas.get(j).getNombreDominio());
				userTaskOut.setContextInformationTask(listaDeTareas.get(j).getPayLoad());
				userTaskOut.setFunctionalIdentifier(listaDeTareas.get(j).getIdentificador());
				userTasksOut[j] = userTaskOut;
			}

			taskMailbox.setCode(in.getTaskMailboxes(i).getCode());
			taskMailbox.setUserTasks(userTasksOut);
			taskMailboxes[i] = taskMailbox;
		}
		FindTaskByAssignment_OUT out = new FindTaskByAssignment_OUT();
		out.setTaskMailboxes(taskMailboxes);
		logger.debug("Fin  metodo findTaskByAssignment, TE_API_Worklist");
		return out;
	}

}
