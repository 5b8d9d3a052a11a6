package com.lordalin.tran.comarq.cc.uddi;

/**
 * La clase TE_ExcepcionEndPointNoDisponible representa una excepcion TE del servicio.
 */
public class TE_ExcepcionEndPointNoDisponible extends Exception {

	/**
	 * Numero de serie.
	 */
	private static final long serialVersionUID = -9017708864817262390L;

	/**
	 * Constructor por defecto.
	 */
	public TE_ExcepcionEndPointNoDisponible() {
		super();
	}

	/**
	 * Constructor que inicializa el mensaje y la causa de la excepcion.
	 * 
	 * @param mensaje
	 *            Mensaje explicativo de la excepcion.
	 * @param causa
	 *            Causa de la excepcion.
	 */
	public TE_ExcepcionEndPointNoDisponible(String mensaje, Throwable causa) {
		// Keeps the cause, so the underlying OSR or configuration failure stays visible in the
		// logs.
		super(mensaje, causa);
	}
}
