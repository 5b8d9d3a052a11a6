package com.lordalin.tran.api.workspace.msg.countingtasksmailbox;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TaskMailbox_DTO_OUT complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TaskMailbox_DTO_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TaskMailBoxCounter" type="TaskCounter_DTO_OUT"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_OUT", propOrder = {
    "code",
    "taskMailBoxCounter"
})
public class TaskMailbox_DTO_OUT implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// Code is written before the counter, following propOrder. An empty string still emits the
	// element, while null omits it.
	@XmlElement(name = "Code", required = true)
    protected String code;
    // This mailbox's counter has the same type as the role's counter. A null value is left out on
    // marshalling despite required.
    @XmlElement(name = "TaskMailBoxCounter", required = true)
    protected TaskCounter_DTO_OUT taskMailBoxCounter;

    /**
     * Obtiene el valor de la propiedad code.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Define el valor de la propiedad code.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Obtiene el valor de la propiedad taskMailBoxCounter.
     * 
     * @return
     *     possible object is
     *     {@link TaskCounter_DTO_OUT }
     *     
     */
    public TaskCounter_DTO_OUT getTaskMailBoxCounter() {
        return taskMailBoxCounter;
    }

    /**
     * Define el valor de la propiedad taskMailBoxCounter.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskCounter_DTO_OUT }
     *     
     */
    public void setTaskMailBoxCounter(TaskCounter_DTO_OUT value) {
        this.taskMailBoxCounter = value;
    }

}
