package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Task counts for one mailbox or one role. All three counts are required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskStats_DTO_OUT", propOrder = {"assignedTasksNumber", "completedTasksNumber", "nonCompletedTasksNumber"})
public class TaskStats_DTO_OUT
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Long on the Java side and an xs:integer string in XML, converted by XSDAdaptadorLong. type =
    // String.class names the XML side of that adapter.
    @XmlElement(name = "AssignedTasksNumber", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long assignedTasksNumber;
    // Same adapter and integer mapping as assignedTasksNumber.
    @XmlElement(name = "CompletedTasksNumber", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long completedTasksNumber;
    // Same adapter and integer mapping as assignedTasksNumber.
    @XmlElement(name = "NonCompletedTasksNumber", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long nonCompletedTasksNumber;

    /**
     * Obtiene el valor de la propiedad assignedTasksNumber.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getAssignedTasksNumber() {
        return assignedTasksNumber;
    }

    /**
     * Define el valor de la propiedad assignedTasksNumber.
     * 
     * @param value allowed object is {@link Long }
     * 
     */
    public void setAssignedTasksNumber(Long value) {
        this.assignedTasksNumber = value;
    }

    /**
     * Obtiene el valor de la propiedad completedTasksNumber.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getCompletedTasksNumber() {
        return completedTasksNumber;
    }

    /**
     * Define el valor de la propiedad completedTasksNumber.
     * 
     * @param value allowed object is {@link Long }
     * 
     */
    public void setCompletedTasksNumber(Long value) {
        this.completedTasksNumber = value;
    }

    /**
     * Obtiene el valor de la propiedad nonCompletedTasksNumber.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getNonCompletedTasksNumber() {
        return nonCompletedTasksNumber;
    }

    /**
     * Define el valor de la propiedad nonCompletedTasksNumber.
     * 
     * @param value allowed object is {@link Long }
     * 
     */
    public void setNonCompletedTasksNumber(Long value) {
        this.nonCompletedTasksNumber = value;
    }

}
