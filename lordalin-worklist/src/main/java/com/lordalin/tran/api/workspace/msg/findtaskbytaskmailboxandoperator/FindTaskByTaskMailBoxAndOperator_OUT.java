/*
 * A JAXB response message that carries the user tasks found, each written as an optional UserTask
 * element. When no elements arrive, the field stays null, and the accessors treat that as an empty
 * list.
 */
package com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindTaskByTaskMailBoxAndOperator_OUT complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskByTaskMailBoxAndOperator_OUT", propOrder = { "userTasks" })
@XmlRootElement(name = "FindTaskByTaskMailBoxAndOperator_OUT")
public class FindTaskByTaskMailBoxAndOperator_OUT implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "UserTask")
    protected UserTask_DTO_OUT[] userTasks;

    /**
     * Gets the value of the userTasks property.
     * 
     * <p>
     * Returns a copy of the array, or an empty array when it is not set.
     * 
     */
    public UserTask_DTO_OUT[] getUserTasks() {
        // The null check lets callers loop over the result without checking for null themselves.
        if (userTasks == null) {
            return new UserTask_DTO_OUT[0];
        }
        final UserTask_DTO_OUT[] retVal = new UserTask_DTO_OUT[userTasks.length];
        System.arraycopy(userTasks, 0, retVal, 0, userTasks.length);
        return retVal;
    }

    // Returns the held element, not a copy. An unset array throws IndexOutOfBoundsException, and
    // an idx at or past the length throws ArrayIndexOutOfBoundsException.
    public UserTask_DTO_OUT getUserTasks(final int idx) {
        if (userTasks == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.userTasks[idx];
    }

    public int getUserTasksLength() {
        if (userTasks == null) {
            return 0;
        }
        return this.userTasks.length;
    }

    // A null values throws NullPointerException at values.length. For example, a three-entry array
    // becomes a new three-slot array holding the same objects.
    public void setUserTasks(final UserTask_DTO_OUT[] values) {
        final int len = values.length;
        this.userTasks = new UserTask_DTO_OUT[len];
        for (int i = 0; i < len; i++) {
            this.userTasks[i] = values[i];
        }
    }

    // Writes straight into the held array, so the array setter must run first. Otherwise the null
    // field throws NullPointerException.
    public UserTask_DTO_OUT setUserTasks(final int idx, final UserTask_DTO_OUT value) {
        this.userTasks[idx] = value;
        return value;
    }

}
