/*
 * Target methods for the tracing aspect tests. One takes two parameters and returns an object, one
 * returns its argument, one takes no parameters, and one always throws, so together they cover
 * entry, exit and error traces.
 */
package com.lordalin.prueba.srv.nuc.trazas.service.impl;

import com.lordalin.prueba.Pedido;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

/**
 * Servicio de prueba en un paquete que casa con SystemArchitecture.servicioNucleo().
 */
public class ServicioPruebaImpl {

	public Pedido registrar(String cliente, int unidades) {
		return new Pedido(cliente).linea("tornillo", unidades);
	}

	public TE_Cabecera reenviar(TE_Cabecera cabecera) {
		return cabecera;
	}

	public String estado() {
		return "OK";
	}

	/**
	 * Always throws IllegalStateException with the given text as its message.
	 */
	public void fallar(String motivo) {
		throw new IllegalStateException(motivo);
	}
}
