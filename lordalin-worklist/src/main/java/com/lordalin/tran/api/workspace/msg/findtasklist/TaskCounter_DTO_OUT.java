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
 * 
 * 
 * <p>
 * Clase Java para TaskCounter_DTO_OUT complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="TaskCounter_DTO_OUT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskCounter" type="{Tran_ApiWorkspaceMsgFindtasklist}XSDAdaptadorLong"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskCounter_DTO_OUT", propOrder = { "taskCounter" })
public class TaskCounter_DTO_OUT implements Serializable {

	/**
	 * Identificador a ID de la clase para la seriazabilidad.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Como parámetro de salida devuelve el numéro de tareas encontradas
	 */
	@XmlElement(name = "TaskCounter", required = true, type = String.class)
	@XmlJavaTypeAdapter(XSDAdaptadorLong.class)
	@XmlSchemaType(name = "integer")
	protected Long taskCounter;

	/**
	 * Obtiene el valor de la propiedad taskCounter.
	 * 
	 * @return Valor posible del objeto {@link Long }
	 */
	public Long getTaskCounter() {
		// In XML the count is xs:integer text, converted by XSDAdaptadorLong. A count beyond the
		// long range cannot be held here. The Long wrapper is null when the element was missing,
		// so guard it before unboxing.
		return taskCounter;
	}

	/**
	 * Define el valor de la propiedad taskCounter.
	 * 
	 * @param value
	 *            Valor posible del objeto {@link Long }
	 */
	public void setTaskCounter(Long value) {
		// Null leaves the required TaskCounter element out of the output unless a schema check is
		// applied.
		this.taskCounter = value;
	}

}
