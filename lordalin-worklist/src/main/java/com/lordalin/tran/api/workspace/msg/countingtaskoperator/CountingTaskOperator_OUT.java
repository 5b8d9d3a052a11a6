package com.lordalin.tran.api.workspace.msg.countingtaskoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CountingTaskOperator_OUT complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="CountingTaskOperator_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganizationRole" type="OrganizationRole_DTO_OUT" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountingTaskOperator_OUT", propOrder = {
    "organizationRoles"
})
@XmlRootElement(name = "CountingTaskOperator_OUT")
public class CountingTaskOperator_OUT implements Serializable {
	
	// Fixed serial version. Changing it breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// Not required, matching minOccurs 0, so a null or empty array writes no OrganizationRole
	// element.
	@XmlElement(name = "OrganizationRole")
    protected OrganizationRole_DTO_OUT[] organizationRoles;

    /**
     * Gets a copy of the organizationRoles array.
     * Returns an empty array when no value has been set.
     * 
     */
    public OrganizationRole_DTO_OUT[] getOrganizationRoles() {
		// An unset array reads as empty. Otherwise the result is a shallow copy that shares the
		// role objects.
		if(this.organizationRoles == null) {
			return new OrganizationRole_DTO_OUT[0];
		} else {
			OrganizationRole_DTO_OUT[] retVal = new OrganizationRole_DTO_OUT[this.organizationRoles.length];
			System.arraycopy(this.organizationRoles, 0, retVal, 0, this.organizationRoles.length);
			return retVal;
		}
	}
    
    public OrganizationRole_DTO_OUT getOrganizationRoles(int idx) {
    	if(this.organizationRoles == null) { 
    		// An unset array rejects every index, consistent with length zero.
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
    
    public void setOrganizationRoles(OrganizationRole_DTO_OUT[] values) {
    	// A null argument throws NullPointerException. The stored array is a fresh shallow copy of
    	// values.
    	int len = values.length;  
    	this.organizationRoles = (new OrganizationRole_DTO_OUT[len]);
    	for (int i = 0; i < len; i++) {
    		this.organizationRoles[i] = values[i];
    	}
	}
    
    public OrganizationRole_DTO_OUT setOrganizationRoles(int idx, OrganizationRole_DTO_OUT value) {
    	// Only replaces an existing slot. The array must be set and idx in range.
    	this.organizationRoles[idx] = value;
    	return value;
    }

}
