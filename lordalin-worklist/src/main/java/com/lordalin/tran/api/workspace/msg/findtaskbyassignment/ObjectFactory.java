package com.lordalin.tran.api.workspace.msg.findtaskbyassignment;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.lordalin.tran.api.workspace.msg.findtaskbyassignment package.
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
     * com.lordalin.tran.api.workspace.msg.findtaskbyassignment
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FindTaskByAssignment_IN }
     * 
     */
    public FindTaskByAssignment_IN createFindTaskByAssignment_IN() {
        // Through this XmlRegistry class JAXB finds the package's types when a context is built
        // from the package name. Each method only calls the no-argument constructor, so required
        // fields stay null until set.
        return new FindTaskByAssignment_IN();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_IN }
     * 
     */
    public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN() {
        // TaskMailbox_DTO_IN and UserTask_DTO_OUT here are this package's own classes, not the
        // same-named ones in findtaskbytaskmailboxandoperator.
        return new TaskMailbox_DTO_IN();
    }

    /**
     * Create an instance of {@link FindTaskByAssignment_OUT }
     * 
     */
    public FindTaskByAssignment_OUT createFindTaskByAssignment_OUT() {
        return new FindTaskByAssignment_OUT();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_OUT }
     * 
     */
    public TaskMailbox_DTO_OUT createTaskMailbox_DTO_OUT() {
        return new TaskMailbox_DTO_OUT();
    }

    /**
     * Create an instance of {@link UserTask_DTO_OUT }
     * 
     */
    public UserTask_DTO_OUT createUserTask_DTO_OUT() {
        return new UserTask_DTO_OUT();
    }

}
