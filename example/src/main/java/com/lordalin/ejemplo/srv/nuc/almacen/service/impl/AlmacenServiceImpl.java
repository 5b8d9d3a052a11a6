/*
 * Demo core service that logs a reservation and answers with a text naming the idOrigen of the
 * current thread's header.
 */
package com.lordalin.ejemplo.srv.nuc.almacen.service.impl;

import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servicio de núcleo de demostración (lo cubre SystemArchitecture.servicioNucleo()).
 */
public class AlmacenServiceImpl {

	private static final Logger LOG = LoggerFactory.getLogger(AlmacenServiceImpl.class);

	public String reservar(final String articulo, final int unidades) {
		LOG.info("reserva de {} x {}", unidades, articulo);
		// This needs a header already persisted on this thread, because after destruirCabecera the
		// recuperarCabecera call returns null.
		return unidades + " x " + articulo + " reservados para " + TE_GestionCabecera.recuperarCabecera().getIdOrigen();
	}
}
