package com.lordalin.tran.api.workspace.msg.reassigntask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in this sequence: Code, Domain, OwnerGroup, TaskMailbox, OrganizationRole.
 * Every name listed must match a field, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTask_DTO_IN", propOrder = {
    "code",
    "domain",
    "ownerGroup",
    "taskMailbox",
    "organizationRole"
})
public class UserTask_DTO_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Code and Domain are required. The other three elements are optional and are left out of the
    // output when they are null.
    @XmlElement(name = "Code", required = true)
    protected String code;
    @XmlElement(name = "Domain", required = true)
    protected String domain;
    // OwnerGroup is typed TaskMailbox_DTO_IN_1 while TaskMailbox is TaskMailbox_DTO_IN. Both carry
    // only a Code, but they are separate types.
    @XmlElement(name = "OwnerGroup")
    protected TaskMailbox_DTO_IN_1 ownerGroup;
    @XmlElement(name = "TaskMailbox")
    protected TaskMailbox_DTO_IN taskMailbox;
    // The role is identified by a numeric BigDecimal Id, not by a string code.
    @XmlElement(name = "OrganizationRole")
    protected OrganizationRole_DTO_IN organizationRole;

    /**
     * Recupera el valor de la propiedad code.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Define el valor de la propiedad code.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Recupera el valor de la propiedad domain.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Define el valor de la propiedad domain.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * Recupera el valor de la propiedad ownerGroup.
     *
     * @return possible object is {@link TaskMailbox_DTO_IN_1 }
     *
     */
    public TaskMailbox_DTO_IN_1 getOwnerGroup() {
        return ownerGroup;
    }

    /**
     * Define el valor de la propiedad ownerGroup.
     *
     * @param value allowed object is {@link TaskMailbox_DTO_IN_1 }
     *
     */
    public void setOwnerGroup(TaskMailbox_DTO_IN_1 value) {
        this.ownerGroup = value;
    }

    /**
     * Recupera el valor de la propiedad taskMailbox.
     *
     * @return possible object is {@link TaskMailbox_DTO_IN }
     *
     */
    public TaskMailbox_DTO_IN getTaskMailbox() {
        return taskMailbox;
    }

    /**
     * Define el valor de la propiedad taskMailbox.
     *
     * @param value allowed object is {@link TaskMailbox_DTO_IN }
     *
     */
    public void setTaskMailbox(TaskMailbox_DTO_IN value) {
        this.taskMailbox = value;
    }

    /**
     * Recupera el valor de la propiedad organizationRole.
     *
     * @return possible object is {@link OrganizationRole_DTO_IN }
     *
     */
    public OrganizationRole_DTO_IN getOrganizationRole() {
        return organizationRole;
    }

    /**
     * Define el valor de la propiedad organizationRole.
     *
     * @param value allowed object is {@link OrganizationRole_DTO_IN }
     *
     */
    public void setOrganizationRole(OrganizationRole_DTO_IN value) {
        this.organizationRole = value;
    }

}
