/*
 * Gives the cache tests a bean whose cached methods all bump one shared counter, but only when
 * their body really runs, so llamadas() counts the calls that got past the cache. Each result is
 * the key followed by the counter value, so a fresh execution returns a different string from a
 * cached one.
 */
package com.lordalin.tran.comarq.cc.spring.cache;

import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.cache.annotation.Cacheable;

/**
 * Servicio de prueba: cada metodo cuenta sus ejecuciones reales.
 */
public class Servicio {

	private final AtomicInteger llamadas = new AtomicInteger();

	public int llamadas() {
		return llamadas.get();
	}

	@Cacheable("CACHE_APP_ALTA")
	public String alta(String clave) {
		return clave + llamadas.incrementAndGet();
	}

	@Cacheable("CACHE_APP_BAJA")
	public String baja(String clave) {
		return clave + llamadas.incrementAndGet();
	}

	@Cacheable("OTRA")
	public String otra(String clave) {
		return clave + llamadas.incrementAndGet();
	}

	@Cacheable(cacheNames = "CACHE_APP_MEDIA", sync = true)
	public String media(String clave) {
		// The counter is bumped before the "error" and "nulo" checks. A call that throws or
		// returns null still counts as a real execution, which lets a test see whether a sync
		// cache ran the body again.
		int n = llamadas.incrementAndGet();
		if ("error".equals(clave)) {
			throw new IllegalStateException(clave);
		}
		return "nulo".equals(clave) ? null : clave + n;
	}
}
