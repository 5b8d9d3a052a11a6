package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorDateTimeMs;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Per-role result: the role id, activity dates, working time, owner group and task counts.
 * propOrder fixes the element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_OUT", propOrder = {"id", "activityEndDate", "activityStartDate", "effectiveTimeWork", "ownerGroup", "taskStats"})
public class OrganizationRole_DTO_OUT
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Id", required = true)
    protected BigDecimal id;
    // Marshalled as text through XSDAdaptadorDateTimeMs. type = String.class names the XML-side
    // type of that adapter. Optional, and omitted when null.
    @XmlElement(name = "ActivityEndDate", type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
    @XmlSchemaType(name = "dateTime")
    protected Date activityEndDate;
    // Uses the same adapter and rules as activityEndDate.
    @XmlElement(name = "ActivityStartDate", type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
    @XmlSchemaType(name = "dateTime")
    protected Date activityStartDate;
    // Optional plain Long with no adapter. It is written as a standard long value and left out
    // when null.
    @XmlElement(name = "EffectiveTimeWork")
    protected Long effectiveTimeWork;
    // Uses TaskMailbox_DTO_OUT_1, which holds only a code, so the owner group carries no stats of
    // its own.
    @XmlElement(name = "OwnerGroup", required = true)
    protected TaskMailbox_DTO_OUT_1 ownerGroup;
    // Counts for the role itself, kept separate from any per-mailbox counts.
    @XmlElement(name = "TaskStats", required = true)
    protected TaskStats_DTO_OUT taskStats;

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
     * Obtiene el valor de la propiedad activityEndDate.
     * 
     * @return possible object is {@link Date }
     * 
     */
    public Date getActivityEndDate() {
        return activityEndDate;
    }

    /**
     * Define el valor de la propiedad activityEndDate.
     * 
     * @param value allowed object is {@link Date }
     * 
     */
    public void setActivityEndDate(Date value) {
        this.activityEndDate = value;
    }

    /**
     * Obtiene el valor de la propiedad activityStartDate.
     * 
     * @return possible object is {@link Date }
     * 
     */
    public Date getActivityStartDate() {
        return activityStartDate;
    }

    /**
     * Define el valor de la propiedad activityStartDate.
     * 
     * @param value allowed object is {@link Date }
     * 
     */
    public void setActivityStartDate(Date value) {
        this.activityStartDate = value;
    }

    /**
     * Obtiene el valor de la propiedad effectiveTimeWork.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getEffectiveTimeWork() {
        return effectiveTimeWork;
    }

    /**
     * Define el valor de la propiedad effectiveTimeWork.
     * 
     * @param value allowed object is {@link Long }
     * 
     */
    public void setEffectiveTimeWork(Long value) {
        this.effectiveTimeWork = value;
    }

    /**
     * Obtiene el valor de la propiedad ownerGroup.
     * 
     * @return possible object is {@link TaskMailbox_DTO_OUT_1 }
     * 
     */
    public TaskMailbox_DTO_OUT_1 getOwnerGroup() {
        return ownerGroup;
    }

    /**
     * Define el valor de la propiedad ownerGroup.
     * 
     * @param value allowed object is {@link TaskMailbox_DTO_OUT_1 }
     * 
     */
    public void setOwnerGroup(TaskMailbox_DTO_OUT_1 value) {
        this.ownerGroup = value;
    }

    /**
     * Obtiene el valor de la propiedad taskStats.
     * 
     * @return possible object is {@link TaskStats_DTO_OUT }
     * 
     */
    public TaskStats_DTO_OUT getTaskStats() {
        return taskStats;
    }

    /**
     * Define el valor de la propiedad taskStats.
     * 
     * @param value allowed object is {@link TaskStats_DTO_OUT }
     * 
     */
    public void setTaskStats(TaskStats_DTO_OUT value) {
        this.taskStats = value;
    }

}
