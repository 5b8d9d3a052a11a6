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
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "criterioOrdenacions" 
})
@XmlRootElement(name = "TE_Ordenacion")
@SuppressWarnings("PMD")
public class TE_Ordenacion
    implements Serializable, ToString
{

    private static final long serialVersionUID = 1L;
    // Each array entry is written as its own repeated criterioOrdenacion element. There is no
    // wrapping element.
    @XmlElement(name = "criterioOrdenacion")
    protected String[] criterioOrdenacions;

    /**
     * Obtiene el valor de la propiedad criterioOrdenacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
   public String[] getCriterioOrdenacions() {
        // Callers never get null or the internal array. An unset field yields an empty array, and
        // changes to the returned copy do not reach this object.
        if (criterioOrdenacions == null) {
            return new String[ 0 ];
        } else {
            final String[] retVal = new String[ criterioOrdenacions.length ];
            System.arraycopy(criterioOrdenacions, 0, retVal, 0, criterioOrdenacions.length);
            return retVal;
        }
    }

   /**
    * Devuelve el valor del criterioOrdenaci&oacute;n de la posici&oacute;n espec&iacute;fica
    * @param idx La posici&oacute;n
    * @return El valor del criterio de ordenaci&oacute;n
    */
   public String getCriterioOrdenacions(final int idx) {
        // An unset array is reported like any invalid index, as IndexOutOfBoundsException rather
        // than NullPointerException.
        if (criterioOrdenacions == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.criterioOrdenacions[idx];
    }

    /**
     * Devuelve la longitud de los criterios de ordenaci&oacute;n
     * @return la long. del criterio de ordenaci&oacute;n
     */
    public int getCriterioOrdenacionsLength() {
        // Null counts as length 0, which matches the empty array the plain getter returns.
        if (criterioOrdenacions == null) {
            return 0;
        }
        return this.criterioOrdenacions.length;
    }

    /**
     * Define el valor de la propiedad criterioOrdenacion.
     * 
     * @param values
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCriterioOrdenacions(final String[] values) {
        // values must not be null, because reading its length throws NullPointerException. The
        // elements are copied, so later edits to the caller's array are not seen here. An empty
        // input stores an empty array, not null.
        final int len = values.length;
        this.criterioOrdenacions = new String[ len ];
        for (int i = 0; (i<len); i ++) {
            this.criterioOrdenacions[i] = values[i];
        }
    }

    /**
     * Define el valor de la propiedad criterioOrdenacion.
     * 
     * @param idx
     *     Posici&oacute;n del criterio de ordenaci&oacute;n
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public String setCriterioOrdenacions(final int idx, final String value) {
        // This writes into the existing array and never grows it. It needs an earlier
        // setCriterioOrdenacions(String[]) call and idx below that length.
        this.criterioOrdenacions[idx] = value;
        return value;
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
        String[] theCriterioOrdenacions;
        // Reading through the copying getter means an unset field prints as an empty array.
        theCriterioOrdenacions = this.getCriterioOrdenacions();
        strategy.appendField(locator, this, "criterioOrdenacions", buffer, theCriterioOrdenacions);
        return buffer;
    }

}
