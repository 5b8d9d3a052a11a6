package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The overviewURL element is the first element that can optionally repeat at the head of each Service element.
 * 
 * 
 *          The overviewURL appears with an optional attribute called "useType". When one or more overviewURLs are nested within the overviewDoc 
 *          element, the use type identifies the type of document that the overviewURL points to. 	 		In order to interact successfully with a 
 *          web service, users should have some idea where to yuu go for help. The overviewURL element fulfills the requirement through a hypertext 
 *          reference. Note that the string contained is a URL-not a URI-and it is expected to be resolvable to an actual document. 	 
 *          		Element 	 overviewURL 
 * 	  	Length: 	< 256 characters 	  	B/R:	required 
 * 	  	Supported Attribute - useType 
 * 	  	Length: 		  	B/R: 	   	 	 	 	 	
 * 	  	Element 	minimum occurrances 	maximum occurrences 
 * 	  	overviewURL 	  	1 	  	0 
 * 	  	Note:  Size in the XSD is "4096". 
 * 
 * <p><P>Clase Java para overviewURL complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="overviewURL">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="useType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overviewURL", propOrder = {
    "value"
})
public class OverviewURL {

    // @XmlValue makes value the element's text, so this type cannot have child elements. useType
    // is its only attribute.
    @XmlValue
    protected String value;
    @XmlAttribute
    protected String useType;

    /**
     * Obtiene el valor de la propiedad value.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        // Returns null when no text was set.
        return value;
    }

    /**
     * Define el valor de la propiedad value.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Obtiene el valor de la propiedad useType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUseType() {
        // An absent useType and an empty one both read as "". Marshalling reads the field, so a
        // null useType is still left out of the output.
        if (useType == null) {
            return "";
        } else {
            return useType;
        }
    }

    /**
     * Define el valor de la propiedad useType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUseType(String value) {
        // null omits the attribute and "" writes it empty, yet both read back the same here.
        this.useType = value;
    }

}
