/*
 * Tests the Spring cache XML setup with a Coherence-backed manager and a ConcurrentMap one,
 * reading the Servicio bean's llamadas() count to tell cache hits from real calls. Cache names
 * follow PREFIX_APP_TYPE, and each type has a TTL that a property can override. A name outside the
 * rule, or one whose TTL does not resolve, gets a NoOpCache, which stores nothing. Coherence is
 * shut down once after all tests, because cached values live in CacheFactory's named caches across
 * contexts.
 */
package com.lordalin.tran.comarq.cc.spring.cache;

import static org.junit.jupiter.api.Assertions.*;

import com.tangosol.net.CacheFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.cache.CacheManager;
import org.springframework.cache.concurrent.ConcurrentMapCacheManager;
import org.springframework.cache.support.NoOpCache;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

class CacheNamespaceTest {

	@AfterAll
	static void parar() {
		CacheFactory.shutdown();
	}

	private static GenericXmlApplicationContext contexto(String xml, Map<String, Object> propiedades) {
		GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
		// addFirst gives these test properties precedence over system and environment values when
		// the cache configuration reads them.
		ctx.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", propiedades));
		ctx.load(xml);
		ctx.refresh();
		return ctx;
	}

	@Test
	void coherenceCacheaUnaVezYNombreFueraDeLaReglaNoCachea() throws Exception {
		Map<String, Object> props = new HashMap<>();
		props.put("system.lib.cache.ttl.baja", "300");
		try (GenericXmlApplicationContext ctx = contexto("cache-coherence.xml", props)) {
			Servicio s = ctx.getBean(Servicio.class);
			CacheManager cm = ctx.getBean("cacheManager", CacheManager.class);
			assertTrue(cm instanceof CoherenceCacheManager);
			// CACHE_APP_ALTA fits the rule and gets a Coherence cache, while OTRA fits no rule and
			// gets a NoOpCache.
			assertInstanceOf(CoherenceCache.class, cm.getCache("CACHE_APP_ALTA"));
			assertInstanceOf(NoOpCache.class, cm.getCache("OTRA"));

			String v = s.alta("a");
			assertEquals(v, s.alta("a"));
			assertEquals(1, s.llamadas());
			assertEquals(v, CacheFactory.getCache("CACHE_APP_ALTA").get("a"));

			// NoOpCache keeps nothing, so each call to otra computes a different value.
			assertNotEquals(s.otra("o"), s.otra("o"));

			// TTL: baja sobrescrita a 300 ms caduca; alta conserva su hora por defecto
			String b = s.baja("b");
			// The second call is served from the cache before the 300 ms TTL runs out.
			assertEquals(b, s.baja("b"));
			// 700 ms is past baja's 300 ms TTL, so Coherence has dropped the entry and the next
			// call recomputes, while alta, on its default TTL, still hits.
			Thread.sleep(700);
			assertNull(CacheFactory.getCache("CACHE_APP_BAJA").get("b"));
			assertNotEquals(b, s.baja("b"));
			assertEquals(v, s.alta("a"));
		}
	}

	@Test
	void sincronoCargaUnaVezYNoGuardaNiErroresNiNulos() {
		try (GenericXmlApplicationContext ctx = contexto("cache-coherence.xml", new HashMap<>())) {
			Servicio s = ctx.getBean(Servicio.class);
			String v = s.media("m");
			assertEquals(v, s.media("m"));
			assertEquals(1, s.llamadas());
			assertEquals(v, CacheFactory.getCache("CACHE_APP_MEDIA").get("m"));

			// Exceptions propagate and are not stored, and a null result is not cached either:
			// error and both nulo calls run the body, which takes the count from 1 to 4.
			IllegalStateException e = assertThrows(IllegalStateException.class, () -> s.media("error"));
			assertEquals("error", e.getMessage());
			assertNull(s.media("nulo"));
			assertNull(s.media("nulo"));
			assertEquals(4, s.llamadas());
			assertFalse(CacheFactory.getCache("CACHE_APP_MEDIA").containsKey("error"));
		}
	}

	@Test
	void concurrentMapLimitadoALosNombresListados() {
		try (GenericXmlApplicationContext ctx = contexto("cache-concurrent.xml", new HashMap<>())) {
			CacheManager cm = ctx.getBean("cacheManager", CacheManager.class);
			assertTrue(cm instanceof ConcurrentMapCacheManager);
			// This manager knows only the listed names, so CACHE_APP_BAJA returns null rather than
			// a NoOpCache, and a method bound to it throws IllegalArgumentException.
			assertEquals(new HashSet<>(Arrays.asList("CACHE_APP_ALTA", "OTRA")), new HashSet<>(cm.getCacheNames()));
			assertNull(cm.getCache("CACHE_APP_BAJA"));

			Servicio s = ctx.getBean(Servicio.class);
			assertEquals(s.otra("o"), s.otra("o"));
			assertEquals(1, s.llamadas());
			assertThrows(IllegalArgumentException.class, () -> s.baja("b"));

			// The minusculas bean ends with no cache names at all.
			CacheManager minusculas = ctx.getBean("minusculas", CacheManager.class);
			assertTrue(minusculas instanceof ConcurrentMapCacheManager);
			assertTrue(minusculas.getCacheNames().isEmpty());
		}
	}

	@Test
	void reglaDeNombresPrefijoYTtl() {
		Map<String, Object> props = new HashMap<>();
		// With CC_ as the prefix, the CACHE_ name matches nothing, and a TTL that is not a number
		// makes the media type unusable.
		props.put("system.lib.cache.prefijo", "CC_");
		props.put("system.lib.cache.ttl.media", "no-numero");
		StandardEnvironment env = new StandardEnvironment();
		env.getPropertySources().addFirst(new MapPropertySource("test", props));
		CoherenceCacheManager cm = new CoherenceCacheManager();
		cm.setEnvironment(env);
		cm.setCacheNames(Arrays.asList("CC_APP_alta", "CACHE_APP_ALTA", "CC_APP", "CC_APP_OTRA", "CC_APP_MEDIA"));
		cm.initialize();

		// el tipo ignora mayusculas; el prefijo no
		assertInstanceOf(CoherenceCache.class, cm.getCache("CC_APP_alta"));
		assertInstanceOf(NoOpCache.class, cm.getCache("CACHE_APP_ALTA"));
		// menos de tres partes, tipo desconocido o TTL no numerico
		assertInstanceOf(NoOpCache.class, cm.getCache("CC_APP"));
		assertInstanceOf(NoOpCache.class, cm.getCache("CC_APP_OTRA"));
		assertInstanceOf(NoOpCache.class, cm.getCache("CC_APP_MEDIA"));

		// un NoOpCache se reintenta cuando su configuracion se resuelve
		props.put("system.lib.cache.ttl.media", "1000");
		// Changing the map changes the live property source the manager reads, and the name count
		// stays 5 because the upgraded name replaces its entry instead of adding one.
		assertInstanceOf(CoherenceCache.class, cm.getCache("CC_APP_MEDIA"));
		assertEquals(5, cm.getCacheNames().size());
	}
}
