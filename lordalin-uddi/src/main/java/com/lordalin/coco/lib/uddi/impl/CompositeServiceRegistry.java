/*
 * Asks each wrapped registry in the collection's iteration order and returns the first endpoint
 * one supplies. Registries that throw EndpointNotFoundException are skipped.
 */
package com.lordalin.coco.lib.uddi.impl;

import com.lordalin.coco.lib.uddi.EndpointNotFoundException;
import com.lordalin.coco.lib.uddi.ServiceRegistry;

import java.util.Collection;
import java.util.LinkedList;

public class CompositeServiceRegistry implements ServiceRegistry {

	private Collection<ServiceRegistry> endpointProviders = new LinkedList<>(); 
	
	public CompositeServiceRegistry(Collection<ServiceRegistry> providers) {
		this.endpointProviders = providers;
	}
	
	@Override
	public String getEndpoint(String serviceKey) throws EndpointNotFoundException {
		String endpoint = null;
		for (ServiceRegistry provider: endpointProviders) {
			try { 
				endpoint = provider.getEndpoint(serviceKey);
				break;
			} catch (EndpointNotFoundException ex) {
				// Continuar con el siguiente
			}
		}
		// Reached with null when the collection is empty or every provider threw. A provider that
		// returns null also stops the loop and ends up here.
		if (endpoint == null) {
			throw new EndpointNotFoundException("Endpoint not found for service key: " + serviceKey );
		}
		return endpoint;
	}
	
}
