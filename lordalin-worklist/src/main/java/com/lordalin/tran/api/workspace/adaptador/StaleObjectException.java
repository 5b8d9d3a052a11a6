/*
 * Checked exception that only wraps another exception as its cause.
 */
package com.lordalin.tran.api.workspace.adaptador;

public class StaleObjectException extends Exception {
	private static final long serialVersionUID = 1L;

	public StaleObjectException(Exception ex) {
		super(ex);
	}
}
