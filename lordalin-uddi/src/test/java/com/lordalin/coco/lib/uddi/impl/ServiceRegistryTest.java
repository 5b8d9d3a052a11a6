/*
 * Tests ServiceRegistry lookup two ways: through a Spring context whose primary
 * CompositeServiceRegistry asks a PropertySourceServiceRegistry and then the TE_CatalogoServicios
 * catalogue, and directly with lambda registries that record the order in which they are asked.
 * The context is built once before all tests and closed after them, so every test shares its
 * beans.
 */
package com.lordalin.coco.lib.uddi.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lordalin.coco.lib.uddi.EndpointNotFoundException;
import com.lordalin.coco.lib.uddi.ServiceRegistry;
import com.lordalin.tran.comarq.cc.uddi.OsrPrueba;
import com.lordalin.tran.comarq.cc.uddi.TE_CatalogoServicios;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.PropertySource;

/** los ServiceRegistry como beans de Spring: propiedades del Environment primero, luego el catalogo OSR */
class ServiceRegistryTest {

	@Configuration
	@PropertySource("classpath:uddi-test-registry.properties")
	static class Contexto {
		@Bean
		PropertySourceServiceRegistry propiedades() {
			return new PropertySourceServiceRegistry();
		}

		@Bean
		TE_CatalogoServicios catalogo() {
			return new TE_CatalogoServicios();
		}

		@Bean
		@Primary
		CompositeServiceRegistry serviceRegistry(PropertySourceServiceRegistry propiedades, TE_CatalogoServicios catalogo) {
			// List order is lookup order, properties before catalogue; @Primary makes this the
			// bean returned when asking for ServiceRegistry.
			return new CompositeServiceRegistry(Arrays.<ServiceRegistry>asList(propiedades, catalogo));
		}
	}

	private static AnnotationConfigApplicationContext contexto;

	@BeforeAll
	static void arrancar() {
		// Touching OsrPrueba runs its static setup, which sets the wasp.location property that
		// TE_CatalogoServicios reads once on loading, so this must come before the context is
		// created.
		OsrPrueba.url();
		contexto = new AnnotationConfigApplicationContext(Contexto.class);
	}

	@AfterAll
	static void parar() {
		contexto.close();
	}

	@Test
	void propiedadesPrimeroLuegoElOsr() throws Exception {
		ServiceRegistry registry = contexto.getBean(ServiceRegistry.class);
		assertEquals("http://127.0.0.1:9999/local/ClientesService", registry.getEndpoint("svc.clientes"));
		assertEquals("http://127.0.0.1:9999/local/LocalService", registry.getEndpoint("svc.local"));
		// svc.cuentas is not in the properties, so the composite falls through to the catalogue.
		assertEquals(OsrPrueba.CUENTAS, registry.getEndpoint("svc.cuentas"));
		assertThrows(EndpointNotFoundException.class, () -> registry.getEndpoint("svc.inexistente"));
	}

	@Test
	void propiedadesSoloConLaClaveEntreComillas() {
		ServiceRegistry propiedades = contexto.getBean(PropertySourceServiceRegistry.class);
		assertThrows(EndpointNotFoundException.class, () -> propiedades.getEndpoint("svc.cuentas"));
		// Even set as a plain system property under this name the key is not found; the finally
		// block clears it so later tests see the same environment.
		System.setProperty("coco.lib-jee-uddi.test.service-registry.svc.cuentas", "sin-comillas");
		try {
			assertThrows(EndpointNotFoundException.class, () -> propiedades.getEndpoint("svc.cuentas"));
		} finally {
			System.clearProperty("coco.lib-jee-uddi.test.service-registry.svc.cuentas");
		}
	}

	@Test
	void compuestoSeDetieneEnElPrimeroQueResponde() throws Exception {
		List<String> preguntados = new java.util.ArrayList<>();
		ServiceRegistry nulo = clave -> {
			preguntados.add("nulo");
			return null;
		};
		ServiceRegistry falla = clave -> {
			preguntados.add("falla");
			throw new EndpointNotFoundException(clave);
		};
		ServiceRegistry responde = clave -> {
			preguntados.add("responde");
			return "http://" + clave;
		};
		// falla throws and is passed over, responde answers, so nulo after it is never asked, as
		// the recorded list shows.
		assertEquals("http://x", new CompositeServiceRegistry(Arrays.asList(falla, responde, nulo)).getEndpoint("x"));
		assertEquals(Arrays.asList("falla", "responde"), preguntados);
		// un proveedor que responde null corta la busqueda y cuenta como no encontrado
		assertThrows(EndpointNotFoundException.class, () -> new CompositeServiceRegistry(Arrays.asList(nulo, responde)).getEndpoint("x"));
		// With no providers nothing answers, which also throws.
		assertThrows(EndpointNotFoundException.class, () -> new CompositeServiceRegistry(List.of()).getEndpoint("x"));
	}
}
