package com.lordalin.tran.api.workspace.msg.openusertask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response element. Output order is DomainURL, OpenTaskURL, Token. Every name in propOrder
 * must match a field, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenUserTask_OUT", propOrder = {
    "domainURL",
    "openTaskURL",
    "token"
})
@XmlRootElement(name = "OpenUserTask_OUT")
public class OpenUserTask_OUT
        implements Serializable {

    // Changing this value stops instances serialized under the current value from deserializing.
    private final static long serialVersionUID = 1L;
    // XML element names are capitalised and differ from the Java field names. Matching uses the
    // annotation name, so rename the annotation and the field independently.
    @XmlElement(name = "DomainURL", required = true)
    protected String domainURL;
    @XmlElement(name = "OpenTaskURL", required = true)
    protected String openTaskURL;
    @XmlElement(name = "Token", required = true)
    protected String token;

    /**
     * Recupera el valor de la propiedad domainURL.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDomainURL() {
        return domainURL;
    }

    /**
     * Define el valor de la propiedad domainURL.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDomainURL(String value) {
        this.domainURL = value;
    }

    /**
     * Recupera el valor de la propiedad openTaskURL.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOpenTaskURL() {
        return openTaskURL;
    }

    /**
     * Define el valor de la propiedad openTaskURL.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOpenTaskURL(String value) {
        this.openTaskURL = value;
    }

    /**
     * Recupera el valor de la propiedad token.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToken() {
        return token;
    }

    /**
     * Define el valor de la propiedad token.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setToken(String value) {
        this.token = value;
    }

}
