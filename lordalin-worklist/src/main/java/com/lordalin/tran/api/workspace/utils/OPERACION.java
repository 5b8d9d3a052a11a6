package com.lordalin.tran.api.workspace.utils;

/**
 * Enumerado para manejar las operaciones utilizadas, se asocia una operación
 * con un valor.
 *
 */
public enum OPERACION {
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - IGUAL.
	 */
	IGUAL("IGUAL"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - CONTIENE.
	 */
	CONTIENE("CONTIENE");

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
	OPERACION(String nombre) {
		// Each value equals the constant's name, so getSalida(), toString() and name() all return
		// the same text.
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
	public static OPERACION getEnumerado(String mensaje) {
		for (OPERACION enumerado : OPERACION.values()) {
			// Match is exact and case-sensitive: "IGUAL" finds IGUAL, while "igual" or a null
			// mensaje finds nothing.
			if (enumerado.getSalida().equals(mensaje)) {
				return enumerado;
			}
		}
		// Unlike valueOf, an unknown text yields null instead of IllegalArgumentException.
		return null;
	}
}
