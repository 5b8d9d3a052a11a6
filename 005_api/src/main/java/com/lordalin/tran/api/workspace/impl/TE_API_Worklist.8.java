package com.lordalin.tran.api.workspace.impl;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.findtasklist.UTSpecAlarm_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTaskSpec_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklistadmin.FindTaskListAdmin_IN;
import com.lordalin.tran.api.workspace.msg.findtasklistadmin.FindTaskListAdmin_OUT;
import com.lordalin.tran.api.workspace.msg.taskblock.TaskBlock_IN;
import com.lordalin.tran.api.workspace.msg.taskblock.TaskBlock_OUT;
import com.lordalin.tran.api.workspace.msg.unlocktask.UnlockTask_IN;
import com.lordalin.tran.api.workspace.msg.unlocktask.UnlockTask_OUT;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.api.workspace.utils.TE_Worklist_Utils;
import com.lordalin.tran.api.workspace.utils.TIPO_CONEXION;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves the worklist operations against the workflow task service. Connections are looked up by
 * the string name of a TIPO_CONEXION value.
 */
public class TE_API_Worklist implements Serializable {

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);
	protected Map<String, TE_ConnectionPointDescriptor> conexiones;

	public FindTaskListAdmin_OUT findTaskListAdmin(FindTaskListAdmin_IN in) throws ServicioTareaException {
		logger.debug("Inicio Metodo findTaskListAdmin, TE_API_Worklist");
		com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_IN[] buzonTareas = in
				.getTaskMailboxes();
		com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_IN[] gestores = in
				.getOrganizationRoles();

		// A request is rejected only when both mailboxes and roles are null or empty. If the
		// mailbox array is non-null, even when it is empty, the mailbox branch runs and any roles
		// are ignored.
		if ((buzonTareas == null || buzonTareas.length == 0) && (gestores == null || gestores.length == 0)) {
			logger.error("Metodo findTaskListAdmin. Detalle: {}",
					T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		}
		Predicate predicado = null;
		if (buzonTareas != null) {
			logger.debug("Metodo findTaskListAdmin =>Tratamos Buzones, TE_API_Worklist");
			FindTaskListAdmin_OUT out = new FindTaskListAdmin_OUT();
			// The output has one entry per requested mailbox, in the same order as the request.
			com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT buzonesOut[] = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT[buzonTareas.length];
			for (int i = 0; i < buzonTareas.length; i++) {
				// Each mailbox query combines the owner group, the ASSIGNED state and the
				// assignees, all built from the same mailbox code.
				predicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, 0,
						buzonTareas[i].getCode());
				predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");

				predicado.addClause(7, TableConstants.WFTASK_ASSIGNEES_COLUMN, 12, buzonTareas[i].getCode());

				logger.debug("Metodo findTaskListAdmin =>Tareas asignadas a buzon..., TE_API_Worklist");
				List<TE_Tarea> listaDeTareas = opTareasMultiHiloAdmin(predicado, AssignmentFilterEnum.ADMIN, null);
				// The task array is sized to the query result, and entries are converted in the
				// order the query returns them.
				com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[] tareasOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[listaDeTareas
						.size()];
				com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT buzonOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT();
				for (int j = 0; j < listaDeTareas.size(); j++) {
					tareasOut[j] = deTaskATaskListAdmin(listaDeTareas.get(j));
				}
				buzonOut.setCode(buzonTareas[i].getCode());
				buzonOut.setUserTasks(tareasOut);
				buzonesOut[i] = buzonOut;

			}
			out.setTaskMailboxes(buzonesOut);
			return out;
		}
		else {
			logger.debug("Metodo findTaskListAdmin =>Tratamos Gestores, TE_API_Worklist");
			FindTaskListAdmin_OUT out = new FindTaskListAdmin_OUT();
			com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT[] gestoresOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT[gestores.length];
			for (int i = 0; i < gestores.length; i++) {
				predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
				predicado.addClause(7, TableConstants.WFTASK_ASSIGNEES_COLUMN, 12,
						gestores[i].getId().toString());
				// The owner group clause is skipped only when the mailbox code is exactly the
				// empty string. A null code still adds the clause with a null value.
				// getTaskMailbox() must not be null for any role.
				if (gestores[i].getTaskMailbox().getCode() == null
						|| !"".equals(gestores[i].getTaskMailbox().getCode())) {
					predicado.addClause(7, TableConstants.WFTASK_OWNERGROUP_COLUMN, 0,
							gestores[i].getTaskMailbox().getCode());
				}
				List<TE_Tarea> listaDeTareas = null;
				logger.debug("Metodo findTaskListAdmin =>Tareas asignadas a gestores..., TE_API_Worklist");
				listaDeTareas = opTareasMultiHiloAdmin(predicado, AssignmentFilterEnum.ADMIN, null);

				com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[] tareasOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[listaDeTareas
						.size()];
				com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT gestorOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT();

				for (int j = 0; j < listaDeTareas.size(); j++) {
					tareasOut[j] = deTaskATaskListAdmin(listaDeTareas.get(j));
				}
				// This must match the test above. An empty code returns the tasks directly on the
				// role, while any other code, null included, wraps them in a mailbox that carries
				// that code.
				if (gestores[i].getTaskMailbox().getCode() != null
						&& "".equals(gestores[i].getTaskMailbox().getCode())) {
					gestorOut.setId(gestores[i].getId());
					gestorOut.setUserTasks(tareasOut);
					gestoresOut[i] = gestorOut;
				} else {
					com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT buzon = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT();

					buzon.setCode(gestores[i].getTaskMailbox().getCode());
					buzon.setUserTasks(tareasOut);
					gestorOut.setId(gestores[i].getId());
					gestorOut.setTaskMailbox(buzon);
					gestoresOut[i] = gestorOut;

				}
			}
			out.setOrganizationRoles(gestoresOut);
			return out;
		}
	}

	/**
	 * Builds the task list entry and sets the alarm flag from the alarm specs that match this
	 * task's activity name.
	 */
	private UserTask_DTO_OUT deTaskATaskList_DTO_OUT(TE_Tarea tarea, UTSpecAlarm_DTO_IN[] utSpecAlarms) {
		UserTask_DTO_OUT out = new UserTask_DTO_OUT();
		out.setAssignmentDate(tarea.getFechaAsignacion());
		out.setCategory(tarea.getCategory());
		out.setCode(tarea.getIdTarea());
		out.setCompletionDate(tarea.getFechaFin());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setCustomDate1(tarea.getFecha1());
		out.setCustomDate2(tarea.getFecha2());
		out.setCustomNumber1(BigDecimal.valueOf(tarea.getNumero1()));
		out.setCustomNumber2(BigDecimal.valueOf(tarea.getNumero2()));
		out.setCustomString1(tarea.getCadena1());
		out.setCustomString2(tarea.getCadena2());
		out.setDomain(tarea.getNombreDominio());
		out.setEstimatedDateOfCompletion(tarea.getFechaInteresada());
		out.setExpiryDate(tarea.getFechaExpiracion());
		out.setFunctionalIdentifier(tarea.getIdentificador());

		// Priority is widened to long as the output type requires.
		out.setPriority((long) tarea.getPrioridad());
		out.setTechnicalIdentifier(tarea.getIdentificadorTecnico());
		out.setStatus(tarea.getEstado());
		out.setTaskTitle(tarea.getTitulo());

		UserTaskSpec_DTO_OUT utSpec = new UserTaskSpec_DTO_OUT();
		utSpec.setTechnicalName(tarea.getActivityName());
		out.setUserTaskSpec(utSpec);
		out.setUpdateDate(tarea.getFechaModificacion());

		out.setHasAlarm(false);

		// The last alarm whose technical name matches the activity decides the flag, so an earlier
		// true result can be overwritten by a later false one. With no match the flag stays false,
		// and a null alarm array throws here.
		for (UTSpecAlarm_DTO_IN alarm : utSpecAlarms) {
			if (tarea.getActivityName() != null && tarea.getActivityName().equals(alarm.getUserTaskSpecTechnicalName())) {
				out.setHasAlarm(
						evaluateAlarm(tarea, alarm.getWorkSpaceFieldId(), alarm.getCondition(), alarm.getValue()));
			}

		}
		return out;
	}

	/**
	 * Same mapping as the other overload but for the mailbox and operator messages, which also
	 * carry the manager as an organization role.
	 */
	private com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT deTaskATaskList_DTO_OUT(
			TE_Tarea tarea, com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UTSpecAlarm_DTO_IN[] utSpecAlarms) {

		com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT out = new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT();
		out.setAssignmentDate(tarea.getFechaAsignacion());
		out.setCategory(tarea.getCategory());
		out.setCode(tarea.getIdTarea());
		out.setCompletionDate(tarea.getFechaFin());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setCustomDate1(tarea.getFecha1());
		out.setCustomDate2(tarea.getFecha2());
		out.setCustomNumber1(BigDecimal.valueOf(tarea.getNumero1()));
		out.setCustomNumber2(BigDecimal.valueOf(tarea.getNumero2()));
		out.setCustomString1(tarea.getCadena1());
		out.setCustomString2(tarea.getCadena2());
		out.setDomain(tarea.getNombreDominio());
		out.setEstimatedDateOfCompletion(tarea.getFechaInteresada());
		out.setExpiryDate(tarea.getFechaExpiracion());
		out.setFunctionalIdentifier(tarea.getIdentificador());
		out.setTechnicalIdentifier(tarea.getIdentificadorTecnico());
		// isNumeric accepts digits only, so "123" becomes 123, while "-5", "1.5" or a blank
		// manager leave the organization role unset.
		if (StringUtils.isNotEmpty(tarea.getGestor()) && StringUtils.isNumeric(tarea.getGestor())) {
			out.setOrganizationRole(
					new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_OUT());
			out.getOrganizationRole().setId(new BigDecimal(tarea.getGestor()));
		}
		out.setPriority((long) tarea.getPrioridad());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setStatus(tarea.getEstado());
		out.setTaskTitle(tarea.getTitulo());
		out.setUpdateDate(tarea.getFechaModificacion());
		out.setUserTaskSpecTechnicalName(tarea.getActivityName());

		out.setHasAlarm(false);

		for (com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UTSpecAlarm_DTO_IN alarm : utSpecAlarms) {
			if (tarea.getActivityName() != null && tarea.getActivityName().equals(alarm.getUserTaskSpecTechnicalName())) {
				out.setHasAlarm(
						evaluateAlarm(tarea, alarm.getWorkSpaceFieldId(), alarm.getCondition(), alarm.getValue()));
			}

		}
		return out;
	}

	/**
	 * Admin listings carry no alarm flag, so alarm specs are not consulted here.
	 */
	private com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT deTaskATaskListAdmin(
			TE_Tarea tarea) {
		com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT out = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT();
		out.setAssignmentDate(tarea.getFechaAsignacion());
		out.setCategory(tarea.getCategory());
		out.setCode(tarea.getIdTarea());
		out.setCompletionDate(tarea.getFechaFin());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setCustomDate1(tarea.getFecha1());
		out.setCustomDate2(tarea.getFecha2());
		out.setCustomNumber1(BigDecimal.valueOf(tarea.getNumero1()));
		out.setCustomNumber2(BigDecimal.valueOf(tarea.getNumero2()));
		out.setCustomString1(tarea.getCadena1());
		out.setCustomString2(tarea.getCadena2());
		out.setDomain(tarea.getNombreDominio());
		out.setEstimatedDateOfCompletion(tarea.getFechaInteresada());
		out.setExpiryDate(tarea.getFechaExpiracion());
		out.setFunctionalIdentifier(tarea.getIdentificador());

		out.setPriority((long) tarea.getPrioridad());
		out.setTechnicalIdentifier(tarea.getIdentificadorTecnico());
		out.setStatus(tarea.getEstado());
		out.setTaskTitle(tarea.getTitulo());

		com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTaskSpec_DTO_OUT utSpec = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTaskSpec_DTO_OUT();
		utSpec.setTechnicalName(tarea.getActivityName());
		out.setUserTaskSpec(utSpec);
		out.setUpdateDate(tarea.getFechaModificacion());
		return out;
	}

	private boolean evaluateAlarm(TE_Tarea tarea, Long fieldId, String condition, String value) {
		int horas = 0;
		// Any missing or empty parameter means no alarm rather than an error.
		if (fieldId == null || condition == null || condition.equals("") || value == null || value.equals("")) {
			return false;
		}

		// fieldId selects the task field the alarm condition is checked against
		switch (fieldId.intValue()) {
		case 1: {
			return TE_Worklist_Utils.evaluateValue(tarea.getTitulo(), value, condition);
		}
		case 2: {
			// The value must parse as an integer for priority comparisons. For example "3" works,
			// but "3.5" is logged and yields false.
			int prioridad = 1;
			try {
				prioridad = Integer.valueOf(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Numero incorrecto de Prioridad");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getPrioridad(), prioridad, condition);
		}
		case 3: {
			try {
				// Date fields take the value as a whole number of hours. A value that does not
				// parse disables the alarm for this task instead of failing the listing.
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaAsignacion(), horas, condition);
		}
		case 4: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaInteresada(), horas, condition);
		}
		case 5: {
			return TE_Worklist_Utils.evaluateValue(tarea.getIdentificador(), value, condition);
		}
		case 6: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaCreacion(), horas, condition);
		}
		case 7: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaExpiracion(), horas, condition);
		}
		case 8: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaModificacion(), horas, condition);
		}
		case 9: {
			return TE_Worklist_Utils.evaluateValue(tarea.getIdentificadorTecnico(), value, condition);
		}
		case 10: {
			return TE_Worklist_Utils.evaluateValue(tarea.getCadena1(), value, condition);
		}
		case 11: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFecha1(), horas, condition);
		}
		case 12: {
			// Custom numbers accept decimals such as "2.5", and both sides are compared as Double.
			double numero = 1.0;
			try {
				numero = Double.valueOf(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Numero incorrecto de Numero personalizado 1");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(Double.valueOf(tarea.getNumero1()), Double.valueOf(numero),
					condition);
		}
		case 13: {
			return TE_Worklist_Utils.evaluateValue(tarea.getCadena2(), value, condition);
		}

		case 14: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFecha2(), horas, condition);
		}
		case 15: {
			double numero = 1.0;
			try {
				numero = Double.valueOf(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Numero incorrecto de Numero personalizado 2");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(Double.valueOf(tarea.getNumero2()), Double.valueOf(numero),
					condition);
		}

		}
		return false;
	}

	public TaskBlock_OUT taskBlock(TaskBlock_IN in) throws ServicioTareaException {
		String id = in.getUserTask().getCode();

		TE_ConnectionPointDescriptor conexionDominio = null;
		// If the TOKEN connection is missing, the null descriptor is dereferenced inside the try
		// below and reported as ERROR_NULL_POINTER. A null user task fails earlier, before the
		// try, and is not wrapped.
		conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		try {
			conexionDominio.getTaskService().acquireTask(conexionDominio.getCtx(), id);
		} catch (NullPointerException npe) {
			throw new ServicioTareaException(npe, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (StaleObjectFaultMessage sofm) {
			throw new ServicioTareaException(sofm, T3_ERRORES.ERROR_ACQUIRING_TASK.name());
		} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage wem) {
			throw new ServicioTareaException(wem, T3_ERRORES.ERROR_ACQUIRING_TASK.name(),
					wem.getFaultInfo().toString());
		}

		return new TaskBlock_OUT();
	}

	public UnlockTask_OUT unlockTask(UnlockTask_IN in) throws ServicioTareaException {

		String idTarea = in.getUserTask().getCode();

		// A single task code takes precedence, and when it is set the massive unlock list is
		// ignored. That task is always sent to the TOKEN connection, while massive items carry
		// their own domain.
		if (idTarea != null) {
			TE_Tarea tarea = new TE_Tarea(idTarea);
			tarea.setNombreDominio(TIPO_CONEXION.TOKEN.toString());
			opDevolverTareaABuzonDeGrupo(tarea);
		} else {
			com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN[] tareas = in.getMassiveUnlockTasks();
			String dominio;
			TE_Tarea tarea = new TE_Tarea();
			// One TE_Tarea instance is reused for every item and overwritten before each call, so
			// opDevolverTareaABuzonDeGrupo must not keep it past the call. A null array of tasks
			// throws here.
			for (com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN massiveUnlockTask_DTO_IN : tareas) {
				dominio = massiveUnlockTask_DTO_IN.getDomain();
				idTarea = massiveUnlockTask_DTO_IN.getCode();

				tarea.setIdTarea(idTarea);
				tarea.setNombreDominio(dominio);
				opDevolverTareaABuzonDeGrupo(tarea);
			}

		}
		return new UnlockTask_OUT();
	}

}
