package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for CountTask_DTO_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="CountTask_DTO_OUT">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="NumberTask" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountTask_DTO_OUT", propOrder = { "numberTask" })
public class CountTask_DTO_OUT implements Serializable
{

	private static final long	serialVersionUID	= 1L;

	// The field is a Long, but the element is declared with type String and bound through
	// XSDAdaptadorLong, so converting between the xs:integer text and Long is left to that
	// adapter.
	@XmlElement(name = "NumberTask", required = true, type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long		numberTask;

	/**
	 * Gets the value of the numberTask property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getNumberTask()
	{
		// Returns null until a value has been set or read in.
		return this.numberTask;
	}

	/**
	 * Sets the value of the numberTask property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setNumberTask(Long value)
	{
		this.numberTask = value;
	}

}
