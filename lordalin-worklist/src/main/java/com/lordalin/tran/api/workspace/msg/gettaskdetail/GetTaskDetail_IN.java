package com.lordalin.tran.api.workspace.msg.gettaskdetail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para GetTaskDetail_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTaskDetail_IN", propOrder = { "userTask", "block" })
@XmlRootElement(name = "GetTaskDetail_IN")
public class GetTaskDetail_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "UserTask")
	protected UserTask_DTO_IN userTask;

	@XmlElement(name = "Block")
	protected Boolean block;

	/**
	 * Obtiene el valor de la propiedad userTask.
	 */
	public UserTask_DTO_IN getUserTask() {
		return userTask;
	}

	/**
	 * Define el valor de la propiedad userTask.
	 */
	public void setUserTask(UserTask_DTO_IN value) {
		this.userTask = value;
	}

	/**
	 * Obtiene el valor de la propiedad block.
	 */
	public Boolean isBlock() {
		return block;
	}

	/**
	 * Define el valor de la propiedad block.
	 */
	public void setBlock(Boolean value) {
		this.block = value;
	}

}
