/*
 * Tests TE_GestionCabecera, which keeps one header per thread and copies its fields into the SLF4J
 * MDC. Persisting makes the header retrievable and fills each MDC key, and destroying clears both.
 * For that reason every test ends with destruirCabecera, so a pooled thread does not carry a
 * header into the next test. It also checks id generation in crearNuevaCabecera, and that
 * crearNuevaPeticion and modificarCabeceraMensaje return derived headers without altering the
 * parent.
 */
package com.lordalin.tran.comarq.cc.cabecera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.GregorianCalendar;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class TE_GestionCabeceraTest {

	@AfterEach
	void limpiar() {
		TE_GestionCabecera.destruirCabecera();
	}

	@Test
	void persisteRecuperaYDestruyeConElMdc() {
		// The two-argument form fixes idGeneral and idProceso, while idMensaje is generated and
		// checked against the MDC below.
		final TE_Cabecera cab = TE_GestionCabecera.crearNuevaCabecera("gen-1", "proc-1");
		cab.setIdUsuario("u1");
		cab.setOperacion("alta");
		cab.setIdOrigen("portal");
		cab.setDominioOrigen("dom");
		cab.setUriOrigen("/alta");
		cab.setLenguaje("1");
		cab.setIdGrupo("g1");
		// GregorianCalendar months are zero-based, so month 4 shows as 05 in the MDC text, which
		// is laid out as dd/MM/yyyy HH:mm:ss.
		cab.setFechaPeticion(new GregorianCalendar(2024, 4, 6, 10, 20, 30).getTime());

		TE_GestionCabecera.persistirCabecera(cab);

		// assertSame proves the store keeps this instance itself, not a copy.
		assertSame(cab, TE_GestionCabecera.recuperarCabecera());
		assertEquals("gen-1", MDC.get(TE_GestionCabecera.MDC_ID_GENERAL));
		assertEquals("proc-1", MDC.get(TE_GestionCabecera.MDC_ID_PROCESO));
		assertEquals(cab.getIdMensaje(), MDC.get(TE_GestionCabecera.MDC_ID_MENSAJE));
		assertEquals("u1", MDC.get(TE_GestionCabecera.MDC_ID_USUARIO));
		assertEquals("alta", MDC.get(TE_GestionCabecera.MDC_OPERACION));
		assertEquals("portal", MDC.get(TE_GestionCabecera.MDC_ID_ORIGEN));
		assertEquals("dom", MDC.get(TE_GestionCabecera.MDC_DOMINIO_ORIGEN));
		assertEquals("/alta", MDC.get(TE_GestionCabecera.MDC_URI_ORIGEN));
		assertEquals("1", MDC.get(TE_GestionCabecera.MDC_LENGUAJE_PETICION));
		assertEquals("g1", MDC.get(TE_GestionCabecera.MDC_ID_GRUPO));
		assertEquals("05/06/2024 10:20:30", MDC.get(TE_GestionCabecera.MDC_FECHA_PETICION));

		TE_GestionCabecera.destruirCabecera();

		// After destroy the getter returns null, and the loop checks that every MDC key set above
		// has been removed.
		assertNull(TE_GestionCabecera.recuperarCabecera());
		for (final String clave : new String[] { TE_GestionCabecera.MDC_ID_GENERAL, TE_GestionCabecera.MDC_ID_PROCESO,
				TE_GestionCabecera.MDC_ID_MENSAJE, TE_GestionCabecera.MDC_ID_USUARIO, TE_GestionCabecera.MDC_OPERACION,
				TE_GestionCabecera.MDC_ID_ORIGEN, TE_GestionCabecera.MDC_DOMINIO_ORIGEN, TE_GestionCabecera.MDC_URI_ORIGEN,
				TE_GestionCabecera.MDC_LENGUAJE_PETICION, TE_GestionCabecera.MDC_ID_GRUPO,
				TE_GestionCabecera.MDC_FECHA_PETICION }) {
			assertNull(MDC.get(clave), clave);
		}
	}

	@Test
	void cadaHiloTieneSuCabecera() throws Exception {
		final TE_Cabecera propia = TE_GestionCabecera.crearNuevaCabecera();
		TE_GestionCabecera.persistirCabecera(propia);

		// The task runs on another thread, so it must see no header, and its own persist and
		// destroy must leave this thread's header in place.
		final TE_Cabecera vistaEnOtroHilo = CompletableFuture.supplyAsync(() -> {
			final TE_Cabecera antes = TE_GestionCabecera.recuperarCabecera();
			TE_GestionCabecera.persistirCabecera(TE_GestionCabecera.crearNuevaCabecera());
			TE_GestionCabecera.destruirCabecera();
			return antes;
		}).get();

		assertNull(vistaEnOtroHilo);
		assertSame(propia, TE_GestionCabecera.recuperarCabecera());
	}

	@Test
	void crearNuevaCabeceraGeneraLosIdsQueFaltan() {
		// With no arguments every id is generated: idGeneral differs from idProceso, and idProceso
		// from idMensaje.
		final TE_Cabecera nueva = TE_GestionCabecera.crearNuevaCabecera();
		assertNotNull(nueva.getIdGeneral());
		assertNotNull(nueva.getFechaPeticion());
		assertNotEquals(nueva.getIdGeneral(), nueva.getIdProceso());
		assertNotEquals(nueva.getIdProceso(), nueva.getIdMensaje());

		final TE_Cabecera conGeneral = TE_GestionCabecera.crearNuevaCabecera("gen-1");
		assertEquals("gen-1", conGeneral.getIdGeneral());
		assertNotNull(conGeneral.getIdProceso());

		// A null idGeneral is replaced by a generated one, and each new header gets its own
		// idMensaje.
		final TE_Cabecera sinGeneral = TE_GestionCabecera.crearNuevaCabecera(null, "proc-1");
		assertEquals("proc-1", sinGeneral.getIdProceso());
		assertNotNull(sinGeneral.getIdGeneral());
		assertNotEquals(nueva.getIdMensaje(), sinGeneral.getIdMensaje());
	}

	@Test
	void nuevaPeticionYMensajeModificadoSonCopias() {
		final TE_Cabecera padre = TE_GestionCabecera.crearNuevaCabecera("gen-1", "proc-1");
		padre.setIdOrigen("portal");
		padre.setOperacion("alta");

		// In the child request, idProceso is the parent's idMensaje and idMensaje is new, while
		// idGeneral and the operation are kept, and the given name is appended to idOrigen after a
		// slash.
		final TE_Cabecera hija = TE_GestionCabecera.crearNuevaPeticion(padre, "pedidos");
		assertEquals(padre.getIdMensaje(), hija.getIdProceso());
		assertNotEquals(padre.getIdMensaje(), hija.getIdMensaje());
		assertEquals("gen-1", hija.getIdGeneral());
		assertEquals("portal/pedidos", hija.getIdOrigen());
		assertEquals("alta", hija.getOperacion());

		// This replaces the operation and appends to idOrigen, but keeps the parent's idMensaje
		// and idProceso.
		final TE_Cabecera modificada = TE_GestionCabecera.modificarCabeceraMensaje(padre, "consulta", "stock");
		assertEquals("consulta", modificada.getOperacion());
		assertEquals("portal/stock", modificada.getIdOrigen());
		assertEquals(padre.getIdMensaje(), modificada.getIdMensaje());
		assertEquals("proc-1", modificada.getIdProceso());

		// Both calls worked on copies, so the parent's fields are as before.
		assertEquals("portal", padre.getIdOrigen());
		assertEquals("alta", padre.getOperacion());
		assertEquals("proc-1", padre.getIdProceso());
	}
}
