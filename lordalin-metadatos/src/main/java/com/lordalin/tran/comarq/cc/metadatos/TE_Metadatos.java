package com.lordalin.tran.comarq.cc.metadatos;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 *
 * </p>
 * M&eacute;todos: Conjunto de m&eacute;todos para acceder al contenido de las
 * metadataciones
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE_Metadatos", propOrder = {
    "te_Paginacion",
    "te_Ordenacion",
    "te_Busqueda"
})
@XmlRootElement(name = "TE_Metadatos")
@SuppressWarnings("PMD")
public class TE_Metadatos
    implements Serializable, ToString
{

    // Java serialization checks this value when reading a stored instance back, so it stays at 1
    // only while the fields remain compatible.
    private static final long serialVersionUID = 1L;
    // FIELD access binds these fields directly, not the getters. propOrder lists the Java field
    // names, so renaming a field without updating propOrder makes JAXBContext creation fail. XML
    // order is Paginacion, Ordenacion, Busqueda.
    @XmlElement(name = "TE_Paginacion")
    protected TE_Paginacion te_Paginacion;
    @XmlElement(name = "TE_Ordenacion")
    protected TE_Ordenacion te_Ordenacion;
    @XmlElement(name = "TE_Busqueda")
    protected TE_Busqueda te_Busqueda;

    /**
     * Obtiene el valor de la propiedad te_Paginacion.
     * 
     * @return
     *     possible object is
     *     {@link TE_Paginacion }
     *     
     */
    public TE_Paginacion getTE_Paginacion() {
        return te_Paginacion;
    }

    /**
     * Define el valor de la propiedad te_Paginacion.
     * 
     * @param value
     *     allowed object is
     *     {@link TE_Paginacion }
     *     
     */
    public void setTE_Paginacion(TE_Paginacion value) {
        this.te_Paginacion = value;
    }

    /**
     * Obtiene el valor de la propiedad te_Ordenacion.
     * 
     * @return
     *     possible object is
     *     {@link TE_Ordenacion }
     *     
     */
    public TE_Ordenacion getTE_Ordenacion() {
        return te_Ordenacion;
    }

    /**
     * Define el valor de la propiedad te_Ordenacion.
     * 
     * @param value
     *     allowed object is
     *     {@link TE_Ordenacion }
     *     
     */
    public void setTE_Ordenacion(TE_Ordenacion value) {
        this.te_Ordenacion = value;
    }

    /**
     * Obtiene el valor de la propiedad te_Busqueda.
     * 
     * @return
     *     possible object is
     *     {@link TE_Busqueda }
     *     
     */
    public TE_Busqueda getTE_Busqueda() {
        return te_Busqueda;
    }

    /**
     * Define el valor de la propiedad te_Busqueda.
     * 
     * @param value
     *     allowed object is
     *     {@link TE_Busqueda }
     *     
     */
    public void setTE_Busqueda(TE_Busqueda value) {
        this.te_Busqueda = value;
    }
    @Override
	public String toString() {
        // The shared JAXB strategy is used with a null locator, because this object is the root of
        // the printed tree.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The strategy writes the start and end markers. Nested TE_ objects print through their
        // own append, since they also implement ToString.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            // Fields print in the same order as propOrder. Null values go to the strategy
            // unchanged.
            TE_Paginacion theTE_Paginacion;
            theTE_Paginacion = this.getTE_Paginacion();
            strategy.appendField(locator, this, "te_Paginacion", buffer, theTE_Paginacion);
        }
        {
            TE_Ordenacion theTE_Ordenacion;
            theTE_Ordenacion = this.getTE_Ordenacion();
            strategy.appendField(locator, this, "te_Ordenacion", buffer, theTE_Ordenacion);
        }
        {
            TE_Busqueda theTE_Busqueda;
            theTE_Busqueda = this.getTE_Busqueda();
            strategy.appendField(locator, this, "te_Busqueda", buffer, theTE_Busqueda);
        }
        return buffer;
    }

}
