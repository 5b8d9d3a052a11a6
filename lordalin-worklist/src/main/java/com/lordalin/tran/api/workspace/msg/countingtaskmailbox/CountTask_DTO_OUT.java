package com.lordalin.tran.api.workspace.msg.countingtaskmailbox;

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
 * Clase Java para CountTask_DTO_OUT complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountTask_DTO_OUT", propOrder = { "numberTask" })
public class CountTask_DTO_OUT implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "NumberTask", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long numberTask;

	/**
	 * Obtiene el valor de la propiedad numberTask.
	 */
	public Long getNumberTask() {
		return numberTask;
	}

	/**
	 * Define el valor de la propiedad numberTask.
	 */
	public void setNumberTask(Long value) {
		this.numberTask = value;
	}

}
