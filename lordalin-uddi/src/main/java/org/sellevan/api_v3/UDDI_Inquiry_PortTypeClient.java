/*
 * Builds the inquiry service from its WSDL and asks it for a port proxy, without calling any
 * operation.
 */
package org.sellevan.api_v3;

import javax.xml.ws.WebServiceRef;

public class UDDI_Inquiry_PortTypeClient {

    @WebServiceRef
    private static UDDI_Inquiry_SoapService uDDI_Inquiry_SoapService;

    public static void main(String[] args) {
        uDDI_Inquiry_SoapService = new UDDI_Inquiry_SoapService();
        uDDI_Inquiry_SoapService.getUDDI_Inquiry_PortType();
    }
}
