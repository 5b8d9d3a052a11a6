package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Requests an authorization token.  The login and authtoken APIs allow 
 *       individual uddi nodes to authenticate users and allow the publisher to 
 *       authenticate to the node. These API calls are used to obtain an 
 *       authentication token that can subsequently be passed on API calls that 
 *       publish or alter information. The nodes authentication token is not the 
 *       same token as an inquiry client would pass in relation to a publish 
 *       request. If a publication token is used in an inquiry query, an 
 *       E_authTokenRequired fault should be returned. Credentials presented 
 *       with this request are implicitly associated with the authorized user the 
 *       resulting token MUST be associated with the token. See the Ligin and 
 *         Authentication Concepts Section 4.2.1.1 for more information 
 *         THe userID attribute is 	 	 	 	            		Length:  1 to 255 		BR:  Required 	The credential attribute is 	 	 
 *       						 		Length:  1 to 255 		BR: 	   	Required 
 * 
 *          
 *  This element may be signed. 	  				  	 	 
 *         				 
 *       
 * 
 * <p>Clase Java para get_authToken complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="get_authToken">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="userID" use="required" type="{urn:uddi-org:api_v3}nodeID" />
 *       &lt;attribute name="cred" use="required" type="{urn:uddi-org:api_v3}d2p1:authInfo" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_authToken")
public class GetAuthToken {

    /**
     * Both attributes are marked required = true, which shapes the generated schema. Nothing in
     * this class rejects null, so an unset value reaches marshalling as null.
     */
    @XmlAttribute(required = true)
    protected String userID;
    @XmlAttribute(required = true)
    protected String cred;

    /**
     * Obtiene el valor de la propiedad userID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Define el valor de la propiedad userID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserID(String value) {
        // Stored as given. The length limits in the class description are not checked here, for
        // userID or for cred.
        this.userID = value;
    }

    /**
     * Obtiene el valor de la propiedad cred.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCred() {
        return cred;
    }

    /**
     * Define el valor de la propiedad cred.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCred(String value) {
        this.cred = value;
    }

}
