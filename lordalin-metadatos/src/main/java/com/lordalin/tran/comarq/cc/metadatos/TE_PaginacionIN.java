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
 * Atributos de paginaci&oacute;n con sentido de <em>entrada</em>
 * <p>
 * Número de página: Número de página que se está consultando. Tiene sentido
 * cuando se utiliza un mecanismo de paginación con rango definido o con
 * paginación por páginas<br/>
 * Tamaño ventana: Número de páginas. Tiene sentido cuando se utiliza un
 * mecanismo de paginación con rango definido<br/> Ultimo registro: Valor del
 * último registro devuelto. Tiene sentido cuando se utiliza un mecanismo de
 * paginación con rango indefinido. </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numeroPagina",
    "tamanoVentana",
    "ultimoRegistro"
})
@XmlRootElement(name = "TE_PaginacionIN")
@SuppressWarnings("PMD")
public class TE_PaginacionIN
    implements Serializable, ToString
{

    private static final long serialVersionUID = 1L;
    // In XML the Long is declared as a String of schema type integer and passes through
    // XSDAdaptadorLong. A null field produces no element.
    @XmlJavaTypeAdapter(value = XSDAdaptadorLong.class)
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "integer")
    protected Long numeroPagina;
    // Same binding as numeroPagina. Both numeric fields depend on the adapter, so changing it
    // changes both.
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "integer")
    protected Long tamanoVentana;
    // Without annotations this field is still bound under FIELD access. It is a plain string
    // element named after the field.
    protected String ultimoRegistro;

    /**
     * Obtiene el valor de la propiedad numeroPagina.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getNumeroPagina() {
        return numeroPagina;
    }

    /**
     * Define el valor de la propiedad numeroPagina.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setNumeroPagina(Long value) {
        this.numeroPagina = value;
    }

    /**
     * Obtiene el valor de la propiedad tamanoVentana.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTamanoVentana() {
        return tamanoVentana;
    }

    /**
     * Define el valor de la propiedad tamanoVentana.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTamanoVentana(Long value) {
        this.tamanoVentana = value;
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
        // A null locator is used because printing starts here.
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
            // The three fields print in propOrder order. Nulls are handed to the strategy
            // unchanged.
            Long theNumeroPagina;
            theNumeroPagina = this.getNumeroPagina();
            strategy.appendField(locator, this, "numeroPagina", buffer, theNumeroPagina);
        }
        {
            Long theTamanoVentana;
            theTamanoVentana = this.getTamanoVentana();
            strategy.appendField(locator, this, "tamanoVentana", buffer, theTamanoVentana);
        }
        {
            String theUltimoRegistro;
            theUltimoRegistro = this.getUltimoRegistro();
            strategy.appendField(locator, this, "ultimoRegistro", buffer, theUltimoRegistro);
        }
        return buffer;
    }

}
