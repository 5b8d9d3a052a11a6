/*
 * Checked exception that carries only a message, with no cause.
 */
package com.lordalin.coco.lib.uddi;

public class EndpointNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public EndpointNotFoundException(String message) {
		super(message);
	}

}
