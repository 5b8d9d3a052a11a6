package com.lordalin.tran.api.workspace.msg.findtaskbyassignment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserTask_DTO_OUT complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTask_DTO_OUT", propOrder = { "code", "contextInformationTask", "domain", "functionalIdentifier" })
public class UserTask_DTO_OUT implements Serializable {

    // Changing this breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    // Code and Domain are required by the schema, but the setters accept null.
    // ContextInformationTask and FunctionalIdentifier may be absent and then stay null after
    // unmarshalling.
    @XmlElement(name = "Code", required = true)
    protected String code;
    // Declared as Object, so the Java class found here after unmarshalling depends on the XML
    // content; check the type before casting.
    @XmlElement(name = "ContextInformationTask")
    protected Object contextInformationTask;
    @XmlElement(name = "Domain", required = true)
    protected String domain;
    @XmlElement(name = "FunctionalIdentifier")
    protected String functionalIdentifier;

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
     * Gets the value of the contextInformationTask property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getContextInformationTask() {
        return contextInformationTask;
    }

    /**
     * Sets the value of the contextInformationTask property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setContextInformationTask(final Object value) {
        // Any object can be set, but marshalling needs its class to be known to the JAXBContext.
        this.contextInformationTask = value;
    }

    /**
     * Gets the value of the domain property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDomain(final String value) {
        this.domain = value;
    }

    /**
     * Gets the value of the functionalIdentifier property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFunctionalIdentifier() {
        return functionalIdentifier;
    }

    /**
     * Sets the value of the functionalIdentifier property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFunctionalIdentifier(final String value) {
        this.functionalIdentifier = value;
    }

}
