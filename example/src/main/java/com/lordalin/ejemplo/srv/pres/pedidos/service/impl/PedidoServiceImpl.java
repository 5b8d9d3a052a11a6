package com.lordalin.ejemplo.srv.pres.pedidos.service.impl;

import com.lordalin.ejemplo.srv.nuc.almacen.service.impl.AlmacenServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Servicio de presentación de demostración (lo cubre SystemArchitecture.servicioPresentacion()).
 */
public class PedidoServiceImpl {

	private static final Logger LOG = LoggerFactory.getLogger(PedidoServiceImpl.class);

	@Autowired
	private AlmacenServiceImpl almacen;

	public String alta(final String articulo, final int unidades) {
		LOG.info("alta de {} x {}: antes de llamar al almacén", unidades, articulo);
		final String reserva = almacen.reservar(articulo, unidades);
		LOG.info("alta de {} x {}: de vuelta del almacén", unidades, articulo);
		return reserva;
	}
}
