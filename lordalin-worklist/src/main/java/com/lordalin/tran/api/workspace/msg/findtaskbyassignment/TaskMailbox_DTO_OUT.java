package com.lordalin.tran.api.workspace.msg.findtaskbyassignment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TaskMailbox_DTO_OUT complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_OUT", propOrder = { "code", "userTasks" })
public class TaskMailbox_DTO_OUT implements Serializable {

    private static final long serialVersionUID = 1L;
    // Code is written before UserTask, as propOrder lists them. Renaming a field means updating
    // propOrder too, or JAXB rejects the class when building its context.
    @XmlElement(name = "Code", required = true)
    protected String code;
    @XmlElement(name = "UserTask")
    protected UserTask_DTO_OUT[] userTasks;

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCode(final String value) {
        this.code = value;
    }

    /**
     * Gets the value of the userTasks property.
     * 
     * <p>
     * Returns a copy of the array, or an empty array when it is not set.
     * 
     */
    public UserTask_DTO_OUT[] getUserTasks() {
        if (userTasks == null) {
            return new UserTask_DTO_OUT[0];
        }
        // Shallow copy; the tasks themselves are shared with this object.
        final UserTask_DTO_OUT[] retVal = new UserTask_DTO_OUT[userTasks.length];
        System.arraycopy(userTasks, 0, retVal, 0, userTasks.length);
        return retVal;
    }

    // IndexOutOfBoundsException when no tasks are set or idx is out of range.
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

    public void setUserTasks(final UserTask_DTO_OUT[] values) {
        final int len = values.length;
        this.userTasks = new UserTask_DTO_OUT[len];
        for (int i = 0; i < len; i++) {
            this.userTasks[i] = values[i];
        }
    }

    // Replaces one slot of the existing array; throws NullPointerException if the array setter has
    // not run.
    public UserTask_DTO_OUT setUserTasks(final int idx, final UserTask_DTO_OUT value) {
        this.userTasks[idx] = value;
        return value;
    }

}
