package org.sellevan.api_v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The keyedReferenceGroup element provides categorization information to a group of keyedReference structures that are sharing a common key realm.
 * 
 * 
 *          The keyedReferenceGroup element consists of one optional attribute and a repeating element. The keyedReferenceGroup element only takes 
 *          one value as an attriute and that is the common key realm. This common key realm is the common tModelKey value that is used (implicitly) 
 *          for all repeating of the keyedReference structures that are nested within it. A KeyedReference element may be nested within the 
 *          keyedReferenceGroup element and is subject to the normal authorization processes controlled by the entity controlling the the parent 
 *          structure within which this keyedReferenceGroup element is nested. 		Attribute 	 tModelKey 
 * 	  	Length: 	0 to 255 	  	B/R: 	Optional 	Size in the XSD is "42" 	  	 	Element 	  	KeyedReference 
 * 	  	minimum occurrence 	1 
 * 	  	maximum occurrence 	- unbounded 
 *          
 * 
 * <p><P>Clase Java para keyedReferenceGroup complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="keyedReferenceGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:uddi-org:api_v3}keyedReference" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="tModelKey" use="required" type="{urn:uddi-org:api_v3}tModelKey" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyedReferenceGroup", propOrder = {
    "keyedReference"
})
public class KeyedReferenceGroup {

    // Created on first access by its getter. A null list and an empty list both marshal to no
    // keyedReference elements.
    protected List<KeyedReference> keyedReference;
    // tModelKey is required and is the key shared by every nested keyedReference. The nested
    // entries keep their own tModelKey field, which this class neither fills nor checks.
    @XmlAttribute(required = true)
    protected String tModelKey;

    /**
     * Gets the value of the keyedReference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyedReference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyedReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyedReference }
     * 
     * 
     */
    public List<KeyedReference> getKeyedReference() {
        // Never returns null, so callers need no null check.
        if (keyedReference == null) {
            keyedReference = new ArrayList<KeyedReference>();
        }
        return this.keyedReference;
    }

    /**
     * Obtiene el valor de la propiedad tModelKey.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTModelKey() {
        return tModelKey;
    }

    /**
     * Define el valor de la propiedad tModelKey.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTModelKey(String value) {
        // Stored as given; the length limits in the class description are not enforced here.
        this.tModelKey = value;
    }

}
