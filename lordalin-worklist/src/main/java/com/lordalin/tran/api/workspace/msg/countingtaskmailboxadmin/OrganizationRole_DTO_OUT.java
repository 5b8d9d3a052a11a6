package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrganizationRole_DTO_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="OrganizationRole_DTO_OUT">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Id" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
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
@XmlType(name = "OrganizationRole_DTO_OUT", propOrder = { "id",
	"countTask" })
public class OrganizationRole_DTO_OUT implements Serializable
{

	private static final long			serialVersionUID	= 1L;

	// This is the same BigDecimal Id as in the input type. When matching a response role to its
	// request, compare with compareTo, because 1 and 1.00 differ under equals.
	@XmlElement(name = "Id", required = true)
	protected java.math.BigDecimal	id;

	// propOrder fixes the order as Id then CountTask. getCountTask returns null until setCountTask
	// is called, since nothing here creates the nested object.
	@XmlElement(name = "CountTask", required = true)
	protected CountTask_DTO_OUT	countTask;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getId()
	{
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setId(java.math.BigDecimal value)
	{
		this.id = value;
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
