package com.lordalin.tran.comarq.cc.error;

/**
 * La clase TE_Excepcion representa una excepcion TE del servicio, con su codigo de error.
 */
public class TE_Excepcion extends Exception {

	/**
	 * Numero de serie.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Codigo del error.
	 */
	private final String codigo;

	/**
	 * Constructor que inicializa el codigo y el mensaje de la excepcion.
	 * 
	 * @param codigo
	 *            Codigo del error.
	 * @param mensaje
	 *            Mensaje explicativo de la excepcion.
	 */
	public TE_Excepcion(String codigo, String mensaje) {
		super(mensaje);
		this.codigo = codigo;
	}

	/**
	 * @return Codigo del error.
	 */
	public String getCodigo() {
		return codigo;
	}
}
