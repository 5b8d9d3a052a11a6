/*
 * Builds Spring's in-memory ConcurrentMapCacheManager for the cache names parsed from XML. A
 * non-null list fixes the manager to exactly those caches. A null list leaves it creating caches
 * on demand.
 */
package com.lordalin.tran.comarq.cc.spring.cache.config.factory;

import java.util.List;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.cache.CacheManager;
import org.springframework.cache.concurrent.ConcurrentMapCacheManager;

/**
 * Implementacion de cache manager por ConcurrentMap.
 *
 */
public class ConcurrentMapCacheManagerFactoryBean implements FactoryBean<CacheManager> {

	private List<String> cacheNames;

	@Override
	public CacheManager getObject() throws Exception {
		ConcurrentMapCacheManager cm = new ConcurrentMapCacheManager();
		try {
			cm.setCacheNames(this.cacheNames);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cm;
	}

	@Override
	public Class<?> getObjectType() {
		// Reports the concrete class, while the Coherence factory reports the CacheManager
		// interface.
		return ConcurrentMapCacheManager.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	public void setCacheNames(List<String> cacheNames) {
		this.cacheNames = cacheNames;
	}

}
