package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.completetask.CompleteTask_IN;
import com.lordalin.tran.api.workspace.msg.gettaskdetail.GetTaskDetail_IN;
import com.lordalin.tran.api.workspace.msg.gettaskdetail.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.openusertask.OpenUserTask_IN;
import com.lordalin.tran.api.workspace.msg.openusertask.OpenUserTask_OUT;
import com.lordalin.tran.api.workspace.msg.reassigntask.ReassignTask_IN;
import com.lordalin.tran.api.workspace.msg.starttask.StartTask_IN;
import com.lordalin.tran.api.workspace.msg.stoptask.StopTask_IN;
import com.lordalin.tran.api.workspace.msg.taskblock.TaskBlock_IN;
import com.lordalin.tran.api.workspace.msg.taskupdate.TaskUpdate_IN;
import com.lordalin.tran.api.workspace.msg.unlocktask.UnlockTask_IN;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.bpel.services.workflow.task.model.IdentityType;
import oracle.bpel.services.workflow.task.model.Task;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import standin.bpm.BpmStandIn;

/**
 * Acciones sobre tareas. Cada prueba arranca dominios nuevos, abre el worklist delegado del
 * rol 1001 y, con su token de D1, el worklist por token, como lo haria la pantalla de la tarea.
 */
class TE_API_WorklistAccionesTest {

	/**
	 * Rebuilt in abrir, so every test starts from the CSV data with both domains up.
	 */
	private EntornoBpm bpm;
	private TE_API_Worklist delegado;
	private TE_API_Worklist token;

	@BeforeEach
	void abrir() throws Exception {
		bpm = new EntornoBpm(false);
		delegado = new TE_API_Worklist("1001", new TE_Cabecera());
		// The token is read from the delegated worklist's D1 connection, so delegado must be built
		// before this line.
		token = new TE_API_Worklist(bpm.d1.getUrl(), delegado.getConexiones().get("D1").getCtx().getToken(), new TE_Cabecera());
	}

	@AfterEach
	void cerrar() {
		bpm.close();
	}

	/**
	 * Reads the task from the domain's own store, so assertions see the stored state rather than a
	 * worklist view of it.
	 */
	private static Task tarea(BpmStandIn dominio, String id) throws Exception {
		return dominio.getStore().get(id);
	}

	/**
	 * Reduces identities to their ids so they can be compared with List.of.
	 */
	private static List<String> ids(List<IdentityType> l) {
		List<String> r = new ArrayList<>();
		l.forEach(i -> r.add(i.getId()));
		return r;
	}

	/**
	 * Passes only if the call throws ServicioTareaException and its errorName equals the enum
	 * constant's name.
	 */
	private static void error(T3_ERRORES codigo, Executable llamada) {
		assertEquals(codigo.name(), assertThrows(ServicioTareaException.class, llamada).getErrorName());
	}

	/**
	 * Sets only the code; the token worklist is bound to D1, so no domain is given.
	 */
	private static TaskBlock_IN bloqueo(String id) {
		TaskBlock_IN in = new TaskBlock_IN();
		in.setUserTask(new com.lordalin.tran.api.workspace.msg.taskblock.UserTask_DTO_IN());
		in.getUserTask().setCode(id);
		return in;
	}

	private static com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN libera(String id, String dominio) {
		com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN t = new com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN();
		t.setCode(id);
		t.setDomain(dominio);
		return t;
	}

	@Test
	void bloquearDesbloquearYReasignar() throws Exception {
		// Blocking records the connected role, 1001, as acquiredBy. The same call on T1-006 must
		// fail with ERROR_ACQUIRING_TASK.
		token.taskBlock(bloqueo("T1-001"));
		assertEquals("1001", tarea(bpm.d1, "T1-001").getSystemAttributes().getAcquiredBy());
		error(T3_ERRORES.ERROR_ACQUIRING_TASK, () -> token.taskBlock(bloqueo("T1-006")));

		// una tarea de usuario vuelve a su grupo propietario; en masivo cada una en su dominio
		UnlockTask_IN una = new UnlockTask_IN();
		// No domain is given because the token worklist works against D1 only.
		una.setUserTask(libera("T1-003", null));
		token.unlockTask(una);
		Task t3 = tarea(bpm.d1, "T1-003");
		assertEquals(List.of("BUZON_A"), ids(t3.getSystemAttributes().getAssigneeGroups()));
		assertTrue(t3.getSystemAttributes().getAssigneeUsers().isEmpty());
		UnlockTask_IN masivo = new UnlockTask_IN();
		// For a massive unlock, the main user task carries neither code nor domain; each entry of
		// the list names its own domain.
		masivo.setUserTask(libera(null, null));
		masivo.setMassiveUnlockTasks(new com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN[] { libera("T1-007", "D1"),
				libera("T2-002", "D2") });
		delegado.unlockTask(masivo);
		assertEquals(List.of("BUZON_A"), ids(tarea(bpm.d1, "T1-007").getSystemAttributes().getAssigneeGroups()));
		assertEquals(List.of("BUZON_B"), ids(tarea(bpm.d2, "T2-002").getSystemAttributes().getAssigneeGroups()));
		// The same input object is reused with an id that is not in the store, which must surface
		// as ERROR_BPM.
		una.setUserTask(libera("T1-999", null));
		error(T3_ERRORES.ERROR_BPM, () -> token.unlockTask(una));

		// reasignar a un rol, a un buzon con nuevo grupo propietario
		delegado.reassignTask(reasigna("T1-002", "D1", "1002", null, null));
		assertEquals(List.of("1002"), ids(tarea(bpm.d1, "T1-002").getSystemAttributes().getAssigneeUsers()));
		delegado.reassignTask(reasigna("T2-002", "D2", null, "BUZON_A", "BUZON_A"));
		Task t22 = tarea(bpm.d2, "T2-002");
		assertEquals("BUZON_A", t22.getOwnerGroup());
		assertEquals(List.of("BUZON_A"), ids(t22.getSystemAttributes().getAssigneeGroups()));
		// Each of these four calls breaks exactly one field, so they pin each error code without
		// depending on the order of the checks. An empty string counts as missing, both for the
		// code and for the domain.
		error(T3_ERRORES.ERROR_TASKID_NULL, () -> delegado.reassignTask(reasigna("", "D1", "1002", null, null)));
		error(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES, () -> delegado.reassignTask(reasigna("T1-002", "D1", null, null, null)));
		error(T3_ERRORES.ERROR_DOMAIN_NULL, () -> delegado.reassignTask(reasigna("T1-002", "", "1002", null, null)));
		error(T3_ERRORES.ERROR_REASSING_TASK, () -> delegado.reassignTask(reasigna("T1-006", "D1", "1002", null, null)));

		// abrir: la tarea libre da su URL, el dominio y el token; la de otro usuario se rechaza
		OpenUserTask_OUT abierta = delegado.openUserTask(abrir("T1-001", "D1"));
		assertEquals(bpm.d1.getUrl(), abierta.getDomainURL());
		assertEquals(delegado.getConexiones().get("D1").getCtx().getToken(), abierta.getToken());
		// The URL itself is the failure message, so a mismatch shows what was returned.
		assertTrue(abierta.getOpenTaskURL().contains("T1-001"), abierta.getOpenTaskURL());
		error(T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO, () -> delegado.openUserTask(abrir("T1-002", "D1")));

		// T1-003 must have more than one history entry at this point, after being unlocked earlier
		// in the test.
		assertTrue(delegado.getTaskHistory("T1-003", "D1").size() > 1);
	}

	/**
	 * Each null argument leaves its part of the input unset, which the validation cases above rely
	 * on; the request always holds exactly one task.
	 */
	private static ReassignTask_IN reasigna(String id, String dominio, String rol, String buzon, String propietario) {
		com.lordalin.tran.api.workspace.msg.reassigntask.UserTask_DTO_IN t = new com.lordalin.tran.api.workspace.msg.reassigntask.UserTask_DTO_IN();
		t.setCode(id);
		t.setDomain(dominio);
		if (rol != null) {
			t.setOrganizationRole(new com.lordalin.tran.api.workspace.msg.reassigntask.OrganizationRole_DTO_IN());
			t.getOrganizationRole().setId(new BigDecimal(rol));
		}
		if (buzon != null) {
			t.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.reassigntask.TaskMailbox_DTO_IN());
			t.getTaskMailbox().setCode(buzon);
		}
		if (propietario != null) {
			t.setOwnerGroup(new com.lordalin.tran.api.workspace.msg.reassigntask.TaskMailbox_DTO_IN_1());
			t.getOwnerGroup().setCode(propietario);
		}
		ReassignTask_IN in = new ReassignTask_IN();
		in.setUserTasks(new com.lordalin.tran.api.workspace.msg.reassigntask.UserTask_DTO_IN[] { t });
		return in;
	}

	private static OpenUserTask_IN abrir(String id, String dominio) {
		OpenUserTask_IN in = new OpenUserTask_IN();
		in.setUserTask(new com.lordalin.tran.api.workspace.msg.openusertask.UserTask_DTO_IN());
		in.getUserTask().setCode(id);
		in.getUserTask().setDomain(dominio);
		return in;
	}

	/**
	 * Takes a Boolean rather than a boolean so a null block flag can be sent to trigger
	 * ERROR_BLOCK_NULL.
	 */
	private static GetTaskDetail_IN detalle(String id, Boolean bloquear) {
		GetTaskDetail_IN in = new GetTaskDetail_IN();
		in.setUserTask(new com.lordalin.tran.api.workspace.msg.gettaskdetail.UserTask_DTO_IN());
		in.getUserTask().setCode(id);
		in.setBlock(bloquear);
		return in;
	}

	/**
	 * The priority is a Long so null can be sent. customString1 is always set to "cambiado", which
	 * the check on the stored task expects.
	 */
	private static TaskUpdate_IN actualiza(String id, String titulo, Long prioridad) {
		com.lordalin.tran.api.workspace.msg.taskupdate.UserTask_DTO_IN t = new com.lordalin.tran.api.workspace.msg.taskupdate.UserTask_DTO_IN();
		t.setCode(id);
		t.setTaskTitle(titulo);
		t.setPriority(prioridad);
		t.setCustomString1("cambiado");
		TaskUpdate_IN in = new TaskUpdate_IN();
		in.setUserTasks(new com.lordalin.tran.api.workspace.msg.taskupdate.UserTask_DTO_IN[] { t });
		return in;
	}

	@Test
	void detalleActualizarTiempoYCompletar() throws Exception {
		UserTask_DTO_OUT d = token.getTaskDetail(detalle("T1-001", false)).getUserTask();
		assertEquals(List.of("T1-001", "Revisar expediente 1", "ASSIGNED", "BUZON_A", "C-100"),
				List.of(d.getCode(), d.getTaskTitle(), d.getStatus(), d.getTaskMailboxAssignTo().getCode(), d.getTechnicalIdentifier()));
		assertNotNull(d.getContextInformationTask());
		// con bloqueo: una tarea de un solo grupo pasa al usuario conectado y conserva el grupo como propietario
		d = token.getTaskDetail(detalle("T1-002", true)).getUserTask();
		assertEquals(new BigDecimal("1001"), d.getOrgRoleAssignTo().getId());
		assertEquals(List.of("1001"), ids(tarea(bpm.d1, "T1-002").getSystemAttributes().getAssigneeUsers()));
		error(T3_ERRORES.ERROR_BLOCK_NULL, () -> token.getTaskDetail(detalle("T1-001", null)));
		error(T3_ERRORES.ERROR_GET_TASK_DETAILS_BY_ID, () -> token.getTaskDetail(detalle("T1-999", false)));

		token.taskUpdate(actualiza("T1-001", "Titulo nuevo", 4L));
		Task t1 = tarea(bpm.d1, "T1-001");
		assertEquals(List.of("Titulo nuevo", "4", "cambiado"),
				List.of(t1.getTitle(), t1.getPriority().toString(), t1.getCustomAttributes().getCustomAttributeString1()));
		error(T3_ERRORES.ERROR_TITLE_NULL, () -> token.taskUpdate(actualiza("T1-001", "", 4L)));
		// Priority 4 is accepted above, while 6 and null are both rejected with ERROR_PRIORIDAD.
		error(T3_ERRORES.ERROR_PRIORIDAD, () -> token.taskUpdate(actualiza("T1-001", "Titulo", 6L)));
		error(T3_ERRORES.ERROR_PRIORIDAD, () -> token.taskUpdate(actualiza("T1-001", "Titulo", null)));
		error(T3_ERRORES.ERROR_UPDATETASK_STALE, () -> token.taskUpdate(actualiza("T1-006", "Titulo", 1L)));

		// tiempo de trabajo: inicio y parada
		StartTask_IN inicio = new StartTask_IN();
		inicio.setUserTask(new com.lordalin.tran.api.workspace.msg.starttask.UserTask_DTO_IN());
		inicio.getUserTask().setCode("T1-001");
		token.startTask(inicio);
		assertNotNull(tarea(bpm.d1, "T1-001").getSystemAttributes().getStartTime());
		assertNull(tarea(bpm.d1, "T1-001").getSystemAttributes().getStopTime());
		// Waits a little over a second so the working duration stored at stop reaches at least 1.
		Thread.sleep(1100);
		StopTask_IN parada = new StopTask_IN();
		parada.setUserTask(new com.lordalin.tran.api.workspace.msg.stoptask.UserTask_DTO_IN());
		parada.getUserTask().setCode("T1-001");
		token.stopTask(parada);
		t1 = tarea(bpm.d1, "T1-001");
		assertNotNull(t1.getSystemAttributes().getStopTime());
		assertTrue(t1.getSystemAttributes().getWorkingDuration().longValue() >= 1);
		// The start input is reused with T1-006, which must be refused with ERROR_START_TASK.
		inicio.getUserTask().setCode("T1-006");
		error(T3_ERRORES.ERROR_START_TASK, () -> token.startTask(inicio));

		// completar: estado, salida, aprobador y fecha de fin
		assertNotNull(token.completeTask(completa("T1-001", "APROBAR")));
		t1 = tarea(bpm.d1, "T1-001");
		// Completing stores COMPLETED as the state, the given outcome, and the connected role,
		// "1001", as approver.
		assertEquals(List.of("COMPLETED", "APROBAR", "1001"),
				List.of(t1.getSystemAttributes().getState().name(), t1.getSystemAttributes().getOutcome(), t1.getSystemAttributes().getApprovers()));
		assertNotNull(t1.getSystemAttributes().getEndDate());
		error(T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK, () -> token.completeTask(completa("T1-001", "APROBAR")));
		error(T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO, () -> token.completeTask(completa("T1-004", "APROBAR")));
		// The anonymous subclass's initializer sends a single user task with no fields set, which
		// the title check rejects first with ERROR_TITLE_NULL.
		error(T3_ERRORES.ERROR_TITLE_NULL, () -> token.completeTask(new CompleteTask_IN() {
			{
				setUserTasks(new com.lordalin.tran.api.workspace.msg.completetask.UserTask_DTO_IN[] {
						new com.lordalin.tran.api.workspace.msg.completetask.UserTask_DTO_IN() });
			}
		}));

		// The bulk form takes ids, one outcome and one domain and returns true. Repeating it on
		// the completed task fails just as the single form does.
		assertTrue(delegado.completeTasks(List.of("T2-001"), "RECHAZAR", "D2"));
		assertEquals("RECHAZAR", tarea(bpm.d2, "T2-001").getSystemAttributes().getOutcome());
		error(T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK, () -> delegado.completeTasks(List.of("T2-001"), "RECHAZAR", "D2"));
	}

	/**
	 * A title is always set so completion passes the title check and reaches the outcome and
	 * ownership checks.
	 */
	private static CompleteTask_IN completa(String id, String salida) {
		com.lordalin.tran.api.workspace.msg.completetask.UserTask_DTO_IN t = new com.lordalin.tran.api.workspace.msg.completetask.UserTask_DTO_IN();
		t.setCode(id);
		t.setTaskTitle("Completada");
		t.setOutcome(salida);
		CompleteTask_IN in = new CompleteTask_IN();
		in.setUserTasks(new com.lordalin.tran.api.workspace.msg.completetask.UserTask_DTO_IN[] { t });
		return in;
	}
}
