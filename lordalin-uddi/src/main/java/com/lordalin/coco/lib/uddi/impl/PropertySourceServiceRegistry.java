/*
 * Looks up endpoints in the Spring Environment under a fixed prefix, followed by the service key
 * wrapped in double quotes.
 */
package com.lordalin.coco.lib.uddi.impl;

import com.lordalin.coco.lib.uddi.EndpointNotFoundException;
import com.lordalin.coco.lib.uddi.ServiceRegistry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

public class PropertySourceServiceRegistry implements ServiceRegistry {

	private static final String PROPERTY_PATH = "coco.lib-jee-uddi.test.service-registry.";
	private static final char QUOTE = '"';
	
	@Autowired private Environment env;

	@Override
	public String getEndpoint(String serviceKey) throws EndpointNotFoundException {
		// For the key abc, the property read is coco.lib-jee-uddi.test.service-registry."abc". The
		// env field must be injected before any call.
		String endpoint = env.getProperty(PROPERTY_PATH + QUOTE + serviceKey + QUOTE);
		if (endpoint == null) {
			throw new EndpointNotFoundException("Endpoint not found for service key: " + serviceKey );
		}
		return endpoint;
	}

}
