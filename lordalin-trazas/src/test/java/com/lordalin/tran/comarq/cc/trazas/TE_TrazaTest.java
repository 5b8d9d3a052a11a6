/*
 * Checks the lines that TE_Traza writes through logback, read back with SalidaLog marks. The level
 * methods map to logback levels: error to ERROR, aviso to WARN, informacion to INFO, depuracion to
 * DEBUG and detalle to TRACE. FATAL_TIPO adds a FATAL marker shown in brackets. Each line carries
 * the module name, the logger name and a header section that reads SIN CABECERA when the thread
 * holds no header. The thread header is destroyed after each test so that it does not carry over.
 */
package com.lordalin.tran.comarq.cc.trazas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class TE_TrazaTest {

	private static final String OPERACION = "com.lordalin.prueba.Operacion";
	/**
	 * Header section written when no TE_Cabecera has been persisted in the thread.
	 */
	private static final String SIN = "|<<< SIN CABECERA >>>|<<< SIN CABECERA >>>| ";

	@AfterEach
	void limpiar() {
		// Header state is per thread, so it is cleared after each test to keep later tests from
		// seeing it.
		TE_GestionCabecera.destruirCabecera();
	}

	@Test
	void cadaNivelYMarcaFatal() throws Exception {
		TE_Traza traza = TE_Traza.getTraza(OPERACION);
		long marca = SalidaLog.marca();
		traza.error("error {}", 1);
		traza.aviso("aviso {}", 2);
		traza.informacion("informacion {}", 3);
		traza.depuracion("depuracion {}", 4);
		traza.detalle("detalle {}", 5);
		traza.error(TE_Traza.FATAL_TIPO, "fatal {}", 6);
		traza.error(TE_Traza.ERROR_TIPO, "no fatal {}", 7);

		// Placeholders stand for the level, the marker inside brackets and the message, with an
		// empty marker for non-fatal lines.
		String p = "trazas-prueba %s [%s] " + OPERACION + " " + SIN + "%s\n";
		assertEquals(String.format(p, "ERROR", "", "error 1") + String.format(p, "WARN", "", "aviso 2")
				+ String.format(p, "INFO", "", "informacion 3") + String.format(p, "DEBUG", "", "depuracion 4")
				+ String.format(p, "TRACE", "", "detalle 5") + String.format(p, "ERROR", "FATAL", "fatal 6")
				+ String.format(p, "ERROR", "", "no fatal 7"), SalidaLog.desde(marca));
	}

	@Test
	void excepcionTrasLosArgumentos() throws Exception {
		TE_Traza traza = TE_Traza.getTraza(TE_TrazaTest.class);
		long marca = SalidaLog.marca();
		// The throwable is passed before the message and arguments, and its stack trace follows
		// the message line.
		traza.error(TE_Traza.FATAL_TIPO, new IllegalStateException("uno"), "fallo {}", "A");
		traza.error(new IllegalArgumentException("dos"), "fallo {}", "B");

		String[] lineas = SalidaLog.desde(marca).split("\n");
		String p = "trazas-prueba ERROR [%s] " + TE_TrazaTest.class.getName() + " " + SIN + "fallo %s";
		assertEquals(String.format(p, "FATAL", "A"), lineas[0]);
		assertEquals("java.lang.IllegalStateException: uno", lineas[1]);
		// The second message line is found by searching, because the first stack trace spans an
		// unknown number of lines.
		int segunda = java.util.Arrays.asList(lineas).indexOf(String.format(p, "", "B"));
		assertEquals("java.lang.IllegalArgumentException: dos", lineas[segunda + 1]);
	}

	@Test
	void cabeceraDistintaDeLaDelHiloAvisa() throws Exception {
		TE_Traza traza = TE_Traza.getTraza(OPERACION);
		TE_Cabecera cabecera = TE_GestionCabecera.crearNuevaCabecera("g1", "p1");
		String aviso = "trazas-prueba WARN [] " + TE_Traza.class.getName() + " ";

		long marca = SalidaLog.marca();
		// A header that was never persisted makes TE_Traza log a WARN under its own logger before
		// the message itself.
		traza.informacion(cabecera, "sin persistir");
		assertEquals(aviso + SIN + "TE_Cabecera has not been persisted in thread context!\n",
				SalidaLog.desde(marca).split("(?<=\n)")[0]);

		TE_GestionCabecera.persistirCabecera(cabecera);
		// Once the header is persisted, the section shows idGeneral and operacion, which is null
		// here, then idGeneral, idProceso and idMensaje.
		String con = "|<<< g1 null >>>|<<< g1 p1 " + cabecera.getIdMensaje() + " >>>| ";
		marca = SalidaLog.marca();
		// A copy equal to the persisted header logs no warning.
		traza.aviso(TE_GestionCabecera.copy(cabecera), "igual");
		// A newly created header differs from the persisted one, so the tampering warning comes
		// first, and the message is still logged at TRACE.
		traza.detalle(TE_GestionCabecera.crearNuevaCabecera("g1", "p1"), "distinta");
		assertEquals("trazas-prueba WARN [] " + OPERACION + " " + con + "igual\n"
				+ aviso + con + "TE_Cabecera element has been tampered by!\n"
				+ "trazas-prueba TRACE [] " + OPERACION + " " + con + "distinta\n", SalidaLog.desde(marca));
	}

	@Test
	void prefijosPorTipo() {
		// Types 1 and 2 have prefixes, while 3 and -1 give empty strings.
		assertEquals("INICIO_PROCESO: ", TE_Traza.getPrefijoInformacion(1));
		assertEquals("FIN_DEPURACION: ", TE_Traza.getPrefijoDepuracion(2));
		assertEquals("", TE_Traza.getPrefijoInformacion(3));
		assertEquals("", TE_Traza.getPrefijoDepuracion(-1));
	}
}
