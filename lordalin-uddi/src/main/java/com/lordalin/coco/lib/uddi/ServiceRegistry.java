/*
 * Resolves a service key to an endpoint string, or throws EndpointNotFoundException.
 */
package com.lordalin.coco.lib.uddi;

public interface ServiceRegistry {

	String getEndpoint(String serviceKey) throws EndpointNotFoundException;

}
