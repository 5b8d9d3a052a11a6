package com.lordalin.tran.api.workspace.msg.countingtasksmailbox;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Clase Java para TaskCounter_DTO_OUT complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TaskCounter_DTO_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HasCategory" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="TaskCounter" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskCounter_DTO_OUT", propOrder = {
    "hasCategory",
    "taskCounter"
})
public class TaskCounter_DTO_OUT implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// A primitive boolean can never be null, so it is always written. If the element is absent on
	// input, the field keeps its default of false.
	@XmlElement(name = "HasCategory")
    protected boolean hasCategory;
    // On the wire this is xs:integer text, converted to and from Long by XSDAdaptadorLong. The
    // field may be null, in which case no TaskCounter element is written.
    @XmlElement(name = "TaskCounter", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long taskCounter;

    /**
     * Obtiene el valor de la propiedad hasCategory.
     * 
     */
    public boolean isHasCategory() {
        // Returns false both when the input said false and when HasCategory was absent.
        return hasCategory;
    }

    /**
     * Define el valor de la propiedad hasCategory.
     * 
     */
    public void setHasCategory(boolean value) {
        this.hasCategory = value;
    }

    /**
     * Obtiene el valor de la propiedad taskCounter.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTaskCounter() {
        return taskCounter;
    }

    /**
     * Define el valor de la propiedad taskCounter.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTaskCounter(Long value) {
        this.taskCounter = value;
    }

}
