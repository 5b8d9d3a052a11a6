/*
 * Exercises the counting operations of TE_API_Worklist and getTaskStatsByTimeInterval against both
 * domains of the substitute BPM. All tests in the class share one EntornoBpm and one delegated
 * worklist for user 1001, opened before the first test and closed after the last. Tests must
 * therefore leave the seeded data as they found it, and the one test that updates a row restores
 * it in a finally block. Each message has its own package of DTO classes, hence the fully
 * qualified names. Expected counts add the matching tasks of D1 and D2.
 */
package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountingTaskMailBox_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountingTaskMailBox_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountingTaskMailboxAdmin_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountingTaskMailboxAdmin_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountingTaskOperator_IN;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_IN;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TasksByCategory_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.CountTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.GroupingTaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.GetTaskStatsByTimeInterval_IN;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.GetTaskStatsByTimeInterval_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskStats_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TimePeriod;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Contadores sobre los dos dominios del BPM sustituto (solo lectura). */
class TE_API_WorklistContadoresTest {

	/**
	 * Milliseconds in one day: 24 * 3600 * 1000 = 86,400,000. The long literal keeps 30 * DIA in
	 * estadisticas (2,592,000,000) in long arithmetic, since that value exceeds the int range.
	 */
	private static final long DIA = 24L * 3600 * 1000;
	/**
	 * Shared by every test and created only once, so one test's changes to the store are visible
	 * to the others.
	 */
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
	 * Role ids are BigDecimal in every DTO; "1002" becomes the value 1002.
	 */
	private static BigDecimal id(String id) {
		return new BigDecimal(id);
	}

	@Test
	void contadores_porBuzonGestorCategoriaYAgrupados() throws Exception {
		CountingTaskMailBox_IN in = new CountingTaskMailBox_IN();
		com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_IN r = new com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_IN();
		r.setId(id("1002"));
		com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN b = new com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN();
		b.setCode("BUZON_A");
		in.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_IN[] { r });
		in.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN[] { b });
		// One call counts both lists. BUZON_A gives 3: T1-001 and T1-002 in D1 plus T2-001 in D2,
		// as the listing tests show.
		CountingTaskMailBox_OUT out = delegado.countingTaskMailBox(in);
		assertEquals(2L, out.getOrganizationRoles()[0].getCountTask().getNumberTask());
		assertEquals(3L, out.getTaskMailboxes()[0].getCountTask().getNumberTask());

		// The admin counter is called on its own worklist opened in administrative mode; the
		// shared one is delegated.
		TE_API_Worklist admin = new TE_API_Worklist("1001", Boolean.TRUE, new TE_Cabecera());
		CountingTaskMailboxAdmin_IN ia = new CountingTaskMailboxAdmin_IN();
		com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_IN ra = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_IN();
		ra.setId(id("1002"));
		com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_IN ba = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_IN();
		ba.setCode("BUZON_B");
		ia.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_IN[] { ra });
		ia.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_IN[] { ba });
		CountingTaskMailboxAdmin_OUT oa = admin.countingTaskMailboxAdmin(ia);
		assertEquals(2L, oa.getOrganizationRoles()[0].getCountTask().getNumberTask());
		// BUZON_B counts 1, the single task T1-005 that the admin listing also returns, although
		// two D1 tasks have BUZON_B as owner group.
		assertEquals(1L, oa.getTaskMailboxes()[0].getCountTask().getNumberTask());

		// operadores con y sin grupo propietario
		CountingTaskOperator_IN io = new CountingTaskOperator_IN();
		io.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.countingtaskoperator.TaskMailbox_DTO_IN());
		io.getTaskMailbox().setCode("BUZON_B");
		com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN o1 = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN();
		o1.setId(id("1002"));
		com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN o2 = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN();
		o2.setId(id("1001"));
		io.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN[] { o1, o2 });
		// The operation is called again for each assertion, and each call is a fresh query. With
		// mailbox BUZON_B, operator 1002 counts 2 (T1-004 and T2-002) and operator 1001 counts 0.
		assertEquals(2L, delegado.countingTaskOperator(io).getOrganizationRoles()[0].getCountTask().getNumberTask());
		assertEquals(0L, delegado.countingTaskOperator(io).getOrganizationRoles()[1].getCountTask().getNumberTask());
		// Once the mailbox is cleared, the owner-group restriction is gone and 1001 counts its own
		// tasks T1-003 and T1-007.
		io.setTaskMailbox(null);
		assertEquals(2L, delegado.countingTaskOperator(io).getOrganizationRoles()[1].getCountTask().getNumberTask());

		// rol y buzones con el indicador de categoria
		CountingTasksMailbox_IN im = new CountingTasksMailbox_IN();
		im.setOrganizationRole(new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_IN());
		im.getOrganizationRole().setId(id("1001"));
		com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN bm = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN();
		bm.setCode("BUZON_A");
		im.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN[] { bm });
		// One call returns the role counter and each mailbox counter; the mailbox counter also
		// carries the category flag.
		CountingTasksMailbox_OUT om = delegado.countingTasksMailbox(im);
		assertEquals(2L, om.getOrganizationRole().getOrganizationRoleTaskCounter().getTaskCounter());
		assertEquals(3L, om.getTaskMailboxes()[0].getTaskMailBoxCounter().getTaskCounter());
		assertTrue(om.getTaskMailboxes()[0].getTaskMailBoxCounter().isHasCategory());

		// por categoria: del rol y del buzon
		CountTaskByCategory_IN ic = new CountTaskByCategory_IN();
		// The role DTO has no id set, yet it still selects the role branch and yields two tasks in
		// category NORMAL.
		ic.setOrganizationRole(new com.lordalin.tran.api.workspace.msg.counttaskbycategory.OrganizationRole_DTO_IN());
		assertEquals(Map.of("NORMAL", 2L), categorias(delegado.countTaskByCategory(ic).getTaskCounter().getTasksByCategories()));
		// The role is cleared so that the mailbox is the one counted. Tasks with no category come
		// back under the label SIN CATEGORIA: 2 + 1 = 3, the BUZON_A total.
		ic.setOrganizationRole(null);
		ic.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskMailbox_DTO_IN());
		ic.getTaskMailbox().setCode("BUZON_A");
		assertEquals(Map.of("URGENTE", 2L, "SIN CATEGORIA", 1L),
				categorias(delegado.countTaskByCategory(ic).getTaskCounter().getTasksByCategories()));

		// buzon mas operadores: tareas del grupo y de cada operador con ese grupo propietario
		CountTaskByTaskMailBoxAndOperator_IN ig = new CountTaskByTaskMailBoxAndOperator_IN();
		ig.setGroupingTaskMailboxes(new GroupingTaskMailbox_DTO_IN[] { agrupado("BUZON_A", "1001"), agrupado("BUZON_B", "1002") });
		// Results are keyed by mailbox code, so the check does not depend on the order of the
		// response.
		Map<String, Long> totales = new HashMap<>();
		for (com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT t : delegado
				.countTaskByTaskMailBoxAndOperator(ig).getTaskMailboxes()) {
			totales.put(t.getCode(), t.getNumberTask().getNumberTask());
		}
		// BUZON_A gives 5: its three group tasks plus T1-003 and T1-007, the tasks of operator
		// 1001 whose owner group is BUZON_A.
		assertEquals(Map.of("BUZON_A", 5L, "BUZON_B", 2L), totales);
	}

	@Test
	void contadores_buzonConOtroGrupoPropietarioYSoloPredicadoDerecho() throws Exception {
		// T2-001 sigue en el buzon BUZON_A aunque su grupo propietario sea otro
		CountingTaskMailBox_IN in = new CountingTaskMailBox_IN();
		// An empty role array, not null, so only the mailbox is counted.
		in.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_IN[0]);
		com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN b = new com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN();
		b.setCode("BUZON_A");
		in.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN[] { b });
		// Writes straight to the D2 store over JDBC, outside the worklist, to change the owner
		// group of one task.
		try (Connection c = bpm.d2.getStore().connect(); Statement s = c.createStatement()) {
			s.execute("UPDATE WFTASK SET OWNERGROUP = 'OTRO' WHERE TASKID = 'T2-001'");
			try {
				assertEquals(3L, delegado.countingTaskMailBox(in).getTaskMailboxes()[0].getCountTask().getNumberTask());
			} finally {
				s.execute("UPDATE WFTASK SET OWNERGROUP = 'BUZON_A' WHERE TASKID = 'T2-001'");
			}
		}
		// sin clausulas a la izquierda cuenta el predicado derecho: en D1, T1-004 y T1-005
		TE_ConnectionPointDescriptor d1 = delegado.getConexiones().get("D1");
		// Calls the D1 task query service directly with the ALL assignment filter and an equality
		// test of OWNERGROUP against BUZON_B.
		Predicate derecho = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ, "BUZON_B");
		assertEquals(2, d1.getTaskQueryService().countTasks(d1.getCtx(), AssignmentFilterEnum.ALL, null, null, derecho, Predicate.AND));
	}

	/**
	 * Turns category rows into a map from category to assigned count, so the comparison ignores
	 * order. A repeated category keeps the count of its last row.
	 */
	private static Map<String, Long> categorias(TasksByCategory_DTO_OUT[] c) {
		Map<String, Long> m = new HashMap<>();
		for (TasksByCategory_DTO_OUT t : c) {
			m.put(t.getCategory(), t.getAssignedTasksNumber());
		}
		return m;
	}

	/**
	 * Builds one grouping entry: a mailbox code and a list holding one operator id.
	 */
	private static GroupingTaskMailbox_DTO_IN agrupado(String buzon, String operador) {
		GroupingTaskMailbox_DTO_IN g = new GroupingTaskMailbox_DTO_IN();
		g.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_IN());
		g.getTaskMailbox().setCode(buzon);
		com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN o = new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN();
		o.setId(id(operador));
		g.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN[] { o });
		return g;
	}

	/**
	 * The window runs from 30 days before now to one day after. With gestor null, the mailbox goes
	 * into the mailbox list. Otherwise it becomes the owner group of a single role, and the
	 * mailbox list stays unset. An empty mailbox code drives the error cases below.
	 */
	private static GetTaskStatsByTimeInterval_IN estadisticas(String gestor, String buzon) {
		GetTaskStatsByTimeInterval_IN in = new GetTaskStatsByTimeInterval_IN();
		in.setInterval(new TimePeriod());
		in.getInterval().setStartDateTime(new Date(System.currentTimeMillis() - 30 * DIA));
		in.getInterval().setEndDateTime(new Date(System.currentTimeMillis() + DIA));
		com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_IN b = new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_IN();
		b.setCode(buzon);
		if (gestor == null) {
			in.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_IN[] { b });
		} else {
			com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_IN r = new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_IN();
			r.setId(id(gestor));
			r.setOwnerGroup(b);
			in.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_IN[] { r });
		}
		return in;
	}

	/**
	 * Fixed order: assigned, completed, not completed. For the role below, 3 = 1 + 2.
	 */
	private static List<Long> cifras(TaskStats_DTO_OUT s) {
		return List.of(s.getAssignedTasksNumber(), s.getCompletedTasksNumber(), s.getNonCompletedTasksNumber());
	}

	@Test
	void getTaskStatsByTimeInterval_gestorYBuzon() throws Exception {
		GetTaskStatsByTimeInterval_OUT out = delegado.getTaskStatsByTimeInterval(estadisticas("1001", "BUZON_A"));
		com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_OUT g = out.getOrganizationRoles()[0];
		// asignadas: T1-003, T1-007 y la completada T1-006 (aprobador); pendientes: T1-003 y T1-007
		assertEquals(List.of(3L, 1L, 2L), cifras(g.getTaskStats()));
		// 3,600,000 ms is one hour of effective work.
		assertEquals(3600000L, g.getEffectiveTimeWork());
		// The start and end dates of the activity must match the start and stop times of T1-007,
		// read straight from the D1 store.
		oracle.bpel.services.workflow.task.model.SystemAttributesType t7 = bpm.d1.getStore().get("T1-007").getSystemAttributes();
		assertEquals(t7.getStartTime().toGregorianCalendar().getTime(), g.getActivityStartDate());
		assertEquals(t7.getStopTime().toGregorianCalendar().getTime(), g.getActivityEndDate());
		assertEquals("BUZON_A", g.getOwnerGroup().getCode());

		out = delegado.getTaskStatsByTimeInterval(estadisticas(null, "BUZON_A"));
		// By mailbox alone, BUZON_A has 6 assigned, 1 completed and 5 pending in the window. The
		// role list comes back as an empty array, not null.
		assertEquals(List.of(6L, 1L, 5L), cifras(out.getTaskMailboxes()[0].getTaskStats()));
		assertEquals(0, out.getOrganizationRoles().length);
	}

	/**
	 * Checks both that ServicioTareaException is thrown and that its error name is the given code.
	 */
	private static void error(T3_ERRORES codigo, Executable llamada) {
		assertEquals(codigo.name(), assertThrows(ServicioTareaException.class, llamada).getErrorName());
	}

	@Test
	void contadores_errores() {
		// Each request lacks a required part: no operator list, no role, no mailbox and no role at
		// all.
		error(T3_ERRORES.ERROR_LISTA_GESTORES_NULL, () -> delegado.countingTaskOperator(new CountingTaskOperator_IN()));
		error(T3_ERRORES.ERROR_GESTOR_NULL, () -> delegado.countingTasksMailbox(new CountingTasksMailbox_IN()));
		error(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES, () -> delegado.countTaskByCategory(new CountTaskByCategory_IN()));
		error(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES, () -> delegado.getTaskStatsByTimeInterval(new GetTaskStatsByTimeInterval_IN()));
		// An empty mailbox code under a role is reported as ERROR_OWNERGROUP_NULL; on its own it
		// is reported as ERROR_MAILBOX_NULL.
		error(T3_ERRORES.ERROR_OWNERGROUP_NULL, () -> delegado.getTaskStatsByTimeInterval(estadisticas("1001", "")));
		error(T3_ERRORES.ERROR_MAILBOX_NULL, () -> delegado.getTaskStatsByTimeInterval(estadisticas(null, "")));
		// un gestor que el BPM no conoce: el cambio de contexto falla en cada dominio
		CountingTaskOperator_IN io = new CountingTaskOperator_IN();
		com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN o = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN();
		o.setId(id("9999"));
		io.setOrganizationRoles(new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN[] { o });
		ServicioTareaException e = assertThrows(ServicioTareaException.class, () -> delegado.countingTaskOperator(io));
		// The error of each domain reaches the caller two causes down, wrapped in ERROR_MULTIHILO.
		assertEquals(T3_ERRORES.ERROR_MULTIHILO.name(), e.getErrorName());
		assertEquals(T3_ERRORES.ERROR_CHANGE_CTX.name(), ((ServicioTareaException) e.getCause().getCause()).getErrorName());
		// The failure leaves the connections of the shared worklist in place, so later tests can
		// still use it.
		assertFalse(delegado.getConexiones().isEmpty());
	}
}
