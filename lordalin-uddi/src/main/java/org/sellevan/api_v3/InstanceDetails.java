package org.sellevan.api_v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * The instanceDetails element.
 * 
 * 
 *          Text and related data types that help define and distinquish an 
 *          implementation of a specific tModel. This can be as simple as a text 
 *          overview description,  url reference to separate resource. 	 	       
 *          Element 	  	overviewDoc 	  	mimimum occurences 	 	 	1 	 	      
 * 		anymaximum occurrance 	  	 	1 
 * 	  	 	 
 *          
 * 
 * <p>Clase Java para instanceDetails complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="instanceDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence minOccurs="0">
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{urn:uddi-org:api_v3}overviewDoc"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}description"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}instanceParms"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "instanceDetails", propOrder = {
    "content"
})
public class InstanceDetails {

    // A single list holds overviewDoc, description and instanceParms entries in document order.
    // Each entry is a JAXBElement whose element name tells which of the three it is.
    @XmlElementRefs({
        @XmlElementRef(name = "overviewDoc", namespace = "urn:uddi-org:api_v3", type = JAXBElement.class),
        @XmlElementRef(name = "description", namespace = "urn:uddi-org:api_v3", type = JAXBElement.class),
        @XmlElementRef(name = "instanceParms", namespace = "urn:uddi-org:api_v3", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> content;

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link OverviewDoc }{@code >}
     * {@link JAXBElement }{@code <}{@link Description }{@code >}
     * {@link JAXBElement }{@code <}{@link Description }{@code >}
     * 
     * 
     */
    public List<JAXBElement<?>> getContent() {
        // getContent never returns null. A null list and an empty list both marshal to no child
        // elements.
        if (content == null) {
            content = new ArrayList<JAXBElement<?>>();
        }
        return this.content;
    }

}
