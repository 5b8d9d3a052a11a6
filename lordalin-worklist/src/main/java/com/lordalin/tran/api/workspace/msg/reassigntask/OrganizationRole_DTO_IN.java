package com.lordalin.tran.api.workspace.msg.reassigntask;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Id is a BigDecimal, so large or fractional ids round-trip without loss. Compare ids with
 * compareTo, because equals treats 1.0 and 1.00 as different.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = {
    "id"
})
public class OrganizationRole_DTO_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Id", required = true)
    protected BigDecimal id;

    /**
     * Recupera el valor de la propiedad id.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getId() {
        return id;
    }

    /**
     * Define el valor de la propiedad id.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setId(BigDecimal value) {
        this.id = value;
    }

}
