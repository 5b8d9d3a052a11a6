package com.lordalin.tran.api.workspace.impl;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.lordalin.tran.api.workspace.adaptador.Adapter;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountingTaskOperator_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountingTaskOperator_OUT;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_IN;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_OUT;
import com.lordalin.tran.api.workspace.msg.openusertask.OpenUserTask_IN;
import com.lordalin.tran.api.workspace.msg.openusertask.OpenUserTask_OUT;
import com.lordalin.tran.api.workspace.msg.starttask.StartTask_IN;
import com.lordalin.tran.api.workspace.msg.starttask.StartTask_OUT;
import com.lordalin.tran.api.workspace.msg.taskupdate.TaskUpdate_IN;
import com.lordalin.tran.api.workspace.msg.taskupdate.TaskUpdate_OUT;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.api.workspace.utils.TIPO_CONEXION;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.GregorianCalendar;
import java.util.Map;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import oracle.bpel.services.workflow.task.model.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

/**
 * Worklist operations over the BPM task services, reached through the domain connections held in
 * conexiones; the logger is static and so is not part of the serialized state.
 */
public class TE_API_Worklist implements Serializable {

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

	/**
	 * Conexiones a los dominios.
	 */
	protected Map<String, TE_ConnectionPointDescriptor> conexiones;

	/**
	 * Returns the task's display URL together with the domain URL and the connection token, so the
	 * caller has all three needed to open the task in its domain.
	 */
	public OpenUserTask_OUT openUserTask(OpenUserTask_IN in) throws ServicioTareaException {
		String urlUT = null;
		String token = null;
		String domainURL = null;
		String tareaID = in.getUserTask().getCode();
		TE_Tarea tarea = new TE_Tarea();
		tarea.setIdTarea(tareaID);
		tarea.setNombreDominio(in.getUserTask().getDomain());
		TE_ConnectionPointDescriptor conexionAuxiliar = null;
		OpenUserTask_OUT out = new OpenUserTask_OUT();
		// The ownership check runs before any connection lookup, so a task assigned to another
		// user fails without querying the domain.
		if (!tareaLibre(tarea)) {
			logger.error("Metodo openUserTask. Detalle: {}",
					T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO.name());
		}
		try {
			// The connection is chosen by the task's domain name; an unknown domain yields null
			// here, and the resulting NullPointerException is reported as ERROR_NULL_POINTER by
			// the catch below.
			conexionAuxiliar = conexiones().get(tarea.getNombreDominio());
			Task task = conexionAuxiliar.getTaskQueryService().getTaskDetailsById(conexionAuxiliar.getCtx(),
					tarea.getIdTarea());
			token = conexionAuxiliar.getCtx().getToken();
			domainURL = conexionAuxiliar.getUrlDominio();
			urlUT = Adapter.getTaskDisplayURL(task);
		} catch (NullPointerException e) {
			logger.error("Metodo openUserTask =>Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo openUserTask =>Detalle: {}", e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_TASK_URL.name(), e.getFaultInfo().getMessage());
		}

		out.setOpenTaskURL(urlUT);
		out.setDomainURL(domainURL);
		out.setToken(token);
		return out;
	}

	/**
	 * Counts tasks per organization role. The output array keeps the input's length and order, so
	 * entry i always answers role i.
	 */
	public CountingTaskOperator_OUT countingTaskOperator(CountingTaskOperator_IN in) throws ServicioTareaException {
		String ownerGroup = null;

		// A null or empty mailbox code does not fail; it only drops the owner-group restriction
		// from every count.
		if (in.getTaskMailbox() == null || in.getTaskMailbox().getCode() == null
				|| in.getTaskMailbox().getCode().equals("")) {
			logger.debug(
					"Metodo countingTaskOperator=>Buzon viene a null o vacio la cuenta de tareas no tendrá en cuenta el ownerGroup, TE_API_Worklist");
			ownerGroup = null;
		} else {
			ownerGroup = in.getTaskMailbox().getCode();
		}
		// At least one role is required; null and an empty array are rejected alike.
		if (in.getOrganizationRoles() == null || in.getOrganizationRoles().length == 0) {
			logger.debug("Metodo countingTaskOperator=>Lista de Gestores viene a null o vacia, TE_API_Worklist");
			throw new ServicioTareaException(T3_ERRORES.ERROR_LISTA_GESTORES_NULL.name());
		} else {

			// Lista de entrada de los gestores
			com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN gestores[] = in
					.getOrganizationRoles();

			// Lista de salida, array de tareas
			com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT gestoreOUT[] = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT[gestores.length];

			for (int i = 0; i < gestores.length; i++) {
				com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN organizationRole_DTO_IN = gestores[i];
				BigDecimal idRol = organizationRole_DTO_IN.getId();

				// llamada al metodo que cuenta las tareas por cada gestor
				int numero = contarTareasGestor(idRol.toString(), ownerGroup, false, null, AssignmentFilterEnum.MY_GROUP);

				// Generamos la salida del metodo countingTaskOperator
				com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT gestOUT = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT();
				com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountTask_DTO_OUT count = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountTask_DTO_OUT();
				// The int count is widened to long for the output DTO.
				count.setNumberTask((long) numero);
				gestOUT.setCountTask(count);
				gestOUT.setId(idRol);

				// Se añade el registro a la lista de salida
				gestoreOUT[i] = gestOUT;
			}
			CountingTaskOperator_OUT out = new CountingTaskOperator_OUT();

			out.setOrganizationRoles(gestoreOUT);
			return out;

		}

	}

	/**
	 * The counter starts at 1, not 0, so after two increments getContador returns 3.
	 */
	private class Contador {
		private int contador = 1;

		public int getContador() {
			return this.contador;
		}

		public void incrementaContador() {
			this.contador++;
		}

	}

	/**
	 * Counts tasks for one role and for each listed mailbox. A missing role is rejected, while an
	 * empty mailbox list gives an empty output array.
	 */
	public CountingTasksMailbox_OUT countingTasksMailbox(CountingTasksMailbox_IN in) throws ServicioTareaException {

		logger.debug("Inicio metodo countingTasksMailbox");
		BigDecimal gestor = null;
		if (in.getOrganizationRole() == null) {
			logger.debug("Error en Metodo countingTasksMailbox {}", T3_ERRORES.ERROR_GESTOR_NULL.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_GESTOR_NULL.name());
		} else {
			gestor = in.getOrganizationRole().getId();

			com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT oRout = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT();
			oRout.setId(gestor);

			// Llamada al método que cuenta las tareas para el gestor
			int res1 = contarTareasGestor(gestor.toString(), null, false, null, AssignmentFilterEnum.MY_GROUP);
			// The two counts differ only in the third argument. hasCategory is true exactly when
			// they differ, while taskCounter always carries the first count.
			int res2 = contarTareasGestor(gestor.toString(), null, true, null, AssignmentFilterEnum.MY_GROUP);
			// Guardamos la salida para los gestores
			com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT counter = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT();
			counter.setTaskCounter((long) res1);
			if (res1 == res2)
				counter.setHasCategory(false);
			else
				counter.setHasCategory(true);
			oRout.setOrganizationRoleTaskCounter(counter);

			// Para las listas de buzones se hace lo mismo
			CountingTasksMailbox_OUT countingOut = new CountingTasksMailbox_OUT();
			com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[] lTaskOut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[in
					.getTaskMailboxesLength()];
			// Mailboxes are counted with the GROUP filter, whereas the role uses MY_GROUP. The
			// output array keeps the input's index order.
			for (int i = 0; i < in.getTaskMailboxesLength(); i++) {
				// llamada al método que cuenta las tareas
				res1 = contarTareasBuzon(in.getTaskMailboxes(i).getCode(), false, null, AssignmentFilterEnum.GROUP);
				res2 = contarTareasBuzon(in.getTaskMailboxes(i).getCode(), true, null, AssignmentFilterEnum.GROUP);
				// Guardamos la salida para los buzones
				counter = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT();
				counter.setTaskCounter((long) res1);
				if (res1 == res2)
					counter.setHasCategory(false);
				else
					counter.setHasCategory(true);

				com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT oTaskOut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT();
				oTaskOut.setCode(in.getTaskMailboxes(i).getCode());
				oTaskOut.setTaskMailBoxCounter(counter);

				lTaskOut[i] = oTaskOut;
			}

			countingOut.setOrganizationRole(oRout);
			countingOut.setTaskMailboxes(lTaskOut);
			logger.debug("Fin metodo countingTasksMailbox");
			return countingOut;
		}

	}

	/**
	 * Actualización de ciertos atributos de las tareas.
	 */
	public TaskUpdate_OUT taskUpdate(TaskUpdate_IN in) throws ServicioTareaException {
		logger.debug("Inicio de metodo taskUpdate(in), TE_API_Worklist");
		// Every task in the request is updated through the TOKEN connection, whatever its own
		// domain.
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());

		// Tasks are validated and updated one at a time. A failure on one task throws at once, and
		// tasks updated in earlier iterations stay updated.
		for (com.lordalin.tran.api.workspace.msg.taskupdate.UserTask_DTO_IN taskUpdateList_DTO_IN : in
				.getUserTasks()) {

			// Se introduce el valor del identificador de la tarea.
			TE_Tarea tarea = new TE_Tarea();
			tarea.setNombreDominio(conexionDominio.getNombreDominio());
			if (taskUpdateList_DTO_IN.getCode() == null || taskUpdateList_DTO_IN.getCode().equals("")) {
				logger.error("Metodo taskUpdate Detalle:{}", T3_ERRORES.ERROR_TASKID_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASKID_NULL.name());
			}
			tarea.setIdTarea(taskUpdateList_DTO_IN.getCode());
			// Se obtiene la tarea a través del identificador de la misma.
			logger.debug("Antes de setPayload en metodo taskUpdate(in), TE_API_Worklist");
			Task task = null;
			// A DOM Element payload goes to the Element overload of setPayload; any other payload
			// goes to the general overload.
			if (taskUpdateList_DTO_IN.getContextInformationTask() instanceof Element) {
				task = setPayload(tarea, (Element) taskUpdateList_DTO_IN.getContextInformationTask());
			} else
				task = setPayload(tarea, taskUpdateList_DTO_IN.getContextInformationTask());
			logger.debug("Despues de setPayload en metodo taskUpdate(in), TE_API_Worklist");

			if (task == null) {
				logger.error("Metodo taskUpdate Detalle:{}", T3_ERRORES.ERROR_TASK_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NULL.name());
			}
			// Set the necessary attributes
			logger.debug("Establecemos los valores de la tarea en metodo taskUpdate(in), TE_API_Worklist");

			// The title is mandatory on every update, even when only other fields change.
			if (taskUpdateList_DTO_IN.getTaskTitle() == null || taskUpdateList_DTO_IN.getTaskTitle().equals("")) {
				logger.error("Metodo taskUpdate Detalle:{}", T3_ERRORES.ERROR_TITLE_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TITLE_NULL.name());
			}
			task.setTitle(taskUpdateList_DTO_IN.getTaskTitle());

			// Priority must be 1 to 5 inclusive; null, 0 and 6 are all rejected.
			if (taskUpdateList_DTO_IN.getPriority() != null && taskUpdateList_DTO_IN.getPriority() > 0
					&& taskUpdateList_DTO_IN.getPriority() < 6) {
				task.setPriority(BigInteger.valueOf(taskUpdateList_DTO_IN.getPriority()));
			} else {
				logger.error("Metodo taskUpdate. Detalle: {}", T3_ERRORES.ERROR_PRIORIDAD.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_PRIORIDAD.name());
			}
			// From here on a null field means "leave the current value unchanged", so an optional
			// attribute is never cleared through this method.
			if (taskUpdateList_DTO_IN.getFunctionalIdentifier() != null)
				task.setIdentificationKey(taskUpdateList_DTO_IN.getFunctionalIdentifier());
			if (taskUpdateList_DTO_IN.getExpiryDate() != null)
				task.getSystemAttributes().setExpirationDate(getCalendarFromDate(taskUpdateList_DTO_IN.getExpiryDate()));
			if (taskUpdateList_DTO_IN.getEstimatedDateOfCompletion() != null)
				task.setDueDate(getCalendarFromDate(taskUpdateList_DTO_IN.getEstimatedDateOfCompletion()));
			if (taskUpdateList_DTO_IN.getCustomString1() != null)
				task.getCustomAttributes().setCustomAttributeString1(taskUpdateList_DTO_IN.getCustomString1());
			if (taskUpdateList_DTO_IN.getCustomString2() != null)
				task.getCustomAttributes().setCustomAttributeString2(taskUpdateList_DTO_IN.getCustomString2());
			if (taskUpdateList_DTO_IN.getCustomDate1() != null)
				task.getCustomAttributes()
						.setCustomAttributeDate1(getCalendarFromDate(taskUpdateList_DTO_IN.getCustomDate1()));
			if (taskUpdateList_DTO_IN.getCustomDate2() != null)
				task.getCustomAttributes()
						.setCustomAttributeDate2(getCalendarFromDate(taskUpdateList_DTO_IN.getCustomDate2()));
			if (taskUpdateList_DTO_IN.getCustomNumber1() != null)
				task.getCustomAttributes()
						.setCustomAttributeNumber1(taskUpdateList_DTO_IN.getCustomNumber1().doubleValue());
			if (taskUpdateList_DTO_IN.getCustomNumber2() != null)
				task.getCustomAttributes()
						.setCustomAttributeNumber2(taskUpdateList_DTO_IN.getCustomNumber2().doubleValue());
			if (taskUpdateList_DTO_IN.getOwnerGroup() != null)
				task.setOwnerGroup(taskUpdateList_DTO_IN.getOwnerGroup().getCode());

			try {
				logger.debug("Antes de actualizar la tarea en metodo taskUpdate(in), TE_API_Worklist");
				// The task returned by the service replaces the local copy.
				task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo taskUpdate. Detalle:{}", T3_ERRORES.ERROR_UPDATETASK_STALE.name(), e);
				throw new ServicioTareaException(T3_ERRORES.ERROR_UPDATETASK_STALE.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo taskUpdate {} Detalle:{}", T3_ERRORES.ERROR_UPDATETASK.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_UPDATETASK.name(), e.getFaultInfo().toString());
			}
			logger.debug("Despues de actualizar la tarea en metodo taskUpdate(in), TE_API_Worklist");
		}

		TaskUpdate_OUT out = new TaskUpdate_OUT();
		logger.debug("Fin de metodo SU_API_TaskUpdate(in), TE_API_Worklist");
		return out;
	}

	/**
	 * Marca el inicio de una tarea fijando su hora de inicio.
	 */
	public StartTask_OUT startTask(StartTask_IN in) throws ServicioTareaException {
		logger.debug("Inicio de metodo startTask(in), api-jee-Workspace");
		// Conexión al BPM a través del token facilitado por la petición
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if (conexionDominio == null) {
			logger.error("Metodo startTask. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}

		// Se obtiene el identificador de la tarea a evaluar
		String taskId = in.getUserTask().getCode();

		// Se introduce el valor del identificador de la tarea. (Clase que lo
		// proporciona su nombre y el ID de la tarea)
		TE_Tarea tarea = new TE_Tarea();
		tarea.setNombreDominio(conexionDominio.getNombreDominio());
		tarea.setIdTarea(taskId);

		// Se obtiene la tarea a través del identificador de la misma.
		Task task = getTaskById(tarea);
		logger.debug("Despues de getTaskById en metodo startTask(in), TE_API_Worklist");
		if (task == null) {
			logger.debug("Error al obtener la tarea en metodo startTask(in), TE_API_Worklist");
			throw new ServicioTareaException(T3_ERRORES.ERROR_BPM.name());
		} else {
			// Set the necessary attributes
			logger.debug("Establecemos los valores de la tarea en metodo startTask(in), TE_API_Worklist");
			try {
				logger.debug("Antes de actualizar la tarea en metodo startTask(in), TE_API_Worklist");
				// The start time is the current instant, in the JVM's default time zone.
				GregorianCalendar gcal = (GregorianCalendar) GregorianCalendar.getInstance();
				XMLGregorianCalendar xgcal = DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
				task.getSystemAttributes().setStartTime(xgcal);
				// The stop time is cleared so that a task stopped earlier reads as started again.
				task.getSystemAttributes().setStopTime(null);
				task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo startTask. {}", T3_ERRORES.ERROR_START_TASK.name(), e);
				throw new ServicioTareaException(T3_ERRORES.ERROR_START_TASK.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo startTask. {} Detalle: {}", T3_ERRORES.ERROR_START_TASK.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_START_TASK.name(), e.getFaultInfo().toString());
			} catch (DatatypeConfigurationException e) {
				// This is raised when no DatatypeFactory implementation can be created.
				throw new ServicioTareaException(T3_ERRORES.ERROR_START_TASK.name());
			}
			logger.debug("Despues de actualizar la tarea en metodo startTask(in), TE_API_Worklist");
		}

		StartTask_OUT out = new StartTask_OUT();
		logger.debug("Fin de metodo startTask(in), TE_API_Worklist");
		return out;
	}

}
