package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CountingTaskMailboxAdmin_IN complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="CountingTaskMailboxAdmin_IN">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="OrganizationRole" type="OrganizationRole_DTO_IN" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="TaskMailbox" type="TaskMailbox_DTO_IN" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountingTaskMailboxAdmin_IN", propOrder = { "organizationRoles",
	"taskMailboxes" })
@XmlRootElement(name = "CountingTaskMailboxAdmin_IN")
public class CountingTaskMailboxAdmin_IN implements Serializable
{

	private static final long				serialVersionUID	= 1L;

	// Each array entry is written as its own OrganizationRole element with no wrapper. propOrder
	// keeps all roles ahead of all mailboxes.
	@XmlElement(name = "OrganizationRole")
	protected OrganizationRole_DTO_IN[]	organizationRoles;

	@XmlElement(name = "TaskMailbox")
	protected TaskMailbox_DTO_IN[]		taskMailboxes;

	/**
	 * Gets the value of the organizationRoles property.
	 * 
	 */
	public OrganizationRole_DTO_IN[] getOrganizationRoles()
	{
		// An unset array reads as empty, never null. The result is a new array, so changing it
		// leaves this object untouched, but the elements themselves are shared.
		if (this.organizationRoles == null)
		{
			return new OrganizationRole_DTO_IN[0];
		}
		OrganizationRole_DTO_IN[] retVal = new OrganizationRole_DTO_IN[this.organizationRoles.length];
		System.arraycopy(this.organizationRoles,
			0,
			retVal,
			0,
			this.organizationRoles.length);
		return retVal;
	}

	/**
	 * Gets the value of the organizationRoles property.
	 * 
	 */
	public OrganizationRole_DTO_IN getOrganizationRoles(int idx)
	{
		if (this.organizationRoles == null)
		{
			// Unset is treated as length zero, so any index fails here just as it would on an
			// empty array.
			throw new IndexOutOfBoundsException();
		}
		return this.organizationRoles[idx];
	}

	/**
	 * Gets the length of the organizationRoles property.
	 * 
	 */
	public int getOrganizationRolesLength()
	{
		if (this.organizationRoles == null)
		{
			return 0;
		}
		return this.organizationRoles.length;
	}

	/**
	 * Sets the value of the organizationRoles property.
	 * 
	 */
	public void setOrganizationRoles(OrganizationRole_DTO_IN[] values)
	{
		// values must not be null. The array is copied, so later writes to the caller's array do
		// not reach this object.
		int len = values.length;
		this.organizationRoles = new OrganizationRole_DTO_IN[len];
		for (int i = 0; i < len; i++)
		{
			this.organizationRoles[i] = values[i];
		}
	}

	/**
	 * Sets the value of the organizationRoles property.
	 * 
	 */
	public OrganizationRole_DTO_IN setOrganizationRoles(int idx,
		OrganizationRole_DTO_IN value)
	{
		// Only replaces an existing slot. idx must be below the current length, and this throws
		// NullPointerException if the array was never set.
		this.organizationRoles[idx] = value;
		return value;
	}

	/**
	 * Gets the value of the taskMailboxes property.
	 */
	public TaskMailbox_DTO_IN[] getTaskMailboxes()
	{
		// The empty-not-null and copy rules of getOrganizationRoles apply here too.
		if (this.taskMailboxes == null)
		{
			return new TaskMailbox_DTO_IN[0];
		}
		TaskMailbox_DTO_IN[] retVal = new TaskMailbox_DTO_IN[this.taskMailboxes.length];
		System.arraycopy(this.taskMailboxes,
			0,
			retVal,
			0,
			this.taskMailboxes.length);
		return retVal;
	}

	/**
	 * Gets the value of the taskMailboxes property.
	 * 
	 */
	public TaskMailbox_DTO_IN getTaskMailboxes(int idx)
	{
		if (this.taskMailboxes == null)
		{
			throw new IndexOutOfBoundsException();
		}
		return this.taskMailboxes[idx];
	}

	/**
	 * Gets the length of the taskMailboxes property.
	 * 
	 */
	public int getTaskMailboxesLength()
	{
		if (this.taskMailboxes == null)
		{
			return 0;
		}
		return this.taskMailboxes.length;
	}

	/**
	 * Sets the value of the taskMailboxes property.
	 * 
	 */
	public void setTaskMailboxes(TaskMailbox_DTO_IN[] values)
	{
		int len = values.length;
		this.taskMailboxes = new TaskMailbox_DTO_IN[len];
		for (int i = 0; i < len; i++)
		{
			this.taskMailboxes[i] = values[i];
		}
	}

	/**
	 * Sets the value of the taskMailboxes property.
	 * 
	 */
	public TaskMailbox_DTO_IN setTaskMailboxes(int idx,
		TaskMailbox_DTO_IN value)
	{
		this.taskMailboxes[idx] = value;
		return value;
	}

}
