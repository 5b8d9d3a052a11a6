/*
 * Checks how paginated response metadata is built and turned into header text.
 * MetadataResponseBuilder produces the output TE_Metadatos.
 * MetadataParamsBuilder.getHeaderMetadatosPaginacion renders that output pagination as a fragment
 * with quoted values and a trailing comma. MetadataHeaderBuilder renders a JSON object with bare
 * numbers and booleans. The tests also pin that a later pagination call on the response builder
 * replaces the earlier one, and that build leaves the builder empty.
 */
package com.lordalin.tran.comarq.cc.paginacion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataHeaderBuilder;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataParamsBuilder;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataResponseBuilder;

import org.junit.jupiter.api.Test;

/** Metadatos de respuesta: TE_Metadatos de salida, cabecera JSON y fragmento de cabecera. */
class MetadatosRespuestaTest {

	@Test
	void respuestaPaginadaDaCabeceraJsonYFragmento() {
		TE_Metadatos metadatos = new MetadataResponseBuilder().withBasicPagination(true).build();
		assertEquals(Boolean.TRUE, metadatos.getTE_Paginacion().getTE_PaginacionOUT().isHayMas());
		// The page number in the fragment comes from the second argument, 2L, not from the
		// metadata, and true is written as the quoted string "true".
		assertEquals("\"numeroPagina\":\"2\",\"hayMas\":\"true\",",
				MetadataParamsBuilder.getHeaderMetadatosPaginacion(metadatos, 2L).toString());
		assertEquals("{\"numeroPagina\":2,\"hayMas\":true}",
				new MetadataHeaderBuilder().withBasicPagination(2L, true).build());
	}

	@Test
	void paginacionCompletaEnCabeceraJson() {
		assertEquals("{\"numeroPagina\":3,\"totalRegistros\":125879}",
				new MetadataHeaderBuilder().withFullPagination(3L, 125879L).build());
		// Calling withFullPagination after withBasicPagination keeps hayMas=false, but its page
		// number 3 overwrites the earlier 2.
		assertEquals("{\"numeroPagina\":3,\"hayMas\":false,\"totalRegistros\":125879}",
				new MetadataHeaderBuilder().withBasicPagination(2L, false).withFullPagination(3L, 125879L).build());
	}

	@Test
	void laUltimaPaginacionDeRespuestaSustituyeALaAnteriorYElConstructorSeVacia() {
		MetadataResponseBuilder builder = new MetadataResponseBuilder();
		TE_Metadatos metadatos = builder.withBasicPagination(true).withFullPagination(125879L).build();
		// The full pagination replaced the basic one, so hayMas is null rather than true.
		assertNull(metadatos.getTE_Paginacion().getTE_PaginacionOUT().isHayMas());
		// With a null page number, only totalRegistros appears in the fragment.
		assertEquals("\"totalRegistros\":\"125879\",",
				MetadataParamsBuilder.getHeaderMetadatosPaginacion(metadatos, null).toString());
		// A second build on the same builder has no pagination, because the first build consumed
		// the builder's state.
		assertNull(builder.build().getTE_Paginacion());
	}

	@Test
	void fragmentoVacioSinPaginacionDeSalida() {
		TE_Metadatos soloEntrada = new com.lordalin.tran.comarq.cc.paginacion.builder.MetadataRequestBuilder()
				.withPagintation(2, 10).build();
		// Metadata holding only input pagination give an empty fragment even when a page number of
		// 2 is passed.
		assertEquals("", MetadataParamsBuilder.getHeaderMetadatosPaginacion(soloEntrada, 2L).toString());
	}
}
