/*
 * JAX-WS fault exception whose WebFault mapping ties it to the dispositionReport element of
 * urn:uddi-org:api_v3, carrying the report as its fault detail.
 */
package org.sellevan.api_v3;

import javax.xml.ws.WebFault;

@WebFault(faultBean = "org.sellevan.api_v3.DispositionReport", name = "dispositionReport", targetNamespace = "urn:uddi-org:api_v3")
public class DispositionReportFaultMessage extends Exception {
    
    /**
     * Set by either constructor or the setter; nothing here stops it being null.
     */
    private org.sellevan.api_v3.DispositionReport faultInfo;

    public DispositionReportFaultMessage(String message, org.sellevan.api_v3.DispositionReport faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DispositionReportFaultMessage(String message, org.sellevan.api_v3.DispositionReport faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public org.sellevan.api_v3.DispositionReport getFaultInfo() {
        return this.faultInfo;
    }

    public void setFaultInfo(org.sellevan.api_v3.DispositionReport faultInfo) {
        this.faultInfo = faultInfo;
    }
}
