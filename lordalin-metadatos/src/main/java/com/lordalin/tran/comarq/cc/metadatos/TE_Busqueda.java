package com.lordalin.tran.comarq.cc.metadatos;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * Atributos de b&uacute;squeda
 * <p>
 * Sensible a may&uacute;sculas y acentos: indica si la b&uacute;squeda
 * distingue may&uacute;sculas/min&uacute;sculas y acentos </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "caseAndAccentSensitive"
})
@XmlRootElement(name = "TE_Busqueda")
@SuppressWarnings("PMD")
public class TE_Busqueda
    implements Serializable, ToString
{

    private static final long serialVersionUID = 1L;
    protected Boolean caseAndAccentSensitive;

    /**
     * Obtiene el valor de la propiedad caseAndAccentSensitive.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCaseAndAccentSensitive() {
        return caseAndAccentSensitive;
    }

    /**
     * Define el valor de la propiedad caseAndAccentSensitive.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCaseAndAccentSensitive(Boolean value) {
        this.caseAndAccentSensitive = value;
    }

    @Override
	public String toString() {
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
        Boolean theCaseAndAccentSensitive;
        theCaseAndAccentSensitive = this.isCaseAndAccentSensitive();
        strategy.appendField(locator, this, "caseAndAccentSensitive", buffer, theCaseAndAccentSensitive);
        return buffer;
    }

}
