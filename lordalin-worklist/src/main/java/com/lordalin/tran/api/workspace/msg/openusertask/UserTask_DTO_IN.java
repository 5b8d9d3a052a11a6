package com.lordalin.tran.api.workspace.msg.openusertask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Has no XmlRootElement, so it marshals only nested inside OpenUserTask_IN or wrapped in a
 * JAXBElement. The same-named reassigntask class has more fields and is a different type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTask_DTO_IN", propOrder = {
    "code",
    "domain"
})
public class UserTask_DTO_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Both Code and Domain are required, and Code is always written before Domain.
    @XmlElement(name = "Code", required = true)
    protected String code;
    @XmlElement(name = "Domain", required = true)
    protected String domain;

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

    /**
     * Recupera el valor de la propiedad domain.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Define el valor de la propiedad domain.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDomain(String value) {
        this.domain = value;
    }

}
