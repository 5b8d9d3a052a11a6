/*
 * Holds optional repeated TaskMailbox and OrganizationRole entries, which JAXB reads and writes
 * through the fields. The accessors follow the same rules as the request class. Bulk getters
 * return a fresh copy, or an empty array when the field is null, and bulk setters copy their
 * argument. Indexed setters overwrite entries of the array already stored.
 */
package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no interval here; propOrder writes all TaskMailbox elements before all OrganizationRole
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTaskStatsByTimeInterval_OUT", propOrder = {"taskMailboxes", "organizationRoles"})
@XmlRootElement(name = "GetTaskStatsByTimeInterval_OUT")
public class GetTaskStatsByTimeInterval_OUT
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Unwrapped repeated elements; the field may stay null, which the accessors report as empty.
    @XmlElement(name = "TaskMailbox")
    protected TaskMailbox_DTO_OUT[] taskMailboxes;
    @XmlElement(name = "OrganizationRole")
    protected OrganizationRole_DTO_OUT[] organizationRoles;

    /**
     * Gets the value of the taskMailboxes property.
     * 
     * 
     */
    public TaskMailbox_DTO_OUT[] getTaskMailboxes() {
        // An empty array for a null field means a response with no mailboxes yields length 0
        // rather than null.
        if (taskMailboxes == null) {
            return new TaskMailbox_DTO_OUT[ 0];
        }
        // Shallow copy: the array is new, but the mailbox objects are the same ones held here.
        TaskMailbox_DTO_OUT[] retVal = new TaskMailbox_DTO_OUT[ this.taskMailboxes.length];
        System.arraycopy(this.taskMailboxes, 0, retVal, 0, this.taskMailboxes.length);
        return retVal;
    }

    // Throws IndexOutOfBoundsException when the array was never set; otherwise ordinary array
    // bounds apply.
    public TaskMailbox_DTO_OUT getTaskMailboxes(int idx) {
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
        if (taskMailboxes == null) {
            return 0;
        }
        return this.taskMailboxes.length;
    }

    // Stores a copy, so three mailboxes passed in give a new three-slot array independent of the
    // argument; null throws NullPointerException.
    public void setTaskMailboxes(TaskMailbox_DTO_OUT[] values) {
        int len = values.length;
        this.taskMailboxes = new TaskMailbox_DTO_OUT[ len];
        for (int i = 0; i<len; i++) {
            this.taskMailboxes[ i] = values[ i];
        }
    }

    /**
     * Sets the value of the taskMailboxes property.
     * 
     * 
     */
    public TaskMailbox_DTO_OUT setTaskMailboxes(int idx, TaskMailbox_DTO_OUT value) {
        // Overwrites one slot of the stored array; it fails with NullPointerException before any
        // bulk set and cannot append.
        this.taskMailboxes[ idx] = value;
        return value;
    }

    /**
     * Gets the value of the organizationRoles property.
     * 
     * 
     */
    public OrganizationRole_DTO_OUT[] getOrganizationRoles() {
        if (organizationRoles == null) {
            return new OrganizationRole_DTO_OUT[ 0];
        }
        OrganizationRole_DTO_OUT[] retVal = new OrganizationRole_DTO_OUT[ this.organizationRoles.length];
        System.arraycopy(this.organizationRoles, 0, retVal, 0, this.organizationRoles.length);
        return retVal;
    }

    // Same null check and in-place read as the mailbox variant.
    public OrganizationRole_DTO_OUT getOrganizationRoles(int idx) {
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

    // Copy-in, like setTaskMailboxes.
    public void setOrganizationRoles(OrganizationRole_DTO_OUT[] values) {
        int len = values.length;
        this.organizationRoles = new OrganizationRole_DTO_OUT[ len];
        for (int i = 0; i<len; i++) {
            this.organizationRoles[ i] = values[ i];
        }
    }

    /**
     * Sets the value of the organizationRoles property.
     * 
     * 
     */
    public OrganizationRole_DTO_OUT setOrganizationRoles(int idx, OrganizationRole_DTO_OUT value) {
        // Returns the value just stored, so the call can be used inline.
        this.organizationRoles[ idx] = value;
        return value;
    }

}
