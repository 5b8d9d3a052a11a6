package com.lordalin.tran.comarq.cc.spring.cache.config;

/**
 * Model de Provider de las caches.
 *
 */
public enum CacheProvider {
	
	/**
	 * Selected by exact constant name from the provider attribute of cache-manager.
	 */
	COHERENCE, 
	CONCURRENT_MAP;

}
