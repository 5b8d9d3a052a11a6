package com.lordalin.tran.api.workspace.msg.taskblock;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.lordalin.tran.api.workspace.msg.taskblock package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */

@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.lordalin.tran.api.workspace.msg.taskblock
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TaskBlock_IN }
	 * 
	 */
	public TaskBlock_IN createTaskBlock_IN() {
		// Each factory method returns a new instance with every field null; the caller must set
		// the required OrganizationRole and UserTask before marshalling.
		return new TaskBlock_IN();
	}

	/**
	 * Create an instance of {@link OrganizationRole_DTO_IN }
	 * 
	 */
	public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN() {
		// This type has the same name as the one in the starttask and stoptask packages but is a
		// distinct Java type, so the two cannot be swapped.
		return new OrganizationRole_DTO_IN();
	}

	/**
	 * Create an instance of {@link UserTask_DTO_IN }
	 * 
	 */
	public UserTask_DTO_IN createUserTask_DTO_IN() {
		return new UserTask_DTO_IN();
	}

	/**
	 * Create an instance of {@link TaskBlock_OUT }
	 * 
	 */
	public TaskBlock_OUT createTaskBlock_OUT() {
		return new TaskBlock_OUT();
	}

}
