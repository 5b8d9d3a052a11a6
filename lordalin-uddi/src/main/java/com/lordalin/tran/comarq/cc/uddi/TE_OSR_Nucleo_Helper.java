/*
 * Resolves a UDDI service key to an endpoint URL by sending a get_serviceDetail inquiry to an OSR
 * registry and reading the access point of the first binding template of the first business
 * service returned. getOSRUrl picks the registry address by trying, in order, a Coherence cache
 * entry, a properties file under the directory named by the wasp.location system property, the
 * same file on the classpath, and a fixed default. getEndPointServicio carries Spring's cache
 * annotation keyed on the service key. Any failure along the way reaches the caller as
 * TE_ExcepcionEndPointNoDisponible.
 */
package com.lordalin.tran.comarq.cc.uddi;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;

import java.io.InputStream;
import java.util.Properties;

import javax.xml.ws.BindingProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.Cacheable;
import org.sellevan.api_v3.GetServiceDetail;
import org.sellevan.api_v3.ServiceDetail;
import org.sellevan.api_v3.UDDI_Inquiry_PortType;
import org.sellevan.api_v3.UDDI_Inquiry_SoapService;

public class TE_OSR_Nucleo_Helper {
	public static final String CACHE_CONF_NAME = "T3_FMK_UDDI_CONF";

	public static final String OSR_URL = "osr.url";
	
	public static final String PROPIEDAD_OSR = "wasp.location";
	private static final String RUTA_FICHERO_PROPIEDADES = "/conf/t3_fmk_osr.properties";

	private static final Logger logger = LoggerFactory.getLogger(TE_OSR_Nucleo_Helper.class);
	
	@Cacheable("T3_FMK_UDDI")	
	public String getEndPointServicio(String serviceKey) throws TE_ExcepcionEndPointNoDisponible {
		String result = null;

		try {
			GetServiceDetail get = new GetServiceDetail();
			get.getServiceKey().add(serviceKey);

			String osrUrl = getOSRUrl();

			ServiceDetail serviceDetail = getServiceDetailInvocation(osrUrl, get);
			// Takes index 0 at both levels, so extra services or bindings are ignored; an empty
			// list throws here and ends up wrapped below.
			result = serviceDetail.getBusinessService().get(0)
					.getBindingTemplates().getBindingTemplate().get(0).getAccessPoint().getValue();
		} catch (Exception e) {
			logger.error("Error in OSR invocation", e);
			throw new TE_ExcepcionEndPointNoDisponible("Error al obtener el endpoint: '" + serviceKey
					+ "' desde el OSR'", e);
		}
		return result;
	}

	private ServiceDetail getServiceDetailInvocation(String osrUrl, GetServiceDetail get) throws Exception {
		UDDI_Inquiry_SoapService inquiry = new UDDI_Inquiry_SoapService();
		logger.debug("inquiry: " + get.toString());

		UDDI_Inquiry_PortType portType = inquiry.getUDDI_Inquiry_PortType();
		BindingProvider bindingProvider = (BindingProvider) portType;
		// Overrides the address the port would otherwise use, so the inquiry goes to the URL from
		// getOSRUrl.
		bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, osrUrl);

		ServiceDetail serviceDetail = portType.getServiceDetail(get);
		return serviceDetail;
	}
	
	private String getOSRUrl() {
		String osrUrl = null;
		
		// UDDI CONFIG
		// first access coherence cache propertie
		try {
			NamedCache t3fmkUddiCache = CacheFactory.getCache(CACHE_CONF_NAME);
			osrUrl = (String) t3fmkUddiCache.get(OSR_URL);
		} catch (Exception e) {
			logger.warn("Cache is not configured", e);
		}
		// A non-null cache value, even an empty one, is returned as is and skips both file
		// lookups.
		if (osrUrl == null) {

			try {
				Properties propiedades = new Properties();

				// The resource path is the wasp.location value followed by
				// /conf/t3_fmk_osr.properties; if no resource is found, load fails and the catch
				// falls through to the next step.
				InputStream in = TE_OSR_Nucleo_Helper.class.getResourceAsStream(System.getProperty(PROPIEDAD_OSR) + RUTA_FICHERO_PROPIEDADES);
				propiedades.load(in);
				in.close();
				osrUrl = propiedades.getProperty(OSR_URL);
			} catch (Exception e) {
				logger.error("OSR properties is not configured, getting default osr Endpoint",e );
			}

			// An empty value is treated like a missing one, so the classpath file is tried next.
			if (osrUrl == null || osrUrl.equals("")) {

				logger.info("Getting osr endpoint from properties jar properties");

				try {
					Properties propiedades = new Properties();

					InputStream in = TE_OSR_Nucleo_Helper.class.getResourceAsStream(RUTA_FICHERO_PROPIEDADES);
					propiedades.load(in);
					in.close();
					osrUrl = propiedades.getProperty(OSR_URL, "http://osr-registry.example:34000/registry/uddi/inquiry");
				} catch (Exception e) {
					// Reached only when reading throws. A file that lacks the key gives the default too.
					logger.error("Getting default osr endpoint http://osr-registry.example:34000/registry/uddi/inquiry",e );
					osrUrl = "http://osr-registry.example:34000/registry/uddi/inquiry";
				}
			}
		}
		return osrUrl;
	}
}
