package com.lordalin.tran.comarq.cc.uddi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.coco.lib.uddi.EndpointNotFoundException;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;
import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** TE_CatalogoServicios configurado con -Dwasp.location contra el OSR stand-in y una cache Coherence local. */
class TE_CatalogoServiciosTest {

	@BeforeAll
	static void osr() {
		OsrPrueba.url();
	}

	@AfterEach
	void limpiar() {
		TE_GestionCabecera.destruirCabecera();
	}

	private static TE_Cabecera cabecera(String idGrupo) {
		TE_Cabecera cabecera = TE_CatalogoServicios.cabecera();
		cabecera.setIdGrupo(idGrupo);
		return cabecera;
	}

	@Test
	void resuelveClavesDelOsrYFallaConClaveDesconocida() throws Exception {
		assertEquals(OsrPrueba.CLIENTES, TE_CatalogoServicios.getEndPointServicio(null, "svc.clientes"));
		assertEquals(OsrPrueba.CUENTAS, new TE_CatalogoServicios().getEndpoint("svc.cuentas"));

		TE_ExcepcionEndPointNoDisponible e = assertThrows(TE_ExcepcionEndPointNoDisponible.class,
				() -> TE_CatalogoServicios.getEndPointServicio(null, "svc.inexistente"));
		assertTrue(e.getMessage().contains("svc.inexistente") && e.getMessage().contains(OsrPrueba.url()), e.getMessage());
		EndpointNotFoundException n = assertThrows(EndpointNotFoundException.class,
				() -> new TE_CatalogoServicios().getEndpoint("svc.inexistente"));
		assertTrue(n.getMessage().contains("svc.inexistente"), n.getMessage());
		// lo que falla no se guarda en la cache
		assertEquals(null, CacheFactory.getCache(OsrPrueba.CACHE).get("svc.inexistente"));
	}

	@Test
	void gestionVip() throws Exception {
		// usuario VIP (sin distinguir mayusculas): el endpoint .VIP, o el normal si no hay .VIP
		assertEquals(OsrPrueba.CLIENTES_VIP, TE_CatalogoServicios.getEndPointServicio(cabecera("vip"), "svc.clientes"));
		assertEquals(OsrPrueba.CUENTAS, TE_CatalogoServicios.getEndPointServicio(cabecera("VIP"), "svc.cuentas"));
		// la cabecera guardada en el hilo llega a getEndpoint
		TE_GestionCabecera.persistirCabecera(cabecera("VIP"));
		assertEquals(OsrPrueba.CLIENTES_VIP, new TE_CatalogoServicios().getEndpoint("svc.clientes"));
		TE_GestionCabecera.destruirCabecera();
		// usuario no VIP: la clave normal; una clave .VIP pedida expresamente se sirve igualmente
		assertEquals(OsrPrueba.CLIENTES, TE_CatalogoServicios.getEndPointServicio(cabecera("OTRO"), "svc.clientes"));
		assertEquals(OsrPrueba.CLIENTES_VIP, TE_CatalogoServicios.getEndPointServicio(null, "svc.clientes.VIP"));
		// una clave .VIP sin endpoint VIP cae en la clave sin sufijo
		assertEquals(OsrPrueba.CUENTAS, TE_CatalogoServicios.getEndPointServicio(null, "svc.cuentas.VIP"));
	}

	@Test
	void laCacheCoherenceResponde() throws Exception {
		NamedCache cache = CacheFactory.getCache(OsrPrueba.CACHE);
		assertEquals(OsrPrueba.TARJETAS, TE_CatalogoServicios.getEndPointServicio(null, "svc.tarjetas"));
		assertEquals(OsrPrueba.TARJETAS, cache.get("svc.tarjetas"));
		// la segunda consulta la responde la cache, aunque el OSR no conozca la clave
		cache.put("svc.solo-en-cache", "http://127.0.0.1:9080/cache");
		assertEquals("http://127.0.0.1:9080/cache", new TE_CatalogoServicios().getEndpoint("svc.solo-en-cache"));
	}

	@Test
	void configuracion() throws Exception {
		String ruta = TE_CatalogoServicios.getRutaDirectorioPropiedades();
		assertEquals(OsrPrueba.wasp() + "/conf/t3_fmk_osr.properties", ruta);
		UddiConfig original = TE_CatalogoServicios.getUddiConfig();
		ProveedorEndPoints cadena = TE_CatalogoServicios.getProveedorEndPoints();
		try {
			// sin osr.url no hay configuracion; sin osr.cache se usa la cache por defecto
			OsrPrueba.escribirConfiguracion("osr.cache=otra\n");
			assertThrows(TeUddiConfiguracionExcepcion.class, () -> TE_CatalogoServicios.cargarConfiguracion(ruta));
			OsrPrueba.escribirConfiguracion("osr.url=" + OsrPrueba.url() + "\n");
			assertEquals(TE_CatalogoServicios.NOMBRE_CACHE_COHERENCE_DEFAULT,
					TE_CatalogoServicios.cargarConfiguracion(ruta).getCoherenceCacheName());

			// la misma configuracion conserva la cadena; una distinta la reconstruye
			TE_CatalogoServicios.configurar(new UddiConfig(OsrPrueba.url(), OsrPrueba.CACHE));
			assertSame(cadena, TE_CatalogoServicios.getProveedorEndPoints());
			// la recarga del temporizador lee el fichero cambiado
			new TE_CatalogoServicios.TimerTaskRecargar().run();
			assertEquals(TE_CatalogoServicios.NOMBRE_CACHE_COHERENCE_DEFAULT, TE_CatalogoServicios.getUddiConfig().getCoherenceCacheName());
			assertNotSame(cadena, TE_CatalogoServicios.getProveedorEndPoints());
			// y recupera la cache de coherence perdida
			TE_CatalogoServicios.getCoherenceCache().setCache(null);
			new TE_CatalogoServicios.TimerTaskRecargar().run();
			assertNotNull(TE_CatalogoServicios.getCoherenceCache().getCache());

			// sin componente configurado la consulta falla
			TE_CatalogoServicios.setProveedorEndPoints(null);
			TE_ExcepcionEndPointNoDisponible e = assertThrows(TE_ExcepcionEndPointNoDisponible.class,
					() -> TE_CatalogoServicios.getEndPointServicio(null, "svc.clientes"));
			assertTrue(e.getCause() instanceof TeUddiConfiguracionExcepcion);

			// sin -Dwasp.location no hay ruta
			System.clearProperty(TE_CatalogoServicios.PROPIEDAD_OSR);
			assertThrows(TeUddiConfiguracionExcepcion.class, TE_CatalogoServicios::getRutaDirectorioPropiedades);
		} finally {
			System.setProperty(TE_CatalogoServicios.PROPIEDAD_OSR, OsrPrueba.wasp().toString());
			OsrPrueba.escribirConfiguracion("osr.url=" + OsrPrueba.url() + "\nosr.cache=" + OsrPrueba.CACHE + "\n");
			TE_CatalogoServicios.configurar(original);
			TE_CatalogoServicios.setProveedorEndPoints(cadena);
		}
	}
}
