/*
 * Groups one task mailbox with its organization roles in the per-mailbox count request. The
 * mailbox is kept as a plain reference, while the roles are an array with copying whole-array
 * accessors and in-place indexed accessors. Both elements are marked required, and TaskMailbox is
 * written before the repeated OrganizationRole elements.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupingTaskMailbox_DTO_IN", propOrder = {
    "taskMailbox",
    "organizationRoles"
})
public class GroupingTaskMailbox_DTO_IN implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Stored as given, so the getter returns the same object and changes made through it show
	// here.
	@XmlElement(name = "TaskMailbox", required = true)
    protected TaskMailbox_DTO_IN taskMailbox;
    @XmlElement(name = "OrganizationRole", required = true)
    protected OrganizationRole_DTO_IN[] organizationRoles;


    public TaskMailbox_DTO_IN getTaskMailbox() {
        return taskMailbox;
    }


    public void setTaskMailbox(TaskMailbox_DTO_IN value) {
        this.taskMailbox = value;
    }


	// Writing into the returned array leaves the stored roles unchanged, though each role object
	// is shared.
	public OrganizationRole_DTO_IN[] getOrganizationRoles() {
		if (organizationRoles == null) {
			return new OrganizationRole_DTO_IN[ 0 ];
		} else {
			OrganizationRole_DTO_IN[] retVal = new OrganizationRole_DTO_IN[ this.organizationRoles.length ];
			System.arraycopy(this.organizationRoles, 0, retVal, 0, this.organizationRoles.length);
			return retVal;
		}
	}

	public OrganizationRole_DTO_IN getOrganizationRoles(int idx) {
		if (organizationRoles == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.organizationRoles[idx];
	}

	public int getOrganizationRolesLength() {
		if (organizationRoles == null) {
			return 0;
		}
		return this.organizationRoles.length;
	}

	// Later changes to the caller's array do not reach this object.
	public void setOrganizationRoles(OrganizationRole_DTO_IN[] values) {
		int len = values.length;
    	this.organizationRoles = new OrganizationRole_DTO_IN[len];
    	for (int i=0; i<len; i++) {
    		this.organizationRoles[i] = values[i];
    	}
	}

	public OrganizationRole_DTO_IN setOrganizationRoles(int idx, OrganizationRole_DTO_IN value) {
    	this.organizationRoles[idx] = value;
    	return value;
	}

}
