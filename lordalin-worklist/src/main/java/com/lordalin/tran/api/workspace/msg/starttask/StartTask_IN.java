package com.lordalin.tran.api.workspace.msg.starttask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StartTask_IN complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="StartTask_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganizationRole" type="{http://lordalin.com/tran/api/Workspace/msg/startTask-v3}OrganizationRole_DTO_IN"/>
 *         &lt;element name="UserTask" type="{http://lordalin.com/tran/api/Workspace/msg/startTask-v3}UserTask_DTO_IN"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartTask_IN", propOrder = { "organizationRole", "userTask" })
@XmlRootElement(name = "StartTask_IN")
public class StartTask_IN implements Serializable {

	// The root element lets this class be marshalled on its own as the request body; the nested
	// DTOs have no root element and appear only inside it.
	private static final long serialVersionUID = 1L;
	// propOrder writes OrganizationRole before UserTask to follow the schema sequence; reordering
	// the fields alone does not change the XML order.
	@XmlElement(name = "OrganizationRole", required = true)
	protected OrganizationRole_DTO_IN organizationRole;
	// required marks UserTask as mandatory in the schema, but the setters below accept null
	// without any check.
	@XmlElement(name = "UserTask", required = true)
	protected UserTask_DTO_IN userTask;

	/**
	 * Gets the value of the organizationRole property.
	 * 
	 * @return possible object is {@link OrganizationRole_DTO_IN }
	 * 
	 */
	public OrganizationRole_DTO_IN getOrganizationRole() {
		return organizationRole;
	}

	/**
	 * Sets the value of the organizationRole property.
	 * 
	 * @param value
	 *            allowed object is {@link OrganizationRole_DTO_IN }
	 * 
	 */
	public void setOrganizationRole(OrganizationRole_DTO_IN value) {
		// This stores the passed reference, not a copy, so later changes to that object show
		// through this request.
		this.organizationRole = value;
	}

	/**
	 * Gets the value of the userTask property.
	 * 
	 * @return possible object is {@link UserTask_DTO_IN }
	 * 
	 */
	public UserTask_DTO_IN getUserTask() {
		return userTask;
	}

	/**
	 * Sets the value of the userTask property.
	 * 
	 * @param value
	 *            allowed object is {@link UserTask_DTO_IN }
	 * 
	 */
	public void setUserTask(UserTask_DTO_IN value) {
		this.userTask = value;
	}
}
