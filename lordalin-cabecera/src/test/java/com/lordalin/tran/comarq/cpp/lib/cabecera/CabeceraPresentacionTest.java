/*
 * Tests how a header is built from web session data. CabeceraManager.initCabecera stores values in
 * the request's session, and CabeceraPresentacion.getCabecera assembles a TE_Cabecera from either
 * the request or the session itself, with equal results. The language value is turned into a
 * header code, and "1" is used when it is missing or unknown.
 */
package com.lordalin.tran.comarq.cpp.lib.cabecera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.ccp.lib.cabecera.domain.CabeceraManager;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

class CabeceraPresentacionTest {

	@Test
	void cabeceraDeLaSesionWeb() {
		final MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr("10.1.2.3");
		// The operation text becomes both operation and origin, its first segment becomes the
		// application, and the remote address becomes the origin domain; es_ES gives 1.
		CabeceraManager.initCabecera(request, "portal/alta", "es_ES");

		final TE_Cabecera cab = CabeceraPresentacion.getCabecera(request);
		assertEquals("1", cab.getLenguaje());
		assertNotNull(cab.getIdGeneral());
		// A new session starts with idProceso equal to idMensaje and a separate idGeneral.
		assertEquals(cab.getIdProceso(), cab.getIdMensaje());
		assertNotEquals(cab.getIdGeneral(), cab.getIdProceso());
		assertEquals("", cab.getIdUsuario());
		assertEquals("10.1.2.3", cab.getDominioOrigen());
		assertEquals("portal/alta", cab.getOperacion());
		assertEquals("portal/alta", cab.getIdOrigen());
		assertNotNull(cab.getFechaPeticion());
		assertEquals("portal", CabeceraPresentacion.getAplicacion(request));
		assertEquals(cab, CabeceraPresentacion.getCabecera(request.getSession()));

		// Re-initialising the common values keeps idGeneral, gives a new idProceso and switches
		// the application to the new first segment.
		CabeceraManager.initCommonValues(request, "intranet/consulta");
		final TE_Cabecera otra = CabeceraPresentacion.getCabecera(request);
		assertEquals(cab.getIdGeneral(), otra.getIdGeneral());
		assertNotEquals(cab.getIdProceso(), otra.getIdProceso());
		assertEquals("intranet", CabeceraPresentacion.getAplicacion(request));
	}

	@Test
	void idiomaDeLaCabecera() {
		// Only the part before the underscore counts, whatever its case, so en_GB and EN give 2,
		// while fr_FR and null fall back to 1.
		assertEquals("2", lenguaje("en_GB"));
		assertEquals("2", lenguaje("EN"));
		assertEquals("1", lenguaje("es"));
		assertEquals("1", lenguaje("fr_FR"));
		assertEquals("1", lenguaje(null));
	}

	@Test
	void sesionVaciaDaCabeceraVaciaConIdiomaPorDefecto() {
		// An empty session gives no ids and no date, yet the language is still filled with the
		// default.
		final TE_Cabecera cab = CabeceraPresentacion.getCabecera(new MockHttpSession());
		assertNull(cab.getIdGeneral());
		assertNull(cab.getFechaPeticion());
		assertEquals("1", cab.getLenguaje());
	}

	private static String lenguaje(final String codigo) {
		final MockHttpSession session = new MockHttpSession();
		session.setAttribute(CabeceraConsts.LENGUAJE, codigo);
		return CabeceraPresentacion.getCabecera(session).getLenguaje();
	}
}
