package com.lordalin.prueba.srv.pres.pedidos.service.impl;

import com.lordalin.prueba.srv.nuc.stock.service.impl.StockServiceImpl;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Servicio de presentación de prueba: llama a un servicio de núcleo y anota el idOrigen visto
 * antes, dentro y después de la llamada.
 */
public class PedidoServiceImpl {

	@Autowired
	private StockServiceImpl stock;

	public List<String> alta(final String articulo) {
		final List<String> vistos = new ArrayList<String>();
		vistos.add(TE_GestionCabecera.recuperarCabecera().getIdOrigen());
		try {
			vistos.add(stock.reservar(articulo, null));
		} catch (final IllegalArgumentException e) {
			vistos.add("error en " + e.getMessage());
		}
		vistos.add(TE_GestionCabecera.recuperarCabecera().getIdOrigen() + " "
				+ TE_GestionCabecera.recuperarCabecera().getOperacion());
		return vistos;
	}
}
