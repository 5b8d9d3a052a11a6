package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The KeyedReference element contains an arbitrary attibutionalName/keyValue pair.
 * 
 * 
 *          KeyedReference structures consist of two attributes and no elements. The perfix used to associate the tModel used in the keyedReference 
 *          with this element is found in the tModelKey. The perfix may be associated with a tModel in any of the currently registered categoryBag 
 *          or identifierBag structures that are available in the element where the keyedReference is used. The tModelKey in this case is treated as 
 *          the left prefix component of the fully qualified tModelKey which is refered to as a key realm. The attributionalName of a tModel is the 
 *          second and final component of the fully qualified name by which this tModel is refered to. The keyValue attribute is what is 
 *          attributed to the name-this attribute always contains a URI. KeyedReference/keyValue mappings are often backed by some form of normative 
 *          database, such as Dun Bradstreet, Thomas Register or ISO listing. The data is to be retrievable via the well-known get_childionDetail()-
 *          the get_childionDetail API call operates much like the similarly named API call in the standard UDDI nodes inquiry API set-users may request 
 *          a listing of tModels that are fictos for relationship parents. They may then request a detail adat in the particular category represented 
 *          by the key value attribute as requested via the standard get_childionDetail call. The element takes the following attribute 
 *          		Attribute 	 tModel Key 
 * 	  	Length: 	1 to 255 	  	B/R: 	Required 	 get_childionDetail() provides navigability of the lists associated with keyedReference 
 *          structures. 		Attribute 	KeyName 		Length: 	0 to 255 	  	B/R: 	optional 	RTC: Conditional 	 Attribute 	KeyValue 	 
 *          Length: 1 to 255 	  	B/R: 	Required 	 
 *          
 * <p><P>Clase Java para keyedReference complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="keyedReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="tModelKey" use="required" type="{urn:uddi-org:api_v3}tModelKey" />
 *       &lt;attribute name="keyName" type="{urn:uddi-org:api_v3}string" />
 *       &lt;attribute name="keyValue" use="required" type="{urn:uddi-org:api_v3}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyedReference")
public class KeyedReference {

    /**
     * tModelKey and keyValue are marked required, and keyName is optional. Nothing here checks the
     * 255-character limits in the class description.
     */
    @XmlAttribute(required = true)
    protected String tModelKey;
    @XmlAttribute
    protected String keyName;
    @XmlAttribute(required = true)
    protected String keyValue;

    /**
     * Obtiene el valor de la propiedad tModelKey.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTModelKey() {
        // Returns null when unset; unlike getKeyName, there is no empty-string default.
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
        this.tModelKey = value;
    }

    /**
     * Obtiene el valor de la propiedad keyName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyName() {
        // An absent keyName and an empty one both read as "". Marshalling uses the field, not this
        // getter, so a null keyName is still left out of the XML.
        if (keyName == null) {
            return "";
        } else {
            return keyName;
        }
    }

    /**
     * Define el valor de la propiedad keyName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyName(String value) {
        // null and "" give the same getter result, but only "" writes an empty keyName attribute.
        this.keyName = value;
    }

    /**
     * Obtiene el valor de la propiedad keyValue.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyValue() {
        // Returns null when unset, like getTModelKey.
        return keyValue;
    }

    /**
     * Define el valor de la propiedad keyValue.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyValue(String value) {
        this.keyValue = value;
    }

}
