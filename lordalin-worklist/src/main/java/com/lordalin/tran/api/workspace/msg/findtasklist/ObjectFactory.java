package com.lordalin.tran.api.workspace.msg.findtasklist;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>
 * java class que contiene factory metodo para crear objetos Java que
 * corresponden a cada contenido derivado del esquema XML. ObjectFactory permite
 * crear novas instancias de los objetos Java e inyectar listas en los datos de
 * objetos Java
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Crea una nueva instancia de la clase
	 * {@link FindTaskList_OUT }
	 * 
	 * @return el objeto {@link FindTaskList_OUT }
	 */
	public FindTaskList_OUT createFindTaskList_OUT() {
		// A JAXBContext built from this package name finds its classes through this @XmlRegistry
		// class. A new complex type in the message therefore needs its own create method here, or
		// the context will not know it.
		return new FindTaskList_OUT();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link TaskCounter_DTO_OUT }
	 * 
	 * @return el objeto {@link TaskCounter_DTO_OUT }
	 */
	public TaskCounter_DTO_OUT createTaskCounter_DTO_OUT() {
		// Each method returns a plain new instance with every field null. No defaults are filled
		// in, including for elements declared required.
		return new TaskCounter_DTO_OUT();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link UserTask_DTO_OUT }
	 * 
	 * @return el objeto {@link UserTask_DTO_OUT }
	 */
	public UserTask_DTO_OUT createUserTask_DTO_OUT() {
		return new UserTask_DTO_OUT();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link FindTaskList_IN }
	 * 
	 * @return el objeto {@link FindTaskList_IN }
	 */
	public FindTaskList_IN createFindTaskList_IN() {
		// JAXB needs the public no-argument constructor that this call relies on, so keep one on
		// every class listed here.
		return new FindTaskList_IN();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link CategoryTask_DTO_IN }
	 * 
	 * @return el objeto {@link CategoryTask_DTO_IN }
	 */
	public CategoryTask_DTO_IN createCategoryTask_DTO_IN() {
		return new CategoryTask_DTO_IN();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link TaskSearchCriteria_DTO_IN }
	 * 
	 * @return el objeto {@link TaskSearchCriteria_DTO_IN }
	 */
	public TaskSearchCriteria_DTO_IN createTaskSearchCriteria_DTO_IN() {
		return new TaskSearchCriteria_DTO_IN();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link WorkSpaceField_DTO_IN }
	 * 
	 * @return el objeto {@link WorkSpaceField_DTO_IN }
	 */
	public WorkSpaceField_DTO_IN createWorkSpaceField_DTO_IN() {
		return new WorkSpaceField_DTO_IN();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link TaskMailbox_DTO_IN }
	 * 
	 * @return el objeto {@link TaskMailbox_DTO_IN }
	 */
	public TaskMailbox_DTO_IN createTaskMailbox_DTO_IN() {
		return new TaskMailbox_DTO_IN();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link OrganizationRole_DTO_IN }
	 * 
	 * @return el objeto {@link OrganizationRole_DTO_IN }
	 */
	public OrganizationRole_DTO_IN createOrganizationRole_DTO_IN() {
		return new OrganizationRole_DTO_IN();
	}

	/**
	 * Crea una nueva instancia de la clase
	 * {@link UTSpecAlarm_DTO_IN }
	 * 
	 * @return el objeto {@link UTSpecAlarm_DTO_IN }
	 */
	public UTSpecAlarm_DTO_IN createUTSpecAlarm_DTO_IN() {
		return new UTSpecAlarm_DTO_IN();
	}
	
    /**
     * Create an instance of {@link UserTaskSpec_DTO_OUT }
     * 
     */
    public UserTaskSpec_DTO_OUT createUserTaskSpec_DTO_OUT() {
        return new UserTaskSpec_DTO_OUT();
    }
}
