/*
 * Tests the ProveedorEndPoints decorators: the OSR-backed provider, a Coherence NamedCache layer,
 * an in-memory cache with expiry and the VIP wrapper, alone and chained as callers chain them. A
 * counting provider tags each result with its call number, so a test can tell a fresh lookup from
 * a cached one. The generated UDDI client's default port address is checked too.
 */
package com.lordalin.tran.comarq.cc.uddi;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;

import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.ws.BindingProvider;

import org.junit.jupiter.api.Test;
import org.sellevan.api_v3.UDDI_Inquiry_PortTypeClient;
import org.sellevan.api_v3.UDDI_Inquiry_SoapService;

/** los decoradores de ProveedorEndPoints tal como los encadena quien los usa */
class ProveedorEndPointsTest {

	/** proveedor que cuenta las llamadas y devuelve la clave con un numero de llamada, o falla con "fallo" */
	private static final class Contador implements ProveedorEndPoints {
		/**
		 * Incremented before the failure check, so failing calls are counted as well.
		 */
		private final AtomicInteger llamadas = new AtomicInteger();

		@Override
		public String getEndPointServicio(com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera cabecera, String id)
				throws TE_ExcepcionEndPointNoDisponible {
			int n = llamadas.incrementAndGet();
			if (id.startsWith("fallo")) {
				throw new TE_ExcepcionEndPointNoDisponible(id, null);
			}
			// For example, the third call with id "a" returns "a#3".
			return id + "#" + n;
		}
	}

	@Test
	void cadenaContraElOsr() throws Exception {
		NamedCache cache = CacheFactory.getCache("UDDI-test-cadena");
		// Outermost is the VIP wrapper, then the in-memory cache with a 60000 timeout, then the
		// Coherence layer, then the OSR lookup.
		ProveedorEndPoints cadena = new ProveedorEndPointsGestionVip(new ProveedorEndPointsCache(
				new ProveedorEndPointsCoherence(new ProveedorEndPointsOsr(OsrPrueba.url()), cache), 60000));
		assertEquals(OsrPrueba.CLIENTES_VIP, cadena.getEndPointServicio(TE_CatalogoServicios.cabecera(), "svc.clientes.VIP"));
		// The Coherence layer stores the resolved address under the .VIP key it was asked for.
		assertEquals(OsrPrueba.CLIENTES_VIP, cache.get("svc.clientes.VIP"));
	}

	@Test
	void elOsrEnvuelveCadaFallo() {
		// clave desconocida (SOAP fault) y direccion sin servicio (HTTP 404)
		for (String url : new String[] {OsrPrueba.url(), OsrPrueba.url() + "/otra"}) {
			TE_ExcepcionEndPointNoDisponible e = assertThrows(TE_ExcepcionEndPointNoDisponible.class,
					() -> new ProveedorEndPointsOsr(url).getEndPointServicio(null, "svc.inexistente"));
			// A SOAP fault and an HTTP 404 both surface as the same exception and message, naming
			// the key and the OSR URL.
			assertEquals("Error al obtener el endpoint: 'svc.inexistente' desde el OSR: '" + url + "'", e.getMessage());
		}
	}

	@Test
	void cacheEnMemoriaConCaducidad() throws Exception {
		Contador contador = new Contador();
		// 300 is the expiry; the 400 sleep below outlasts it.
		ProveedorEndPointsCache cache = new ProveedorEndPointsCache(contador, 300);
		assertEquals("a#1", cache.getEndPointServicio(null, "a"));
		assertEquals("a#1", cache.getEndPointServicio(null, "a"));
		assertEquals("b#2", cache.getEndPointServicio(null, "b"));
		// un fallo llega al llamante y no se guarda
		assertThrows(TE_ExcepcionEndPointNoDisponible.class, () -> cache.getEndPointServicio(null, "fallo"));
		assertThrows(TE_ExcepcionEndPointNoDisponible.class, () -> cache.getEndPointServicio(null, "fallo"));
		// Four calls: a, b and the two failures; the repeated a came from memory.
		assertEquals(4, contador.llamadas.get());
		Thread.sleep(400);
		// After expiry the fifth call reaches the counter, giving a#5, which is cached again.
		assertEquals("a#5", cache.getEndPointServicio(null, "a"));
		assertEquals("a#5", cache.getEndPointServicio(null, "a"));
	}

	@Test
	void cacheCoherenceLlenaLeeYSeDescartaSiFalla() throws Exception {
		NamedCache cache = CacheFactory.getCache("UDDI-test-decorador");
		Contador contador = new Contador();
		ProveedorEndPointsCoherence coherence = new ProveedorEndPointsCoherence(contador, cache);
		assertEquals("a#1", coherence.getEndPointServicio(null, "a"));
		assertEquals("a#1", cache.get("a"));
		assertEquals("a#1", coherence.getEndPointServicio(null, "a"));
		cache.put("b", "de-la-cache");
		// An entry put straight into the cache is returned without asking the provider.
		assertEquals("de-la-cache", coherence.getEndPointServicio(null, "b"));
		assertThrows(TE_ExcepcionEndPointNoDisponible.class, () -> coherence.getEndPointServicio(null, "fallo"));
		assertTrue(!cache.containsKey("fallo"));
		// Only a and the failing key reached the provider; b came from the cache.
		assertEquals(2, contador.llamadas.get());

		// la cache deja de funcionar: se descarta y se pregunta al proveedor
		cache.release();
		// Once released, the cache fails, so the decorator drops it and asks the provider (a#3);
		// later calls skip the cache (a#4).
		assertEquals("a#3", coherence.getEndPointServicio(null, "a"));
		assertNull(coherence.getCache());
		assertEquals("a#4", coherence.getEndPointServicio(null, "a"));
	}

	@Test
	void clienteDeEjemploConstruyeElPuerto() {
		assertDoesNotThrow(() -> UDDI_Inquiry_PortTypeClient.main(new String[0]));
		// sin direccion propia, el puerto apunta al registro que nombra el WSDL del jar
		BindingProvider puerto = (BindingProvider) new UDDI_Inquiry_SoapService().getUDDI_Inquiry_PortType();
		// With no address of its own, the port uses the one named in the packaged WSDL.
		assertEquals("http://uddi-registry.example:34000/registry/uddi/inquiry",
				puerto.getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
	}
}
