/*
 * Wraps an SLF4J logger named after an operation, created through getTraza from a string or a
 * class name. The error, aviso, informacion, depuracion and detalle methods map to the error,
 * warn, info, debug and trace levels. Error overloads add the FATAL marker when tipoError equals
 * FATAL_TIPO and put a passed exception last among the arguments. Overloads taking a TE_Cabecera
 * first compare it with the header from TE_GestionCabecera and log a warning on mismatch, then log
 * as usual. Static helpers give info and debug prefixes by index.
 */
package com.lordalin.tran.comarq.cc.trazas;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TE_Traza {

	/**
	 * Class-level logger used only for header-mismatch warnings, separate from each instance's
	 * operation logger.
	 */
	private static Logger TE_TrazaLogger = LoggerFactory.getLogger(TE_Traza.class);

	/**
	 * Only FATAL_TIPO changes behaviour; any other tipoError value logs a plain error with no
	 * marker.
	 */
	public static final int FATAL_TIPO = 1;
	public static final int ERROR_TIPO = 0;

	protected static final Set<String> NO_RECONFIGURAR = null;
	protected static final String PREFIJO_USUARIOS = "usuario.";
	protected static final String PATRON_SEPARADOR_LOGGERS = "\\.";
	protected static final String STRING_VACIO = "";

	// MODELO DE TRAZAS

	private static String[] TIPOS_INFO = { STRING_VACIO, "INICIO_PROCESO: ", "FIN_PROCESO: " };
	/**
	 * Indexed by tipo: 0 is the empty prefix, 1 the start prefix, 2 the end prefix;
	 * getPrefijoDepuracion(1) returns "INICIO_DEPURACION: ".
	 */
	private static String[] TIPOS_DEPURACION = { STRING_VACIO, "INICIO_DEPURACION: ", "FIN_DEPURACION: " };

	private String operacion;
	private Logger logger;

	private TE_Traza(String operacion) {
		this.operacion = operacion;
		// The logger name equals operacion, so logging configuration for that name controls this
		// instance's output.
		this.logger = LoggerFactory.getLogger(operacion);
	}

	@Deprecated
	public static TE_Traza getTraza(String operacion) {
		return new TE_Traza(operacion);
	}

	@Deprecated
	public static TE_Traza getTraza(Class<?> operacion) {
		return new TE_Traza(operacion.getName());
	}

	/**
	 * Null-tolerant equality: two nulls are equal, areEquals(null, "a") is false, and otherwise
	 * object.equals decides.
	 */
	protected static boolean areEquals(Object object, Object other) {

		boolean result = false;

		if (object != null) {
			result = object.equals(other);
		} else if (other == null) {
			result = true;
		}

		return result;

	}

	public static String getPrefijoInformacion(int tipo) {
		return comprobacionTipo(tipo, TIPOS_INFO);
	}

	public static String getPrefijoDepuracion(int tipo) {
		return comprobacionTipo(tipo, TIPOS_DEPURACION);
	}

	private static String comprobacionTipo(int tipo, String[] tipos) {
		String result = STRING_VACIO;

		// Out-of-range values give the empty prefix, so -1 or 3 both return "".
		if (tipo >= 0 && tipo < tipos.length) {
			result = tipos[tipo];
		}

		return result;
	}

	private TE_Cabecera getCabecera() {
		return TE_GestionCabecera.recuperarCabecera();
	}

	public String getOperacion() {
		return operacion;
	}

	@Deprecated
	public void error(String descripcion, Object... argumentos) {
		logger.error(descripcion, argumentos);
	}

	@Deprecated
	public void error(int tipoError, String descripcion, Object... argumentos) {
		if (tipoError == FATAL_TIPO) {
			logger.error(Markers.FATAL, descripcion, argumentos);
		} else {
			logger.error(descripcion, argumentos);
		}
	}

	@Deprecated
	public void error(int tipoError, Exception exception, String descripcion, Object... argumentos) {
		// ArrayUtils.addAll puts the exception after the format arguments. SLF4J treats a trailing
		// Throwable not taken by a placeholder as the logged exception, so error(FATAL_TIPO, ex,
		// "fallo en {}", id) fills {} with id and prints ex's stack trace under the FATAL marker.
		Object[] args = ArrayUtils.addAll(argumentos, new Object[] { exception });
		if (tipoError == FATAL_TIPO) {
			logger.error(Markers.FATAL, descripcion, args);
		} else {
			logger.error(descripcion, args);
		}
	}

	@Deprecated
	public void error(TE_Cabecera cabecera, String descripcion, Object... argumentos) {
		// The header check only warns; the message is logged whatever its outcome.
		checkCabeceraEquality(cabecera);
		logger.error(descripcion, argumentos);
	}

	@Deprecated
	public void error(TE_Cabecera cabecera, int tipoError, String descripcion, Object... argumentos) {
		checkCabeceraEquality(cabecera);
		if (tipoError == FATAL_TIPO) {
			logger.error(Markers.FATAL, descripcion, argumentos);
		} else {
			logger.error(descripcion, argumentos);
		}
	}

	@Deprecated
	public void error(TE_Cabecera cabecera, int tipoError, Exception exception, String descripcion,
			Object... argumentos) {
		checkCabeceraEquality(cabecera);
		Object[] args = ArrayUtils.addAll(argumentos, new Object[] { exception });
		if (tipoError == FATAL_TIPO) {
			logger.error(Markers.FATAL, descripcion, args);
		} else {
			logger.error(descripcion, args);
		}
	}

	@Deprecated
	public void error(Exception excepcion, String descripcion, Object... argumentos) {
		Object[] args = ArrayUtils.addAll(argumentos, new Object[] { excepcion });
		logger.error(descripcion, args);
	}

	@Deprecated
	public void aviso(String descripcion, Object... argumentos) {
		// Aviso maps to the SLF4J warn level.
		logger.warn(descripcion, argumentos);
	}

	@Deprecated
	public void aviso(TE_Cabecera cabecera, String descripcion, Object... argumentos) {
		checkCabeceraEquality(cabecera);
		logger.warn(descripcion, argumentos);
	}

	@Deprecated
	public void informacion(String descripcion, Object... argumentos) {
		logger.info(descripcion, argumentos);
	}

	@Deprecated
	public void informacion(TE_Cabecera cabecera, String descripcion, Object... argumentos) {
		checkCabeceraEquality(cabecera);
		logger.info(descripcion, argumentos);
	}

	@Deprecated
	public void depuracion(String descripcion, Object... argumentos) {
		logger.debug(descripcion, argumentos);
	}

	@Deprecated
	public void depuracion(TE_Cabecera cabecera, String descripcion, Object... argumentos) {
		checkCabeceraEquality(cabecera);
		logger.debug(descripcion, argumentos);
	}

	@Deprecated
	public void detalle(String descripcion, Object... argumentos) {
		// Detalle maps to the trace level, the finest one.
		logger.trace(descripcion, argumentos);
	}

	@Deprecated
	public void detalle(TE_Cabecera cabecera, String descripcion, Object... argumentos) {
		checkCabeceraEquality(cabecera);
		logger.trace(descripcion, argumentos);
	}

	private void checkCabeceraEquality(TE_Cabecera cabecera) {
		// A missing stored header is reported separately from a mismatching one.
		TE_Cabecera persisted = getCabecera();

		if (persisted == null) {
			TE_TrazaLogger.warn("TE_Cabecera has not been persisted in thread context!");
		} else if (!cabecera.equals(persisted)) {
			TE_TrazaLogger.warn("TE_Cabecera element has been tampered by!");
		}
	}

}
