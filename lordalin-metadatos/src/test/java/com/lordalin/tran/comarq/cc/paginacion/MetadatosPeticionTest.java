/*
 * Covers MetadataRequestBuilder and the JAXB mapping of TE_Metadatos. A request built with paging,
 * two ordering criteria and insensitive search must marshal to exactly the XML constant and
 * unmarshal back to the same values. Repeated builder calls replace earlier ones, and build resets
 * the builder so it can be reused.
 */
package com.lordalin.tran.comarq.cc.paginacion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.metadatos.TE_PaginacionIN;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataRequestBuilder;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.jupiter.api.Test;

/** Metadatos de peticion: paginacion, ordenacion y busqueda en TE_Metadatos, a XML y de vuelta. */
class MetadatosPeticionTest {

	/**
	 * The string comparison is exact, so a change in namespace, element order or element names
	 * breaks it. The constant has no XML declaration because the marshaller writes a fragment.
	 */
	private static final String XML = "<TE_Metadatos xmlns=\"http://lordalin.com/tran/comarq/cc/metadatos-2.0\">"
			+ "<TE_Paginacion><TE_PaginacionIN><numeroPagina>2</numeroPagina><tamanoVentana>25</tamanoVentana></TE_PaginacionIN></TE_Paginacion>"
			+ "<TE_Ordenacion><criterioOrdenacion>nombre</criterioOrdenacion><criterioOrdenacion>fecha</criterioOrdenacion></TE_Ordenacion>"
			+ "<TE_Busqueda><caseAndAccentSensitive>false</caseAndAccentSensitive></TE_Busqueda></TE_Metadatos>";

	@Test
	void peticionSeConstruyeYViajaEnXml() throws Exception {
		TE_Metadatos metadatos = new MetadataRequestBuilder().withPagintation(2, 25).withOrder("nombre", "fecha")
				.withNoSensitiveSearch().build();
		JAXBContext contexto = JAXBContext.newInstance(TE_Metadatos.class);
		Marshaller marshaller = contexto.createMarshaller();
		// JAXB_FRAGMENT leaves out the XML declaration, which the expected string does not have.
		marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
		StringWriter xml = new StringWriter();
		marshaller.marshal(metadatos, xml);
		assertEquals(XML, xml.toString());

		TE_Metadatos leido = (TE_Metadatos) contexto.createUnmarshaller().unmarshal(new StringReader(XML));
		TE_PaginacionIN paginacion = leido.getTE_Paginacion().getTE_PaginacionIN();
		// The page number and window size come back as long values, hence 2L and 25L.
		assertEquals(2L, paginacion.getNumeroPagina());
		assertEquals(25L, paginacion.getTamanoVentana());
		// The criteria keep the order they have in the XML.
		assertArrayEquals(new String[] { "nombre", "fecha" }, leido.getTE_Ordenacion().getCriterioOrdenacions());
		assertEquals(Boolean.FALSE, leido.getTE_Busqueda().isCaseAndAccentSensitive());
	}

	@Test
	void lasUltimasLlamadasMandanYBuildVaciaElConstructor() {
		MetadataRequestBuilder builder = new MetadataRequestBuilder();
		// Worked example: paging 1,10 and then 3,40 keeps 3,40; order a,b and then c keeps only c;
		// insensitive search followed by sensitive search leaves TRUE.
		TE_Metadatos metadatos = builder.withPagintation(1, 10).withPagintation(3, 40).withOrder("a", "b")
				.withOrder("c").withNoSensitiveSearch().withSensitiveSearch().build();
		assertEquals(3L, metadatos.getTE_Paginacion().getTE_PaginacionIN().getNumeroPagina());
		assertEquals(40L, metadatos.getTE_Paginacion().getTE_PaginacionIN().getTamanoVentana());
		assertArrayEquals(new String[] { "c" }, metadatos.getTE_Ordenacion().getCriterioOrdenacions());
		assertEquals(Boolean.TRUE, metadatos.getTE_Busqueda().isCaseAndAccentSensitive());

		// A second build on the same builder gives empty metadata, so build clears its state and a
		// reused builder carries nothing over from the previous request.
		TE_Metadatos siguiente = builder.build();
		assertNull(siguiente.getTE_Paginacion());
		assertNull(siguiente.getTE_Ordenacion());
		assertNull(siguiente.getTE_Busqueda());
	}
}
