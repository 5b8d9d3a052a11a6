package com.lordalin.tran.api.workspace.msg.findtasklist;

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
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="UTSpecAlarm_DTO_IN">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Condition" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserTaskSpecTechnicalName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WorkSpaceFieldId" type="{Tran_ApiWorkspaceMsgFindtasklist}XSDAdaptadorLong"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTSpecAlarm_DTO_IN", propOrder = { "condition",
		"userTaskSpecTechnicalName", "value", "workSpaceFieldId" })
public class UTSpecAlarm_DTO_IN implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Condición con que se evalua que si la alarma es verdadera o no.
	 */
	@XmlElement(name = "Condition", required = true)
	protected String condition;

	/**
	 * Nombre tecnico de la especialización a la cual se va a filtrar la alarma
	 */
	@XmlElement(name = "UserTaskSpecTechnicalName", required = true)
	protected String userTaskSpecTechnicalName;

	/**
	 * Valor al cual se evalua la condición para ver si la alarma es verdadera o
	 * no.
	 */
	@XmlElement(name = "Value", required = true)
	protected String value;

	/**
	 * Campo del Workspace en cual esta configurada la especialización. Para
	 * poder ser consultado en la especialización de esa tarea y así configurar
	 * la alarma
	 */
	@XmlElement(name = "WorkSpaceFieldId", required = true, type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long workSpaceFieldId;

	/**
	 * Obtiene el valor de la propiedad condition.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getCondition() {
		// Condition and Value are both plain strings. Nothing in this class checks that Condition
		// is a recognised operator or that Value has a form it can be applied to.
		return condition;
	}

	/**
	 * Define el valor de la propiedad condition.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setCondition(String value) {
		this.condition = value;
	}

	/**
	 * Obtiene el valor de la propiedad userTaskSpecTechnicalName.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getUserTaskSpecTechnicalName() {
		// The technical name is kept as given, with no case folding or trimming, so any matching
		// against specialization names is an exact string comparison unless done otherwise
		// elsewhere.
		return userTaskSpecTechnicalName;
	}

	/**
	 * Define el valor de la propiedad userTaskSpecTechnicalName.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setUserTaskSpecTechnicalName(String value) {
		this.userTaskSpecTechnicalName = value;
	}

	/**
	 * Obtiene el valor de la propiedad value.
	 * 
	 * @return Valor posible del objeto {@link String }
	 */
	public String getValue() {
		// Value is always held as text, even when it stands for a number. Any conversion happens
		// outside this class.
		return value;
	}

	/**
	 * Define el valor de la propiedad value.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link String }
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Obtiene el valor de la propiedad workSpaceFieldId.
	 * 
	 * @return Valor posible del objeto {@link Long }
	 */
	public Long getWorkSpaceFieldId() {
		// This is the only numeric field. It crosses XML as xs:integer text through
		// XSDAdaptadorLong and is limited to the long range here. It is null if the element was
		// missing, even though the element is declared required.
		return workSpaceFieldId;
	}

	/**
	 * Define el valor de la propiedad workSpaceFieldId.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link Long }
	 */
	public void setWorkSpaceFieldId(Long value) {
		this.workSpaceFieldId = value;
	}

}
