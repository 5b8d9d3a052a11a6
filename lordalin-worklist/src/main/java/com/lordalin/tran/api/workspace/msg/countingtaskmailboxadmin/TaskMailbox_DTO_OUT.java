package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TaskMailbox_DTO_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="TaskMailbox_DTO_OUT">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="CountTask" type="CountTask_DTO_OUT"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_OUT", propOrder = { "code",
	"countTask" })
public class TaskMailbox_DTO_OUT implements Serializable
{

	private static final long		serialVersionUID	= 1L;

	// Code comes first in propOrder, then CountTask. Reordering propOrder changes the element
	// order that the schema requires.
	@XmlElement(name = "Code", required = true)
	protected String		code;

	// Holds this mailbox's count as a nested CountTask element. It starts as null and is never
	// created here, so it must be set for the required element to be present.
	@XmlElement(name = "CountTask", required = true)
	protected CountTask_DTO_OUT	countTask;

	/**
	 * Gets the value of the code property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCode()
	{
		return this.code;
	}

	/**
	 * Sets the value of the code property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCode(String value)
	{
		this.code = value;
	}

	/**
	 * Gets the value of the countTask property.
	 * 
	 * @return possible object is {@link CountTask_DTO_OUT }
	 * 
	 */
	public CountTask_DTO_OUT getCountTask()
	{
		return this.countTask;
	}

	/**
	 * Sets the value of the countTask property.
	 * 
	 * @param value
	 *            allowed object is {@link CountTask_DTO_OUT }
	 * 
	 */
	public void setCountTask(CountTask_DTO_OUT value)
	{
		this.countTask = value;
	}

}
