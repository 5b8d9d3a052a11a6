package com.lordalin.tran.api.workspace.msg.reassigntask;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Lists the six bound types of this package. TaskMailbox_DTO_IN and TaskMailbox_DTO_IN_1 have the
 * same shape, but they are separate XmlTypes and cannot be swapped.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lordalin.tran.api.workspace.msg.reassigntask
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReassignTask_OUT }
     *
     */
    public ReassignTask_OUT createReassignTask_OUT() {
        return new ReassignTask_OUT();
    }

    /**
     * Create an instance of {@link ReassignTask_IN }
     *
     */
    public ReassignTask_IN createReassignTask_IN() {
        return new ReassignTask_IN();
    }

    /**
     * Create an instance of {@link UserTask_DTO_IN }
     *
     */
    public UserTask_DTO_IN createUserTask_DTO_IN() {
        // This is the reassigntask UserTask_DTO_IN, not the same-named openusertask class.
        return new UserTask_DTO_IN();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_IN_1 }
     *
     */
    public TaskMailbox_DTO_IN_1 createTaskMailbox_DTO_IN_1() {
        return new TaskMailbox_DTO_IN_1();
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

}
