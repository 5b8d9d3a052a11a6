/*
 * Maps an empty XML root element named CompleteTask_OUT in the package's schema namespace; having
 * no fields, it always marshals to an element without children.
 */
package com.lordalin.tran.api.workspace.msg.completetask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CompleteTask_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteTask_OUT", propOrder = {  })
@XmlRootElement(name = "CompleteTask_OUT")
public class CompleteTask_OUT implements Serializable {

	// Changing this value makes earlier serialized instances fail to deserialize.
	private static final long serialVersionUID = 1L;

}
