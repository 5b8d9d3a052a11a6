/*
 * Loads a context whose aspects choose the methods to check by name from a configured map, and
 * only within the packages their pointcut matches. Methods of ClientesSAEImpl that are in the map
 * are checked for page size, ordering and search. A method not in the map, and a class outside the
 * pointcut packages, pass unchecked. CuentasOpsaImpl, in another matched package, gets its own
 * page limit.
 */
package com.lordalin.tran.comarq.cc.paginacion;

import static com.lordalin.tran.comarq.cc.paginacion.MetadatosAnotacionesTest.falla;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lordalin.prueba.sae.servicio.impl.ClientesSAEImpl;
import com.lordalin.prueba.servicio.impl.ClientesFueraImpl;
import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataRequestBuilder;
import com.lordalin.tran.comarq.cc.paginacion.enums.Errors;
import com.lordalin.tran.prueba.opsa.servicio.impl.CuentasOpsaImpl;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/** Validacion por mapa: aspectos configurados por nombre de metodo para los servicios de sus paquetes. */
class MetadatosMapaTest {

	private static GenericXmlApplicationContext contexto;
	private static ClientesSAEImpl clientes;

	@BeforeAll
	static void arrancar() {
		contexto = new GenericXmlApplicationContext("classpath:metadatos-mapa.xml");
		clientes = contexto.getBean(ClientesSAEImpl.class);
	}

	@AfterAll
	static void parar() {
		contexto.close();
	}

	@Test
	void metodoConfiguradoSeValidaPorPaginaYOrden() throws TE_Excepcion {
		// The limit for listarClientes is 25: 25 passes and 26 fails.
		assertEquals("clientes", clientes.listarClientes(new MetadataRequestBuilder().withPagintation(1, 25)
				.withOrder("fecha").build()));
		falla(Errors.INVALID_PAGE_SIZE, 26L, () -> clientes.listarClientes(new MetadataRequestBuilder()
				.withPagintation(1, 26).withOrder("fecha").build()));
		// el aspecto de orden 1 valida antes que el de paginacion
		falla(Errors.INVALID_SORTING_DSC, "saldo", () -> clientes.listarClientes(new MetadataRequestBuilder()
				.withPagintation(1, 26).withOrder("saldo").build()));
	}

	@Test
	void soloSeValidanLosMetodosDelMapaEnLosPaquetesDelPointcut() throws TE_Excepcion {
		// contarClientes is not in the map, so null metadata passes and the body returns 7.
		assertEquals(7, clientes.contarClientes(null));
		assertEquals("fuera", contexto.getBean(ClientesFueraImpl.class)
				.listarClientes(new MetadataRequestBuilder().withPagintation(1, 500).build()));
		CuentasOpsaImpl cuentas = contexto.getBean(CuentasOpsaImpl.class);
		// listarCuentas allows up to 10. Its paging is not optional, so null fails as missing
		// metadata.
		assertEquals("cuentas", cuentas.listarCuentas(new MetadataRequestBuilder().withPagintation(1, 10).build()));
		falla(Errors.INVALID_PAGE_SIZE, 11L,
				() -> cuentas.listarCuentas(new MetadataRequestBuilder().withPagintation(1, 11).build()));
		falla(Errors.INVALID_PAGE_METADATA, "", () -> cuentas.listarCuentas(null));
	}

	@Test
	void opcionalDejaPasarSinMetadatosPeroValidaLosDados() throws TE_Excepcion {
		// buscarClientes has optional search: null passes, insensitive search passes, and
		// sensitive search fails, with true reported.
		assertEquals("ana", clientes.buscarClientes("ana", null));
		assertEquals("ana", clientes.buscarClientes("ana", new MetadataRequestBuilder().withNoSensitiveSearch().build()));
		falla(Errors.INVALID_SEARCH_TYPE, true,
				() -> clientes.buscarClientes("ana", new MetadataRequestBuilder().withSensitiveSearch().build()));
	}
}
