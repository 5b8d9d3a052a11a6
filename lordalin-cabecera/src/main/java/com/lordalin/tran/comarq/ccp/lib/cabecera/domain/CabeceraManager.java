/*
 * Fills the HTTP session with the header attributes that CabeceraPresentacion.getCabecera reads
 * back: initCabecera sets the per-session identity values, then calls initCommonValues for a fresh
 * process id, operation, origin and timestamp.
 */
package com.lordalin.tran.comarq.ccp.lib.cabecera.domain;

import com.lordalin.tran.comarq.cpp.lib.cabecera.CabeceraUtils;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;

/**
 * Initializes the header values stored in the HTTP session.
 */
@Deprecated
public class CabeceraManager {

	/**
	 * @deprecated
	 * @param request
	 * @param clnName
	 * @param language
	 */
	@Deprecated
	public static void initCabecera(final HttpServletRequest request,
			final String clnName, final String language) {
		// Each call stores a new random UUID, replacing any earlier session id.
		request.getSession().setAttribute("idGeneral", CabeceraUtils.generarId());
		request.getSession().setAttribute("idUsuario", "");
		request.getSession().setAttribute("dominioOrigen",
				request.getRemoteAddr());
		request.getSession().setAttribute("lenguaje", language);
		CabeceraManager.initCommonValues(request, clnName);
	}

	/**
	 * @deprecated
	 * @param request
	 * @param cntName
	 */
	@Deprecated
	public static void initCommonValues(final HttpServletRequest request,
			final String cntName) {
		final String idProcesoValue = CabeceraUtils.generarId();
		request.getSession().setAttribute("idProceso", idProcesoValue);
		// The message id starts equal to the process id, from one shared UUID.
		request.getSession().setAttribute("idMensaje", idProcesoValue);
		request.getSession().setAttribute("operacion", cntName);
		request.getSession().setAttribute("idOrigen", cntName);
		// The timestamp is taken at this call.
		request.getSession().setAttribute("fecha", Calendar.getInstance().getTime());
	}
}
