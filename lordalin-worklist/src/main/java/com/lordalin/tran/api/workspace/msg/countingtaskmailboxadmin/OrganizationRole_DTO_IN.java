package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrganizationRole_DTO_IN complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="OrganizationRole_DTO_IN">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Id" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = { "id" })
public class OrganizationRole_DTO_IN implements Serializable
{

	private static final long			serialVersionUID	= 1L;

	// Id maps xs:decimal to BigDecimal, so scale is kept as sent: 5 and 5.0 are not equal under
	// equals. The schema marks Id as required, yet setId accepts null.
	@XmlElement(name = "Id", required = true)
	protected java.math.BigDecimal	id;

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

}
