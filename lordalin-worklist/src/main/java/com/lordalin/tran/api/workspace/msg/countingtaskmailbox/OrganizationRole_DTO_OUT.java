package com.lordalin.tran.api.workspace.msg.countingtaskmailbox;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para OrganizationRole_DTO_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_OUT", propOrder = { "id", "countTask" })
public class OrganizationRole_DTO_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Id")
	protected BigDecimal id;

	@XmlElement(name = "CountTask")
	protected CountTask_DTO_OUT countTask;

	/**
	 * Obtiene el valor de la propiedad id.
	 */
	public BigDecimal getId() {
		return id;
	}

	/**
	 * Define el valor de la propiedad id.
	 */
	public void setId(BigDecimal value) {
		this.id = value;
	}

	/**
	 * Obtiene el valor de la propiedad countTask.
	 */
	public CountTask_DTO_OUT getCountTask() {
		return countTask;
	}

	/**
	 * Define el valor de la propiedad countTask.
	 */
	public void setCountTask(CountTask_DTO_OUT value) {
		this.countTask = value;
	}

}
