package com.lordalin.tran.api.workspace.msg.countingtaskoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CountingTaskOperator_IN complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="CountingTaskOperator_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskMailbox" type="TaskMailbox_DTO_IN"/>
 *         &lt;element name="OrganizationRole" type="OrganizationRole_DTO_IN" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountingTaskOperator_IN", propOrder = {
    "taskMailbox",
    "organizationRoles"
})
@XmlRootElement(name = "CountingTaskOperator_IN")
public class CountingTaskOperator_IN implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// Elements are written in propOrder order, TaskMailbox before OrganizationRole, and this must
	// match the schema sequence.
	@XmlElement(name = "TaskMailbox", required = true)
    protected TaskMailbox_DTO_IN taskMailbox;
    // The array emits one OrganizationRole element per entry. Required is not enforced by the
    // accessors, so the field may be null, and the getters below treat null as empty.
    @XmlElement(name = "OrganizationRole", required = true)
    protected OrganizationRole_DTO_IN[] organizationRoles;

    /**
     * Obtiene el valor de la propiedad taskMailbox.
     * 
     * @return
     *     possible object is
     *     {@link TaskMailbox_DTO_IN }
     *     
     */
    public TaskMailbox_DTO_IN getTaskMailbox() {
        return taskMailbox;
    }

    /**
     * Define el valor de la propiedad taskMailbox.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskMailbox_DTO_IN }
     *     
     */
    public void setTaskMailbox(TaskMailbox_DTO_IN value) {
        this.taskMailbox = value;
    }

    /**
     * Gets a copy of the organizationRoles array.
     * Returns an empty array when no value has been set.
     * 
     */
    public OrganizationRole_DTO_IN[] getOrganizationRoles() {
		// An unset array reads as empty, never null. A set array comes back as a shallow copy:
		// replacing slots in the result leaves this object unchanged, but the role objects are
		// shared.
		if(this.organizationRoles == null) {
			return new OrganizationRole_DTO_IN[0];
		} else {
			OrganizationRole_DTO_IN[] retVal = new OrganizationRole_DTO_IN[this.organizationRoles.length];
			System.arraycopy(this.organizationRoles, 0, retVal, 0, this.organizationRoles.length);
			return retVal;
		}
	}
    
    public OrganizationRole_DTO_IN getOrganizationRoles(int idx) {
    	if(this.organizationRoles == null) { 
    		// With no array set, every index is rejected, in line with a length of zero.
    		throw new IndexOutOfBoundsException();
    	} else {
    		return this.organizationRoles[idx];
    	}
    }
    
    public int getOrganizationRolesLength() {
    	if(this.organizationRoles == null) { 
    		return 0;
    	} else {
    		return this.organizationRoles.length;
    	}
    }
    
    public void setOrganizationRoles(OrganizationRole_DTO_IN[] values) {
    	// values must not be null, or this throws NullPointerException. An empty array leaves zero
    	// roles, which reads the same as unset.
    	int len = values.length;  
    	this.organizationRoles = (new OrganizationRole_DTO_IN[len]);
    	for (int i = 0; i < len; i++) {
    		this.organizationRoles[i] = values[i];
    	}
	}
    
    public OrganizationRole_DTO_IN setOrganizationRoles(int idx, OrganizationRole_DTO_IN value) {
    	// Replaces a slot in place and never grows the array. The array must already be set, by
    	// the bulk setter or by unmarshalling, and idx must be below its length.
    	this.organizationRoles[idx] = value;
    	return value;
    }

}
