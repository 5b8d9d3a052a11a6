package com.lordalin.tran.comarq.cc.spring.cache.config;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

/**
 * Handler for the cache Namespace
 *
 */
public class CacheNamespaceHandler extends NamespaceHandlerSupport {
	
	/**
	 * Tag del elemento de cache.
	 */
	private static final String CACHE_ELEMENT = "cache-manager";

	/**
	 *  Registra los parser de seccion de cache.
	 */
	@Override
	public void init() {
		
		// CacheManager beanDefinitionParser
		registerBeanDefinitionParser(CACHE_ELEMENT, new CacheBeandDefinitionParser());
	}

}
