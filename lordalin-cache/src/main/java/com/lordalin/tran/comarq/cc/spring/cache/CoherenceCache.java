package com.lordalin.tran.comarq.cc.spring.cache;

import com.tangosol.net.NamedCache;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.Cache;
import org.springframework.cache.support.SimpleValueWrapper;

/**
 * 
 * Implementacion de acceso a la cache de Coherence.
 *
 */
public class CoherenceCache implements Cache {

	private static Logger logger = LoggerFactory.getLogger(CoherenceCache.class);

	private NamedCache<Object, Object> cache;

	/**
	 * Expiry passed to Coherence in milliseconds; null means entries are stored without an expiry
	 * argument.
	 */
	private Long ttl;

	public CoherenceCache(NamedCache<Object, Object> namedCache) {

		this.cache = namedCache;

	}

	public CoherenceCache(NamedCache<Object, Object> namedCache, Long ttl) {

		this.cache = namedCache;
		this.ttl = ttl;
	}

	/**
	 * Devuelve el Name de un cache.
	 */
	@Override
	public final String getName() {

		// Any failure reading the Coherence name is logged and reported as a null name.
		try {
			return this.cache.getCacheName();
		} catch (Exception e) {
			logger.warn("Error en el getName " + e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Devuelve el Cache de Coherence.
	 */
	@Override
	public final NamedCache<Object, Object> getNativeCache() {
		return this.cache;
	}

	/**
	 * Devuelve el valor cacheado para la clave, o null si no existe.
	 */
	@Override
	public ValueWrapper get(Object key) {
		// Cluster errors are logged at debug and reported as a miss, so the caller falls back to
		// computing the value.
		try {
			logger.debug("Getting value for key [" + key + "] from cache");

			Object value = cache.get(key);
			// A stored null and a missing key both return null; put never stores null, so this
			// only happens on a miss.
			return (value != null ? new SimpleValueWrapper(value) : null);
		} catch (Exception e) {
			logger.debug("Error en el get " + e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Establece el valor en la cache si el valor es distinto de null.
	 */
	@Override
	public void put(Object key, Object value) {
		try {
			// Null values are skipped, so a later get for that key still misses.
			if (value != null) {

				logger.debug("Putting " + value.getClass().getName() + " with key [" + key + "] in cache");

				if (ttl == null) {
					cache.put(key, value);
				} else {
					cache.put(key, value, ttl);
				}
			}
		} catch (Exception e) {
			logger.debug("Error en el put " + e.getMessage());
		}
	}

	/**
	 * Elimina el valor de cache asociado a una clave
	 */
	@Override
	public void evict(Object key) {
		// Unlike get and put, evict and clear let Coherence exceptions reach the caller.
		cache.remove(key);
	}

	/**
	 * Clears the cache contents.
	 */
	@Override
	public void clear() {
		this.cache.clear();
	}

	/**
	 * Devuelve el valor cacheado o, si no existe, lo obtiene del valueLoader y lo establece en la cache.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(Object key, Callable<T> valueLoader) {
		ValueWrapper wrapper = get(key);
		if (wrapper != null) {
			return (T) wrapper.get();
		}
		T value;
		try {
			value = valueLoader.call();
		} catch (Exception e) {
			throw new ValueRetrievalException(key, valueLoader, e);
		}
		put(key, value);
		return value;
	}

	/**
	 * It throw {@link UnsupportedOperationException}.
	 */
	public <T> T get(Object key, Class<T> type) {
		throw new UnsupportedOperationException("Method not supported. Fix the migration of lib-Cache.");
	}

	/**
	 * It throw {@link UnsupportedOperationException}.
	 */
	@Override
	public ValueWrapper putIfAbsent(Object key, Object value) {
		throw new UnsupportedOperationException("Method not supported. Fix the migration of lib-Cache.");
	}

}
