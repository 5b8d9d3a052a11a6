/*
 * Checks DataLoader in two ways: through caches that the test configuration backs with a
 * properties file, and directly on a temporary file. Both ways show that load returns one property
 * and that loadAll returns every property in the file, whatever keys are asked for. They also show
 * that the file is read again on each call, and that a missing file gives null or an empty map
 * instead of an exception.
 */
package com.lordalin.tran.comarq.cc.spring.cache.dataloader;

import static org.junit.jupiter.api.Assertions.*;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * La cache se configura con dataloader-cache-config.xml sobre target/test-classes/datos.properties (ver pom).
 */
class DataLoaderTest {

	@AfterAll
	static void parar() {
		// Stops the cache services that CacheFactory.getCache started in the tests, so they do not
		// outlive this class.
		CacheFactory.shutdown();
	}

	@Test
	void coherenceCargaDesdeElFichero() {
		NamedCache<Object, Object> cache = CacheFactory.getCache("T3_FMK_UDDI_CONF");
		assertEquals("http://127.0.0.1:7001/uddi", cache.get("url"));
		assertNull(cache.get("nada"));

		NamedCache<Object, Object> otra = CacheFactory.getCache("T3_FMK_OTRA");
		// getAll leaves out keys that have no value, so "nada" is absent from the result rather
		// than mapped to null.
		assertEquals(Collections.singletonMap("usuario", "operador"), otra.getAll(Arrays.asList("usuario", "nada")));
		// loadAll trae todas las propiedades del fichero, no solo las pedidas
		assertEquals(3, otra.size());
		assertEquals("30", otra.get("tiempo"));
	}

	@Test
	void releeElFicheroYFallosDeLectura(@TempDir Path dir) throws Exception {
		Path fichero = dir.resolve("p.properties");
		Files.writeString(fichero, "a=1\nb=2\n");
		DataLoader loader = new DataLoader(dir.toString(), "p.properties");
		assertEquals("1", loader.load("a"));
		// Only "a" is asked for, yet both entries of the file come back.
		assertEquals(Map.of("a", "1", "b", "2"), loader.loadAll(Collections.singleton("a")));

		// Rewriting the file between two loads proves the loader reads the file again on each call
		// instead of keeping the first contents.
		Files.writeString(fichero, "a=3\n");
		assertEquals("3", loader.load("a"));

		DataLoader sinFichero = new DataLoader(dir.toString(), "no-existe.properties");
		// A missing file makes load return null and loadAll return an empty map; neither throws.
		assertNull(sinFichero.load("a"));
		assertTrue(sinFichero.loadAll(Collections.singleton("a")).isEmpty());
	}
}
