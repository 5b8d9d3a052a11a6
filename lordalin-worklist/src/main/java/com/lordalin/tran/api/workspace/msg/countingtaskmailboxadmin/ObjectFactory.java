package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory 
{

	/**
	 * JAXB creates this registry reflectively, so the public no-argument constructor must stay.
	 */
	public ObjectFactory()
	{
		super();
	}

	/**
	 * Create a new CountingTaskMailboxAdmin_IN object.
	 * 
	 * @return CountingTaskMailboxAdmin_IN
	 */
	public CountingTaskMailboxAdmin_IN createCountingTaskMailboxAdmin_IN()
	{
		// Every factory method returns a new instance with all fields unset. For the message
		// types, this means the array getters report empty arrays.
		return new CountingTaskMailboxAdmin_IN();
	}

	/**
	 * Create a new OrganizationRole_DTO_IN object.
	 * 
	 * @return OrganizationRole_DTO_IN
	 */
	public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN()
	{
		return new OrganizationRole_DTO_IN();
	}

	/**
	 * Create a new TaskMailbox_DTO_IN object.
	 * 
	 * @return TaskMailbox_DTO_IN
	 */
	public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN()
	{
		return new TaskMailbox_DTO_IN();
	}

	/**
	 * Create a new CountingTaskMailboxAdmin_OUT object.
	 * 
	 * @return CountingTaskMailboxAdmin_OUT
	 */
	public CountingTaskMailboxAdmin_OUT createCountingTaskMailboxAdmin_OUT()
	{
		return new CountingTaskMailboxAdmin_OUT();
	}

	/**
	 * Create a new OrganizationRole_DTO_OUT object.
	 * 
	 * @return OrganizationRole_DTO_OUT
	 */
	public OrganizationRole_DTO_OUT createOrganizationRole_DTO_OUT()
	{
		return new OrganizationRole_DTO_OUT();
	}

	/**
	 * Create a new TaskMailbox_DTO_OUT object.
	 * 
	 * @return TaskMailbox_DTO_OUT
	 */
	public TaskMailbox_DTO_OUT createTaskMailbox_DTO_OUT()
	{
		return new TaskMailbox_DTO_OUT();
	}

	/**
	 * Create a new CountTask_DTO_OUT object.
	 * 
	 * @return CountTask_DTO_OUT
	 */
	public CountTask_DTO_OUT createCountTask_DTO_OUT()
	{
		// CountTask_DTO_OUT has no root element of its own. It appears only nested as CountTask
		// inside the role and mailbox output types.
		return new CountTask_DTO_OUT();
	}

}
