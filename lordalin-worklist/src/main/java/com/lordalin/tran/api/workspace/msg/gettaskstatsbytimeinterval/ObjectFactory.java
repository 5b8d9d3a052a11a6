package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A context created from this package name finds its classes through this registry. Each schema
 * type therefore needs a create method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetTaskStatsByTimeInterval_OUT }
     * 
     */
    public GetTaskStatsByTimeInterval_OUT createGetTaskStatsByTimeInterval_OUT() {
        return new GetTaskStatsByTimeInterval_OUT();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_OUT }
     * 
     */
    public TaskMailbox_DTO_OUT createTaskMailbox_DTO_OUT() {
        return new TaskMailbox_DTO_OUT();
    }

    /**
     * Create an instance of {@link OrganizationRole_DTO_OUT }
     * 
     */
    public OrganizationRole_DTO_OUT createOrganizationRole_DTO_OUT() {
        return new OrganizationRole_DTO_OUT();
    }

    /**
     * Create an instance of {@link GetTaskStatsByTimeInterval_IN }
     * 
     */
    public GetTaskStatsByTimeInterval_IN createGetTaskStatsByTimeInterval_IN() {
        return new GetTaskStatsByTimeInterval_IN();
    }

    /**
     * Create an instance of {@link TimePeriod }
     * 
     */
    public TimePeriod createTimePeriod() {
        return new TimePeriod();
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
     * Create an instance of {@link TaskStats_DTO_OUT }
     * 
     */
    public TaskStats_DTO_OUT createTaskStats_DTO_OUT() {
        // Shared by both TaskMailbox_DTO_OUT and OrganizationRole_DTO_OUT.
        return new TaskStats_DTO_OUT();
    }

    /**
     * Create an instance of {@link TaskMailbox_DTO_OUT_1 }
     * 
     */
    public TaskMailbox_DTO_OUT_1 createTaskMailbox_DTO_OUT_1() {
        // Code-only mailbox form, used for the owner group of a role in the response.
        return new TaskMailbox_DTO_OUT_1();
    }

}
