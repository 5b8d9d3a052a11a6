package com.lordalin.tran.comarq.cc.metadatos;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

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
 * Atributos de paginaci&oacute;n con sentido de <strong>salida</strong>
 * <p>
 * Número total de registros: Número total de registros devueltos
 * <br/>
 * Hay más: Existen registros pendientes por paginar
 * <br/>
 * Ultimo registro: Valor del último registro devuelto. (Necesario en caso de
 * querer paginar por rango indefinido) </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "totalElementos",
    "hayMas",
    "ultimoRegistro"
})
@XmlRootElement(name = "TE_PaginacionOUT")
@SuppressWarnings("PMD")
public class TE_PaginacionOUT
    implements Serializable, ToString
{

    private static final long serialVersionUID = 1L;
    // In XML this is a String of schema type integer, converted through XSDAdaptadorLong. Null
    // means no element.
    @XmlJavaTypeAdapter(value = XSDAdaptadorLong.class)
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "integer")
    protected Long totalElementos;
    // hayMas is the Boolean wrapper, so it can be unset; both JAXB and the getter keep the null.
    protected Boolean hayMas;
    protected String ultimoRegistro;

    /**
     * Obtiene el valor de la propiedad totalElementos.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalElementos() {
        return totalElementos;
    }

    /**
     * Define el valor de la propiedad totalElementos.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalElementos(Long value) {
        this.totalElementos = value;
    }

    /**
     * Obtiene el valor de la propiedad hayMas.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHayMas() {
        // This may return null. Unboxing it straight into an if or a boolean throws
        // NullPointerException.
        return hayMas;
    }

    /**
     * Define el valor de la propiedad hayMas.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHayMas(Boolean value) {
        this.hayMas = value;
    }

    /**
     * Obtiene el valor de la propiedad ultimoRegistro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUltimoRegistro() {
        return ultimoRegistro;
    }

    /**
     * Define el valor de la propiedad ultimoRegistro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUltimoRegistro(String value) {
        this.ultimoRegistro = value;
    }

    @Override
	public String toString() {
        // A null locator is used because this object is the root of the printed output.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            // The print order follows propOrder: total, hayMas, then ultimoRegistro. Null values
            // are printed as the strategy chooses.
            Long theTotalElementos;
            theTotalElementos = this.getTotalElementos();
            strategy.appendField(locator, this, "totalElementos", buffer, theTotalElementos);
        }
        {
            Boolean theHayMas;
            theHayMas = this.isHayMas();
            strategy.appendField(locator, this, "hayMas", buffer, theHayMas);
        }
        {
            String theUltimoRegistro;
            theUltimoRegistro = this.getUltimoRegistro();
            strategy.appendField(locator, this, "ultimoRegistro", buffer, theUltimoRegistro);
        }
        return buffer;
    }

}
