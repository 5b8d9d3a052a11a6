/*
 * Builds a real Spring GenericXmlApplicationContext from worklist-contexto.xml, with test
 * properties placed first in its environment. It checks error paths of TE_API_Worklist that fail
 * before any server answers: malformed domain lists, input checks of the REST variants, a missing
 * REST URL and a URL with nothing listening. Each test starts a context through arrancar, and
 * parar closes the current one after the test. A test that needs a second configuration closes the
 * first itself before it calls arrancar again.
 */
package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.CountTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * El worklist con su configuracion en un contexto Spring real (EnvironmentProvider declarado como
 * bean): caminos de error que no llegan a ningun servidor.
 */
class TE_API_WorklistContextoTest {

	/**
	 * Replaced on each arrancar; parar closes only the last one started.
	 */
	private GenericXmlApplicationContext contexto;

	/**
	 * Takes keys and values alternately: ("a","1","b","2") sets a=1 and b=2. An odd count throws
	 * ArrayIndexOutOfBoundsException at the last key. User and password are set first, so a pair
	 * can override them. addFirst gives these properties priority over every other source, and
	 * refresh after load creates the beans.
	 */
	private void arrancar(String... claveValor) {
		Map<String, Object> propiedades = new HashMap<>();
		propiedades.put("tran.api-jee-workspace.user", "admin");
		propiedades.put("tran.api-jee-workspace.password", "clave");
		for (int i = 0; i < claveValor.length; i += 2) {
			propiedades.put(claveValor[i], claveValor[i + 1]);
		}
		contexto = new GenericXmlApplicationContext();
		contexto.getEnvironment().getPropertySources().addFirst(new MapPropertySource("prueba", propiedades));
		contexto.load("classpath:worklist-contexto.xml");
		contexto.refresh();
	}

	@AfterEach
	void parar() {
		contexto.close();
	}

	private static String codigo(org.junit.jupiter.api.function.Executable llamada) {
		return assertThrows(ServicioTareaException.class, llamada).getErrorName();
	}

	@Test
	void abrirWorklist_listaDeDominiosMalFormada() {
		arrancar("tran.api-jee-workspace.dominiosSOA", "");
		// The EnvironmentProvider bean exposes this same environment, so the properties set above
		// are the ones the worklist reads.
		assertSame(contexto.getEnvironment(), EnvironmentProvider.getEnvironment());
		assertEquals(T3_ERRORES.ERROR_DOMINIOS_SOA_EMPTY.name(),
				codigo(() -> new TE_API_Worklist("1001", new TE_Cabecera())));
		contexto.close();

		// A list that ends in a name with nothing after it is rejected, in administrative mode
		// too.
		arrancar("tran.api-jee-workspace.dominiosSOA", "D1;http://127.0.0.1:1;D2");
		assertEquals(T3_ERRORES.ERROR_DOMINIOS_SOA_WRONG.name(),
				codigo(() -> new TE_API_Worklist("1001", Boolean.TRUE, new TE_Cabecera())));
	}

	@Test
	void serviciosRest_validanAntesDeLlamar() {
		// Port 1 on loopback is set but never reached, because every call below fails on its input
		// first.
		arrancar("tran.api-jee-workspace.descubridorSoaUrl", "http://127.0.0.1:1");
		// The one-argument constructor, with no TE_Cabecera, used for the REST methods.
		TE_API_Worklist worklist = new TE_API_Worklist("1001");

		assertEquals(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name(), codigo(() -> worklist.findTaskListR(new FindTaskList_IN())));
		assertEquals(T3_ERRORES.ERROR_GESTOR_NULL.name(),
				codigo(() -> worklist.countingTasksMailboxR(new CountingTasksMailbox_IN())));
		assertEquals(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name(),
				codigo(() -> worklist.countTaskByCategoryR(new CountTaskByCategory_IN())));
		// For the empty grouping request only the exception type is checked, not its error name.
		assertThrows(ServicioTareaException.class,
				() -> worklist.countTaskByTaskMailBoxAndOperatorR(new CountTaskByTaskMailBoxAndOperator_IN()));
	}

	@Test
	void serviciosRest_sinUrlOServicioCaido() throws Exception {
		FindTaskList_IN in = new FindTaskList_IN();
		in.setOrganizationRole(new OrganizationRole_DTO_IN());
		in.getOrganizationRole().setId(new BigDecimal("1001"));

		// With no descubridorSoaUrl the failure is a ServicioTareaException without a cause.
		arrancar();
		ServicioTareaException sinUrl = assertThrows(ServicioTareaException.class,
				() -> new TE_API_Worklist("1001").findTaskListR(in));
		assertEquals(null, sinUrl.getCause());
		contexto.close();

		// Port 0 makes the system pick a free port. The socket closes when the try ends, so in all
		// likelihood nothing listens there and the REST call fails with ERROR_CALLING_APIREST.
		int puerto;
		try (ServerSocket libre = new ServerSocket(0)) {
			puerto = libre.getLocalPort();
		}
		arrancar("tran.api-jee-workspace.descubridorSoaUrl", "http://127.0.0.1:" + puerto);
		ServicioTareaException caido = assertThrows(ServicioTareaException.class,
				() -> new TE_API_Worklist("1001").findTaskListR(in));
		assertEquals(T3_ERRORES.ERROR_CALLING_APIREST.name(), caido.getErrorName());
	}
}
