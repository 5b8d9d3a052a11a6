package com.lordalin.tran.api.workspace.msg.countingtasksmailbox;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CountingTasksMailbox_OUT complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="CountingTasksMailbox_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganizationRole" type="OrganizationRole_DTO_OUT"/>
 *         &lt;element name="TaskMailbox" type="TaskMailbox_DTO_OUT" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountingTasksMailbox_OUT", propOrder = {
    "organizationRole",
    "taskMailboxes"
})
@XmlRootElement(name = "CountingTasksMailbox_OUT")
public class CountingTasksMailbox_OUT implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// The single OrganizationRole comes first, then the optional TaskMailbox list, as propOrder
	// sets.
	@XmlElement(name = "OrganizationRole", required = true)
    protected OrganizationRole_DTO_OUT organizationRole;
    // minOccurs 0, so a null or empty array writes no TaskMailbox element. The getters read null
    // as empty.
    @XmlElement(name = "TaskMailbox")
    protected TaskMailbox_DTO_OUT[] taskMailboxes;

    /**
     * Obtiene el valor de la propiedad organizationRole.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationRole_DTO_OUT }
     *     
     */
    public OrganizationRole_DTO_OUT getOrganizationRole() {
        return organizationRole;
    }

    /**
     * Define el valor de la propiedad organizationRole.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationRole_DTO_OUT }
     *     
     */
    public void setOrganizationRole(OrganizationRole_DTO_OUT value) {
        this.organizationRole = value;
    }

    /**
     * Gets a copy of the taskMailboxes array.
     * Returns an empty array when no value has been set.
     * 
     */
    public TaskMailbox_DTO_OUT[] getTaskMailboxes() {
		// An unset array reads as empty, never null. Otherwise the result is a shallow copy that
		// shares the mailbox objects.
		if(this.taskMailboxes == null) {
			return new TaskMailbox_DTO_OUT[0];
		} else {
			TaskMailbox_DTO_OUT[] retVal = new TaskMailbox_DTO_OUT[this.taskMailboxes.length];
			System.arraycopy(this.taskMailboxes, 0, retVal, 0, this.taskMailboxes.length);
			return retVal;
		}
	}
    
    public TaskMailbox_DTO_OUT getTaskMailboxes(int idx) {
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
    
    public void setTaskMailboxes(TaskMailbox_DTO_OUT[] values) {
    	// values must not be null, or this throws NullPointerException. The array is copied
    	// shallowly into fresh storage.
    	int len = values.length;  
    	this.taskMailboxes = (new TaskMailbox_DTO_OUT[len]);
    	for (int i = 0; i < len; i++) {
    		this.taskMailboxes[i] = values[i];
    	}
	}
    
    public TaskMailbox_DTO_OUT setTaskMailboxes(int idx, TaskMailbox_DTO_OUT value) {
    	// Replaces a slot in place and never grows the array. The array must be set and idx in
    	// range.
    	this.taskMailboxes[idx] = value;
    	return value;
    }

}
