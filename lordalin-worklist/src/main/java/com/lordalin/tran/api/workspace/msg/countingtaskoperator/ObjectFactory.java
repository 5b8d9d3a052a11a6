package com.lordalin.tran.api.workspace.msg.countingtaskoperator;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.lordalin.tran.api.workspace.msg.countingtaskoperator package.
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
	 * com.lordalin.tran.api.workspace.msg.countingtaskoperator
	 * 
	 */
	public ObjectFactory() {
	}
	
	/**
     * Create an instance of {@link CountingTaskOperator_IN }
     * 
     */
    public CountingTaskOperator_IN createCountingTaskOperator_IN() {
        // A JAXB context built from this package finds its classes through these factory methods.
        // A type added to the package needs its own method here.
        return new CountingTaskOperator_IN();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_IN }
     * 
     */
    public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN() {
        return new TaskMailbox_DTO_IN();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_IN }
     * 
     */
    public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN() {
        return new OrganizationRole_DTO_IN();
    }

    /**
     * Create an instance of {@link CountingTaskOperator_OUT }
     * 
     */
    public CountingTaskOperator_OUT createCountingTaskOperator_OUT() {
        return new CountingTaskOperator_OUT();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_OUT }
     * 
     */
    public OrganizationRole_DTO_OUT createOrganizationRole_DTO_OUT() {
        return new OrganizationRole_DTO_OUT();
    }

    /**
     * Create an instance of {@link CountTask_DTO_OUT }
     * 
     */
    public CountTask_DTO_OUT createCountTask_DTO_OUT() {
        // CountTask_DTO_OUT appears only inside OrganizationRole_DTO_OUT, and listing it here
        // makes it known to the context directly as well.
        return new CountTask_DTO_OUT();
    }

}
