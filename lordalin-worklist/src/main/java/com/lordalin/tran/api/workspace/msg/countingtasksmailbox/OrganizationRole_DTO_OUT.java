package com.lordalin.tran.api.workspace.msg.countingtasksmailbox;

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
 *         &lt;element name="OrganizationRoleTaskCounter" type="TaskCounter_DTO_OUT"/>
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
    "organizationRoleTaskCounter"
})
public class OrganizationRole_DTO_OUT implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// Id is written before the counter, following propOrder. As a BigDecimal, its scale is
	// preserved.
	@XmlElement(name = "Id", required = true)
    protected BigDecimal id;
    // This is the role's own counter. It has the same type as each mailbox's TaskMailBoxCounter,
    // and a null value is left out on marshalling even though the schema requires it.
    @XmlElement(name = "OrganizationRoleTaskCounter", required = true)
    protected TaskCounter_DTO_OUT organizationRoleTaskCounter;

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
     * Obtiene el valor de la propiedad organizationRoleTaskCounter.
     * 
     * @return
     *     possible object is
     *     {@link TaskCounter_DTO_OUT }
     *     
     */
    public TaskCounter_DTO_OUT getOrganizationRoleTaskCounter() {
        return organizationRoleTaskCounter;
    }

    /**
     * Define el valor de la propiedad organizationRoleTaskCounter.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskCounter_DTO_OUT }
     *     
     */
    public void setOrganizationRoleTaskCounter(TaskCounter_DTO_OUT value) {
        this.organizationRoleTaskCounter = value;
    }

}
