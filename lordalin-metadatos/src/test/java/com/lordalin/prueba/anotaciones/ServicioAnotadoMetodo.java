/*
 * Puts one validation annotation on each method so that each rule can be tested alone: a page size
 * of up to 50, optional paging, the ordering criteria nombre and fecha, and insensitive search.
 * One method carries no annotation and must accept anything, including null metadata.
 */
package com.lordalin.prueba.anotaciones;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.annotation.OrderMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.annotation.PageMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.annotation.SearchMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.enums.SearchType;

/** Servicio de prueba con las anotaciones en los metodos. */
public class ServicioAnotadoMetodo {

	@PageMetadataRequired(maxPageSize = 50)
	public String paginar(String filtro, TE_Metadatos metadatos) throws TE_Excepcion {
		return filtro;
	}

	@PageMetadataRequired(maxPageSize = 50, optional = true)
	public String paginarOpcional(TE_Metadatos metadatos) throws TE_Excepcion {
		return "opcional";
	}

	@OrderMetadataRequired(configurations = { "nombre", "fecha" })
	public String ordenar(TE_Metadatos metadatos) throws TE_Excepcion {
		return "ordenado";
	}

	@SearchMetadataRequired(searchType = SearchType.INSENSITIVE)
	public String buscar(TE_Metadatos metadatos) throws TE_Excepcion {
		return "buscado";
	}

	public String sinAnotar(TE_Metadatos metadatos) throws TE_Excepcion {
		return "libre";
	}
}
