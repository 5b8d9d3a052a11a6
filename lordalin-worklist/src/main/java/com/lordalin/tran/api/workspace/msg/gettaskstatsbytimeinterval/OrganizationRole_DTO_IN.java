package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Role filter in the request. It is identified by Id plus the owner group mailbox, and the schema
 * requires both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = {"id", "ownerGroup"})
public class OrganizationRole_DTO_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // BigDecimal keeps large or fractional ids exactly as they arrive in the XML.
    @XmlElement(name = "Id", required = true)
    protected BigDecimal id;
    @XmlElement(name = "OwnerGroup", required = true)
    protected TaskMailbox_DTO_IN ownerGroup;

    /**
     * Obtiene el valor de la propiedad id.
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

    /**
     * Obtiene el valor de la propiedad ownerGroup.
     * 
     * @return possible object is {@link TaskMailbox_DTO_IN }
     * 
     */
    public TaskMailbox_DTO_IN getOwnerGroup() {
        return ownerGroup;
    }

    /**
     * Define el valor de la propiedad ownerGroup.
     * 
     * @param value allowed object is {@link TaskMailbox_DTO_IN }
     * 
     */
    public void setOwnerGroup(TaskMailbox_DTO_IN value) {
        this.ownerGroup = value;
    }

}
