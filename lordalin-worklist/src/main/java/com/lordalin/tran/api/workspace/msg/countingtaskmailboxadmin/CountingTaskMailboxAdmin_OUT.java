package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CountingTaskMailboxAdmin_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="CountingTaskMailboxAdmin_OUT">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="OrganizationRole" type="OrganizationRole_DTO_OUT" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="TaskMailbox" type="TaskMailbox_DTO_OUT" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountingTaskMailboxAdmin_OUT", propOrder = { "organizationRoles",
	"taskMailboxes" })
@XmlRootElement(name = "CountingTaskMailboxAdmin_OUT")
public class CountingTaskMailboxAdmin_OUT implements Serializable
{

	private static final long				serialVersionUID	= 1L;

	// Repeated OrganizationRole elements with no wrapper. propOrder puts every role before any
	// TaskMailbox in the output.
	@XmlElement(name = "OrganizationRole")
	protected OrganizationRole_DTO_OUT[]	organizationRoles;

	@XmlElement(name = "TaskMailbox")
	protected TaskMailbox_DTO_OUT[]		taskMailboxes;

	/**
	 * Gets the value of the organizationRoles property.
	 * 
	 */
	public OrganizationRole_DTO_OUT[] getOrganizationRoles()
	{
		// Returns an empty array instead of null when unset. The copy protects the field, but the
		// DTO_OUT elements are the same objects, so editing one changes this response.
		if (this.organizationRoles == null)
		{
			return new OrganizationRole_DTO_OUT[0];
		}
		OrganizationRole_DTO_OUT[] retVal = new OrganizationRole_DTO_OUT[this.organizationRoles.length];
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
	public OrganizationRole_DTO_OUT getOrganizationRoles(int idx)
	{
		if (this.organizationRoles == null)
		{
			// With no array set, every index is out of range, which matches the 0 that
			// getOrganizationRolesLength reports.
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
	public void setOrganizationRoles(OrganizationRole_DTO_OUT[] values)
	{
		// Passing null throws NullPointerException, so pass an empty array to clear the list.
		// Entries are copied by reference into a new array.
		int len = values.length;
		this.organizationRoles = new OrganizationRole_DTO_OUT[len];
		for (int i = 0; i < len; i++)
		{
			this.organizationRoles[i] = values[i];
		}
	}

	/**
	 * Sets the value of the organizationRoles property.
	 * 
	 */
	public OrganizationRole_DTO_OUT setOrganizationRoles(int idx,
		OrganizationRole_DTO_OUT value)
	{
		// Cannot grow the array. Call setOrganizationRoles with the full array first, and then idx
		// must be within range.
		this.organizationRoles[idx] = value;
		return value;
	}

	/**
	 * Gets the value of the taskMailboxes property.
	 */
	public TaskMailbox_DTO_OUT[] getTaskMailboxes()
	{
		// Follows the same rules as the organizationRoles accessors.
		if (this.taskMailboxes == null)
		{
			return new TaskMailbox_DTO_OUT[0];
		}
		TaskMailbox_DTO_OUT[] retVal = new TaskMailbox_DTO_OUT[this.taskMailboxes.length];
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
	public TaskMailbox_DTO_OUT getTaskMailboxes(int idx)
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
	public void setTaskMailboxes(TaskMailbox_DTO_OUT[] values)
	{
		int len = values.length;
		this.taskMailboxes = new TaskMailbox_DTO_OUT[len];
		for (int i = 0; i < len; i++)
		{
			this.taskMailboxes[i] = values[i];
		}
	}

	/**
	 * Sets the value of the taskMailboxes property.
	 * 
	 */
	public TaskMailbox_DTO_OUT setTaskMailboxes(int idx,
		TaskMailbox_DTO_OUT value)
	{
		this.taskMailboxes[idx] = value;
		return value;
	}

}
