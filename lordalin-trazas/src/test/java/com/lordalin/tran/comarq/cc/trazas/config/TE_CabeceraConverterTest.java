/*
 * Checks the logback converter that prints TE_Cabecera fields into each line. With
 * logback-test.xml, the logger com.lordalin.prueba.Conversor gets two header groups, while
 * org.otro.Paquete gets empty ones. A SIN CABECERA marker appears when the thread holds no header.
 * The second test builds a PatternLayout by hand to show how the option list selects the fields.
 */
package com.lordalin.tran.comarq.cc.trazas.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.PatternLayout;
import ch.qos.logback.classic.spi.LoggingEvent;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;
import com.lordalin.tran.comarq.cc.trazas.SalidaLog;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class TE_CabeceraConverterTest {

	@AfterEach
	void limpiar() {
		TE_GestionCabecera.destruirCabecera();
	}

	/**
	 * Sets four fields; the configured groups print idGeneral with operacion, and idGeneral with
	 * idProceso and idMensaje.
	 */
	private static TE_Cabecera cabecera() {
		TE_Cabecera cabecera = new TE_Cabecera();
		cabecera.setIdGeneral("g1");
		cabecera.setIdProceso("p1");
		cabecera.setIdMensaje("m1");
		cabecera.setOperacion("alta");
		return cabecera;
	}

	@Test
	void camposElegidosSinCabeceraYLoggersAjenos() throws Exception {
		long marca = SalidaLog.marca();
		TE_GestionCabecera.persistirCabecera(cabecera());
		// The header is persisted first, so this line shows its fields.
		LoggerFactory.getLogger("com.lordalin.prueba.Conversor").info("con cabecera");
		LoggerFactory.getLogger("org.otro.Paquete").info("ajeno");
		TE_GestionCabecera.destruirCabecera();
		LoggerFactory.getLogger("com.lordalin.prueba.Conversor").info("sin cabecera");

		assertEquals("trazas-prueba INFO [] com.lordalin.prueba.Conversor |<<< g1 alta >>>|<<< g1 p1 m1 >>>| con cabecera\n"
				+ "trazas-prueba INFO [] org.otro.Paquete ||| ajeno\n"
				+ "trazas-prueba INFO [] com.lordalin.prueba.Conversor |<<< SIN CABECERA >>>|<<< SIN CABECERA >>>| sin cabecera\n",
				SalidaLog.desde(marca));
	}

	@Test
	void opcionDesconocidaDaCamposPorDefectoYNuloSeImprime() {
		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
		PatternLayout layout = new PatternLayout();
		layout.setContext(lc);
		// Registers the converter under the word cabecera for this layout only.
		layout.getInstanceConverterMap().put("cabecera", TE_CabeceraConverter.class.getName());
		layout.setPattern("%cabecera{idGeneral,inventado}|%cabecera{idUsuario}");
		layout.start();

		TE_GestionCabecera.persistirCabecera(cabecera());
		LoggingEvent evento = new LoggingEvent("x", lc.getLogger("com.lordalin.prueba"), Level.INFO, "m", null, null);
		// The unknown option "inventado" makes the first group fall back to idGeneral, idProceso
		// and idMensaje, and the unset idUsuario prints as null.
		assertEquals("<<< g1 p1 m1 >>>|<<< null >>>", layout.doLayout(evento));
	}
}
