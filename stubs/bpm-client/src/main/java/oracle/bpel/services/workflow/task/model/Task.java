/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.Task:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Holds a task's top-level fields plus nested process, SCA, system and custom attribute objects,
 * each left null until set. JAXB binds the fields directly. An XML element that matches no named
 * field is kept in payload as a DOM element, because the any-element binding is not lax.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Task")
public class Task {

	private String title;
	private BigInteger priority;
	private String ownerGroup;
	private String ownerUser;
	private String creator;
	private String creatorDisplayName;
	private String identificationKey;
	private String category;
	private String correlationId;
	private XMLGregorianCalendar dueDate;
	private XMLGregorianCalendar startDate;
	private String taskDefinitionId;
	private String taskDefinitionURI;
	private String taskDisplayUrl;
	private Double percentageComplete;
	private ProcessType processInfo;
	private ScaType sca;
	private SystemAttributesType systemAttributes;
	private CustomAttributesType customAttributes;
	@XmlAnyElement
	private Object payload;

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public BigInteger getPriority() {
		return priority;
	}

	public void setPriority(BigInteger value) {
		this.priority = value;
	}

	public String getOwnerGroup() {
		return ownerGroup;
	}

	public void setOwnerGroup(String value) {
		this.ownerGroup = value;
	}

	public String getOwnerUser() {
		return ownerUser;
	}

	public void setOwnerUser(String value) {
		this.ownerUser = value;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String value) {
		this.creator = value;
	}

	public String getCreatorDisplayName() {
		return creatorDisplayName;
	}

	public void setCreatorDisplayName(String value) {
		this.creatorDisplayName = value;
	}

	public String getIdentificationKey() {
		return identificationKey;
	}

	public void setIdentificationKey(String value) {
		this.identificationKey = value;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		this.category = value;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String value) {
		this.correlationId = value;
	}

	public XMLGregorianCalendar getDueDate() {
		return dueDate;
	}

	public void setDueDate(XMLGregorianCalendar value) {
		this.dueDate = value;
	}

	public XMLGregorianCalendar getStartDate() {
		return startDate;
	}

	public void setStartDate(XMLGregorianCalendar value) {
		this.startDate = value;
	}

	public String getTaskDefinitionId() {
		return taskDefinitionId;
	}

	public void setTaskDefinitionId(String value) {
		this.taskDefinitionId = value;
	}

	public String getTaskDefinitionURI() {
		return taskDefinitionURI;
	}

	public void setTaskDefinitionURI(String value) {
		this.taskDefinitionURI = value;
	}

	public String getTaskDisplayUrl() {
		return taskDisplayUrl;
	}

	public void setTaskDisplayUrl(String value) {
		this.taskDisplayUrl = value;
	}

	public Double getPercentageComplete() {
		return percentageComplete;
	}

	public void setPercentageComplete(Double value) {
		this.percentageComplete = value;
	}

	public ProcessType getProcessInfo() {
		return processInfo;
	}

	public void setProcessInfo(ProcessType value) {
		this.processInfo = value;
	}

	public ScaType getSca() {
		return sca;
	}

	public void setSca(ScaType value) {
		this.sca = value;
	}

	public SystemAttributesType getSystemAttributes() {
		return systemAttributes;
	}

	public void setSystemAttributes(SystemAttributesType value) {
		this.systemAttributes = value;
	}

	public CustomAttributesType getCustomAttributes() {
		return customAttributes;
	}

	public void setCustomAttributes(CustomAttributesType value) {
		this.customAttributes = value;
	}

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object value) {
		this.payload = value;
	}
}
