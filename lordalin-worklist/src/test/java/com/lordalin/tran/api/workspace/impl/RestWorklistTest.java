package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_IN;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TasksByCategory_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.CountTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.GroupingTaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.CategoryTask_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.TaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.TaskSearchCriteria_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.WorkSpaceField_DTO_IN;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;

import java.math.BigDecimal;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

import standin.bpm.BpmStandIn;
import standin.worklist.WorklistRestStandIn;

/**
 * Los servicios REST del worklist (TE_API_Worklist(usr)) contra el sustituto de api-Worklist,
 * con la URL en un contexto Spring real. Datos: rest-tareas.csv (roles 2001 y 2002, buzones
 * BUZON_R y BUZON_S; solo cuentan las tareas ASSIGNED).
 */
class RestWorklistTest {

	/**
	 * Static and shared by all tests, so no test may change this domain's tasks without affecting
	 * the others; none of the shown tests do.
	 */
	private static BpmStandIn dominio;
	private static WorklistRestStandIn rest;
	private GenericXmlApplicationContext contexto;
	private TE_API_Worklist worklist;

	@BeforeAll
	static void arrancarSustitutos() throws Exception {
		// Started with port 0, so the tests never build the address themselves; they always read
		// it back through getUrl.
		dominio = BpmStandIn.start("DR", 0, recurso("rest-tareas.csv"), recurso("rest-usuarios.properties"));
		rest = WorklistRestStandIn.start(0, dominio.getStore());
	}

	@AfterAll
	static void pararSustitutos() {
		rest.close();
		dominio.close();
	}

	private static String recurso(String nombre) throws Exception {
		return Paths.get(RestWorklistTest.class.getResource("/" + nombre).toURI()).toString();
	}

	/**
	 * Any previous context is closed first, which lets serviciosRest_sustitutoParado replace the
	 * context opened by abrir; cerrar later closes whichever context is current. addFirst gives
	 * this property source the highest precedence, so its URL wins over any other source that
	 * defines the same key.
	 */
	private void entorno(String url) {
		if (contexto != null) {
			contexto.close();
		}
		contexto = new GenericXmlApplicationContext();
		contexto.getEnvironment().getPropertySources().addFirst(new MapPropertySource("prueba",
				Collections.singletonMap("tran.api-jee-workspace.descubridorSoaUrl", url)));
		contexto.load("classpath:worklist-contexto.xml");
		contexto.refresh();
	}

	@BeforeEach
	void abrir() {
		entorno(rest.getUrl());
		worklist = new TE_API_Worklist("gestor");
	}

	@AfterEach
	void cerrar() {
		contexto.close();
	}

	/**
	 * The role id is parsed with new BigDecimal, so a non-numeric role string throws
	 * NumberFormatException before any call is made.
	 */
	private static FindTaskList_IN deRol(String rol) {
		FindTaskList_IN in = new FindTaskList_IN();
		in.setOrganizationRole(new OrganizationRole_DTO_IN());
		in.getOrganizationRole().setId(new BigDecimal(rol));
		return in;
	}

	/**
	 * posicion is a 1-based page number passed as text. With three matches and porPagina 2, page
	 * "1" holds the first two tasks and page "2" holds the third.
	 */
	private static FindTaskList_IN ordenado(FindTaskList_IN in, long columna, boolean ascendente, String posicion, long porPagina) {
		in.setWorkSpaceField(new WorkSpaceField_DTO_IN());
		in.getWorkSpaceField().setId(columna);
		in.setAscendingOrder(ascendente);
		in.setPaginationPosition(posicion);
		in.setPaginationNumberOfItems(porPagina);
		return in;
	}

	/**
	 * tipo is the match mode: "CONTIENE", "IGUAL" or null, the last being used below for the date
	 * column.
	 */
	private static FindTaskList_IN buscando(FindTaskList_IN in, long columna, String tipo, String cadena) {
		in.setTaskSearchCriteria(new TaskSearchCriteria_DTO_IN());
		in.getTaskSearchCriteria().setWorkSpaceField(new WorkSpaceField_DTO_IN());
		in.getTaskSearchCriteria().getWorkSpaceField().setId(columna);
		in.getTaskSearchCriteria().setTypeSearchsMyTask(tipo);
		in.getTaskSearchCriteria().setSearchString(cadena);
		return in;
	}

	private static FindTaskList_IN deCategoria(FindTaskList_IN in, String categoria) {
		in.setCategoryTask(new CategoryTask_DTO_IN());
		in.getCategoryTask().setCategory(categoria);
		return in;
	}

	/** codigos de las tareas devueltas y, tras "/", el total antes de paginar */
	private String tareas(FindTaskList_IN in) throws ServicioTareaException {
		// A call with no matches yields an empty code list, so the result reads "/0".
		FindTaskList_OUT out = worklist.findTaskListR(in);
		return Arrays.stream(out.getUserTasks()).map(UserTask_DTO_OUT::getCode).collect(Collectors.joining(","))
				+ "/" + out.getTaskCounter().getTaskCounter();
	}

	@Test
	void findTaskListR_rolYBuzon() throws Exception {
		// Column 2 descending, page 1, one item per page: only the first of role 2001's three
		// tasks comes back, yet the counter still reports 3 because it is taken before paging.
		FindTaskList_OUT out = worklist.findTaskListR(ordenado(deRol("2001"), 2L, false, "1", 1));
		assertEquals(3L, out.getTaskCounter().getTaskCounter());
		UserTask_DTO_OUT t = out.getUserTasks(0);
		assertEquals(Arrays.asList("R-01", "Revisar expediente", "DR", "ASSIGNED", "ALFA", "EXP-01", "uno", 3L, "Revision"),
				Arrays.asList(t.getCode(), t.getTaskTitle(), t.getDomain(), t.getStatus(), t.getCategory(),
						t.getFunctionalIdentifier(), t.getCustomString1(), t.getPriority(), t.getUserTaskSpec().getTechnicalName()));
		// BigDecimal.equals also compares scale, so the service must return exactly 7.5 with one
		// decimal place; 7.50 would fail.
		assertEquals(new BigDecimal("7.5"), t.getCustomNumber1());
		// Comparing getTime values avoids the asymmetric equals between java.util.Date and
		// Timestamp.
		assertEquals(Timestamp.valueOf("2024-05-10 08:30:00").getTime(), t.getCustomDate1().getTime());
		assertEquals(Timestamp.valueOf("2024-03-01 10:00:00").getTime(), t.getAssignmentDate().getTime());
		// Compared with Boolean.FALSE, so a null alarm flag fails the assertion as well.
		assertEquals(Boolean.FALSE, t.isHasAlarm());
		assertNotNull(t.getUpdateDate());

		// buzon: las tareas del grupo (no las de sus gestores ni las que no estan ASSIGNED)
		FindTaskList_IN buzon = new FindTaskList_IN();
		buzon.setTaskMailbox(new TaskMailbox_DTO_IN());
		buzon.getTaskMailbox().setCode("BUZON_R");
		// Column 0 ascending lists R-06 before R-07, and the total of 2 shows that the group query
		// leaves out the managers' tasks.
		assertEquals("R-06,R-07/2", tareas(ordenado(buzon, 0L, true, "1", 10)));
	}

	@Test
	void findTaskListR_paginaYOrden() throws Exception {
		// Ascending on column 2, role 2001's tasks come in the order R-02, R-03, R-01, so page 1
		// of size 2 is "R-02,R-03".
		assertEquals("R-02,R-03/3", tareas(ordenado(deRol("2001"), 2L, true, "1", 2)));
		assertEquals("R-01/3", tareas(ordenado(deRol("2001"), 2L, true, "2", 2)));
		// Descending on the same column gives R-01, R-03, R-02, so page 1 becomes "R-01,R-03"; the
		// total stays at 3 in every case.
		assertEquals("R-01,R-03/3", tareas(ordenado(deRol("2001"), 2L, false, "1", 2)));
		// sin paginacion ni orden: primera pagina de 1000
		assertEquals(3, worklist.findTaskListR(deRol("2001")).getUserTasksLength());
	}

	@Test
	void findTaskListR_busquedaYCategoria() throws Exception {
		// The search is case-insensitive: "revisar" matches titles such as "Revisar expediente".
		assertEquals("R-01,R-03/2", tareas(ordenado(buscando(deRol("2001"), 1L, "CONTIENE", "revisar"), 0L, true, "1", 10)));
		// IGUAL ignores case ("exp-02" finds EXP-02) but needs the whole value, so "EXP" on the
		// next line finds nothing.
		assertEquals("R-02/1", tareas(buscando(deRol("2001"), 5L, "IGUAL", "exp-02")));
		assertEquals("/0", tareas(buscando(deRol("2001"), 5L, "IGUAL", "EXP")));
		// The date column is searched with a dd/MM/yyyy string and no match type.
		assertEquals("R-03/1", tareas(buscando(deRol("2001"), 3L, null, "03/03/2024")));
		// la comilla va escapada en el literal SQL: no encuentra nada, sin error
		assertEquals("/0", tareas(buscando(deRol("2001"), 1L, "CONTIENE", "o' OR '1'='1")));

		// "SIN CATEGORIA" picks the tasks that have no category instead of a category with that
		// literal name.
		assertEquals("R-02/1", tareas(deCategoria(deRol("2001"), "SIN CATEGORIA")));
		assertEquals("R-01/1", tareas(deCategoria(deRol("2001"), "ALFA")));
		// Category and search filters are combined with AND: "firmar" matches no ALFA task, so the
		// result is empty.
		assertEquals("/0", tareas(deCategoria(buscando(deRol("2001"), 1L, "CONTIENE", "firmar"), "ALFA")));
		// An empty category string applies no category filter, so all three tasks of the role come
		// back.
		assertEquals(3, worklist.findTaskListR(deCategoria(deRol("2001"), "")).getUserTasksLength());
	}

	@Test
	void countingTasksMailboxR_rolYBuzones() throws Exception {
		CountingTasksMailbox_IN in = new CountingTasksMailbox_IN();
		in.setOrganizationRole(new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_IN());
		in.getOrganizationRole().setId(new BigDecimal("2001"));
		String[] buzones = { "BUZON_S", "BUZON_R", "BUZON_VACIO" };
		com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN[] tms =
				new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN[buzones.length];
		for (int i = 0; i < buzones.length; i++) {
			tms[i] = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN();
			tms[i].setCode(buzones[i]);
		}
		in.setTaskMailboxes(tms);

		// The mailbox counters come back in the order they were requested. BUZON_VACIO, which
		// matches no task, still gets its own entry with 0 and hasCategory false.
		CountingTasksMailbox_OUT out = worklist.countingTasksMailboxR(in);
		assertEquals(new BigDecimal("2001"), out.getOrganizationRole().getId());
		assertEquals(3L, out.getOrganizationRole().getOrganizationRoleTaskCounter().getTaskCounter());
		assertEquals(true, out.getOrganizationRole().getOrganizationRoleTaskCounter().isHasCategory());
		assertEquals("BUZON_S=1:false BUZON_R=2:true BUZON_VACIO=0:false", Arrays.stream(out.getTaskMailboxes())
				.map(m -> m.getCode() + "=" + m.getTaskMailBoxCounter().getTaskCounter() + ":" + m.getTaskMailBoxCounter().isHasCategory())
				.collect(Collectors.joining(" ")));

		// sin buzones: solo el contador del rol
		in.setTaskMailboxes(new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN[0]);
		// The same input is reused for role 2002 with an empty mailbox array, which must give an
		// empty output array rather than an error.
		in.getOrganizationRole().setId(new BigDecimal("2002"));
		out = worklist.countingTasksMailboxR(in);
		assertEquals(2L, out.getOrganizationRole().getOrganizationRoleTaskCounter().getTaskCounter());
		assertEquals(0, out.getTaskMailboxesLength());
	}

	/**
	 * When rol is not null, only the role is sent and buzon is ignored; otherwise only the mailbox
	 * is sent. Categories are joined in the order the service returns them.
	 */
	private String categorias(String rol, String buzon) throws ServicioTareaException {
		CountTaskByCategory_IN in = new CountTaskByCategory_IN();
		if (rol != null) {
			in.setOrganizationRole(new com.lordalin.tran.api.workspace.msg.counttaskbycategory.OrganizationRole_DTO_IN());
			in.getOrganizationRole().setId(new BigDecimal(rol));
		} else {
			in.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskMailbox_DTO_IN());
			in.getTaskMailbox().setCode(buzon);
		}
		TasksByCategory_DTO_OUT[] c = worklist.countTaskByCategoryR(in).getTaskCounter().getTasksByCategories();
		return Arrays.stream(c).map(x -> x.getCategory() + "=" + x.getAssignedTasksNumber()).collect(Collectors.joining(" "));
	}

	@Test
	void countTaskByCategoryR_sinCategoriaPrimero() throws Exception {
		// Role 2001 has one uncategorised task, one ALFA task and one BETA task, and SIN CATEGORIA
		// is listed first.
		assertEquals("SIN CATEGORIA=1 ALFA=1 BETA=1", categorias("2001", null));
		// sin tareas sin categoria: SIN CATEGORIA=0 delante; sin tareas: solo SIN CATEGORIA=0
		assertEquals("SIN CATEGORIA=0 ALFA=1 BETA=1", categorias(null, "BUZON_R"));
		assertEquals("SIN CATEGORIA=0", categorias("2999", null));
	}

	/**
	 * With no roles, the array is empty rather than null, which is how the "group only" case is
	 * expressed.
	 */
	private static GroupingTaskMailbox_DTO_IN agrupacion(String buzon, String... roles) {
		GroupingTaskMailbox_DTO_IN g = new GroupingTaskMailbox_DTO_IN();
		g.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_IN());
		g.getTaskMailbox().setCode(buzon);
		com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN[] ors =
				new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN[roles.length];
		for (int i = 0; i < roles.length; i++) {
			ors[i] = new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN();
			ors[i].setId(new BigDecimal(roles[i]));
		}
		g.setOrganizationRoles(ors);
		return g;
	}

	@Test
	void countTaskByTaskMailBoxAndOperatorR_grupoMasGestores() throws Exception {
		CountTaskByTaskMailBoxAndOperator_IN in = new CountTaskByTaskMailBoxAndOperator_IN();
		// BUZON_R: 2 del grupo + 2 de 2001 + 1 de 2002; BUZON_S: 1 del grupo + 1 de 2001; sin gestores: el grupo
		in.setGroupingTaskMailboxes(new GroupingTaskMailbox_DTO_IN[] { agrupacion("BUZON_R", "2001", "2002"),
			agrupacion("BUZON_S", "2001"), agrupacion("BUZON_S") });
		// The output has one entry per grouping, in input order, so BUZON_S appears twice with
		// different totals (2 with role 2001, 1 without).
		TaskMailbox_DTO_OUT[] out = worklist.countTaskByTaskMailBoxAndOperatorR(in).getTaskMailboxes();
		assertEquals("BUZON_R=5 BUZON_S=2 BUZON_S=1", Arrays.stream(out)
				.map(m -> m.getCode() + "=" + m.getNumberTask().getNumberTask()).collect(Collectors.joining(" ")));
	}

	/** findTaskListR con el servicio caido ya lo prueba TE_API_WorklistContextoTest */
	@Test
	void serviciosRest_sustitutoParado() throws Exception {
		WorklistRestStandIn parado = WorklistRestStandIn.start(0, dominio.getStore());
		entorno(parado.getUrl());
		parado.close();
		CountingTasksMailbox_IN cuenta = new CountingTasksMailbox_IN();
		cuenta.setOrganizationRole(new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_IN());
		cuenta.getOrganizationRole().setId(new BigDecimal("2001"));
		CountTaskByCategory_IN categorias = new CountTaskByCategory_IN();
		categorias.setOrganizationRole(new com.lordalin.tran.api.workspace.msg.counttaskbycategory.OrganizationRole_DTO_IN());
		categorias.getOrganizationRole().setId(new BigDecimal("2001"));
		CountTaskByTaskMailBoxAndOperator_IN operadores = new CountTaskByTaskMailBoxAndOperator_IN();
		operadores.setGroupingTaskMailboxes(new GroupingTaskMailbox_DTO_IN[] { agrupacion("BUZON_R") });

		// The worklist built in abrir is reused after the context switch. Each of the three count
		// calls must fail with ServicioTareaException named ERROR_CALLING_APIREST rather than
		// returning a result.
		for (org.junit.jupiter.api.function.Executable llamada : Arrays.<org.junit.jupiter.api.function.Executable>asList(
				() -> worklist.countingTasksMailboxR(cuenta),
				() -> worklist.countTaskByCategoryR(categorias), () -> worklist.countTaskByTaskMailBoxAndOperatorR(operadores))) {
			assertEquals(T3_ERRORES.ERROR_CALLING_APIREST.name(), assertThrows(ServicioTareaException.class, llamada).getErrorName());
		}
	}
}
