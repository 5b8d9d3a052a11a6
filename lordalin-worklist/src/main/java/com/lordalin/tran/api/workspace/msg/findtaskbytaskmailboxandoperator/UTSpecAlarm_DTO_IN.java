package com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator;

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
 * Clase Java para UTSpecAlarm_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTSpecAlarm_DTO_IN", propOrder = { "condition", "userTaskSpecTechnicalName", "value", "workSpaceFieldId" })
public class UTSpecAlarm_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Condition")
	protected String condition;

	@XmlElement(name = "UserTaskSpecTechnicalName")
	protected String userTaskSpecTechnicalName;

	@XmlElement(name = "Value")
	protected String value;

	@XmlElement(name = "WorkSpaceFieldId", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long workSpaceFieldId;

	/**
	 * Obtiene el valor de la propiedad condition.
	 */
	public String getCondition() {
		return condition;
	}

	/**
	 * Define el valor de la propiedad condition.
	 */
	public void setCondition(String value) {
		this.condition = value;
	}

	/**
	 * Obtiene el valor de la propiedad userTaskSpecTechnicalName.
	 */
	public String getUserTaskSpecTechnicalName() {
		return userTaskSpecTechnicalName;
	}

	/**
	 * Define el valor de la propiedad userTaskSpecTechnicalName.
	 */
	public void setUserTaskSpecTechnicalName(String value) {
		this.userTaskSpecTechnicalName = value;
	}

	/**
	 * Obtiene el valor de la propiedad value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Define el valor de la propiedad value.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Obtiene el valor de la propiedad workSpaceFieldId.
	 */
	public Long getWorkSpaceFieldId() {
		return workSpaceFieldId;
	}

	/**
	 * Define el valor de la propiedad workSpaceFieldId.
	 */
	public void setWorkSpaceFieldId(Long value) {
		this.workSpaceFieldId = value;
	}

}
