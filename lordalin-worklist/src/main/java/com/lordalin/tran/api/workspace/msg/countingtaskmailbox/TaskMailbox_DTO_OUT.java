package com.lordalin.tran.api.workspace.msg.countingtaskmailbox;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TaskMailbox_DTO_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_OUT", propOrder = { "code", "countTask" })
public class TaskMailbox_DTO_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Code")
	protected String code;

	@XmlElement(name = "CountTask")
	protected CountTask_DTO_OUT countTask;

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
