/*
 * Carries a required time interval plus optional repeated TaskMailbox and OrganizationRole
 * entries, mapped to XML by JAXB. JAXB fills and reads the fields directly, while callers go
 * through the accessors. Bulk getters hand out a fresh array and never null, and bulk setters copy
 * their argument. Indexed accessors work in place on the stored array, so a bulk set must come
 * before any indexed set.
 */
package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly and skips the copying accessors;
 * propOrder fixes the element order as Interval, then mailboxes, then roles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTaskStatsByTimeInterval_IN", propOrder = {"interval", "taskMailboxes", "organizationRoles"})
@XmlRootElement(name = "GetTaskStatsByTimeInterval_IN")
public class GetTaskStatsByTimeInterval_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Marked required, so a schema generated from this class lists Interval as mandatory.
    @XmlElement(name = "Interval", required = true)
    protected TimePeriod interval;
    // Each array entry becomes its own TaskMailbox element with no wrapper element; the field may
    // be null, which the accessors treat as empty.
    @XmlElement(name = "TaskMailbox")
    protected TaskMailbox_DTO_IN[] taskMailboxes;
    @XmlElement(name = "OrganizationRole")
    protected OrganizationRole_DTO_IN[] organizationRoles;

    /**
     * Obtiene el valor de la propiedad interval.
     * 
     * @return possible object is {@link TimePeriod }
     * 
     */
    public TimePeriod getInterval() {
        return interval;
    }

    /**
     * Define el valor de la propiedad interval.
     * 
     * @param value allowed object is {@link TimePeriod }
     * 
     */
    public void setInterval(TimePeriod value) {
        this.interval = value;
    }

    /**
     * Gets the value of the taskMailboxes property.
     * 
     * 
     */
    public TaskMailbox_DTO_IN[] getTaskMailboxes() {
        // A never-set array reads as empty rather than null, so callers can loop without a null
        // check.
        if (taskMailboxes == null) {
            return new TaskMailbox_DTO_IN[ 0];
        }
        // Returns a copy, so reordering or replacing entries in it leaves this message unchanged;
        // the entries themselves are shared.
        TaskMailbox_DTO_IN[] retVal = new TaskMailbox_DTO_IN[ this.taskMailboxes.length];
        System.arraycopy(this.taskMailboxes, 0, retVal, 0, this.taskMailboxes.length);
        return retVal;
    }

    // Reads one entry in place; with no array yet it throws IndexOutOfBoundsException, and an idx
    // outside 0..length-1 (for example 2 on a two-entry array) throws
    // ArrayIndexOutOfBoundsException.
    public TaskMailbox_DTO_IN getTaskMailboxes(int idx) {
        if (taskMailboxes == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.taskMailboxes[ idx];
    }

    /**
     * Gets the length of the taskMailboxes property.
     * 
     * 
     */
    public int getTaskMailboxesLength() {
        // Null counts as length 0, matching the empty array from the bulk getter.
        if (taskMailboxes == null) {
            return 0;
        }
        return this.taskMailboxes.length;
    }

    // Copies into a new array of equal length, so later changes to the caller's array don't reach
    // this message; a null argument throws NullPointerException at values.length.
    public void setTaskMailboxes(TaskMailbox_DTO_IN[] values) {
        int len = values.length;
        this.taskMailboxes = new TaskMailbox_DTO_IN[ len];
        for (int i = 0; i<len; i++) {
            this.taskMailboxes[ i] = values[ i];
        }
    }

    /**
     * Sets the value of the taskMailboxes property.
     * 
     * 
     */
    public TaskMailbox_DTO_IN setTaskMailboxes(int idx, TaskMailbox_DTO_IN value) {
        // Replaces an entry in the stored array without growing it, so the bulk setter must run
        // first and idx must be below its length; returns the value passed in.
        this.taskMailboxes[ idx] = value;
        return value;
    }

    /**
     * Gets the value of the organizationRoles property.
     * 
     * 
     */
    public OrganizationRole_DTO_IN[] getOrganizationRoles() {
        // Same null-as-empty and copy-on-read rule as the mailbox getter.
        if (organizationRoles == null) {
            return new OrganizationRole_DTO_IN[ 0];
        }
        OrganizationRole_DTO_IN[] retVal = new OrganizationRole_DTO_IN[ this.organizationRoles.length];
        System.arraycopy(this.organizationRoles, 0, retVal, 0, this.organizationRoles.length);
        return retVal;
    }

    // Throws IndexOutOfBoundsException if no roles were set; otherwise reads the stored entry
    // directly.
    public OrganizationRole_DTO_IN getOrganizationRoles(int idx) {
        if (organizationRoles == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.organizationRoles[ idx];
    }

    /**
     * Gets the length of the organizationRoles property.
     * 
     * 
     */
    public int getOrganizationRolesLength() {
        if (organizationRoles == null) {
            return 0;
        }
        return this.organizationRoles.length;
    }

    // Copies entries one by one into a fresh array; null input fails on length.
    public void setOrganizationRoles(OrganizationRole_DTO_IN[] values) {
        int len = values.length;
        this.organizationRoles = new OrganizationRole_DTO_IN[ len];
        for (int i = 0; i<len; i++) {
            this.organizationRoles[ i] = values[ i];
        }
    }

    /**
     * Sets the value of the organizationRoles property.
     * 
     * 
     */
    public OrganizationRole_DTO_IN setOrganizationRoles(int idx, OrganizationRole_DTO_IN value) {
        // In-place write that needs a prior bulk set and an idx within bounds.
        this.organizationRoles[ idx] = value;
        return value;
    }

}
