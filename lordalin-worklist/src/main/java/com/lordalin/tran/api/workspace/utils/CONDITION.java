package com.lordalin.tran.api.workspace.utils;

/**
 * Enumerado para manejar los tipos de condiciones que se admiten.
 *
 */
public enum CONDITION {
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - CONTIENE.
	 */
	CONTIENE("1"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - IGUAL.
	 */
	IGUAL("2"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - MAYOR.
	 */
	MAYOR("3"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - MENOR.
	 */
	MENOR("4"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - DESDE.
	 */
	DESDE("5"),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - HASTA.
	 */
	HASTA("6");

	/**
	 * Código asociado a la condición.
	 */
	private String condition;

	/**
	 * CONSTRUCTOR: Constructor por defecto. Se utiliza para enumerar el código
	 * interno de la variable a utilizar como condición.
	 *
	 * @param condition
	 *            Descripción del tipo de enumeración.
	 */
	CONDITION(String condition) {
		// The code is stored as text and only converted when read.
		this.condition = condition;

	}

	/**
	 * MÉTODO: Devuelve un Long asociado a la condición.
	 * 
	 * @return Valor asociado a la condición de tipo Long.
	 */
	public Long getCondition() {
		// Parses the stored text on each call; for example, CONTIENE gives 1L and HASTA gives 6L.
		// Every code is plain digits, so parsing cannot fail.
		return Long.valueOf(this.condition);
	}
}
