package com.lordalin.tran.api.workspace.msg.reassigntask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of UserTask_DTO_IN's OwnerGroup element. Its shape matches TaskMailbox_DTO_IN, but the Java
 * types differ, so a value crosses between them only by copying Code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_IN_1", propOrder = {
    "code"
})
public class TaskMailbox_DTO_IN_1
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Code", required = true)
    protected String code;

    /**
     * Recupera el valor de la propiedad code.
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
