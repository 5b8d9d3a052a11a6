/*
 * A Logback pattern converter that prints chosen fields of the current request header as a
 * bracketed prefix, for example "<<< g p m >>>". `start` fixes which fields to print from the
 * converter's options and checks them against a fixed list. `convert` then fetches the header for
 * each event and `buildMessage` reads each field through its getter by reflection. `convert`
 * relies on `start` having set `selectedProperties`.
 */
package com.lordalin.tran.comarq.cc.trazas.config;

import ch.qos.logback.classic.pattern.ClassicConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TE_CabeceraConverter extends ClassicConverter {

	private static final String TELCO_APP = "com.lordalin";
	private static final String CONVERTER_PREFIX = "<<< ";
	private static final String CONVERTER_SUFFIX = " >>>";
	private static final String CONVERTER_MSG_NO_HEADER = CONVERTER_PREFIX + "SIN CABECERA" + CONVERTER_SUFFIX;
	private static final String CONVERTER_MSG_ERROR = CONVERTER_PREFIX + "PARSER ERROR" + CONVERTER_SUFFIX;

	private static char HEADER_FIELD_DELIMITER = ' ';

	private final static List<String> availableProperties = Collections
			.unmodifiableList(Arrays.asList("idGeneral", "idProceso", "idMensaje", "idUsuario", "operacion", "idOrigen",
					"dominioOrigen", "uriOrigen", "lenguaje", "fechaPeticion", "idGrupo"));

	private List<String> selectedProperties;

	@Override
	public void start() {
		List<String> optionList = getOptionList();

		if (optionList != null && !optionList.isEmpty()) {
			// A single unknown name discards the whole option list and uses the default three
			// fields.
			if (availableProperties.containsAll(optionList)) {
				// Las propiedades pasadas como parametro están disponibles en TE_Cabecera.
				this.selectedProperties = optionList;

			} else {
				addError("Opcion no reconocida. Seleccionando formato por defecto...\n"
						+ "Lista de atributos disponibles en TE_Cabecera: " + String.join(", ", availableProperties));
				selectedProperties = defaultSelectedProperties();
			}
		} else {
			selectedProperties = defaultSelectedProperties();
		}

		addInfo("Formato de cabecera en mensajes de log: " + String.join(", ", selectedProperties));
		super.start();
	}

	private List<String> defaultSelectedProperties() {
		return Arrays.asList(new String[] { "idGeneral", "idProceso", "idMensaje" });
	}

	@Override
	public String convert(ILoggingEvent event) {
		String ret = CONVERTER_MSG_NO_HEADER;

		// The logger name, not any operation name, decides whether a header is printed.
		String operacion = event.getLoggerName();
		// Loggers outside com.lordalin get an empty string and no header lookup.
		if (!operacion.startsWith(TELCO_APP))
			return "";
		try {
			TE_Cabecera cabecera = TE_GestionCabecera.recuperarCabecera();
			// Without a stored header the result stays "<<< SIN CABECERA >>>".
			if (cabecera != null)
				ret = buildMessage(cabecera, selectedProperties);
			return ret;
		} catch (Exception e) {
			// Reflection failures, such as a getter missing for a listed name, produce "<<< PARSER
			// ERROR >>>" instead of breaking the log line.
			addError("Exception occurred while formatting log message.", e);
			return CONVERTER_MSG_ERROR;
		}
	}

	private static String buildMessage(TE_Cabecera cabecera, List<String> properties)
			throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {

		StringBuilder sb = new StringBuilder(200);
		sb.append(CONVERTER_PREFIX);

		int i = 1;
		for (String prop : properties) {
			Method method = cabecera.getClass()
					.getMethod("get" + Character.toUpperCase(prop.charAt(0)) + prop.substring(1));
			// A null field value is appended as the text "null".
			sb.append(method.invoke(cabecera));

			// The delimiter goes only between fields: with three properties it follows the first
			// and second but not the third.
			if (i < properties.size())
				sb.append(HEADER_FIELD_DELIMITER);

			i++;
		}

		sb.append(CONVERTER_SUFFIX);
		return sb.toString();
	}

}
