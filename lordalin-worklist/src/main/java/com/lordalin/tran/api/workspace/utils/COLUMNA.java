package com.lordalin.tran.api.workspace.utils;

import com.lordalin.tran.api.workspace.adaptador.Column;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;

/**
 * Enumerado para manejar las columnas utilizadas en las búsquedas, se asocia a
 * cada columna un número, una columna propia de la API BPM y un booleano que
 * indica si la columna es o no de tipo fecha.
 *
 */
public enum COLUMNA {
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - ID_TAREA de la columna.
	 */
	ID_TAREA(0L, TableConstants.WFTASK_TASKID_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - TITULO de la columna.
	 */
	TITULO(1L, TableConstants.WFTASK_TITLE_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - PRIORIDAD de la columna.
	 */
	PRIORIDAD(2L, TableConstants.WFTASK_PRIORITY_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - FX_ASIGNACION de la
	 * columna.
	 */
	FX_ASIGNACION(3L, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - FX_INTERESADA de la
	 * columna.
	 */
	FX_INTERESADA(4L, TableConstants.WFTASK_DUEDATE_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - IDENTIFICADOR de la
	 * columna.
	 */
	IDENTIFICADOR(5L, TableConstants.WFTASK_IDENTIFICATIONKEY_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - CREATION_DATE de la
	 * columna.
	 */
	CREATION_DATE(6L, TableConstants.WFTASK_CREATEDDATE_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - EXPIRED_DATE de la
	 * columna.
	 */
	EXPIRED_DATE(7L, TableConstants.WFTASK_EXPIREDDATE_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - UPDATED_DATE de la
	 * columna.
	 */
	UPDATED_DATE(8L, TableConstants.WFTASK_UPDATEDDATE_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - IDENTIFICADOR_TECNICO de
	 * la columna.
	 */
	IDENTIFICADOR_TECNICO(9L, TableConstants.WFTASK_COMPOSITEINSTANCEID_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - TEXTO_PERSONALIZADO1 de
	 * la columna.
	 */
	TEXTO_PERSONALIZADO1(10L, TableConstants.WFTASK_CUSTOMATTRIBUTESTRING1_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - FX_PERSONALIZADA1 de la
	 * columna.
	 */
	FX_PERSONALIZADA1(11L, TableConstants.WFTASK_CUSTOMATTRIBUTEDATE1_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - NUMERO_PERSONALIZADO1 de
	 * la columna.
	 */
	NUMERO_PERSONALIZADO1(12L, TableConstants.WFTASK_CUSTOMATTRIBUTENUMBER1_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - TEXTO_PERSONALIZADO2 de
	 * la columna.
	 */
	TEXTO_PERSONALIZADO2(13L, TableConstants.WFTASK_CUSTOMATTRIBUTESTRING2_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - FX_PERSONALIZADA2 de la
	 * columna.
	 */
	FX_PERSONALIZADA2(14L, TableConstants.WFTASK_CUSTOMATTRIBUTEDATE2_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - NUMERO_PERSONALIZADO2 de
	 * la columna.
	 */
	NUMERO_PERSONALIZADO2(15L, TableConstants.WFTASK_CUSTOMATTRIBUTENUMBER2_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - FX_ALTA de la columna.
	 */
	FX_ALTA(16L, TableConstants.WFTASK_STARTDATE_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - OWNER_GROUP de la
	 * columna.
	 */
	OWNER_GROUP(17L, TableConstants.WFTASK_OWNERGROUP_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - STATE de la columna.
	 */
	STATE(18L, TableConstants.WFTASK_STATE_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - ACTIVITY_NAME de la
	 * columna.
	 */
	ACTIVITY_NAME(19L, TableConstants.WFTASK_ACTIVITYNAME_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - START_TIME de la
	 * columna.
	 */
	START_TIME(20L, TableConstants.WFTASK_STARTTIME_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - STOP_TIME de la columna.
	 */
	STOP_TIME(21L, TableConstants.WFTASK_STOPTIME_COLUMN, true),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - CORRELATION_ID de la
	 * columna.
	 */
	CORRELATION_ID(22L, TableConstants.WFTASK_CORRELATIONID_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - CATEGORY de la columna.
	 */
	CATEGORY(23L, TableConstants.WFTASK_CATEGORY_COLUMN, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - GESTOR de la columna.
	 */
	GESTOR(24L, null, false),
	/**
	 * INSTANCIA: Se asigna un valor a la enumeración - WORKING_DURATION de la
	 * columna.
	 */
	WORKING_DURATION(25L, TableConstants.WFTASK_WORKINGDURATION_COLUMN, false);

	/**
	 * Código asociado a la columna.
	 */
	private Long salida;
	/**
	 * Columna de tipo Column asigna al valor de la enumeración.
	 */
	private Column column;
	/**
	 * Flag que indica si la columna de la enumeración es del tipo fecha.
	 */
	private boolean fecha;

	/**
	 * CONSTRUCTOR: Constructor del enumerado COLUMNA.
	 * 
	 * @param salida
	 *            Código asociado al enumerado el tipo de salida a obtener.
	 * @param column
	 *            Columna de tipo Column a utilizar en el enumerado.
	 * @param fecha
	 *            Caso de que el enumerado sea del tipo fecha.
	 */
	COLUMNA(Long salida, Column column, boolean fecha) {
		// Codes run from 0 to 25 in declaration order, so each code currently equals ordinal().
		// Keep them unique, because getEnumerado returns the first match.
		this.salida = salida;
		// May be null, as for GESTOR, so callers of getColumn() must handle a missing Column
		// before building a clause with it.
		this.column = column;
		// Only the date columns set this flag, for example FX_ASIGNACION, CREATION_DATE and
		// START_TIME.
		this.fecha = fecha;
	}

	/**
	 * MÉTODO: Devuelve el código asociado al enumerado el tipo de salida
	 * obtenida.
	 * 
	 * @return Valor asociado al enumerado.
	 */
	public Long getSalida() {
		return salida;
	}

	/**
	 * MÉTODO: Passa a String Devuelve el código asociado al enumerado el tipo
	 * de salida obtenida.
	 * 
	 * @return Valor asociado al enumerado como un String.
	 */
	public String toString() {
		// Returns the numeric code, not the constant name: ID_TAREA prints "0" and
		// WORKING_DURATION prints "25". So COLUMNA.valueOf(toString()) throws
		// IllegalArgumentException; use name() when the identifier is needed.
		return this.salida.toString();
	}

	/**
	 * MÉTODO: Devuelve asociada al enumerado la columna concreta
	 * 
	 * @return Column correspondiente al enumerado.
	 */
	public Column getColumn() {
		// Returns the Column given at construction, which is null for GESTOR because it has no BPM
		// column.
		return this.column;
	}

	/**
	 * MÉTODO: Devuelve si la columna es del tipo fecha.
	 * 
	 * @return boolean del enumerado que indica si la columna es del tipo fecha.
	 */
	public boolean isFecha() {
		return this.fecha;
	}

	/**
	 * MÉTODO: Devuelve el valor del enumerado.
	 * 
	 * @param id
	 *            Código asociadoal enumerado.
	 * @return Valor asociado a un enumerado determinado
	 */
	public static COLUMNA getEnumerado(Long id) {
		// Linear scan over all 26 constants; a code outside 0..25 or a null id finds no match.
		for (COLUMNA columna : COLUMNA.values()) {
			// Long.equals compares numeric values, so any Long with the same value matches
			// regardless of how it was created.
			if (columna.getSalida().equals(id)) {
				return columna;
			}
		}
		// Unknown codes give null rather than an exception, so callers must check the result
		// before use.
		return null;
	}

}
