package com.lordalin.ejemplo.srv.pres.pedidos.service.impl;

import com.lordalin.ejemplo.srv.nuc.almacen.service.impl.AlmacenServiceImpl;
import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.annotation.PageMetadataRequired;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;

/**
 * Servicio de presentación de demostración (lo cubre SystemArchitecture.servicioPresentacion()).
 */
public class PedidoServiceImpl {

	private static final Logger LOG = LoggerFactory.getLogger(PedidoServiceImpl.class);

	@Autowired
	private AlmacenServiceImpl almacen;

	/** Veces que se ha calculado un precio: con la cache, una por artículo. */
	private int calculos;

	public String alta(final String articulo, final int unidades) {
		LOG.info("alta de {} x {}: antes de llamar al almacén", unidades, articulo);
		final String reserva = almacen.reservar(articulo, unidades);
		LOG.info("alta de {} x {}: de vuelta del almacén", unidades, articulo);
		return reserva;
	}

	/** El aspecto rechaza páginas de más de 50 registros antes de entrar. */
	@PageMetadataRequired(maxPageSize = 50)
	public String listar(final TE_Metadatos metadatos) throws TE_Excepcion {
		return "listado aceptado";
	}

	/** La segunda llamada con el mismo artículo la sirve la cache de Coherence. */
	@Cacheable("CACHE_EJEMPLO_MEDIA")
	public String precio(final String articulo) {
		calculos++;
		LOG.info("calculando el precio de {}", articulo);
		return "precio de " + articulo + " (cálculo nº " + calculos + ")";
	}
}
