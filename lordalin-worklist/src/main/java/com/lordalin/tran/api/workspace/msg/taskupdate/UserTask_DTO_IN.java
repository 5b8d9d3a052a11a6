package com.lordalin.tran.api.workspace.msg.taskupdate;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorDateTimeMs;
import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Clase Java para UserTask_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTask_DTO_IN", propOrder = { "code", "taskTitle", "priority", "functionalIdentifier", "customString1", "customString2", "expiryDate", "estimatedDateOfCompletion", "customDate1", "customDate2", "customNumber1", "customNumber2", "ownerGroup", "contextInformationTask" })
public class UserTask_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Code")
	protected String code;

	@XmlElement(name = "TaskTitle")
	protected String taskTitle;

	@XmlElement(name = "Priority", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long priority;

	@XmlElement(name = "FunctionalIdentifier")
	protected String functionalIdentifier;

	@XmlElement(name = "CustomString1")
	protected String customString1;

	@XmlElement(name = "CustomString2")
	protected String customString2;

	@XmlElement(name = "ExpiryDate", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date expiryDate;

	@XmlElement(name = "EstimatedDateOfCompletion", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date estimatedDateOfCompletion;

	@XmlElement(name = "CustomDate1", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date customDate1;

	@XmlElement(name = "CustomDate2", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date customDate2;

	@XmlElement(name = "CustomNumber1")
	protected BigDecimal customNumber1;

	@XmlElement(name = "CustomNumber2")
	protected BigDecimal customNumber2;

	@XmlElement(name = "OwnerGroup")
	protected TaskMailbox_DTO_IN ownerGroup;

	@XmlElement(name = "ContextInformationTask")
	protected Object contextInformationTask;

	/**
	 * Obtiene el valor de la propiedad code.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Define el valor de la propiedad code.
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * Obtiene el valor de la propiedad taskTitle.
	 */
	public String getTaskTitle() {
		return taskTitle;
	}

	/**
	 * Define el valor de la propiedad taskTitle.
	 */
	public void setTaskTitle(String value) {
		this.taskTitle = value;
	}

	/**
	 * Obtiene el valor de la propiedad priority.
	 */
	public Long getPriority() {
		return priority;
	}

	/**
	 * Define el valor de la propiedad priority.
	 */
	public void setPriority(Long value) {
		this.priority = value;
	}

	/**
	 * Obtiene el valor de la propiedad functionalIdentifier.
	 */
	public String getFunctionalIdentifier() {
		return functionalIdentifier;
	}

	/**
	 * Define el valor de la propiedad functionalIdentifier.
	 */
	public void setFunctionalIdentifier(String value) {
		this.functionalIdentifier = value;
	}

	/**
	 * Obtiene el valor de la propiedad customString1.
	 */
	public String getCustomString1() {
		return customString1;
	}

	/**
	 * Define el valor de la propiedad customString1.
	 */
	public void setCustomString1(String value) {
		this.customString1 = value;
	}

	/**
	 * Obtiene el valor de la propiedad customString2.
	 */
	public String getCustomString2() {
		return customString2;
	}

	/**
	 * Define el valor de la propiedad customString2.
	 */
	public void setCustomString2(String value) {
		this.customString2 = value;
	}

	/**
	 * Obtiene el valor de la propiedad expiryDate.
	 */
	public Date getExpiryDate() {
		return expiryDate;
	}

	/**
	 * Define el valor de la propiedad expiryDate.
	 */
	public void setExpiryDate(Date value) {
		this.expiryDate = value;
	}

	/**
	 * Obtiene el valor de la propiedad estimatedDateOfCompletion.
	 */
	public Date getEstimatedDateOfCompletion() {
		return estimatedDateOfCompletion;
	}

	/**
	 * Define el valor de la propiedad estimatedDateOfCompletion.
	 */
	public void setEstimatedDateOfCompletion(Date value) {
		this.estimatedDateOfCompletion = value;
	}

	/**
	 * Obtiene el valor de la propiedad customDate1.
	 */
	public Date getCustomDate1() {
		return customDate1;
	}

	/**
	 * Define el valor de la propiedad customDate1.
	 */
	public void setCustomDate1(Date value) {
		this.customDate1 = value;
	}

	/**
	 * Obtiene el valor de la propiedad customDate2.
	 */
	public Date getCustomDate2() {
		return customDate2;
	}

	/**
	 * Define el valor de la propiedad customDate2.
	 */
	public void setCustomDate2(Date value) {
		this.customDate2 = value;
	}

	/**
	 * Obtiene el valor de la propiedad customNumber1.
	 */
	public BigDecimal getCustomNumber1() {
		return customNumber1;
	}

	/**
	 * Define el valor de la propiedad customNumber1.
	 */
	public void setCustomNumber1(BigDecimal value) {
		this.customNumber1 = value;
	}

	/**
	 * Obtiene el valor de la propiedad customNumber2.
	 */
	public BigDecimal getCustomNumber2() {
		return customNumber2;
	}

	/**
	 * Define el valor de la propiedad customNumber2.
	 */
	public void setCustomNumber2(BigDecimal value) {
		this.customNumber2 = value;
	}

	/**
	 * Obtiene el valor de la propiedad ownerGroup.
	 */
	public TaskMailbox_DTO_IN getOwnerGroup() {
		return ownerGroup;
	}

	/**
	 * Define el valor de la propiedad ownerGroup.
	 */
	public void setOwnerGroup(TaskMailbox_DTO_IN value) {
		this.ownerGroup = value;
	}

	/**
	 * Obtiene el valor de la propiedad contextInformationTask.
	 */
	public Object getContextInformationTask() {
		return contextInformationTask;
	}

	/**
	 * Define el valor de la propiedad contextInformationTask.
	 */
	public void setContextInformationTask(Object value) {
		this.contextInformationTask = value;
	}

}
