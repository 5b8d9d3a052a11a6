package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mailbox filter in the request, matched only by its Code. The schema requires the code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_IN", propOrder = {"code"})
public class TaskMailbox_DTO_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Code", required = true)
    protected String code;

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

}
