package com.lordalin.tran.api.workspace.msg.countingtaskoperator;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Clase Java para CountTask_DTO_OUT complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="CountTask_DTO_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NumberTask" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountTask_DTO_OUT", propOrder = {
    "numberTask"
})
public class CountTask_DTO_OUT implements Serializable {
	
	// Fixed serial version. Changing it stops instances serialized under the old value from
	// deserializing.
	private static final long serialVersionUID = 1L;

	// On the wire this is xs:integer text, converted to and from Long by XSDAdaptadorLong, and
	// type = String.class names the XML-side type of that conversion. The schema marks it
	// required, yet the field can still be null in memory.
	@XmlElement(name = "NumberTask", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long numberTask;

    /**
     * Obtiene el valor de la propiedad numberTask.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getNumberTask() {
        return numberTask;
    }

    /**
     * Define el valor de la propiedad numberTask.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setNumberTask(Long value) {
        this.numberTask = value;
    }

}
