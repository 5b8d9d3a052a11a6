package com.lordalin.tran.comarq.cc.uddi;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import javax.xml.ws.BindingProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sellevan.api_v3.GetServiceDetail;
import org.sellevan.api_v3.ServiceDetail;
import org.sellevan.api_v3.UDDI_Inquiry_PortType;
import org.sellevan.api_v3.UDDI_Inquiry_SoapService;

/** recupera el endpoint de un servicio apuntado un servidor OSR */
public class ProveedorEndPointsOsr implements ProveedorEndPoints {
	
	/** URL del OSR */
	private String osrUrl;
	
	/** Trazador de errores. */
	private static Logger logger;
	
	/** @param osrUrl URL del OSR (cualquier nodo) */
	public ProveedorEndPointsOsr(String osrUrl) {
		this.osrUrl = osrUrl;
		logger = LoggerFactory.getLogger(ProveedorEndPointsOsr.class);
	}

	/** devuelve el endPoint del servicio consultando al OSR
	 * 
	 * @param cabecera cabecera
	 * @param idServicio id del servicio*/
	@Override
	public String getEndPointServicio(TE_Cabecera cabecera, String idServicio) throws TE_ExcepcionEndPointNoDisponible {
		logger.debug("getEndPointServicio OSR");
		String result = null;
		try {
			GetServiceDetail get = new GetServiceDetail();
			get.getServiceKey().add(idServicio);
			logger.debug("getserviceDetail: " + get.toString());
			logger.debug("osrUrl: " + osrUrl);
			// A new service and port are built on every call. Nothing is cached at this level.
			UDDI_Inquiry_SoapService inquiry = new UDDI_Inquiry_SoapService();
			logger.debug("inquiry: " + get.toString());
			
			UDDI_Inquiry_PortType portType = inquiry.getUDDI_Inquiry_PortType();
			// Overrides the address in the service definition so the request goes to osrUrl.
			BindingProvider bindingProvider = (BindingProvider) portType;
			// Establecemos la nueva url para que haga la peticion utilizando el mismo puerto
			bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, osrUrl);
			
			ServiceDetail serviceDetail = portType.getServiceDetail (get);
			logger.debug("serviceDetail: " + serviceDetail);
			// Only the first business service and its first binding template are read. An empty or
			// missing list throws, and the catch below turns that into
			// TE_ExcepcionEndPointNoDisponible.
			result = serviceDetail.getBusinessService().get(0).getBindingTemplates().getBindingTemplate().get(0).getAccessPoint().getValue();
			logger.debug("result " + result);
		} catch (Exception ex) {
			logger.error("Excepcion obteniendo el endpoint", ex);
			// Every failure, including SOAP faults, is wrapped with the service id and the OSR
			// URL.
			throw new TE_ExcepcionEndPointNoDisponible("Error al obtener el endpoint: '" + idServicio + "' desde el OSR: '" + osrUrl + "'", ex);
		}
		return result;
	}
}
