package com.lordalin.tran.api.workspace.msg.findtaskbyassignment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TaskMailbox_DTO_IN complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_IN", propOrder = { "code" })
public class TaskMailbox_DTO_IN implements Serializable {

    // Changing this breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    // Required in the schema only; setCode accepts null and nothing here checks it.
    @XmlElement(name = "Code", required = true)
    protected String code;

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

}
