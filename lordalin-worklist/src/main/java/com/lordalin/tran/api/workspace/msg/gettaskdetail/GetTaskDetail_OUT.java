package com.lordalin.tran.api.workspace.msg.gettaskdetail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para GetTaskDetail_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetTaskDetail_OUT", propOrder = { "userTask" })
@XmlRootElement(name = "GetTaskDetail_OUT")
public class GetTaskDetail_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "UserTask")
	protected UserTask_DTO_OUT userTask;

	/**
	 * Obtiene el valor de la propiedad userTask.
	 */
	public UserTask_DTO_OUT getUserTask() {
		return userTask;
	}

	/**
	 * Define el valor de la propiedad userTask.
	 */
	public void setUserTask(UserTask_DTO_OUT value) {
		this.userTask = value;
	}

}
