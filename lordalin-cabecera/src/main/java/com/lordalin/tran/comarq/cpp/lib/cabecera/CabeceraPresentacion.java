package com.lordalin.tran.comarq.cpp.lib.cabecera;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.idioma.TE_Idioma;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Utility class to manage SOAP headers.
 * 
 * @deprecated
 */
@Deprecated
public class CabeceraPresentacion {

	/**
	 * Generate the header <code>TECabecera</code> for CCP.
	 * 
	 * @param request
	 *            {@link HttpServletRequest}
	 * @return A {@link TE_Cabecera} object.
	 */
	public static TE_Cabecera getCabecera(final HttpServletRequest request) {
		// getSession() creates a session when none exists; its missing attributes then leave the
		// header fields null.
		return getCabecera(request.getSession());
	}

	/**
	 * Gets the cabecera.
	 * 
	 * @param session
	 *            {@link HttpSession}
	 * @return A {@link TE_Cabecera} object
	 */
	public static TE_Cabecera getCabecera(final HttpSession session) {

		final TE_Cabecera resul = new TE_Cabecera();

		final TE_Idioma idioma = TE_Idioma.getTEIdioma();
		final String codIdioma = CabeceraUtils
				.getLanguage((String) session.getAttribute("lenguaje"));

		final String idiomaTelco;
		// A null code comes from an absent lenguaje attribute and falls back to the default
		// language.
		if (codIdioma == null) {
			idiomaTelco = idioma.getIdiomaPorDefecto();
		} else {
			// For example, a stored "es_ES" reaches here as "es".
			idiomaTelco = idioma.iso639ToTelco(codIdioma);
		}

		resul.setIdGeneral((String) session.getAttribute("idGeneral"));
		resul.setIdProceso((String) session.getAttribute("idProceso"));
		resul.setIdMensaje((String) session.getAttribute("idMensaje"));
		resul.setIdUsuario((String) session.getAttribute("idUsuario"));
		resul.setOperacion((String) session.getAttribute("operacion"));
		resul.setIdOrigen((String) session.getAttribute("idOrigen"));
		resul.setDominioOrigen((String) session.getAttribute("dominioOrigen"));
		resul.setLenguaje(idiomaTelco);
		// fecha must be stored as a Date, as initCommonValues does; another type throws
		// ClassCastException.
		resul.setFechaPeticion((Date) session.getAttribute("fecha"));

		return resul;
	}

	/**
	 * Gets the aplicacion.
	 * 
	 * @param request
	 *            {@link HttpServletRequest} request.
	 * @return the aplicacion
	 * @deprecated
	 */
	@Deprecated
	public static String getAplicacion(final HttpServletRequest request) {
		final HttpSession session = request.getSession();
		final String xIdOrigen = (String) session.getAttribute("idOrigen");
		// idOrigen must be non-null and contain a slash: "app/op" yields "app".
		return xIdOrigen.substring(0, xIdOrigen.indexOf("/"));
	}
}
