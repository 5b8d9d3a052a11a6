package com.lordalin.tran.api.workspace.utils;

/**
 * Enumerado para manejar los tipos de salidas que se admiten.
 *
 */
public enum SALIDA {
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - DEFER.
	 */
	DEFER("DEFER"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - YES.
	 */
	YES("YES"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - OK.
	 */
	OK("OK"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - APPROVE.
	 */
	APPROVE("APPROVE"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - ACCEPT.
	 */
	ACCEPT("ACCEPT"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - REJECT.
	 */
	REJECT("REJECT"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - NO.
	 */
	NO("NO"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - COMPLETED.
	 */
	COMPLETED("COMPLETED");

	/**
	 * Valor asociado a la salida obtenida.
	 */
	private String salida;

	/**
	 * CONSTRUCTOR: Constructor por defecto. Se utiliza para enumerar el tipo de
	 * la salida obtenida.
	 *
	 * @param nombre
	 *            Nombre asociado al tipo de salida a obtener.
	 */
	SALIDA(String nombre) {
		// Every value is identical to the constant name; for example, APPROVE holds "APPROVE".
		// Text produced by toString() therefore round-trips through getEnumerado.
		this.salida = nombre;

	}

	/**
	 * MÉTODO: Devuelve un String asociado al enumerado el tipo de salida
	 * obtenida.
	 * 
	 * @return Valor asociado al enumerado.
	 */
	public String getSalida() {
		return salida;
	}

	/**
	 * MÉTODO: Passa a String Devuelve un String asociado al enumerado el tipo
	 * de salida obtenida.
	 * 
	 * @return Valor asociado al enumerado como un String.
	 */
	public String toString() {
		return this.salida;
	}

	/**
	 * MÉTODO: Devuelve el valor del enumerado.
	 * 
	 * @param mensaje
	 *            Objeto String con el valor a recorrer la enumeración.
	 * @return Valor asociado a un mensaje determinado
	 */
	public static SALIDA getEnumerado(String mensaje) {
		for (SALIDA enumerado : SALIDA.values()) {
			// Exact, case-sensitive comparison: "ok", padded text or a null mensaje match nothing.
			if (enumerado.getSalida().equals(mensaje)) {
				return enumerado;
			}
		}
		// An outcome text not listed here yields null rather than an exception, so callers must
		// check before use.
		return null;
	}
}
