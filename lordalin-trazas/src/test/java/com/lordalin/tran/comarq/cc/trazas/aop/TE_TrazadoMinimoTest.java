/*
 * Runs ServicioPruebaImpl as a bean from trazas-contexto.xml so that TE_TrazadoMinimo intercepts
 * its calls, then compares the log output through SalidaLog. A normal call yields DEBUG start and
 * end lines plus TRACE lines for the parameters and the result. A throwing call yields an ERROR
 * line with the inputs and the exception, and no end line. The format comes from an environment
 * property read at each call, with prettyPrint deciding when the property is absent. limpiar
 * clears the property map and resets prettyPrint after each test.
 */
package com.lordalin.tran.comarq.cc.trazas.aop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.prueba.srv.nuc.trazas.service.impl.ServicioPruebaImpl;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.trazas.SalidaLog;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

class TE_TrazadoMinimoTest {

	private static final String SERVICIO = ServicioPruebaImpl.class.getName();
	private static final String PREFIJO = "trazas-prueba %s [] " + SERVICIO + " |<<< SIN CABECERA >>>|<<< SIN CABECERA >>>| ";
	/**
	 * Backs the "prueba" property source; because the map is live, tests can change the format
	 * between calls without restarting the context.
	 */
	private static final Map<String, Object> PROPIEDADES = new HashMap<>();

	private static GenericXmlApplicationContext contexto;
	private static ServicioPruebaImpl servicio;

	@BeforeAll
	static void arrancar() {
		contexto = new GenericXmlApplicationContext();
		// Added first so these values take priority over other sources, and added before the
		// context is loaded and refreshed.
		contexto.getEnvironment().getPropertySources().addFirst(new MapPropertySource("prueba", PROPIEDADES));
		contexto.load("classpath:trazas-contexto.xml");
		contexto.refresh();
		// Taken from the context so that calls pass through the aspect.
		servicio = contexto.getBean(ServicioPruebaImpl.class);
	}

	@AfterAll
	static void cerrar() {
		contexto.close();
	}

	@AfterEach
	void limpiar() {
		PROPIEDADES.clear();
		// prettyPrint is switched on by the format test, so it is reset here.
		contexto.getBean(TE_TrazadoMinimo.class).setPrettyPrint(false);
	}

	private static String linea(String nivel, String mensaje) {
		// Builds one expected log line at the given level for a thread with no header.
		return String.format(PREFIJO, nivel) + mensaje + "\n";
	}

	@Test
	void trazaInicioParametrosFinYResultado() throws Exception {
		long marca = SalidaLog.marca();
		servicio.registrar("Ana", 3);
		servicio.estado();

		String registrar = SERVICIO + ".registrar(java.lang.String cliente, int unidades)";
		String estado = SERVICIO + ".estado()";
		// Parameters are numbered from 1 and shown with their declared type and name, while the
		// result shows its runtime class.
		assertEquals(linea("DEBUG", "INICIO SERVICIO " + registrar)
				+ linea("TRACE", "Parametros de entrada:\n  * Parametro #1 [java.lang.String cliente] : Ana"
						+ "\n  * Parametro #2 [int unidades] : 3")
				+ linea("DEBUG", "FIN SERVICIO " + registrar)
				+ linea("TRACE", "Parametro de salida: [class com.lordalin.prueba.Pedido] "
						+ "Pedido[cliente=Ana,lineas=Object[][{Pedido.Linea[articulo=tornillo,unidades=3]}]]")
				// Sin parametros no hay traza de entrada
				+ linea("DEBUG", "INICIO SERVICIO " + estado)
				+ linea("DEBUG", "FIN SERVICIO " + estado)
				+ linea("TRACE", "Parametro de salida: [class java.lang.String] OK"),
				SalidaLog.desde(marca));
	}

	@Test
	void formatoSegunPropiedadDelEntorno() throws Exception {
		TE_Cabecera cabecera = new TE_Cabecera();
		cabecera.setIdGeneral("g1");

		PROPIEDADES.put(TE_TrazadoMinimo.CONF_LOGGING_FORMAT, "multiline");
		long marca = SalidaLog.marca();
		servicio.registrar("Ana", 3);
		// In multiline format the value starts on a new line after " : ".
		assertTrue(SalidaLog.desde(marca).contains(" : \nAna\n"));
		assertTrue(SalidaLog.desde(marca).contains("[class com.lordalin.prueba.Pedido] \nPedido[\n  cliente=Ana\n  lineas="));

		PROPIEDADES.put(TE_TrazadoMinimo.CONF_LOGGING_FORMAT, "xml");
		marca = SalidaLog.marca();
		// The intercepted call returns the very same instance the service returned.
		assertSame(cabecera, servicio.reenviar(cabecera));
		String xml = SalidaLog.desde(marca);
		assertTrue(xml.contains("[com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera cabecera] : \n<?xml"));
		assertTrue(xml.contains("[class com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera] \n<?xml"));
		assertTrue(xml.contains("<idGeneral>g1</idGeneral>"));

		// Un formato desconocido vuelve a COMPACT
		PROPIEDADES.put(TE_TrazadoMinimo.CONF_LOGGING_FORMAT, "YAML");
		marca = SalidaLog.marca();
		servicio.reenviar(cabecera);
		// Compact output keeps the value on the same line as the parameter description.
		assertTrue(SalidaLog.desde(marca).contains("cabecera] : TE_Cabecera[idGeneral=g1,"));

		// Sin propiedad, prettyPrint elige XML
		PROPIEDADES.clear();
		contexto.getBean(TE_TrazadoMinimo.class).setPrettyPrint(true);
		marca = SalidaLog.marca();
		servicio.reenviar(cabecera);
		assertTrue(SalidaLog.desde(marca).contains("cabecera] : \n<?xml"));
	}

	@Test
	void errorConEntradasYExcepcionRelanzada() throws Exception {
		long marca = SalidaLog.marca();
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> servicio.fallar("sin stock"));
		assertEquals("sin stock", e.getMessage());

		String salida = SalidaLog.desde(marca);
		String fallar = SERVICIO + ".fallar(java.lang.String motivo)";
		// The error line repeats the input parameters after "IN:" and puts the stack trace after
		// "Exception:".
		assertTrue(salida.startsWith(linea("DEBUG", "INICIO SERVICIO " + fallar)
				+ linea("TRACE", "Parametros de entrada:\n  * Parametro #1 [java.lang.String motivo] : sin stock")
				+ linea("ERROR", "ERROR SERVICIO: " + fallar
						+ "\nIN:Parametros de entrada:\n  * Parametro #1 [java.lang.String motivo] : sin stock\nException:")
				+ "java.lang.IllegalStateException: sin stock\n\tat " + SERVICIO + ".fallar("), salida);
		// The failing call never reaches the end trace.
		assertFalse(salida.contains("FIN SERVICIO"));
	}
}
