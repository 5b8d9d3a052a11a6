/*
 * Turns a cache-manager XML element into a bean definition for one of two factory beans, chosen by
 * its provider attribute. The names of the nested cache elements become the cacheNames property.
 * Each factory then passes that property on to the cache manager it builds when Spring asks for
 * the bean.
 */
package com.lordalin.tran.comarq.cc.spring.cache.config;

import com.lordalin.tran.comarq.cc.spring.cache.config.factory.CoherenceCacheManagerFactoryBean;
import com.lordalin.tran.comarq.cc.spring.cache.config.factory.ConcurrentMapCacheManagerFactoryBean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.xml.DomUtils;
import org.w3c.dom.Element;

/**
 * Responsible for parsing the cache manager of the namespace
 *
 */
public class CacheBeandDefinitionParser extends AbstractBeanDefinitionParser {
	
	/**
	 * Tag seccion cache
	 */
	private static final String CACHE_TAG = "cache";
	
	/**
	 * Tag seccion provider
	 */
	private static final String PROVIDER_ATTRIBUTE = "provider";

	/**
	 *	Se encarga de parsea la seccion cache-manager.
	 */
	@Override
	protected AbstractBeanDefinition parseInternal(Element element, ParserContext parserContext) {

		// The match against COHERENCE is exact and case-sensitive. Any other value, including
		// CONCURRENT_MAP, a lowercase spelling or a missing attribute, selects the map-based
		// factory.
		BeanDefinitionBuilder builder = null;
		try {
			// provider
			if (CacheProvider.COHERENCE.name().equals(element.getAttribute(PROVIDER_ATTRIBUTE))) {
				// cache provider
				builder = BeanDefinitionBuilder.rootBeanDefinition(CoherenceCacheManagerFactoryBean.class);
			} else {
				builder = BeanDefinitionBuilder.rootBeanDefinition(ConcurrentMapCacheManagerFactoryBean.class);
			}
			// cache names
			builder.addPropertyValue("cacheNames", parseCaches(element));
			// The property holds a List of Strings, matching the setCacheNames(List) setter on
			// both factory classes.
			return builder.getBeanDefinition();

		} catch (Exception e) {

			return null;
		}

	}

	/**
	 * Parsea las caches.
	 * 
	 * @param element
	 * @return
	 */
	private List<String> parseCaches(Element element) {

		// A list keeps duplicate names and the XML document order.
		List<String> cacheNames = new ArrayList<String>();
		
		// Only direct children named cache are read; deeper descendants are ignored.
		for (Element childElement : DomUtils.getChildElementsByTagName(element, CACHE_TAG)) {
			cacheNames.add(childElement.getAttribute("name"));
		}
		
		// With no cache children this is an empty list, not null, so the factory still receives a
		// value.
		return cacheNames;
	}

}
