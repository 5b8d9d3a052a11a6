/*
 * A JAXB response message that holds the task mailboxes found, each written as a TaskMailbox
 * element. The element is optional, so after unmarshalling the field may stay null. When it is
 * null, the getter gives an empty array and the length is 0.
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
 * Java class for FindTaskByAssignment_OUT complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskByAssignment_OUT", propOrder = { "taskMailboxes" })
@XmlRootElement(name = "FindTaskByAssignment_OUT")
public class FindTaskByAssignment_OUT implements Serializable {

    private static final long serialVersionUID = 1L;
    // Not required, unlike the request's field. A response with no TaskMailbox elements keeps this
    // null rather than an empty array.
    @XmlElement(name = "TaskMailbox")
    protected TaskMailbox_DTO_OUT[] taskMailboxes;

    /**
     * Gets the value of the taskMailboxes property.
     * 
     * <p>
     * Returns a copy of the array, or an empty array when it is not set.
     * 
     */
    public TaskMailbox_DTO_OUT[] getTaskMailboxes() {
        if (taskMailboxes == null) {
            return new TaskMailbox_DTO_OUT[0];
        }
        // This is a shallow copy: replacing a slot in retVal leaves the held array alone, but
        // changing a mailbox object inside it is seen here too.
        final TaskMailbox_DTO_OUT[] retVal = new TaskMailbox_DTO_OUT[taskMailboxes.length];
        System.arraycopy(taskMailboxes, 0, retVal, 0, taskMailboxes.length);
        return retVal;
    }

    public TaskMailbox_DTO_OUT getTaskMailboxes(final int idx) {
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

    // Copies the references one by one into a fresh array of the same length, so the caller can
    // reuse its array afterwards.
    public void setTaskMailboxes(final TaskMailbox_DTO_OUT[] values) {
        final int len = values.length;
        this.taskMailboxes = new TaskMailbox_DTO_OUT[len];
        for (int i = 0; i < len; i++) {
            this.taskMailboxes[i] = values[i];
        }
    }

    // Needs setTaskMailboxes called first, since it writes into the existing array and never
    // resizes it.
    public TaskMailbox_DTO_OUT setTaskMailboxes(final int idx, final TaskMailbox_DTO_OUT value) {
        this.taskMailboxes[idx] = value;
        return value;
    }

}
