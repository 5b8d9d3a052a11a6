/*
 * When the web application's servlet context is destroyed, this stops the Logback logger context
 * so appenders are shut down. The cast assumes SLF4J is bound to Logback.
 */
package com.lordalin.tran.comarq.cc.trazas.config;

import ch.qos.logback.classic.LoggerContext;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

import org.slf4j.LoggerFactory;

@WebListener
public class TE_TrazaContextShutdown implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent ev) {
	}

	@Override
	public void contextDestroyed(ServletContextEvent ev) {
		System.out.println("Stopping Logback...");
		LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
		context.stop();
	}

}
