package com.lordalin.tran.api.workspace.msg.taskblock;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TaskBlock_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TaskBlock_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskBlock_OUT")
@XmlRootElement(name = "TaskBlock_OUT")
public class TaskBlock_OUT implements Serializable {

	/**
	 * The schema sequence is empty, so this marshals to a TaskBlock_OUT element with no children
	 * and carries no data.
	 */
	private static final long serialVersionUID = 1L;
}
