package com.lordalin.tran.api.workspace.msg.openusertask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element. JAXB reads and writes the fields directly, not through the getters and
 * setters, so logic added to those accessors is skipped while marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenUserTask_IN", propOrder = {
    "userTask"
})
@XmlRootElement(name = "OpenUserTask_IN")
public class OpenUserTask_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required is a schema constraint only; setUserTask itself accepts null.
    @XmlElement(name = "UserTask", required = true)
    protected UserTask_DTO_IN userTask;

    /**
     * Recupera el valor de la propiedad userTask.
     *
     * @return possible object is {@link UserTask_DTO_IN }
     *
     */
    public UserTask_DTO_IN getUserTask() {
        return userTask;
    }

    /**
     * Define el valor de la propiedad userTask.
     *
     * @param value allowed object is {@link UserTask_DTO_IN }
     *
     */
    public void setUserTask(UserTask_DTO_IN value) {
        this.userTask = value;
    }

}
