/*
 * Deploys a web application in embedded Tomcat whose classes come from target/classes, so the
 * container finds the module's @WebListener. It then undeploys the application and checks that
 * logback has stopped: a line logged before the stop reaches the file, and one logged after it
 * does not. The finally block stops and destroys Tomcat and reconfigures logback with autoConfig,
 * so later tests write to the log file again.
 */
package com.lordalin.tran.comarq.cc.trazas.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.util.ContextInitializer;

import com.lordalin.tran.comarq.cc.trazas.SalidaLog;

import java.io.File;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class TE_TrazaContextShutdownTest {

	@Test
	void replegarLaAplicacionParaLogback() throws Exception {
		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
		// The container's default web.xml is left out.
		tomcat.setAddDefaultWebXmlToWebapp(false);
		Context aplicacion = tomcat.addWebapp("/trazas", Files.createTempDirectory("webapp").toString());
		// WEB-INF/classes son las clases del modulo: el contenedor encuentra el @WebListener
		StandardRoot recursos = new StandardRoot(aplicacion);
		recursos.addPreResources(new DirResourceSet(recursos, "/WEB-INF/classes",
				new File("target/classes").getAbsolutePath(), "/"));
		aplicacion.setResources(recursos);
		((StandardJarScanner) aplicacion.getJarScanner()).setScanClassPath(false);
		// Sin el inicializador propio de Logback, que tambien pararia el contexto
		aplicacion.addParameter("logbackDisableServletContainerInitializer", "true");
		Logger logger = LoggerFactory.getLogger("com.lordalin.prueba.Web");
		try {
			tomcat.start();
			// The mark is taken after start, so deployment output is not compared.
			long marca = SalidaLog.marca();
			logger.info("desplegada");
			tomcat.stop();
			// Parado el contexto de Logback, sus appenders estan cerrados
			logger.info("replegada");
			// Only "desplegada" appears, because "replegada" was logged after the appenders
			// closed.
			assertEquals("trazas-prueba INFO [] com.lordalin.prueba.Web |<<< SIN CABECERA >>>|<<< SIN CABECERA >>>| "
					+ "desplegada\n", SalidaLog.desde(marca));
		} finally {
			// Runs even when an assertion fails, so that Tomcat does not outlive the test.
			tomcat.stop();
			tomcat.destroy();
			// Reruns logback's default configuration on the same context that was stopped.
			new ContextInitializer(lc).autoConfig();
		}
	}
}
