/*
 * Checks how TE_API_Worklist opens connections to the substitute BPM that EntornoBpm starts, in
 * three modes: per user, administrative with Boolean.TRUE, and from a URL plus token. Each test
 * opens EntornoBpm in try-with-resources, so it is closed even when an assertion fails. Successful
 * connections are read through getConexiones, keyed by domain name or TOKEN. Failures for each
 * domain are read through opErroresConexion, which the second test shows is emptied once it has
 * been read.
 */
package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.tran.api.workspace.adaptador.Adapter;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Abrir un worklist contra el BPM sustituto (delegado, administrativo, por token). */
class TE_API_WorklistConexionTest {

	/**
	 * Requires the call to throw ServicioTareaException and returns its error name, for comparison
	 * with a T3_ERRORES constant name.
	 */
	private static String codigo(Executable llamada) {
		return assertThrows(ServicioTareaException.class, llamada).getErrorName();
	}

	@Test
	void abrirWorklist_delegadoAdministrativoYToken() throws Exception {
		// With false, both D1 and D2 are expected to connect.
		try (EntornoBpm bpm = new EntornoBpm(false)) {
			TE_API_Worklist delegado = new TE_API_Worklist("1001", new TE_Cabecera());
			assertEquals(Set.of("D1", "D2"), delegado.getConexiones().keySet());
			// D2 holds two contexts, a user context for 1001 and an admin context for bpmadmin.
			assertEquals("1001", Adapter.getUser(delegado.getConexiones().get("D2").getCtx()));
			assertEquals("bpmadmin", Adapter.getUser(delegado.getConexiones().get("D2").getCtxAdmin()));
			assertTrue(delegado.opErroresConexion().isEmpty());

			// In administrative mode the domain keys are the same, but the ordinary context itself
			// belongs to bpmadmin.
			TE_API_Worklist admin = new TE_API_Worklist("1001", Boolean.TRUE, new TE_Cabecera());
			assertEquals(Set.of("D1", "D2"), admin.getConexiones().keySet());
			assertEquals("bpmadmin", Adapter.getUser(admin.getConexiones().get("D1").getCtx()));

			// Reuses the token of the delegated D1 context, so the token connection, kept under
			// the single key TOKEN, still runs as 1001.
			String token = delegado.getConexiones().get("D1").getCtx().getToken();
			TE_API_Worklist porToken = new TE_API_Worklist(bpm.d1.getUrl(), token, new TE_Cabecera());
			assertEquals(Set.of("TOKEN"), porToken.getConexiones().keySet());
			assertEquals("1001", Adapter.getUser(porToken.getConexiones().get("TOKEN").getCtx()));

			// errores: usuario desconocido en todos los dominios, clave vacia sin modo administrativo, token caducado
			assertEquals(T3_ERRORES.ERROR_NO_CONNECTIONS.name(), codigo(() -> new TE_API_Worklist("9999", new TE_Cabecera())));
			// An explicit Boolean.FALSE is not the same as the two-argument constructor: the same
			// user 1001 that connected above now gets no connection at all.
			assertEquals(T3_ERRORES.ERROR_NO_CONNECTIONS.name(),
					codigo(() -> new TE_API_Worklist("1001", Boolean.FALSE, new TE_Cabecera())));
			// A malformed token fails in the SOAP token factory instead of reaching
			// ERROR_NO_CONNECTIONS.
			assertEquals(T3_ERRORES.ERROR_CONNECTION_FACTORY_TOKEN_SOAP.name(),
					codigo(() -> new TE_API_Worklist(bpm.d1.getUrl(), "no-es-un-token", new TE_Cabecera())));
		}
	}

	@Test
	void abrirWorklist_dominioInalcanzableQuedaEnOpErroresConexion() throws Exception {
		try (EntornoBpm bpm = new EntornoBpm(true)) {
			TE_API_Worklist delegado = new TE_API_Worklist("1001", new TE_Cabecera());
			// Construction still succeeds with D1 alone; the test at the top shows that only a
			// total failure throws.
			assertEquals(Set.of("D1"), delegado.getConexiones().keySet());
			Map<String, ServicioTareaException> errores = delegado.opErroresConexion();
			assertEquals(Set.of("D2"), errores.keySet());
			assertEquals(T3_ERRORES.ERROR_AUTENTICATE_USER.name(), errores.get("D2").getErrorName());
			// The second read is empty, so the errors are handed over once and then cleared.
			assertTrue(delegado.opErroresConexion().isEmpty());

			TE_API_Worklist admin = new TE_API_Worklist("1001", Boolean.TRUE, new TE_Cabecera());
			assertEquals(Set.of("D1"), admin.getConexiones().keySet());
			// Administrative mode reports the same unreachable domain as ERROR_BPM instead of
			// ERROR_AUTENTICATE_USER.
			assertEquals(T3_ERRORES.ERROR_BPM.name(), admin.opErroresConexion().get("D2").getErrorName());
		}
	}
}
