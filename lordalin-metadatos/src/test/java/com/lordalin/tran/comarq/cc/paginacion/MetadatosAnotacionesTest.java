/*
 * Loads a Spring XML context whose aspects check TE_Metadatos against paging, ordering and search
 * annotations, and calls the two annotated beans through their proxies. Every rejection must be a
 * TE_Excepcion whose code and message come from the matching Errors constant and the reported
 * value. The context is built once for the class and closed after the last test. falla is also
 * used by MetadatosMapaTest.
 */
package com.lordalin.tran.comarq.cc.paginacion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lordalin.prueba.anotaciones.ServicioConsulta;
import com.lordalin.prueba.anotaciones.ServicioAnotadoMetodo;
import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataRequestBuilder;
import com.lordalin.tran.comarq.cc.paginacion.enums.Errors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.context.support.GenericXmlApplicationContext;

/** Validacion por anotaciones con los aspectos bajo proxies de Spring AOP. */
class MetadatosAnotacionesTest {

	private static GenericXmlApplicationContext contexto;
	private static ServicioAnotadoMetodo metodo;
	private static ServicioConsulta clase;

	@BeforeAll
	static void arrancar() {
		contexto = new GenericXmlApplicationContext("classpath:metadatos-anotaciones.xml");
		metodo = contexto.getBean(ServicioAnotadoMetodo.class);
		// The bean annotated at class level is looked up by its interface, because a JDK proxy
		// implements only ServicioConsulta and cannot be cast to the implementation class.
		clase = contexto.getBean(ServicioConsulta.class);
	}

	@AfterAll
	static void parar() {
		contexto.close();
	}

	static void falla(Errors error, Object param, Executable llamada) {
		// Checks both the code and the message that error.message(param) builds, so param must be
		// the value the aspect reports. Sizes appear as long values such as 51L, and missing
		// metadata as an empty string.
		TE_Excepcion e = assertThrows(TE_Excepcion.class, llamada);
		assertEquals(error.code(), e.getCodigo());
		assertEquals(error.message(param), e.getMessage());
	}

	@Test
	void anotacionEnMetodoAceptaLaValidaYRechazaLaPaginaExcesiva() throws TE_Excepcion {
		// A size of 50 equals maxPageSize and passes, while 51 fails, so the limit is inclusive.
		assertEquals("clientes", metodo.paginar("clientes", new MetadataRequestBuilder().withPagintation(1, 50).build()));
		falla(Errors.INVALID_PAGE_SIZE, 51L,
				() -> metodo.paginar("clientes", new MetadataRequestBuilder().withPagintation(1, 51).build()));
	}

	@Test
	void anotacionSoloEnLaClaseValidaComoEnElMetodo() throws TE_Excepcion {
		TE_Metadatos valido = new MetadataRequestBuilder().withPagintation(2, 20).withOrder("nombre")
				.withSensitiveSearch().build();
		assertEquals("consultado", clase.consultar(valido));
		falla(Errors.INVALID_PAGE_SIZE, 21L, () -> clase.consultar(new MetadataRequestBuilder()
				.withPagintation(2, 21).withOrder("nombre").withSensitiveSearch().build()));
		// "fecha" is rejected here because the class lists only "nombre", although the
		// method-level bean accepts it.
		falla(Errors.INVALID_SORTING_DSC, "fecha", () -> clase.consultar(new MetadataRequestBuilder()
				.withPagintation(2, 20).withOrder("fecha").withSensitiveSearch().build()));
		// The bare class annotation accepts the sensitive search but rejects the insensitive one,
		// and the error reports false.
		falla(Errors.INVALID_SEARCH_TYPE, false, () -> clase.consultar(new MetadataRequestBuilder()
				.withPagintation(2, 20).withOrder("nombre").withNoSensitiveSearch().build()));
	}

	@Test
	void criterioDesconocidoYTipoDeBusquedaErroneo() throws TE_Excepcion {
		assertEquals("ordenado", metodo.ordenar(new MetadataRequestBuilder().withOrder("fecha", "nombre").build()));
		// Criteria are compared with case: "Nombre" is rejected although "nombre" is allowed.
		falla(Errors.INVALID_SORTING_DSC, "Nombre",
				() -> metodo.ordenar(new MetadataRequestBuilder().withOrder("nombre", "Nombre").build()));
		assertEquals("buscado", metodo.buscar(new MetadataRequestBuilder().withNoSensitiveSearch().build()));
		// SearchType.INSENSITIVE rejects a request for sensitive search, and the error reports
		// true.
		falla(Errors.INVALID_SEARCH_TYPE, true,
				() -> metodo.buscar(new MetadataRequestBuilder().withSensitiveSearch().build()));
	}

	@Test
	void metadatosAusentesSalvoOpcional() throws TE_Excepcion {
		TE_Metadatos vacio = new MetadataRequestBuilder().build();
		// Null metadata and a built object that lacks the section both count as missing, with an
		// empty string as the value.
		falla(Errors.INVALID_PAGE_METADATA, "", () -> metodo.paginar("x", null));
		falla(Errors.INVALID_SORTING_METADATA, "", () -> metodo.ordenar(vacio));
		falla(Errors.INVALID_SEARCH_METADATA, "", () -> metodo.buscar(vacio));
		// With the paging, ordering and search sections all missing, the paging error is the one
		// raised.
		falla(Errors.INVALID_PAGE_METADATA, "", () -> clase.consultar(vacio));
		assertEquals("opcional", metodo.paginarOpcional(vacio));
		assertEquals("libre", metodo.sinAnotar(null));
		// Optional skips only the missing case; 60 is still checked against the limit of 50.
		falla(Errors.INVALID_PAGE_SIZE, 60L,
				() -> metodo.paginarOpcional(new MetadataRequestBuilder().withPagintation(1, 60).build()));
	}
}
