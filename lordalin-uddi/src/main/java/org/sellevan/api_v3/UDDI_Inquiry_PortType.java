/*
 * Declares the UDDI version 3 inquiry operations as a JAX-WS service endpoint interface in
 * document style with bare parameters. Each method therefore sends one request element from the
 * urn:uddi-org:api_v3 namespace as the whole SOAP body and gets one response element back, named
 * by its @WebParam and @WebResult. Each @Action pairs the request action with the response action
 * and a fault action, and a service error reaches the caller as DispositionReportFaultMessage.
 * Callers get an implementation from UDDI_Inquiry_SoapService.getUDDI_Inquiry_PortType, which
 * builds a proxy for this interface.
 */
package org.sellevan.api_v3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;

/**
 * 
 *       Published Name          		Invocation Pattern
 *       find_binding             		  request / response
 *       find_business            		  request / response
 *       find_relatedBusinesses   		  request / response
 *       find_service             			request / response
 *       find_tModel              			request / response
 *       get_bindingDetail        		  request / response
 *       get_businessDetail       		  request / response
 *       get_operationalInfo      		request / response
 *       get_serviceDetail        			request / response
 *       get_tModelDetail         				request / response
 *     
 * 
 */
@WebService(wsdlLocation = "http://uddi-registry.example:34000/registry/uddi/inquiry/3.0/wsdl", targetNamespace = "urn:uddi-org:api_v3_portType", name = "UDDI_Inquiry_PortType")
@XmlSeeAlso({
        // Listing the xmldsig ObjectFactory beside this package's own makes JAXB add the XML
        // Signature namespace types to the context it builds for this interface, so elements from
        // that namespace can be bound in messages alongside the UDDI types; without it, JAXB would
        // know only the classes reachable from this package's factory.
        org.w3._2000._09.xmldsig.ObjectFactory.class,
        ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT)
public interface UDDI_Inquiry_PortType {


    /**
     * 
     *                 Find bindingTemplate information matching
     *                 the supplied criteria.
     *             
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.BindingDetail
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "find_binding", action = "find_binding")
    @Action(input = "find_binding", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_bindingResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_binding/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "bindingDetail")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public BindingDetail findBinding(
            @WebParam(partName = "body", name = "find_binding", targetNamespace = "urn:uddi-org:api_v3")
                    FindBinding body)
            throws DispositionReportFaultMessage
    ;

    /**
     * 
     *                                 Find Service or Publisher information, locating 
     *                                 them within the registration data.
     *                             
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.BusinessList
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "find_business", action = "find_business")
    @Action(input = "find_business", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_businessResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_business/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "businessList")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public BusinessList findBusiness(
            @WebParam(partName = "body", name = "find_business", targetNamespace = "urn:uddi-org:api_v3")
                    FindBusiness body)
            throws DispositionReportFaultMessage
    ;

    /**
     * 
     *                 Find businesses related to the given business.
     *             
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.RelatedBusinessesList
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "find_relatedBusinesses", action = "find_relatedBusinesses")
    @Action(input = "find_relatedBusinesses", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_relatedBusinessesResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_relatedBusinesses/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "relatedBusinessesList")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public RelatedBusinessesList findRelatedBusinesses(
            @WebParam(partName = "body", name = "find_relatedBusinesses", targetNamespace = "urn:uddi-org:api_v3")
                    FindRelatedBusinesses body)
            throws DispositionReportFaultMessage
    ;

    /**
     * 
     *                 Find Service or Publisher information, 
     *                 locating them within the registration data.
     *                 
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.ServiceList
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "find_service", action = "find_service")
    @Action(input = "find_service", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_serviceResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_service/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "serviceList")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ServiceList findService(
            @WebParam(partName = "body", name = "find_service", targetNamespace = "urn:uddi-org:api_v3")
                    FindService body)
            throws DispositionReportFaultMessage
    ;

    /**
     * <pre>
     * Find Service or Publisher information, locating them within the registration data.
     * </pre>
     * 
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.TModelList
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "find_tModel", action = "find_tModel")
    @Action(input = "find_tModel", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_tModelResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/find_tModel/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "tModelList")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TModelList findTModel(
            @WebParam(partName = "body", name = "find_tModel", targetNamespace = "urn:uddi-org:api_v3")
                    FindTModel body)
            throws DispositionReportFaultMessage
    ;

    /**
     * 
     *                 Get the full bindingTemplate information for one or more bindings
     *                 based on supplied bindingKeys.
     *             
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.BindingDetail
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "get_bindingDetail", action = "get_bindingDetail")
    @Action(input = "get_bindingDetail", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_bindingDetailResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_bindingDetail/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "bindingDetail")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public BindingDetail getBindingDetail(
            @WebParam(partName = "body", name = "get_bindingDetail", targetNamespace = "urn:uddi-org:api_v3")
                    GetBindingDetail body)
            throws DispositionReportFaultMessage
    ;

    /**
     * 
     *                 Get the full businessEntity information for one or
     *                 more businesses or organizations.
     *             
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.BusinessDetail
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "get_businessDetail", action = "get_businessDetail")
    @Action(input = "get_businessDetail", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_businessDetailResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_businessDetail/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "businessDetail")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public BusinessDetail getBusinessDetail(
            @WebParam(partName = "body", name = "get_businessDetail", targetNamespace = "urn:uddi-org:api_v3")
                    GetBusinessDetail body)
            throws DispositionReportFaultMessage
    ;

    /**
     * 
     *                 Provide the owner of entity information and
     *                 date/timestamp data about last change for the
     *                 entities referenced by the passed keys.
     *             
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.OperationalInfos
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "get_operationalInfo", action = "get_operationalInfo")
    @Action(input = "get_operationalInfo", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_operationalInfoResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_operationalInfo/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "operationalInfos")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public OperationalInfos getOperationalInfo(
            @WebParam(partName = "body", name = "get_operationalInfo", targetNamespace = "urn:uddi-org:api_v3")
                    GetOperationalInfo body)
            throws DispositionReportFaultMessage
    ;

    /**
     * 
     *                 get_serviceDetail retrieves the full details
     *                 for one or more registered businessService structures.
     *                 
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.ServiceDetail
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "get_serviceDetail", action = "get_serviceDetail")
    @Action(input = "get_serviceDetail", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_serviceDetailResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_serviceDetail/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "serviceDetail")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ServiceDetail getServiceDetail(
            @WebParam(partName = "body", name = "get_serviceDetail", targetNamespace = "urn:uddi-org:api_v3")
                    GetServiceDetail body)
            throws DispositionReportFaultMessage
    ;

    /**
     * <pre>
     * get_tModelDetail retrieves the full details for one or more registered tModel structures.
     * </pre>
     * 
     * 
     * @param body
     * @return
     *     returns org.sellevan.api_v3.TModelDetail
     * @throws DispositionReportFaultMessage
     */
    @WebMethod(operationName = "get_tModelDetail", action = "get_tModelDetail")
    @Action(input = "get_tModelDetail", output = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_tModelDetailResponse", fault = {
            @FaultAction(className = DispositionReportFaultMessage.class, value = "urn:uddi-org:api_v3_portType/UDDI_Inquiry_PortType/get_tModelDetail/Fault/error")
    })
    @WebResult(targetNamespace = "urn:uddi-org:api_v3", partName = "body", name = "tModelDetail")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TModelDetail getTModelDetail(
            @WebParam(partName = "body", name = "get_tModelDetail", targetNamespace = "urn:uddi-org:api_v3")
                    GetTModelDetail body)
            throws DispositionReportFaultMessage
    ;

}
