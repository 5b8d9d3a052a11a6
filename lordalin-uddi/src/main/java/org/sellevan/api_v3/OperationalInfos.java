package org.sellevan.api_v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The operationalInfos element and child Structures.
 * 
 * 
 *          Contains a collection of operationalInfo structures. The created and modified timestamp's always represent the UTC time of the of the node's  date and 
 *          time at the time of the save operation. 		Attribute:  		TRUNCATED:  data type: xsd:boolean. Value is false when absent.  
 * 	  	B/R: Required.  When true indicates whether the maximum number of OperationalInfo elements were returned or not,  
 * 	  	This attribute overcomes the conformance problem because some implementations do  
 * 	  			not support the maxRows attribute on get_OperationDetails messages.  The  
 * 	  	returned attribute is false if the number of operation info structures was  
 * 	  	less than will be returned or the implementation does not support the  
 * 	  	maxRows attribute.  Otherwise, if it is true, more operation info  
 * 	  	structure ma-available, but did not fit into the current return message. 	  	 	 
 * 	  	 	 	 
 * 	  	Element 	  	operationalItem 	  	mimimum occurrences 	0 maximum occurrences 	
 *          unbounded 
 * 
 * <p><P>Clase Java para operationalInfos complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="operationalInfos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:uddi-org:api_v3}operationalInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="truncated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationalInfos", propOrder = {
    "operationalInfo"
})
public class OperationalInfos {

    // This is the only propOrder entry, because truncated is an attribute. The list is created on
    // first access.
    protected List<OperationalInfo> operationalInfo;
    // truncated is an optional attribute; as a Boolean, null means it is absent.
    @XmlAttribute
    protected Boolean truncated;

    /**
     * Gets the value of the operationalInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationalInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationalInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationalInfo }
     * 
     * 
     */
    public List<OperationalInfo> getOperationalInfo() {
        // Never returns null. A null list and an empty list both produce no operationalInfo
        // elements.
        if (operationalInfo == null) {
            operationalInfo = new ArrayList<OperationalInfo>();
        }
        return this.operationalInfo;
    }

    /**
     * Obtiene el valor de la propiedad truncated.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTruncated() {
        // Returns null when the attribute is absent, even though the class description reads
        // absence as false. Boolean.TRUE.equals(isTruncated()) gives that reading without risking
        // a NullPointerException on unboxing.
        return truncated;
    }

    /**
     * Define el valor de la propiedad truncated.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTruncated(Boolean value) {
        // Passing null omits the attribute, while passing false writes it explicitly.
        this.truncated = value;
    }

}
