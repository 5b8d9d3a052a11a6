/*
 * Checks where TE_TrazaContextListener gets the module.name property of a logback context. It uses
 * module.properties on the class path first, then the JNDI name java:app/AppName, and
 * UNDEFINED_APP when neither is present. nombreModulo loads LoggerContext and JoranConfigurator
 * through a given class loader. It configures them by reflection with a minimal configuration that
 * registers the listener, so each call gets a fresh context apart from the test's own. JNDI is
 * enabled through the initial context factory system property, which is cleared in finally.
 */
package com.lordalin.tran.comarq.cc.trazas.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ch.qos.logback.classic.LoggerContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class TE_TrazaContextListenerTest {

	private static final String CONFIGURACION = "<configuration><contextListener class=\""
			+ TE_TrazaContextListener.class.getName() + "\"/></configuration>";

	/** Servidor de nombres de prueba que publica java:app/AppName. */
	public static class NombresPrueba implements InitialContextFactory {
		@Override
		public Context getInitialContext(Hashtable<?, ?> entorno) {
			// The dynamic proxy answers only lookup("java:app/AppName"), with "app-jndi", and
			// returns null for every other call.
			return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
					(proxy, metodo, args) -> "lookup".equals(metodo.getName()) && "java:app/AppName".equals(args[0])
							? "app-jndi" : null);
		}
	}

	@Test
	void nombreDeModuloDesdeModuleProperties() {
		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
		assertEquals("trazas-prueba", lc.getProperty("module.name"));
	}

	@Test
	void precedenciaModulePropertiesJndiYUndefinedApp() throws Exception {
		// Cargador sin las clases de prueba: no ve module.properties
		ClassLoader sinModulo = new URLClassLoader(new URL[] { ubicacion(TE_TrazaContextListener.class),
				ubicacion(LoggerContext.class), ubicacion(ch.qos.logback.core.Context.class),
				ubicacion(org.slf4j.Logger.class) }, ClassLoader.getPlatformClassLoader());
		// With no module.properties and no JNDI factory, the listener falls back to UNDEFINED_APP.
		assertEquals("UNDEFINED_APP", nombreModulo(sinModulo));

		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, NombresPrueba.class.getName());
		try {
			// JNDI supplies the name when module.properties is not visible.
			assertEquals("app-jndi", nombreModulo(sinModulo));
			// With the test class loader, module.properties is visible and wins over JNDI.
			assertEquals("trazas-prueba", nombreModulo(getClass().getClassLoader()));
		} finally {
			System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
		}
	}

	private static URL ubicacion(Class<?> clase) {
		// The jar or directory each class was loaded from, so the new loader sees the listener,
		// logback and slf4j but not the test resources.
		return clase.getProtectionDomain().getCodeSource().getLocation();
	}

	/** Configura con Joran un LoggerContext nuevo cargado por el cargador dado. */
	private static Object nombreModulo(ClassLoader cargador) throws Exception {
		// Loading by name through the given loader yields a class distinct from the one already in
		// use, which is why every call afterwards goes through reflection.
		Class<?> claseContexto = cargador.loadClass("ch.qos.logback.classic.LoggerContext");
		Object contexto = claseContexto.getConstructor().newInstance();
		Class<?> claseJoran = cargador.loadClass("ch.qos.logback.classic.joran.JoranConfigurator");
		Object joran = claseJoran.getConstructor().newInstance();
		claseJoran.getMethod("setContext", cargador.loadClass("ch.qos.logback.core.Context")).invoke(joran, contexto);
		claseJoran.getMethod("doConfigure", InputStream.class).invoke(joran,
				new ByteArrayInputStream(CONFIGURACION.getBytes(StandardCharsets.UTF_8)));
		return claseContexto.getMethod("getProperty", String.class).invoke(contexto, "module.name");
	}
}
