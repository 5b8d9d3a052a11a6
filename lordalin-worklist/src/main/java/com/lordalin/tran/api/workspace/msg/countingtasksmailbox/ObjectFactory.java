package com.lordalin.tran.api.workspace.msg.countingtasksmailbox;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.lordalin.tran.api.workspace.msg.countingtasksmailbox package.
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
	 * com.lordalin.tran.api.workspace.msg.countingtasksmailbox
	 * 
	 */
	public ObjectFactory() {
	}
	
	/**
     * Create an instance of {@link CountingTasksMailbox_OUT }
     * 
     */
    public CountingTasksMailbox_OUT createCountingTasksMailbox_OUT() {
        // A JAXB context built from this package finds its classes through these factory methods.
        // A type added to the package needs its own method here.
        return new CountingTasksMailbox_OUT();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_OUT }
     * 
     */
    public OrganizationRole_DTO_OUT createOrganizationRole_DTO_OUT() {
        return new OrganizationRole_DTO_OUT();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_OUT }
     * 
     */
    public TaskMailbox_DTO_OUT createTaskMailbox_DTO_OUT() {
        return new TaskMailbox_DTO_OUT();
    }

    /**
     * Create an instance of {@link CountingTasksMailbox_IN }
     * 
     */
    public CountingTasksMailbox_IN createCountingTasksMailbox_IN() {
        return new CountingTasksMailbox_IN();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_IN }
     * 
     */
    public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN() {
        return new OrganizationRole_DTO_IN();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_IN }
     * 
     */
    public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN() {
        return new TaskMailbox_DTO_IN();
    }

    /**
     * Create an instance of {@link TaskCounter_DTO_OUT }
     * 
     */
    public TaskCounter_DTO_OUT createTaskCounter_DTO_OUT() {
        // TaskCounter_DTO_OUT is shared by OrganizationRole_DTO_OUT and TaskMailbox_DTO_OUT, so
        // one type carries both counters and any change to it affects both.
        return new TaskCounter_DTO_OUT();
    }

}
