package com.lordalin.tran.comarq.cc.uddi;

/**
 * Exception to encapsulate exception in Spring application to read UDDI
 * config Context
 */
public class TeUddiConfiguracionExcepcion extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps only a message; no cause is attached.
	 */
	public TeUddiConfiguracionExcepcion(String message) {
		super(message);
	}
}
