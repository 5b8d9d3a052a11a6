package com.lordalin.tran.comarq.cpp.lib.cabecera;

import java.util.UUID;

/**
 * Utility class to manage SOAP headers.
 * 
 * @deprecated
 */
@Deprecated
public class CabeceraUtils {

	/**
	 * the SEPARATOR.
	 */
	private static final String SEPARATOR = "/";

	/**
	 * The UNDERSCORE.
	 */
	private static final String UNDERSCORE = "_";

	/**
	 * Generate an unique UUID code.
	 * 
	 * @return a {@link String} UUID.
	 */
	public static String generarId() {
		return UUID.randomUUID().toString();
	}

	/**
	 * This function returns the First String contained in the <code>uri</code>
	 * until SLASH(/)
	 * 
	 * @param uri
	 *            {@link String}
	 * @return An {@link String} contained within this URI.
	 */
	public static String getApplicationContext(final String uri) {
		// The first character is dropped and the text up to the next slash kept: "/ctx/page" gives
		// "ctx". Without a second slash this throws.
		final String resul = uri.substring(1);
		return resul.substring(0, resul.indexOf(SEPARATOR));
	}

	/**
	 * Gets the idioma.
	 * 
	 * @param codIdioma
	 *            {@link String}
	 * @return the idioma
	 */
	public static String getLanguage(final String codIdioma) {
		String result = null;
		// A null code ends up in the catch and yields null; "es_ES" gives "es", and "es" stays
		// unchanged.
		try {
			final int idx = codIdioma.indexOf(UNDERSCORE);
			result = (idx > -1) ? codIdioma.substring(0, idx) : codIdioma;
		} catch (final Exception e) {
			// Do nothing
		}
		return result;
	}
}
