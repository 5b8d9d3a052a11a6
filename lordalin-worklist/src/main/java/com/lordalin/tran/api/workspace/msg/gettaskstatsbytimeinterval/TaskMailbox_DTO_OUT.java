package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mailbox result holding a code and its task counts. Use TaskMailbox_DTO_OUT_1 where only the code
 * is wanted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_OUT", propOrder = {"code", "taskStats"})
public class TaskMailbox_DTO_OUT
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Code", required = true)
    protected String code;
    // Required by the schema, but this class accepts and returns null.
    @XmlElement(name = "TaskStats", required = true)
    protected TaskStats_DTO_OUT taskStats;

    /**
     * Obtiene el valor de la propiedad code.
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
