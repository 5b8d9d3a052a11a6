/*
 * Carries the paging, ordering and search annotations on the class only, so the validating aspects
 * have to find them on the type and not on consultar. MetadatosAnotacionesTest relies on a maximum
 * page size of 20 and "nombre" as the only accepted ordering criterion.
 */
package com.lordalin.prueba.anotaciones;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.annotation.OrderMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.annotation.PageMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.annotation.SearchMetadataRequired;

/** Servicio de prueba con las anotaciones solo en la clase. */
@PageMetadataRequired(maxPageSize = 20)
@OrderMetadataRequired(configurations = "nombre")
@SearchMetadataRequired
public class ServicioAnotadoClase implements ServicioConsulta {

	@Override
	public String consultar(TE_Metadatos metadatos) throws TE_Excepcion {
		return "consultado";
	}
}
