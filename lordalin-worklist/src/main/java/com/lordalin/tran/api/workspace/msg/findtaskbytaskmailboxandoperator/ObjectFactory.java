package com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator
 * package.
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
     * com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FindTaskByTaskMailBoxAndOperator_OUT }
     * 
     */
    public FindTaskByTaskMailBoxAndOperator_OUT createFindTaskByTaskMailBoxAndOperator_OUT() {
        // Through this XmlRegistry class JAXB finds the package's types when a context is built
        // from the package name, so every bound type needs a method here.
        return new FindTaskByTaskMailBoxAndOperator_OUT();
    }

    /**
     * Create an instance of {@link UserTask_DTO_OUT }
     * 
     */
    public UserTask_DTO_OUT createUserTask_DTO_OUT() {
        // Each method only calls the no-argument constructor; nothing is prefilled, so required
        // fields stay null until set.
        return new UserTask_DTO_OUT();
    }

    /**
     * Create an instance of {@link FindTaskByTaskMailBoxAndOperator_IN }
     * 
     */
    public FindTaskByTaskMailBoxAndOperator_IN createFindTaskByTaskMailBoxAndOperator_IN() {
        return new FindTaskByTaskMailBoxAndOperator_IN();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_IN }
     * 
     */
    public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN() {
        // These classes are this package's own, separate from same-named ones in
        // findtaskbyassignment, and not interchangeable with them.
        return new TaskMailbox_DTO_IN();
    }

    /**
     * Create an instance of {@link TaskSearchCriteria_DTO_IN }
     * 
     */
    public TaskSearchCriteria_DTO_IN createTaskSearchCriteria_DTO_IN() {
        return new TaskSearchCriteria_DTO_IN();
    }

    /**
     * Create an instance of {@link WorkSpaceField_DTO_IN }
     * 
     */
    public WorkSpaceField_DTO_IN createWorkSpaceField_DTO_IN() {
        return new WorkSpaceField_DTO_IN();
    }

    /**
     * Create an instance of {@link UTSpecAlarm_DTO_IN }
     * 
     */
    public UTSpecAlarm_DTO_IN createUTSpecAlarm_DTO_IN() {
        return new UTSpecAlarm_DTO_IN();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_IN }
     * 
     */
    public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN() {
        return new OrganizationRole_DTO_IN();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_IN_1 }
     * 
     */
    public OrganizationRole_DTO_IN_1 createOrganizationRole_DTO_IN_1() {
        // Listed separately: it is its own schema type even though its shape matches
        // OrganizationRole_DTO_IN.
        return new OrganizationRole_DTO_IN_1();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_OUT }
     * 
     */
    public OrganizationRole_DTO_OUT createOrganizationRole_DTO_OUT() {
        return new OrganizationRole_DTO_OUT();
    }

}
