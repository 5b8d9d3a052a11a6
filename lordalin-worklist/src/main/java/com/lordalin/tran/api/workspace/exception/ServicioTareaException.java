package com.lordalin.tran.api.workspace.exception;

import java.io.Serializable;

/**
 * The error name is a code string, such as a T3_ERRORES constant name. The message stays null
 * unless the three-argument constructor is used.
 */
public class ServicioTareaException extends Exception implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private final String errorName;
	private final String errorMessage;
	
	public ServicioTareaException(String errorName) {
		super();
		this.errorName = errorName;
		this.errorMessage = null;
	}
	public ServicioTareaException(Exception ex, String errorName) {
		super(ex);
		this.errorName = errorName;
		this.errorMessage = null;
	}
	public ServicioTareaException(Exception ex, String errorName, String errorMessage) {
		super(ex);
		this.errorName = errorName;
		this.errorMessage = errorMessage;
	}
	/**
	 * Obtiene {@link #errorName}.
	 *
	 * @return el campo {@link #errorName}
	 */
	public String getErrorCode() {
		// Returns the same field as getErrorName.
		return this.errorName;
	}
	/**
	 * Obtiene {@link #errorName}.
	 *
	 * @return el campo {@link #errorName}
	 */
	public String getErrorName() {
		return this.errorName;
	}
	
	/**
	 * Obtiene {@link #errorMessage}.
	 *
	 * @return el campo {@link #errorMessage}
	 */
	public String getErrorMessage() {
		return this.errorMessage;
	}

}
