package com.lordalin.tran.comarq.cc.uddi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.concurrent.ConcurrentMapCacheManager;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/** TE_OSR_Nucleo_Helper como bean de Spring con @Cacheable; la URL del OSR sale de la cache
 * Coherence T3_FMK_UDDI_CONF o del fichero de propiedades del classpath. */
class TE_OSR_Nucleo_HelperTest {

	@Configuration
	@EnableCaching
	static class Contexto {
		@Bean
		CacheManager cacheManager() {
			return new ConcurrentMapCacheManager();
		}

		@Bean
		TE_OSR_Nucleo_Helper osrHelper() {
			return new TE_OSR_Nucleo_Helper();
		}
	}

	private static AnnotationConfigApplicationContext contexto;
	private static TE_OSR_Nucleo_Helper helper;
	private static NamedCache conf;
	private static Path clases;

	@BeforeAll
	static void arrancar() throws Exception {
		OsrPrueba.url();
		contexto = new AnnotationConfigApplicationContext(Contexto.class);
		helper = contexto.getBean(TE_OSR_Nucleo_Helper.class);
		conf = CacheFactory.getCache(TE_OSR_Nucleo_Helper.CACHE_CONF_NAME);
		clases = Paths.get(TE_OSR_Nucleo_HelperTest.class.getResource("/").toURI());
	}

	@AfterAll
	static void parar() throws Exception {
		contexto.close();
		conf.remove(TE_OSR_Nucleo_Helper.OSR_URL);
		Files.deleteIfExists(clases.resolve("conf/t3_fmk_osr.properties"));
		Files.deleteIfExists(clases.resolve("uddi-wasp/conf/t3_fmk_osr.properties"));
	}

	/** escribe un conf/t3_fmk_osr.properties en el classpath, bajo el directorio dado */
	private static void recurso(String directorio, String osrUrl) throws Exception {
		Path conf = clases.resolve(directorio).resolve("conf");
		Files.createDirectories(conf);
		Files.writeString(conf.resolve("t3_fmk_osr.properties"), "osr.url=" + osrUrl + "\n");
	}

	@Test
	void urlDeLaCacheCoherenceYSegundaLlamadaDeLaCacheSpring() throws Exception {
		conf.put(TE_OSR_Nucleo_Helper.OSR_URL, OsrPrueba.url());
		assertEquals(OsrPrueba.CLIENTES, helper.getEndPointServicio("svc.clientes"));

		// con el OSR inalcanzable la clave ya pedida sale de la cache de Spring; las demas fallan
		conf.put(TE_OSR_Nucleo_Helper.OSR_URL, OsrPrueba.url() + "/otra");
		assertEquals(OsrPrueba.CLIENTES, helper.getEndPointServicio("svc.clientes"));
		assertThrows(TE_ExcepcionEndPointNoDisponible.class, () -> helper.getEndPointServicio("svc.cuentas"));
		// el fallo no se guarda: vuelve a preguntar al OSR
		conf.put(TE_OSR_Nucleo_Helper.OSR_URL, OsrPrueba.url());
		assertEquals(OsrPrueba.CUENTAS, helper.getEndPointServicio("svc.cuentas"));
		assertThrows(TE_ExcepcionEndPointNoDisponible.class, () -> helper.getEndPointServicio("svc.inexistente"));
	}

	@Test
	void urlDelFicheroDePropiedades() throws Exception {
		conf.remove(TE_OSR_Nucleo_Helper.OSR_URL);
		// el recurso bajo -Dwasp.location va antes que /conf/t3_fmk_osr.properties
		recurso("", OsrPrueba.url() + "/otra");
		recurso("uddi-wasp", OsrPrueba.url());
		String wasp = System.getProperty(TE_OSR_Nucleo_Helper.PROPIEDAD_OSR);
		try {
			System.setProperty(TE_OSR_Nucleo_Helper.PROPIEDAD_OSR, "/uddi-wasp");
			assertEquals(OsrPrueba.TARJETAS, helper.getEndPointServicio("svc.tarjetas"));
		} finally {
			System.setProperty(TE_OSR_Nucleo_Helper.PROPIEDAD_OSR, wasp);
		}
		// sin recurso bajo -Dwasp.location: el del classpath
		assertThrows(TE_ExcepcionEndPointNoDisponible.class, () -> helper.getEndPointServicio("svc.clientes.VIP"));
		recurso("", OsrPrueba.url());
		assertEquals(OsrPrueba.CLIENTES_VIP, helper.getEndPointServicio("svc.clientes.VIP"));
	}
}
