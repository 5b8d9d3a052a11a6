/*
 * Wraps each service call matched by the `servicioJee` pointcut and logs it through a logger named
 * after the target class. The entry is logged at debug, with arguments at trace. On normal return
 * it logs the exit and the result at trace. On any throwable it logs an error with the formatted
 * inputs and rethrows. Arguments and results are formatted as text by `ObjectFormatter`, in a
 * format read from the Spring `Environment` on every call. Any failure while logging is caught
 * inside each helper, so the wrapped call's outcome is never changed by tracing.
 */
package com.lordalin.tran.comarq.cc.trazas.aop;

import com.lordalin.coco.lib.commons.JoinPointStringUtils;
import com.lordalin.coco.lib.commons.ObjectFormatter;
import com.lordalin.coco.lib.commons.SystemArchitecture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.core.env.Environment;

@Aspect
@Order(SystemArchitecture.PRIORITY_TRAZADO_MINIMO)
public class TE_TrazadoMinimo {
	
	public static final String CONF_LOGGING_FORMAT = "system.logging.trazadominimo.format";
	private boolean prettyPrint = false;

	@Autowired
	private Environment env;

	@Around("com.lordalin.coco.lib.commons.SystemArchitecture.servicioJee()")
	public Object logMethod(final ProceedingJoinPoint joinPoint) throws Throwable {

		// The logger is taken from the target's class rather than this aspect, so each service's
		// own log level settings decide what gets traced.
		String clazz = joinPoint.getTarget().getClass().getCanonicalName();
		Logger logger = LoggerFactory.getLogger(clazz);

		String methodName = JoinPointStringUtils.toFullyQualifiedMethodName(joinPoint);
		Object result = null;
		try {
			logMethodInput(logger, joinPoint, methodName);
			result = joinPoint.proceed();
		} catch (Throwable t) {
			logMethodError(logger, joinPoint, methodName, t);
			// The original throwable is rethrown unchanged, so callers see exactly what the
			// service threw.
			throw t;
		}
		// Reached only after `proceed` returns normally, so a failed call gets the error entry and
		// no exit entry.
		logMethodOutput(logger, joinPoint, methodName, result);
		return result;
	}

	private void logMethodInput(Logger logger, JoinPoint joinPoint, String methodName) {
		try {
			/*
			 * Trazado mínimo: se guardan los parámetros de entrada y los valores
			 * resultantes de las llamadas a los servicios.
			 */
			logger.debug("INICIO SERVICIO {}", methodName);

			// Checking the trace level first avoids building the argument string when it would be
			// discarded; a call with no arguments logs no trace line.
			if (logger.isTraceEnabled() && joinPoint.getArgs().length > 0) {
				logger.trace(JoinPointStringUtils.toInputParameterString(joinPoint, getFormat()));
			}
		} catch (Throwable t) {
			// A formatting or logging failure is swallowed here so it cannot interrupt the service
			// call.
			t.printStackTrace();
		}
	}

	private void logMethodOutput(Logger logger, JoinPoint joinPoint, String methodName, Object result) {
		try {
			logger.debug("FIN SERVICIO {}", JoinPointStringUtils.toFullyQualifiedMethodName(joinPoint));

			if (logger.isTraceEnabled()) {
				logger.trace(JoinPointStringUtils.toOutputParameterString(joinPoint, result, getFormat()));
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	private void logMethodError(Logger logger, JoinPoint joinPoint, String methodName, Throwable throwable) {
		try {
			// Because the throwable is the last array element with no matching placeholder, SLF4J
			// prints it as the exception, with its stack trace.
			logger.error("ERROR SERVICIO: {}\nIN:{}\nException:",
					new Object[] { methodName, JoinPointStringUtils.toInputParameterString(joinPoint, getFormat()),
							throwable });
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	private ObjectFormatter.Format getFormat() {
		// An explicit property wins; without one the default is XML when `prettyPrint` is true and
		// COMPACT otherwise.
		String configuredFormat = env.getProperty(CONF_LOGGING_FORMAT,
				this.isPrettyPrint() ? ObjectFormatter.Format.XML.name() : ObjectFormatter.Format.COMPACT.name());
		try {
			// Upper-casing lets values such as "xml" match XML; any name that is not a constant of
			// the enum falls back to COMPACT.
			return ObjectFormatter.Format.valueOf(configuredFormat.toUpperCase());
		} catch (IllegalArgumentException e) {
			return ObjectFormatter.Format.COMPACT;
		}
	}

	/**
	 * @return prettyPrint
	 */
	public boolean isPrettyPrint() {
		return prettyPrint;
	}

	/**
	 * @param prettyPrint
	 * @deprecated 'prettyPrint' property is deprecated
	 */
	@Deprecated
	public void setPrettyPrint(boolean prettyPrint) {
		this.prettyPrint = prettyPrint;
	}
}
