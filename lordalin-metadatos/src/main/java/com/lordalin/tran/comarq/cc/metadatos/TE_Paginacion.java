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
 * Representaci&oacute;n de paginaci&oacute;n:
 * <p>
 * Atributos: Conjunto de atributos que definen la informaci&oacute;n referente
 * a la paginaci&oacute;n
 * </p>
 * <p>
 * M&eacute;todos: Conjunto de m&eacute;todos para acceder al contenido de las
 * metadataciones
 * </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "te_PaginacionIN",
    "te_PaginacionOUT"
})
@XmlRootElement(name = "TE_Paginacion")
@SuppressWarnings("PMD")
public class TE_Paginacion
    implements Serializable, ToString
{

    // Java serialization checks this value when a stored instance is read back.
    private static final long serialVersionUID = 1L;
    // The empty XmlType name makes this an anonymous type under the TE_Paginacion root element.
    // propOrder uses the field names, so the IN element is always written before OUT.
    @XmlElement(name = "TE_PaginacionIN")
    protected TE_PaginacionIN te_PaginacionIN;
    @XmlElement(name = "TE_PaginacionOUT")
    protected TE_PaginacionOUT te_PaginacionOUT;

    /**
     * Obtiene el valor de la propiedad te_PaginacionIN.
     * 
     * @return
     *     possible object is
     *     {@link TE_PaginacionIN }
     *     
     */
    public TE_PaginacionIN getTE_PaginacionIN() {
        return te_PaginacionIN;
    }

    /**
     * Define el valor de la propiedad te_PaginacionIN.
     * 
     * @param value
     *     allowed object is
     *     {@link TE_PaginacionIN }
     *     
     */
    public void setTE_PaginacionIN(TE_PaginacionIN value) {
        this.te_PaginacionIN = value;
    }

    /**
     * Obtiene el valor de la propiedad te_PaginacionOUT.
     * 
     * @return
     *     possible object is
     *     {@link TE_PaginacionOUT }
     *     
     */
    public TE_PaginacionOUT getTE_PaginacionOUT() {
        return te_PaginacionOUT;
    }

    /**
     * Define el valor de la propiedad te_PaginacionOUT.
     * 
     * @param value
     *     allowed object is
     *     {@link TE_PaginacionOUT }
     *     
     */
    public void setTE_PaginacionOUT(TE_PaginacionOUT value) {
        this.te_PaginacionOUT = value;
    }

    @Override
	public String toString() {
        // A null locator is used because this call starts the printout at this object.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
	public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The strategy adds the opening and closing markers, and the fields go between them.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
	public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            // The IN part prints before the OUT part, as in the XML. Either may be null and is
            // passed as is.
            TE_PaginacionIN theTE_PaginacionIN;
            theTE_PaginacionIN = this.getTE_PaginacionIN();
            strategy.appendField(locator, this, "te_PaginacionIN", buffer, theTE_PaginacionIN);
        }
        {
            TE_PaginacionOUT theTE_PaginacionOUT;
            theTE_PaginacionOUT = this.getTE_PaginacionOUT();
            strategy.appendField(locator, this, "te_PaginacionOUT", buffer, theTE_PaginacionOUT);
        }
        return buffer;
    }

}
