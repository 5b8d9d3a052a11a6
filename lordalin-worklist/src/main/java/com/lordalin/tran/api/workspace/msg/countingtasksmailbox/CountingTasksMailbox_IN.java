package com.lordalin.tran.api.workspace.msg.countingtasksmailbox;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CountingTasksMailbox_IN complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="CountingTasksMailbox_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganizationRole" type="OrganizationRole_DTO_IN"/>
 *         &lt;element name="TaskMailbox" type="TaskMailbox_DTO_IN" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountingTasksMailbox_IN", propOrder = {
    "organizationRole",
    "taskMailboxes"
})
@XmlRootElement(name = "CountingTasksMailbox_IN")
public class CountingTasksMailbox_IN implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// Exactly one OrganizationRole, written before the TaskMailbox list as propOrder sets.
	@XmlElement(name = "OrganizationRole", required = true)
    protected OrganizationRole_DTO_IN organizationRole;
    // minOccurs 0, so a null or empty array writes no TaskMailbox element. The getters read null
    // as empty.
    @XmlElement(name = "TaskMailbox")
    protected TaskMailbox_DTO_IN[] taskMailboxes;

    /**
     * Obtiene el valor de la propiedad organizationRole.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationRole_DTO_IN }
     *     
     */
    public OrganizationRole_DTO_IN getOrganizationRole() {
        return organizationRole;
    }

    /**
     * Define el valor de la propiedad organizationRole.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationRole_DTO_IN }
     *     
     */
    public void setOrganizationRole(OrganizationRole_DTO_IN value) {
        this.organizationRole = value;
    }

    /**
     * Gets a copy of the taskMailboxes array.
     * Returns an empty array when no value has been set.
     * 
     */
    public TaskMailbox_DTO_IN[] getTaskMailboxes() {
		// An unset array reads as empty, never null. Otherwise the result is a shallow copy that
		// shares the mailbox objects.
		if(this.taskMailboxes == null) {
			return new TaskMailbox_DTO_IN[0];
		} else {
			TaskMailbox_DTO_IN[] retVal = new TaskMailbox_DTO_IN[this.taskMailboxes.length];
			System.arraycopy(this.taskMailboxes, 0, retVal, 0, this.taskMailboxes.length);
			return retVal;
		}
	}
    
    public TaskMailbox_DTO_IN getTaskMailboxes(int idx) {
    	// With no array set, every index is rejected, consistent with length zero.
    	if(this.taskMailboxes == null) { 
    		throw new IndexOutOfBoundsException();
    	} else {
    		return this.taskMailboxes[idx];
    	}
    }
    
    public int getTaskMailboxesLength() {
    	if(this.taskMailboxes == null) { 
    		return 0;
    	} else {
    		return this.taskMailboxes.length;
    	}
    }
    
    public void setTaskMailboxes(TaskMailbox_DTO_IN[] values) {
    	// values must not be null, or this throws NullPointerException. The array is copied
    	// shallowly into fresh storage.
    	int len = values.length;  
    	this.taskMailboxes = (new TaskMailbox_DTO_IN[len]);
    	for (int i = 0; i < len; i++) {
    		this.taskMailboxes[i] = values[i];
    	}
	}
    
    public TaskMailbox_DTO_IN setTaskMailboxes(int idx, TaskMailbox_DTO_IN value) {
    	// Replaces a slot in place only. The array must be set and idx in range.
    	this.taskMailboxes[idx] = value;
    	return value;
    }

}
