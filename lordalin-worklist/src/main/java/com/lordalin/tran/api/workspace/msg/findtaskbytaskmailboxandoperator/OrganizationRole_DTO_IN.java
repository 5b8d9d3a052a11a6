package com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrganizationRole_DTO_IN complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = { "id" })
public class OrganizationRole_DTO_IN implements Serializable {

    // Changing this breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    // BigDecimal keeps the Id exactly; compare with compareTo, since equals also checks scale and
    // finds 1.0 and 1.00 unequal.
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
