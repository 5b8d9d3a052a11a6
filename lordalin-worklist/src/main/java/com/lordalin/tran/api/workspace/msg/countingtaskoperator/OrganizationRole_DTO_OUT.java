package com.lordalin.tran.api.workspace.msg.countingtaskoperator;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para OrganizationRole_DTO_OUT complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="OrganizationRole_DTO_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="CountTask" type="CountTask_DTO_OUT"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_OUT", propOrder = {
    "id",
    "countTask"
})
public class OrganizationRole_DTO_OUT implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// Id is written before CountTask, following propOrder. It is a BigDecimal, so its scale is
	// preserved on the wire.
	@XmlElement(name = "Id", required = true)
    protected BigDecimal id;
    // Holds this role's nested count. The schema requires the element, but a null value is simply
    // left out when marshalling.
    @XmlElement(name = "CountTask", required = true)
    protected CountTask_DTO_OUT countTask;

    /**
     * Obtiene el valor de la propiedad id.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getId() {
        return id;
    }

    /**
     * Define el valor de la propiedad id.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setId(BigDecimal value) {
        this.id = value;
    }

    /**
     * Obtiene el valor de la propiedad countTask.
     * 
     * @return
     *     possible object is
     *     {@link CountTask_DTO_OUT }
     *     
     */
    public CountTask_DTO_OUT getCountTask() {
        return countTask;
    }

    /**
     * Define el valor de la propiedad countTask.
     * 
     * @param value
     *     allowed object is
     *     {@link CountTask_DTO_OUT }
     *     
     */
    public void setCountTask(CountTask_DTO_OUT value) {
        this.countTask = value;
    }

}
