/*
 * Holds the request for counting tasks by category. JAXB reads it from the root element
 * CountTaskByCategory_IN by field access, filling a mailbox code and an organization role id in
 * that element order. Neither child is marked required here, so either getter returns null when
 * its element is absent.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbycategory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountTaskByCategory_IN", propOrder = {
    "taskMailbox",
    "organizationRole"
})
@XmlRootElement(name = "CountTaskByCategory_IN")
public class CountTaskByCategory_IN implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Maps to the TaskMailbox element; its own Code child is the one marked required.
	@XmlElement(name = "TaskMailbox")
    protected TaskMailbox_DTO_IN taskMailbox;
    @XmlElement(name = "OrganizationRole")
    protected OrganizationRole_DTO_IN organizationRole;


    public TaskMailbox_DTO_IN getTaskMailbox() {
        return taskMailbox;
    }


    public void setTaskMailbox(TaskMailbox_DTO_IN value) {
        this.taskMailbox = value;
    }


    public OrganizationRole_DTO_IN getOrganizationRole() {
        return organizationRole;
    }


    public void setOrganizationRole(OrganizationRole_DTO_IN value) {
        this.organizationRole = value;
    }

}
