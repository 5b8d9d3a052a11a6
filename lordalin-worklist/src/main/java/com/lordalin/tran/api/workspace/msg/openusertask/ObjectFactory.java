package com.lordalin.tran.api.workspace.msg.openusertask;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry the JAXB context reads to find this package's bound types. Each factory method returns
 * a new, empty instance with every field null.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lordalin.tran.api.workspace.msg.openusertask
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OpenUserTask_IN }
     *
     */
    public OpenUserTask_IN createOpenUserTask_IN() {
        return new OpenUserTask_IN();
    }

    /**
     * Create an instance of {@link UserTask_DTO_IN }
     *
     */
    public UserTask_DTO_IN createUserTask_DTO_IN() {
        return new UserTask_DTO_IN();
    }

    /**
     * Create an instance of {@link OpenUserTask_OUT }
     *
     */
    public OpenUserTask_OUT createOpenUserTask_OUT() {
        return new OpenUserTask_OUT();
    }

}
