package com.lordalin.tran.comarq.cc.idioma;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Traduce los códigos de idioma ISO-639 al código de idioma de la cabecera, según la tabla
 * idioma.properties de este paquete (clave "defecto": el idioma por defecto).
 */
public final class TE_Idioma {

	/** Clave del idioma por defecto en la tabla. */
	private static final String DEFECTO = "defecto";

	/** Instancia única. */
	private static final TE_Idioma INSTANCIA = new TE_Idioma();

	/** Tabla ISO-639 -> código de cabecera. */
	private final Properties tabla = new Properties();

	private TE_Idioma() {
		try (InputStream in = TE_Idioma.class.getResourceAsStream("idioma.properties")) {
			tabla.load(in);
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @return la instancia única
	 */
	public static TE_Idioma getTEIdioma() {
		return INSTANCIA;
	}

	/**
	 * @return el código de cabecera del idioma por defecto
	 */
	public String getIdiomaPorDefecto() {
		return tabla.getProperty(DEFECTO);
	}

	/**
	 * @param iso639
	 *            código ISO-639 (por ejemplo "es")
	 * @return su código de cabecera, o el del idioma por defecto si no se conoce
	 */
	public String iso639ToTelco(final String iso639) {
		return tabla.getProperty(iso639.toLowerCase(), getIdiomaPorDefecto());
	}
}
