package com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrganizationRole_DTO_IN_1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN_1", propOrder = { "id" })
public class OrganizationRole_DTO_IN_1 implements Serializable {

    // Changing this breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    // Same shape as OrganizationRole_DTO_IN but a distinct type; compare Ids with compareTo, as
    // BigDecimal.equals treats 5 and 5.0 as different.
    @XmlElement(name = "Id", required = true)
    protected BigDecimal id;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setId(final BigDecimal value) {
        this.id = value;
    }

}
