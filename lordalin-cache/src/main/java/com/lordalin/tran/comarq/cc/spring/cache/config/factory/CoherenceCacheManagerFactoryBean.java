/*
 * Builds the Coherence-backed cache manager when Spring requests this factory's object. It uses
 * the context Environment for the prefix and TTL properties and the cache names parsed from XML.
 * Spring must call setApplicationContext and setCacheNames before getObject, which reads both.
 */
package com.lordalin.tran.comarq.cc.spring.cache.config.factory;

import com.lordalin.tran.comarq.cc.spring.cache.CoherenceCacheManager;

import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.cache.CacheManager;
import org.springframework.cache.support.NoOpCacheManager;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Implementacion de cache manager si existe la implementacion de coherencia en el classpath.
 *
 */
public class CoherenceCacheManagerFactoryBean implements FactoryBean<CacheManager>, ApplicationContextAware {

	private List<String> cacheNames;

	private ApplicationContext applicationContext;

	@Override
	public CacheManager getObject() throws Exception {
		// The manager is created with new rather than as a bean, so its @Autowired and
		// @PostConstruct are not applied by Spring. The environment and names are therefore set by
		// hand before initialize is called explicitly.
		CoherenceCacheManager cm = new CoherenceCacheManager();
		try {
			cm.setEnvironment(applicationContext.getEnvironment());
			cm.setCacheNames(this.cacheNames);
			cm.initialize();
			
			return cm;
		} catch (Exception e) {
			// Any exception during setup yields a NoOpCacheManager, so caching is turned off
			// instead of the context failing.
			return new NoOpCacheManager();
		}
	}

	@Override
	public Class<?> getObjectType() {
		return CacheManager.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	public void setCacheNames(List<String> cacheNames) {
		this.cacheNames = cacheNames;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;

	}

}
