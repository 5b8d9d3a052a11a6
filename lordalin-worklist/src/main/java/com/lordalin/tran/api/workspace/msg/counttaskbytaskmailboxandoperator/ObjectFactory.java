/*
 * Registry JAXB uses to create the seven classes of this package. Each method returns a new
 * instance with all fields unset, so array fields start null and read as length 0.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{


	public CountTaskByTaskMailBoxAndOperator_IN createCountTaskByTaskMailBoxAndOperator_IN()
	{
		return new CountTaskByTaskMailBoxAndOperator_IN();
	}


	public GroupingTaskMailbox_DTO_IN createGroupingTaskMailbox_DTO_IN()
	{
		return new GroupingTaskMailbox_DTO_IN();
	}


	public CountTaskByTaskMailBoxAndOperator_OUT createCountTaskByTaskMailBoxAndOperator_OUT()
	{
		return new CountTaskByTaskMailBoxAndOperator_OUT();
	}


	/**
	 * Callers fill both Code and NumberTask, which are marked required.
	 */
	public TaskMailbox_DTO_OUT createTaskMailbox_DTO_OUT()
	{
		return new TaskMailbox_DTO_OUT();
	}


	public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN()
	{
		return new TaskMailbox_DTO_IN();
	}


	public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN()
	{
		return new OrganizationRole_DTO_IN();
	}


	public NumberTask_DTO_OUT createNumberTask_DTO_OUT()
	{
		return new NumberTask_DTO_OUT();
	}

}
