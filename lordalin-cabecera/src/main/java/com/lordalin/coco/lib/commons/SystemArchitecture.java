package com.lordalin.coco.lib.commons;

import org.aspectj.lang.annotation.Pointcut;

/**
 * Lower priority values take precedence under Spring's Order. On entry, minimal tracing runs
 * first, then the header update, then the exception handler; the order reverses on exit.
 */
public class SystemArchitecture {

	/** Constantes. */
	public static final String CLAZZ = "com.lordalin.coco.lib.commons.SystemArchitecture.";
	/**
	 * These strings refer to the pointcut methods below by fully qualified name, so renaming the
	 * class, package or methods breaks every advice that uses them.
	 */
	public static final String SRV_JEE = CLAZZ + "servicioJee()";
	public static final String SRV_NUC = CLAZZ + "servicioNucleo()";
	public static final String SRV_PRES = CLAZZ + "servicioPresentacion()";

	/**
	 * Definición de la prioridad del aspecto de minimo trazado de operaciones de
	 * servicio. Hace falta para que se ejecute lo antes posible.
	 */
	public static final int PRIORITY_TRAZADO_MINIMO = 0;

	/**
	 * Definición de la prioridad del aspecto de encargado de la primera capa de
	 * actualización de cabecera de operaciones de servicio.
	 */
	public static final int PRIORITY_HEADER_UPDATE_ASPECT = 1;


	/**
	 * Definición de la prioridad del aspecto de excepciones.
	 */
	public static final int PRIORITY_CORE_EXCEPTION_HANDLER = 2;


	/**
	 * Servicio.
	 */
	@Pointcut("servicioNucleo() || servicioPresentacion()")
	public void servicioJee() {}

	/**
	 * Metodos produccion de Beans Servicios.
	 */
	@Pointcut("execution (* com.lordalin.*.srv.nuc.*.service.impl.*.*(..))")
	public void servicioNucleo() {}

	/**
	 * Metodos produccion de Beans Servicios.
	 */
	@Pointcut("execution (* com.lordalin.*.srv.pres.*.service.impl.*.*(..))")
	public void servicioPresentacion() {}

	/**
	 * Métodos que exponen servicios REST
	 */
	@Pointcut("execution(public * *(..)) && @annotation(javax.ws.rs.Path)")
	public void recursoREST() {}

}
