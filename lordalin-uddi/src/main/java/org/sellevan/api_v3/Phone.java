package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <P>A phone tagged type value is for storing phone numbers with additional 
 * 			detail information of the phone type 	  	Supported Attribute - useType 
 * 	  	Length:	 	  	B/R:	  
 * 	  	Note: RTC on padding./filtering of data 
 * 	  	Note:  Length in the XSD is "32". 
 * 
 * 
 * <p>Clase Java para phone complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="phone">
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
@XmlType(name = "phone", propOrder = {
    "value"
})
public class Phone {

    // The phone number is the element text, and useType is the only attribute.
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
        // Returns "" for a missing useType, while the field stays null and the attribute is not
        // written.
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
        // null and "" read back alike, but only "" writes an empty attribute.
        this.useType = value;
    }

}
