package com.lordalin.prueba.srv.nuc.stock.service.impl;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

/**
 * Servicio de núcleo de prueba: devuelve el idOrigen de la cabecera del hilo; sin artículo falla.
 */
public class StockServiceImpl {

	public String reservar(final String articulo, final TE_Cabecera cabecera) {
		final String idOrigen = TE_GestionCabecera.recuperarCabecera().getIdOrigen();
		if (articulo == null) {
			throw new IllegalArgumentException(idOrigen);
		}
		return idOrigen;
	}
}
