/*
 * Holds the request header fields that are bound to and from XML as the TE_Cabecera element, with
 * getters and setters, value equality and a text form. The JAXB annotations bind each field
 * directly, in the propOrder sequence, and fechaPeticion passes through a date-time adapter.
 * equals and hashCode both compare the same eleven fields. toString delegates to append and
 * appendFields, which write every field through a ToStringStrategy. The fields are protected, so
 * code in the same package, such as TE_GestionCabecera.copy, reads and writes them without the
 * accessors.
 */
package com.lordalin.tran.comarq.cc.cabecera;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorDateTime;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * FIELD access makes JAXB read and write the fields themselves rather than the getters. propOrder
 * fixes the element order and must name every mapped field, so a new field has to be added here as
 * well as to equals, hashCode and appendFields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE_Cabecera", propOrder = { "idGeneral", "idProceso",
		"idMensaje", "idUsuario", "operacion", "idOrigen", "dominioOrigen",
		"uriOrigen", "lenguaje", "fechaPeticion", "idGrupo" })
@XmlRootElement(name = "TE_Cabecera")
public class TE_Cabecera implements Serializable, ToString {
	/** SerialUID. */
	private static final long serialVersionUID = 1L;
	@XmlElement(required = true)
	protected String idGeneral;
	@XmlElement(required = true)
	protected String idProceso;
	@XmlElement(required = true)
	protected String idMensaje;
	@XmlElement(required = true)
	protected String idUsuario;
	@XmlElement(required = true)
	protected String operacion;
	@XmlElement(required = true)
	protected String idOrigen;
	@XmlElement(required = true)
	protected String dominioOrigen;
	// uriOrigen and idGrupo, unlike the other string fields, carry no required mark and so are
	// optional elements.
	protected String uriOrigen;
	@XmlElement(required = true)
	protected String lenguaje;
	// The Date is handed to XSDAdaptadorDateTime, and type = String.class with schema type
	// dateTime means the element is written as text produced by that adapter, not by JAXB's
	// default Date handling.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(value = XSDAdaptadorDateTime.class)
	@XmlSchemaType(name = "dateTime")
	protected Date fechaPeticion;
	protected String idGrupo;

	/**
	 * Obtenemos el idGeneral.
	 *
	 * @return idGeneral
	 */
	public String getIdGeneral() {
		return idGeneral;
	}

	/**
	 * Sobrecargamos el hashcode
	 */
	@Override
	public int hashCode() {
		// Each field is folded in as result = 31 * result + fieldHash, with null counting as 0 and
		// int overflow wrapping silently. With every field null, the eleven steps give 31 to the
		// power 11, wrapped to an int. Because equals compares exactly these fields, equal headers
		// always get equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dominioOrigen == null) ? 0 : dominioOrigen.hashCode());
		result = prime * result
				+ ((fechaPeticion == null) ? 0 : fechaPeticion.hashCode());
		result = prime * result
				+ ((idGeneral == null) ? 0 : idGeneral.hashCode());
		result = prime * result + ((idGrupo == null) ? 0 : idGrupo.hashCode());
		result = prime * result
				+ ((idMensaje == null) ? 0 : idMensaje.hashCode());
		result = prime * result
				+ ((idOrigen == null) ? 0 : idOrigen.hashCode());
		result = prime * result
				+ ((idProceso == null) ? 0 : idProceso.hashCode());
		result = prime * result
				+ ((idUsuario == null) ? 0 : idUsuario.hashCode());
		result = prime * result
				+ ((lenguaje == null) ? 0 : lenguaje.hashCode());
		result = prime * result
				+ ((operacion == null) ? 0 : operacion.hashCode());
		result = prime * result
				+ ((uriOrigen == null) ? 0 : uriOrigen.hashCode());
		return result;
	}

	/** Sobreescribimos el equals */
	@Override
	public boolean equals(Object obj) {
		// The same reference is equal without any field checks.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class match is required, so an instance of a subclass never equals a plain
		// TE_Cabecera, even when every field matches.
		if (getClass() != obj.getClass()) {
			return false;
		}
		TE_Cabecera other = (TE_Cabecera) obj;
		// For each field, null matches only null, and otherwise String or Date equals decides. The
		// order of the checks differs from propOrder but does not change the result.
		if (dominioOrigen == null) {
			if (other.dominioOrigen != null) {
				return false;
			}
		} else if (!dominioOrigen.equals(other.dominioOrigen)) {
			return false;
		}
		if (fechaPeticion == null) {
			if (other.fechaPeticion != null) {
				return false;
			}
		} else if (!fechaPeticion.equals(other.fechaPeticion)) {
			return false;
		}
		if (idGeneral == null) {
			if (other.idGeneral != null) {
				return false;
			}
		} else if (!idGeneral.equals(other.idGeneral)) {
			return false;
		}
		if (idGrupo == null) {
			if (other.idGrupo != null) {
				return false;
			}
		} else if (!idGrupo.equals(other.idGrupo)) {
			return false;
		}
		if (idMensaje == null) {
			if (other.idMensaje != null) {
				return false;
			}
		} else if (!idMensaje.equals(other.idMensaje)) {
			return false;
		}
		if (idOrigen == null) {
			if (other.idOrigen != null) {
				return false;
			}
		} else if (!idOrigen.equals(other.idOrigen)) {
			return false;
		}
		if (idProceso == null) {
			if (other.idProceso != null) {
				return false;
			}
		} else if (!idProceso.equals(other.idProceso)) {
			return false;
		}
		if (idUsuario == null) {
			if (other.idUsuario != null) {
				return false;
			}
		} else if (!idUsuario.equals(other.idUsuario)) {
			return false;
		}
		if (lenguaje == null) {
			if (other.lenguaje != null) {
				return false;
			}
		} else if (!lenguaje.equals(other.lenguaje)) {
			return false;
		}
		if (operacion == null) {
			if (other.operacion != null) {
				return false;
			}
		} else if (!operacion.equals(other.operacion)) {
			return false;
		}
		if (uriOrigen == null) {
			if (other.uriOrigen != null) {
				return false;
			}
		} else if (!uriOrigen.equals(other.uriOrigen)) {
			return false;
		}
		// Reaching here means all eleven fields matched.
		return true;
	}

	/**
	 * Establecemos el idGeneral
	 *
	 * @param value
	 */
	public void setIdGeneral(String value) {
		// The setters store the given reference with no checks, and null is accepted for every
		// field.
		this.idGeneral = value;
	}

	/**
	 * Obtenemos el idProceso.
	 *
	 * @return idProceso
	 */
	public String getIdProceso() {
		return idProceso;
	}

	/**
	 * Establecemos el idProceso
	 *
	 * @param value
	 */
	public void setIdProceso(String value) {
		this.idProceso = value;
	}

	/**
	 * Obtenemos el idMensaje.
	 *
	 * @return idMensaje
	 */
	public String getIdMensaje() {
		return idMensaje;
	}

	/**
	 * Establecemos el idMensaje
	 *
	 * @param value
	 */
	public void setIdMensaje(String value) {
		this.idMensaje = value;
	}

	/**
	 * Obtenemos el idUsuario.
	 *
	 * @return idUsuario
	 */
	public String getIdUsuario() {
		return idUsuario;
	}

	/**
	 * Establecemos el idUsuario
	 *
	 * @param value
	 */
	public void setIdUsuario(String value) {
		this.idUsuario = value;
	}

	/**
	 * Obtenemos la operacion.
	 *
	 * @return operacion
	 */
	public String getOperacion() {
		return operacion;
	}

	/**
	 * Establecemos la operacion
	 *
	 * @param value
	 */
	public void setOperacion(String value) {
		this.operacion = value;
	}

	/**
	 * Obtenemos el idOrigen.
	 *
	 * @return idOrigen
	 */
	public String getIdOrigen() {
		return idOrigen;
	}

	/**
	 * Establecemos el idOrigen
	 *
	 * @param value
	 */
	public void setIdOrigen(String value) {
		this.idOrigen = value;
	}

	/**
	 * Obtenemos el dominioOrigen.
	 *
	 * @return dominioOrigen
	 */
	public String getDominioOrigen() {
		return dominioOrigen;
	}

	/**
	 * Establecemos el dominioOrigen
	 *
	 * @param value
	 */
	public void setDominioOrigen(String value) {
		this.dominioOrigen = value;
	}

	/**
	 * Obtenemos la uriOrigen.
	 *
	 * @return uriOrigen
	 */
	public String getUriOrigen() {
		return uriOrigen;
	}

	/**
	 * Establecemos la uriOrigen
	 *
	 * @param value
	 */
	public void setUriOrigen(String value) {
		this.uriOrigen = value;
	}

	/**
	 * Obtenemos el lenguaje.
	 *
	 * @return lenguaje
	 */
	public String getLenguaje() {
		return lenguaje;
	}

	/**
	 * Establecemos el lenguaje
	 *
	 * @param value
	 */
	public void setLenguaje(String value) {
		this.lenguaje = value;
	}

	/**
	 * Obtenemos la fechaPeticion.
	 *
	 * @return fechaPeticion
	 */
	public Date getFechaPeticion() {
		// This returns the stored Date itself, so changing it changes this header and its hash
		// code.
		return fechaPeticion;
	}

	/**
	 * Establecemos la fechaPeticion
	 *
	 * @param value
	 */
	public void setFechaPeticion(Date value) {
		this.fechaPeticion = value;
	}

	/**
	 * Obtenemos el idGrupo.
	 *
	 * @return idGrupo
	 */
	public String getIdGrupo() {
		return idGrupo;
	}

	/**
	 * Establecemos el idGrupo
	 *
	 * @param value
	 */
	public void setIdGrupo(String value) {
		this.idGrupo = value;
	}

	/**
	 * Conversión a String.
	 */
	@Override
	public String toString() {
		// A null locator marks this object as the root of the output. The shared
		// JAXBToStringStrategy instance decides how the start, the end and each field are
		// rendered.
		final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
		final StringBuilder buffer = new StringBuilder();
		append(null, buffer, strategy);
		return buffer.toString();
	}

	// The field list is wrapped in the strategy's start and end markers. The same buffer is
	// returned so that calls can be chained or nested inside another object's output.
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer,
			ToStringStrategy strategy) {
		strategy.appendStart(locator, this, buffer);
		appendFields(locator, buffer, strategy);
		strategy.appendEnd(locator, this, buffer);
		return buffer;
	}

	// Fields are written in the same order as propOrder, each read through its getter. Each braced
	// block only scopes its local variable.
	public StringBuilder appendFields(ObjectLocator locator,
			StringBuilder buffer, ToStringStrategy strategy) {
		{
			String theIdGeneral;
			theIdGeneral = this.getIdGeneral();
			strategy.appendField(locator, this, "idGeneral", buffer,
					theIdGeneral);
		}
		{
			String theIdProceso;
			theIdProceso = this.getIdProceso();
			strategy.appendField(locator, this, "idProceso", buffer,
					theIdProceso);
		}
		{
			String theIdMensaje;
			theIdMensaje = this.getIdMensaje();
			strategy.appendField(locator, this, "idMensaje", buffer,
					theIdMensaje);
		}
		{
			String theIdUsuario;
			theIdUsuario = this.getIdUsuario();
			strategy.appendField(locator, this, "idUsuario", buffer,
					theIdUsuario);
		}
		{
			String theOperacion;
			theOperacion = this.getOperacion();
			strategy.appendField(locator, this, "operacion", buffer,
					theOperacion);
		}
		{
			String theIdOrigen;
			theIdOrigen = this.getIdOrigen();
			strategy.appendField(locator, this, "idOrigen", buffer, theIdOrigen);
		}
		{
			String theDominioOrigen;
			theDominioOrigen = this.getDominioOrigen();
			strategy.appendField(locator, this, "dominioOrigen", buffer,
					theDominioOrigen);
		}
		{
			String theUriOrigen;
			theUriOrigen = this.getUriOrigen();
			strategy.appendField(locator, this, "uriOrigen", buffer,
					theUriOrigen);
		}
		{
			String theLenguaje;
			theLenguaje = this.getLenguaje();
			strategy.appendField(locator, this, "lenguaje", buffer, theLenguaje);
		}
		{
			Date theFechaPeticion;
			theFechaPeticion = this.getFechaPeticion();
			strategy.appendField(locator, this, "fechaPeticion", buffer,
					theFechaPeticion);
		}
		{
			String theIdGrupo;
			theIdGrupo = this.getIdGrupo();
			strategy.appendField(locator, this, "idGrupo", buffer, theIdGrupo);
		}
		// The caller's builder is returned, not a copy.
		return buffer;
	}

}
