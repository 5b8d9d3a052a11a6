/*
 * Registry that JAXB finds through @XmlRegistry to create the six classes of this package; each
 * method only returns a new instance with every field null.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbycategory;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

	public CountTaskByCategory_IN createCountTaskByCategory_IN()
	{
		return new CountTaskByCategory_IN();
	}


	public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN()
	{
		return new TaskMailbox_DTO_IN();
	}


	public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN()
	{
		return new OrganizationRole_DTO_IN();
	}


	public CountTaskByCategory_OUT createCountTaskByCategory_OUT()
	{
		return new CountTaskByCategory_OUT();
	}


	public TaskCounter_DTO_OUT createTaskCounter_DTO_OUT()
	{
		return new TaskCounter_DTO_OUT();
	}


	/**
	 * Creates the per-category entries that sit inside TaskCounter_DTO_OUT arrays.
	 */
	public TasksByCategory_DTO_OUT createTasksByCategory_DTO_OUT()
	{
		return new TasksByCategory_DTO_OUT();
	}

}
