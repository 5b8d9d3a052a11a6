/*
 * Empty JAXB root element TaskUpdate_OUT: it has no bound fields, so it marshals with no child
 * elements.
 */
package com.lordalin.tran.api.workspace.msg.taskupdate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TaskUpdate_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskUpdate_OUT", propOrder = {  })
@XmlRootElement(name = "TaskUpdate_OUT")
public class TaskUpdate_OUT implements Serializable {

	// A fixed serial version stops Java serialization from deriving one from the class shape.
	private static final long serialVersionUID = 1L;

}
