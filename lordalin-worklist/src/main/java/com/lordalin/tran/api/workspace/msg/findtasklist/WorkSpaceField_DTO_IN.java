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
 * Clase Java para WorkSpaceField_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkSpaceField_DTO_IN", propOrder = { "id" })
public class WorkSpaceField_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Id", type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long id;

	/**
	 * Obtiene el valor de la propiedad id.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Define el valor de la propiedad id.
	 */
	public void setId(Long value) {
		this.id = value;
	}

}
