package com.lordalin.tran.comarq.cc.spring.cache;

import com.tangosol.net.CacheFactory;
import com.lordalin.tran.comarq.cc.spring.cache.config.CacheType;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.support.NoOpCache;
import org.springframework.core.env.Environment;

/**
 * Gestor simple que permite la coherencia de conjuntos de caches
 * acotado a un conjunto definido de nombres de cache
 *
 */
public class CoherenceCacheManager implements CacheManager {

	private static Logger logger = LoggerFactory.getLogger(CoherenceCacheManager.class);

	/**
	 * Map de caches
	 */
	private final ConcurrentMap<String, Cache> cacheMap = new ConcurrentHashMap<String, Cache>(16);

	/**
	 * Colección de nombre de caches
	 */
	private Collection<String> cacheNames = new LinkedHashSet<String>(16);

	@Autowired
	private Environment environment;

	/**
	 *  PostConstruct para inicializar la menejadora
	 */
	@PostConstruct
	public void initialize() {
		// Every configured name gets an entry. A name that cannot be resolved gets a NoOpCache
		// rather than being left out.
		cacheNames.forEach(name -> cacheMap.put(name, initializeCache(name)));
		
		logger.info("Coherence Cache Manager intialized with caches {}", cacheMap);

	}

	@Override
	public Cache getCache(String name) {
		// Any name not backed by a CoherenceCache is rebuilt on each call, including one holding a
		// NoOpCache. A name that failed earlier can start working once its configuration resolves.
		// A name that never resolves gets a fresh NoOpCache every time.
		if (!isInitialized(name)) {
			cacheMap.put(name, initializeCache(name));
		}
		return cacheMap.get(name);
	}

	/**
	 *  Inicializa un cache a partir del nombre de Cache y sus propiedades.
	 * @param name
	 * @return
	 */
	private Cache initializeCache(String name) {
		try {
			logger.debug("Initializing cache :  " + name);

			// Requires the configured prefix and a criticality as the third underscore-separated
			// part. For example, CACHE_APP_ALTA resolves to ALTA. A name with fewer than three
			// parts throws, and the catch below yields a NoOpCache.
			CacheType cacheType = CacheType.forName(name, getConfiguredPrefix());
			if (cacheType != null) {

				// A property such as system.lib.cache.ttl.media overrides the type's default TTL.
				Long ttl = environment.getProperty(cacheType.getTTLPropertyKey(), Long.class,
						cacheType.getTTLDefaultValue());

				return new CoherenceCache(CacheFactory.getCache(name), ttl);

			} else {
				logger.warn("Invalid TTL configuration for cache {}. NoOpCache will be used instead.", name);
				return new NoOpCache(name);
			}

		} catch (Exception e) {
			logger.warn("Error initializing cache {}. NoOpCache will be used instead.", name, e);
			return new NoOpCache(name);
		}
	}

	/**
	 *  Devuelve si el cache esta inicializado.
	 * @param name
	 * @return
	 */
	private boolean isInitialized(String name) {

		// Only a CoherenceCache counts as initialized. A NoOpCache entry is retried.
		return cacheMap.containsKey(name) && (cacheMap.get(name) instanceof CoherenceCache);
	}

	/**
	 *  Devuelve el prefijo final de los caches.
	 * @return
	 */
	private String getConfiguredPrefix() {

		// Falls back to CACHE_ when the property is absent.
		return environment.getProperty("system.lib.cache.prefijo", "CACHE_");
	}

	@Override
	public Collection<String> getCacheNames() {

		// Built from the map, so this also lists names first requested through getCache, not only
		// the configured ones.
		return Collections.unmodifiableCollection(cacheMap.keySet());
	}

	/**
	 * Permite establecer el nombre del cache.
	 * 
	 * @param cacheNames
	 *            Lista de nombres de cache
	 */
	public void setCacheNames(Collection<String> cacheNames) {
		this.cacheNames = cacheNames;
	}

	/**
	 * Set Environment
	 * 
	 * @param environment
	 */
	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}

}
