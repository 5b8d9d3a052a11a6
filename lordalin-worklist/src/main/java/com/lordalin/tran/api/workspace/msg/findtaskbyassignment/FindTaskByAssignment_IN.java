/*
 * A JAXB request message that holds an array of task mailboxes, one per TaskMailbox element. The
 * whole-array getter and setter each copy the array, so the caller's array and this object's array
 * stay separate. The mailbox objects inside the array are still shared between them.
 */
package com.lordalin.tran.api.workspace.msg.findtaskbyassignment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindTaskByAssignment_IN complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskByAssignment_IN", propOrder = { "taskMailboxes" })
@XmlRootElement(name = "FindTaskByAssignment_IN")
public class FindTaskByAssignment_IN implements Serializable {

    private static final long serialVersionUID = 1L;
    // With field access, JAXB fills this field directly during unmarshalling and does not go
    // through setTaskMailboxes.
    @XmlElement(name = "TaskMailbox", required = true)
    protected TaskMailbox_DTO_IN[] taskMailboxes;

    /**
     * Gets the value of the taskMailboxes property.
     * 
     * <p>
     * Returns a copy of the array, or an empty array when it is not set.
     * 
     */
    public TaskMailbox_DTO_IN[] getTaskMailboxes() {
        if (taskMailboxes == null) {
            return new TaskMailbox_DTO_IN[0];
        }
        final TaskMailbox_DTO_IN[] retVal = new TaskMailbox_DTO_IN[taskMailboxes.length];
        System.arraycopy(taskMailboxes, 0, retVal, 0, taskMailboxes.length);
        return retVal;
    }

    // Throws IndexOutOfBoundsException when no array is set. On a two-entry array, an idx of 2
    // fails with ArrayIndexOutOfBoundsException.
    public TaskMailbox_DTO_IN getTaskMailboxes(final int idx) {
        if (taskMailboxes == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.taskMailboxes[idx];
    }

    public int getTaskMailboxesLength() {
        if (taskMailboxes == null) {
            return 0;
        }
        return this.taskMailboxes.length;
    }

    // values must not be null, because values.length is read first. An empty array leaves an empty
    // array, not null.
    public void setTaskMailboxes(final TaskMailbox_DTO_IN[] values) {
        final int len = values.length;
        this.taskMailboxes = new TaskMailbox_DTO_IN[len];
        for (int i = 0; i < len; i++) {
            this.taskMailboxes[i] = values[i];
        }
    }

    // Only replaces an entry in an array that is already set. With a null field this throws
    // NullPointerException, and it cannot add slots.
    public TaskMailbox_DTO_IN setTaskMailboxes(final int idx, final TaskMailbox_DTO_IN value) {
        this.taskMailboxes[idx] = value;
        return value;
    }

}
