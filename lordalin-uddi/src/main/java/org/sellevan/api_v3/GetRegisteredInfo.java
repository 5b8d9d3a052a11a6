package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieves the raw bulk registration data using the basic uddi data types. 
 *          This API allows the caller to retrieve business enterprise and service 
 *          registrations. keys business service and ttemplate keys. The 
 *          information Selection attribute of this call allows the inquirer to 
 *          select either brief or detail infomration. Additional valid values 
 *          are: 0 â brief/ list 1- list/ detail 2 â detailed/keys only 3â 
 *          detailed/detail 
 *  
 * 
 * <p>Clase Java para get_registeredInfo complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="get_registeredInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authInfo" type="{urn:uddi-org:api_v3}authInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="infoSelection" use="required" type="{urn:uddi-org:api_v3}infoSelection" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_registeredInfo", propOrder = {
    "authInfo"
})
public class GetRegisteredInfo {

    // authInfo is the only child element, so it is the only propOrder entry. A null value leaves
    // it out.
    protected String authInfo;
    // infoSelection is an attribute marked required. The getter returns null until it is set, and
    // nothing here enforces it.
    @XmlAttribute(required = true)
    protected InfoSelection infoSelection;

    /**
     * Obtiene el valor de la propiedad authInfo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthInfo() {
        return authInfo;
    }

    /**
     * Define el valor de la propiedad authInfo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthInfo(String value) {
        this.authInfo = value;
    }

    /**
     * Obtiene el valor de la propiedad infoSelection.
     * 
     * @return
     *     possible object is
     *     {@link InfoSelection }
     *     
     */
    public InfoSelection getInfoSelection() {
        return infoSelection;
    }

    /**
     * Define el valor de la propiedad infoSelection.
     * 
     * @param value
     *     allowed object is
     *     {@link InfoSelection }
     *     
     */
    public void setInfoSelection(InfoSelection value) {
        this.infoSelection = value;
    }

}
