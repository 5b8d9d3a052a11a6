package com.lordalin.tran.api.workspace.msg.findtasklist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CategoryTask_DTO_IN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CategoryTask_DTO_IN", propOrder = { "category" })
public class CategoryTask_DTO_IN implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Category")
	protected String category;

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

}
