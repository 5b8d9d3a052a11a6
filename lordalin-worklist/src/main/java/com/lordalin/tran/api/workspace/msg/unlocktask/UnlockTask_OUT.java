/*
 * Empty JAXB root element UnlockTask_OUT: it has no bound fields, so it marshals with no child
 * elements.
 */
package com.lordalin.tran.api.workspace.msg.unlocktask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para UnlockTask_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnlockTask_OUT", propOrder = {  })
@XmlRootElement(name = "UnlockTask_OUT")
public class UnlockTask_OUT implements Serializable {

	// A fixed serial version stops Java serialization from deriving one from the class shape.
	private static final long serialVersionUID = 1L;

}
