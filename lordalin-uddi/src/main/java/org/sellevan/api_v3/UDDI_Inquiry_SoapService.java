package org.sellevan.api_v3;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 *       Published Name          Node Name        Invocation Pattern
 *       find_binding             inquire          request / response
 *       find_business            inquire          request / response
 *       find_relatedBusinesses   inquire          request / response
 *       find_service             inquire          request / response
 *       find_tModel              inquire          request / response
 *       get_bindingDetail       inquire          request / response
 *       get_businessDetail      inquire          request / response
 *       get_operationalInfo     inquire          request / response
 *       get_serviceDetail       inquire          request / response
 *       get_tModelDetail        inquire          request / response
 *     
 * 
 */
@WebServiceClient(name = "UDDI_Inquiry_SoapService", targetNamespace = "urn:uddi-org:api_v3", wsdlLocation = "UDDI_Publication_SoapService.wsdl")
public class UDDI_Inquiry_SoapService
        extends Service {

    /**
     * Resolved once when the class loads and shared by every instance made with the no-argument
     * constructor. It can remain null if building the URL fails.
     */
    private static URL wsdlLocationURL;
    private static Logger logger;

    static {
        try {
            // The logger is named after this class, so its level is configured under that name.
            logger = Logger.getLogger("org.sellevan.api_v3.UDDI_Inquiry_SoapService");
            URL baseUrl = null;
            if (baseUrl == null) {
                // Look the WSDL up on the classpath, falling back to the working directory
                wsdlLocationURL = UDDI_Inquiry_SoapService.class.getClassLoader()
                        .getResource("UDDI_Publication_SoapService.wsdl");
                // A classpath hit wins. Only when the resource is absent is the file name resolved
                // against the working directory, so running from /app points at
                // /app/UDDI_Publication_SoapService.wsdl. Existence is not checked here, so a
                // missing file shows up only when a Service is constructed.
                if (wsdlLocationURL == null) {
                    baseUrl = new File(".").toURL();
                    wsdlLocationURL = new URL(baseUrl, "UDDI_Publication_SoapService.wsdl");
                }
            } else {
                if (!baseUrl.getPath().endsWith("/")) {
                    baseUrl = new URL(baseUrl, baseUrl.getPath() + "/");
                }
                wsdlLocationURL = new URL(baseUrl, "UDDI_Publication_SoapService.wsdl");
            }
        } catch (MalformedURLException e) {
            // The failure is only logged. Class loading still completes, and wsdlLocationURL keeps
            // whatever value it had before the exception.
            logger.log(Level.ALL, "Failed to create wsdlLocationURL using http://uddi-registry.example:34000/registry/uddi/inquiry/3.0/wsdl", e);
        }
    }

    /**
     * The service QName must match the service name declared in the WSDL that wsdlLocationURL
     * points to.
     */
    public UDDI_Inquiry_SoapService() {
        super(wsdlLocationURL, new QName("urn:uddi-org:api_v3", "UDDI_Inquiry_SoapService"));
    }

    /**
     * Callers can supply their own WSDL and service name, skipping the location resolved in the
     * static block.
     */
    public UDDI_Inquiry_SoapService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns UDDI_Inquiry_PortType
     */
    @WebEndpoint(name = "UDDI_Inquiry_PortType")
    public UDDI_Inquiry_PortType getUDDI_Inquiry_PortType() {
        // The port QName must name a port in the loaded WSDL. The proxy it returns implements
        // every operation of UDDI_Inquiry_PortType.
        return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Inquiry_PortType"), UDDI_Inquiry_PortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UDDI_Inquiry_PortType
     */
    @WebEndpoint(name = "UDDI_Inquiry_PortType")
    public UDDI_Inquiry_PortType getUDDI_Inquiry_PortType(WebServiceFeature... features) {
        // With no features passed, this behaves like the no-argument overload.
        return super.getPort(new QName("urn:uddi-org:api_v3", "UDDI_Inquiry_PortType"), UDDI_Inquiry_PortType.class, features);
    }

}
