/*
 * Checks the task-list operations of TE_API_Worklist against both domains of the substitute BPM.
 * It covers listing by mailbox or role with sort, paging, search, category and alarm, and the
 * administrative listing. It also covers mailbox plus operators, listing by assignment, by state,
 * and task history. As in the counter tests, all tests share one EntornoBpm and one delegated
 * worklist for user 1001 and only read, so every test sees the same seeded tasks, T1-xxx in D1 and
 * T2-xxx in D2. Helpers build request DTOs and reduce results to lists of task codes, sorted
 * wherever the response order is not under test.
 */
package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.findtaskbyassignment.FindTaskByAssignment_IN;
import com.lordalin.tran.api.workspace.msg.findtaskbyassignment.FindTaskByAssignment_OUT;
import com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.FindTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN_1;
import com.lordalin.tran.api.workspace.msg.findtasklist.CategoryTask_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.TaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.TaskSearchCriteria_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UTSpecAlarm_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.WorkSpaceField_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklistadmin.FindTaskListAdmin_IN;
import com.lordalin.tran.api.workspace.msg.findtasklistadmin.FindTaskListAdmin_OUT;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/** Listas de tareas sobre los dos dominios del BPM sustituto (solo lectura). */
class TE_API_WorklistListasTest {

	private static EntornoBpm bpm;
	private static TE_API_Worklist delegado;

	@BeforeAll
	static void abrir() throws Exception {
		bpm = new EntornoBpm(false);
		delegado = new TE_API_Worklist("1001", new TE_Cabecera());
	}

	@AfterAll
	static void cerrar() {
		bpm.close();
	}

	/**
	 * Keeps the response order. It is generic because each message package has its own task type,
	 * so the caller passes the code accessor.
	 */
	private static <T> List<String> codigos(T[] tareas, Function<T, String> codigo) {
		List<String> l = new ArrayList<>();
		for (T t : tareas) {
			l.add(codigo.apply(t));
		}
		return l;
	}

	private static List<String> codigos(FindTaskList_OUT out) {
		return codigos(out.getUserTasks(), UserTask_DTO_OUT::getCode);
	}

	private static FindTaskList_IN buzon(String codigo) {
		FindTaskList_IN in = new FindTaskList_IN();
		in.setTaskMailbox(new TaskMailbox_DTO_IN());
		in.getTaskMailbox().setCode(codigo);
		return in;
	}

	/**
	 * The field id picks the sort, search or alarm column. The ids used here are 1 for title, 2
	 * for priority, 11 for custom date 1 and 15 for custom number 2; 99 is rejected.
	 */
	private static WorkSpaceField_DTO_IN campo(long id) {
		WorkSpaceField_DTO_IN c = new WorkSpaceField_DTO_IN();
		c.setId(id);
		return c;
	}

	/**
	 * Search on BUZON_A: a field, a match type (IGUAL and CONTIENE are accepted) and the text.
	 */
	private static FindTaskList_IN busqueda(long campo, String tipo, String texto) {
		FindTaskList_IN in = buzon("BUZON_A");
		in.setTaskSearchCriteria(new TaskSearchCriteria_DTO_IN());
		in.getTaskSearchCriteria().setWorkSpaceField(campo(campo));
		in.getTaskSearchCriteria().setTypeSearchsMyTask(tipo);
		in.getTaskSearchCriteria().setSearchString(texto);
		return in;
	}

	private static FindTaskList_IN categoria(String categoria) {
		FindTaskList_IN in = buzon("BUZON_A");
		in.setCategoryTask(new CategoryTask_DTO_IN());
		in.getCategoryTask().setCategory(categoria);
		return in;
	}

	@Test
	void findTaskList_buzonYRolPaginadosOrdenadosYFiltrados() throws Exception {
		// buzon de grupo en D1 y D2, por titulo, dos por pagina
		FindTaskList_IN in = buzon("BUZON_A");
		in.setWorkSpaceField(campo(1L));
		in.setAscendingOrder(true);
		in.setPaginationNumberOfItems(2L);
		// The page number is text and starts at 1. With 2 items per page, page 1 holds T1-001 and
		// T1-002 and page 2 holds T2-001. The counter is the full 3, not the page size.
		in.setPaginationPosition("1");
		FindTaskList_OUT out = delegado.findTaskList(in);
		assertEquals(List.of("T1-001", "T1-002"), codigos(out));
		assertEquals(3L, out.getTaskCounter().getTaskCounter());
		UserTask_DTO_OUT t = out.getUserTasks()[0];
		assertEquals("D1", t.getDomain());
		assertEquals("Revision", t.getUserTaskSpec().getTechnicalName());
		assertEquals("alfa", t.getCustomString1());
		assertEquals("beta", t.getCustomString2());
		// compareTo ignores scale, so 20 and 20.00 compare as equal where equals would not.
		assertEquals(0, new BigDecimal("20").compareTo(t.getCustomNumber2()));
		assertTrue(t.getUpdateDate() != null && t.getCustomDate2().after(t.getCustomDate1()));
		in.setPaginationPosition("2");
		assertEquals(List.of("T2-001"), codigos(delegado.findTaskList(in)));
		// Descending gives T2-001 before T1-002, so tasks from both domains are merged and then
		// sorted as one list.
		in.setAscendingOrder(false);
		in.setPaginationPosition("1");
		assertEquals(List.of("T2-001", "T1-002"), codigos(delegado.findTaskList(in)));
		// por el numero personalizado 2 (0, 9 y 20): como numeros, no como texto
		in.setWorkSpaceField(campo(15L));
		in.setPaginationNumberOfItems(3L);
		in.setAscendingOrder(true);
		assertEquals(List.of("T2-001", "T1-002", "T1-001"), codigos(delegado.findTaskList(in)));

		// rol: sus propias tareas, orden por defecto (prioridad y fecha de asignacion)
		FindTaskList_IN rol = new FindTaskList_IN();
		rol.setOrganizationRole(new OrganizationRole_DTO_IN());
		rol.getOrganizationRole().setId(new BigDecimal("1001"));
		rol.setPaginationNumberOfItems(10L);
		// sin paginar, el contador es el de esta llamada y no el de la anterior (3)
		rol.setPaginationPosition("0");
		// Role 1001 has two tasks, T1-003 and T1-007.
		assertEquals(2L, delegado.findTaskList(rol).getTaskCounter().getTaskCounter());
		rol.setPaginationPosition("1");
		assertEquals(List.of("T1-003", "T1-007"), codigos(delegado.findTaskList(rol)));
		// After a title search the counter is 1, the filtered total.
		assertEquals(1L, delegado.findTaskList(busqueda(1L, "CONTIENE", "expediente 2")).getTaskCounter().getTaskCounter());

		// busqueda IGUAL / CONTIENE sobre el titulo y por fecha sobre la fecha personalizada 1
		assertEquals(List.of("T1-002"), codigos(delegado.findTaskList(busqueda(1L, "CONTIENE", "expediente 2"))));
		assertEquals(List.of("T2-001"), codigos(delegado.findTaskList(busqueda(1L, "IGUAL", "Validar solicitud 1"))));
		// The date text is dd/MM/yyyy; the ISO form is rejected further down with
		// ERROR_DATE_FORMAT.
		assertEquals(List.of("T1-001"), codigos(delegado.findTaskList(busqueda(11L, "IGUAL", "01/03/2024"))));

		// categoria, y "sin categoria" con el texto vacio
		assertEquals(List.of("T1-001", "T2-001"), ordenados(codigos(delegado.findTaskList(categoria("URGENTE")))));
		assertEquals(List.of("T1-002"), codigos(delegado.findTaskList(categoria(""))));

		// alarma: actividad Revision con prioridad menor que 2
		FindTaskList_IN alarma = buzon("BUZON_A");
		UTSpecAlarm_DTO_IN a = new UTSpecAlarm_DTO_IN();
		a.setUserTaskSpecTechnicalName("Revision");
		a.setWorkSpaceFieldId(2L);
		a.setCondition("4");
		a.setValue("2");
		alarma.setUTSpecAlarms(new UTSpecAlarm_DTO_IN[] { a });
		// Every returned task is checked, and only T1-001 carries the alarm; the code is passed as
		// the failure message.
		for (UserTask_DTO_OUT u : delegado.findTaskList(alarma).getUserTasks()) {
			assertEquals("T1-001".equals(u.getCode()), u.isHasAlarm(), u.getCode());
		}
	}

	private static List<String> ordenados(List<String> l) {
		List<String> c = new ArrayList<>(l);
		c.sort(null);
		return c;
	}

	@Test
	void listas_administrativoBuzonYGestorEstadoEHistorico() throws Exception {
		TE_API_Worklist admin = new TE_API_Worklist("1001", Boolean.TRUE, new TE_Cabecera());
		FindTaskListAdmin_IN in = new FindTaskListAdmin_IN();
		com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_IN b = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_IN();
		b.setCode("BUZON_B");
		in.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_IN[] { b });
		FindTaskListAdmin_OUT out = admin.findTaskListAdmin(in);
		// One entry per requested mailbox; BUZON_B lists only T1-005 here.
		assertEquals(List.of("T1-005"), codigos(out.getTaskMailboxes()[0].getUserTasks(), u -> u.getCode()));

		com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_IN r = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_IN();
		r.setId(new BigDecimal("1002"));
		// Role 1002 is paired with BUZON_B. The mailbox comes back under the role, with T1-004
		// from D1 and T2-002 from D2.
		r.setTaskMailbox(b);
		in = new FindTaskListAdmin_IN();
		in.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_IN[] { r });
		out = admin.findTaskListAdmin(in);
		assertEquals("BUZON_B", out.getOrganizationRoles()[0].getTaskMailbox().getCode());
		assertEquals(List.of("T1-004", "T2-002"),
				ordenados(codigos(out.getOrganizationRoles()[0].getTaskMailbox().getUserTasks(), u -> u.getCode())));

		// buzon y gestores: tareas del grupo sin gestor y las del gestor con ese grupo propietario
		FindTaskByTaskMailBoxAndOperator_IN mo = new FindTaskByTaskMailBoxAndOperator_IN();
		mo.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.TaskMailbox_DTO_IN());
		mo.getTaskMailbox().setCode("BUZON_A");
		com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN g = new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN();
		g.setId(new BigDecimal("1001"));
		mo.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN[] { g });
		com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT[] mixtas = delegado
				.findTaskByTaskMailBoxAndOperator(mo).getUserTasks();
		assertEquals(List.of("T1-001", "T1-002", "T1-003", "T1-007", "T2-001"), ordenados(codigos(mixtas, u -> u.getCode())));
		for (com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT u : mixtas) {
			// Only the tasks found through operator 1001 carry a role; the group tasks of the
			// mailbox carry none.
			assertEquals(u.getCode().equals("T1-003") || u.getCode().equals("T1-007"), u.getOrganizationRole() != null, u.getCode());
		}
		// paginadas por prioridad ascendente: una sola paginacion despues de juntar buzon y gestores
		mo.setWorkSpaceField(new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.WorkSpaceField_DTO_IN());
		mo.getWorkSpaceField().setId(2L);
		mo.setAscendingOrder(true);
		mo.setPaginationNumberOfItems(2L);
		mo.setPaginationPosition("1");
		assertEquals(List.of("T1-001", "T2-001"),
				ordenados(codigos(delegado.findTaskByTaskMailBoxAndOperator(mo).getUserTasks(), u -> u.getCode())));

		// por asignacion: las tareas del buzon con su payload
		FindTaskByAssignment_IN asig = new FindTaskByAssignment_IN();
		com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_IN ba = new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_IN();
		ba.setCode("BUZON_A");
		asig.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_IN[] { ba });
		FindTaskByAssignment_OUT ao = delegado.findTaskByAssignment(asig);
		for (com.lordalin.tran.api.workspace.msg.findtaskbyassignment.UserTask_DTO_OUT u : ao.getTaskMailboxes()[0].getUserTasks()) {
			if (u.getCode().equals("T1-001")) {
				// The payload of T1-001 is a DOM element with the local name datos.
				assertEquals("datos", ((Element) u.getContextInformationTask()).getLocalName());
			}
		}
		// BUZON_A returns 3 tasks, the same as its count in the counter tests.
		assertEquals(3, ao.getTaskMailboxes()[0].getUserTasks().length);

		// por estado: tareas asignadas al rol 1001 con grupo propietario BUZON_A
		List<TE_Tarea> estado = delegado.findTaskByState("1001", null, "BUZON_A", "ASSIGNED", null, null);
		List<String> ids = new ArrayList<>();
		estado.forEach(x -> ids.add(x.getIdTarea()));
		assertEquals(List.of("T1-003", "T1-007"), ordenados(ids));

		// historico: la fila de alta
		List<TE_Task> historico = delegado.getTaskHistory("T1-001", "D2");
		assertTrue(historico.isEmpty());
		assertEquals(1, delegado.getTaskHistory("T1-001", "D1").size());
	}

	@Test
	void listas_erroresDeEntrada() {
		assertEquals(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name(),
				assertThrows(ServicioTareaException.class, () -> delegado.findTaskList(new FindTaskList_IN())).getErrorName());
		assertEquals(T3_ERRORES.ERROR_DATE_FORMAT.name(), assertThrows(ServicioTareaException.class,
				() -> delegado.findTaskList(busqueda(11L, "IGUAL", "2024-03-01"))).getErrorName());
		// A match type other than IGUAL or CONTIENE is rejected.
		assertEquals(T3_ERRORES.ERROR_OPERATION_NOT_VALID.name(), assertThrows(ServicioTareaException.class,
				() -> delegado.findTaskList(busqueda(1L, "EMPIEZA", "Rev"))).getErrorName());
		FindTaskList_IN columna = buzon("BUZON_A");
		columna.setWorkSpaceField(campo(99L));
		assertEquals(T3_ERRORES.ERROR_INVALID_COLUMN_NAME.name(),
				assertThrows(ServicioTareaException.class, () -> delegado.findTaskList(columna)).getErrorName());
		assertEquals(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name(), assertThrows(ServicioTareaException.class,
				() -> delegado.findTaskListAdmin(new FindTaskListAdmin_IN())).getErrorName());
		FindTaskByTaskMailBoxAndOperator_IN dos = new FindTaskByTaskMailBoxAndOperator_IN();
		// Setting both the criterion role and the role list is rejected as
		// ERROR_ONLY_ONE_CRITERIA, even though the listed role has no id.
		dos.setCriterionOrganizationRole(new OrganizationRole_DTO_IN_1());
		dos.getCriterionOrganizationRole().setId(BigDecimal.ONE);
		dos.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN[] {
				new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN() });
		assertEquals(T3_ERRORES.ERROR_ONLY_ONE_CRITERIA.name(),
				assertThrows(ServicioTareaException.class, () -> delegado.findTaskByTaskMailBoxAndOperator(dos)).getErrorName());
		// An empty state with no owner group is reported as having neither mailbox nor operator.
		assertEquals(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name(), assertThrows(ServicioTareaException.class,
				() -> delegado.findTaskByState("1001", null, null, "", null, null)).getErrorName());
		// None of these input failures left a connection error for D1.
		assertNull(delegado.opErroresConexion().get("D1"));
	}
}
