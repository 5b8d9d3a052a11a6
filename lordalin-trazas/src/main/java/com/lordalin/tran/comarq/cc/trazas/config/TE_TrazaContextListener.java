/*
 * A Logback context listener that, when started, works out a module name and stores it as the
 * context property "module.name". The name comes first from the JNDI entry java:app/AppName, or is
 * "UNDEFINED_APP" if that lookup fails. A "module.name" entry in /module.properties on the
 * classpath overrides it when present. The `started` flag makes repeated starts do nothing, and
 * the context callbacks are empty.
 */
package com.lordalin.tran.comarq.cc.trazas.config;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.LoggerContextListener;
import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.spi.LifeCycle;
import ch.qos.logback.core.util.StatusPrinter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Listener del ciclo de vida del contexto de Logback. Implementa
 * {@link LoggerContextListener} junto con {@link LifeCycle} para administrar
 * los metodos start/stop.
 */
public class TE_TrazaContextListener extends ContextAwareBase implements LoggerContextListener, LifeCycle {

	private static final String MODULE_PROPERTIES_FILE = "/module.properties";
	private static final String MODULE_PROPERTY_KEY = "module.name";
	private boolean started = false;

	public void start() {
		if (this.started)
			return;
		System.out.println("Starting Logback...");
		LoggerContext context = (LoggerContext) this.getContext();

		String moduleName;
		try {
			InitialContext ctx = new InitialContext();
			moduleName = (String) ctx.lookup("java:app/AppName");
		} catch (NamingException e1) {
			moduleName = "UNDEFINED_APP";
		}

		// The leading slash resolves the file from the classpath root; a missing file gives null
		// and leaves the JNDI or default name in place.
		try (InputStream is = this.getClass().getResourceAsStream(MODULE_PROPERTIES_FILE)) {

			if (is != null) {
				Properties properties = new Properties();
				properties.load(is);
				String prop = properties.getProperty(MODULE_PROPERTY_KEY);

				// Only a present key overrides the name; a read error is ignored and keeps the
				// earlier value.
				if (prop != null)
					moduleName = prop;
			}

		} catch (IOException e) {
			// Ignored
		}

		context.putProperty(MODULE_PROPERTY_KEY, moduleName);
		// Status messages are printed only when Logback recorded errors or warnings.
		StatusPrinter.printInCaseOfErrorsOrWarnings(context);
		this.started = true;
	}

	public void stop() {
	}

	public boolean isStarted() {
		return this.started;
	}

	/**
	 * Returning true keeps this listener registered when the logger context is reset.
	 */
	public boolean isResetResistant() {
		return true;
	}

	@Override
	public void onStart(LoggerContext context) {

	}

	@Override
	public void onReset(LoggerContext context) {

	}

	@Override
	public void onStop(LoggerContext context) {

	}

	@Override
	public void onLevelChange(Logger logger, Level level) {

	}

}
