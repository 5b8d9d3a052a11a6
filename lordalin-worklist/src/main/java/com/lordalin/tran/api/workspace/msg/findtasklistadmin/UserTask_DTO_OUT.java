package com.lordalin.tran.api.workspace.msg.findtasklistadmin;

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
 * Clase Java para UserTask_DTO_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTask_DTO_OUT", propOrder = { "code", "taskTitle", "domain", "status", "category", "functionalIdentifier", "technicalIdentifier", "customString1", "customString2", "priority", "assignmentDate", "completionDate", "creationDate", "customDate1", "customDate2", "estimatedDateOfCompletion", "expiryDate", "updateDate", "customNumber1", "customNumber2", "userTaskSpec" })
public class UserTask_DTO_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Code")
	protected String code;

	@XmlElement(name = "TaskTitle")
	protected String taskTitle;

	@XmlElement(name = "Domain")
	protected String domain;

	@XmlElement(name = "Status")
	protected String status;

	@XmlElement(name = "Category")
	protected String category;

	@XmlElement(name = "FunctionalIdentifier")
	protected String functionalIdentifier;

	@XmlElement(name = "TechnicalIdentifier")
	protected String technicalIdentifier;

	@XmlElement(name = "CustomString1")
	protected String customString1;

	@XmlElement(name = "CustomString2")
	protected String customString2;

	@XmlElement(name = "Priority", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long priority;

	@XmlElement(name = "AssignmentDate", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date assignmentDate;

	@XmlElement(name = "CompletionDate", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date completionDate;

	@XmlElement(name = "CreationDate", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date creationDate;

	@XmlElement(name = "CustomDate1", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date customDate1;

	@XmlElement(name = "CustomDate2", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date customDate2;

	@XmlElement(name = "EstimatedDateOfCompletion", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date estimatedDateOfCompletion;

	@XmlElement(name = "ExpiryDate", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date expiryDate;

	@XmlElement(name = "UpdateDate", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorDateTimeMs.class)
	@XmlSchemaType(name = "dateTime")
	protected Date updateDate;

	@XmlElement(name = "CustomNumber1")
	protected BigDecimal customNumber1;

	@XmlElement(name = "CustomNumber2")
	protected BigDecimal customNumber2;

	@XmlElement(name = "UserTaskSpec")
	protected UserTaskSpec_DTO_OUT userTaskSpec;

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
	 * Obtiene el valor de la propiedad domain.
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * Define el valor de la propiedad domain.
	 */
	public void setDomain(String value) {
		this.domain = value;
	}

	/**
	 * Obtiene el valor de la propiedad status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Define el valor de la propiedad status.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Obtiene el valor de la propiedad category.
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Define el valor de la propiedad category.
	 */
	public void setCategory(String value) {
		this.category = value;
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
	 * Obtiene el valor de la propiedad technicalIdentifier.
	 */
	public String getTechnicalIdentifier() {
		return technicalIdentifier;
	}

	/**
	 * Define el valor de la propiedad technicalIdentifier.
	 */
	public void setTechnicalIdentifier(String value) {
		this.technicalIdentifier = value;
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
	 * Obtiene el valor de la propiedad assignmentDate.
	 */
	public Date getAssignmentDate() {
		return assignmentDate;
	}

	/**
	 * Define el valor de la propiedad assignmentDate.
	 */
	public void setAssignmentDate(Date value) {
		this.assignmentDate = value;
	}

	/**
	 * Obtiene el valor de la propiedad completionDate.
	 */
	public Date getCompletionDate() {
		return completionDate;
	}

	/**
	 * Define el valor de la propiedad completionDate.
	 */
	public void setCompletionDate(Date value) {
		this.completionDate = value;
	}

	/**
	 * Obtiene el valor de la propiedad creationDate.
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * Define el valor de la propiedad creationDate.
	 */
	public void setCreationDate(Date value) {
		this.creationDate = value;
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
	 * Obtiene el valor de la propiedad updateDate.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Define el valor de la propiedad updateDate.
	 */
	public void setUpdateDate(Date value) {
		this.updateDate = value;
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
	 * Obtiene el valor de la propiedad userTaskSpec.
	 */
	public UserTaskSpec_DTO_OUT getUserTaskSpec() {
		return userTaskSpec;
	}

	/**
	 * Define el valor de la propiedad userTaskSpec.
	 */
	public void setUserTaskSpec(UserTaskSpec_DTO_OUT value) {
		this.userTaskSpec = value;
	}

}
