package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para bindingTemplate complex type.
 * 
 * <p>Solo se lee el elemento accessPoint; el resto del contenido se ignora.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bindingTemplate", propOrder = {
    "accessPoint"
})
public class BindingTemplate {

    protected AccessPoint accessPoint;

    /**
     * Obtiene el valor de la propiedad accessPoint.
     * 
     * @return
     *     possible object is
     *     {@link AccessPoint }
     *     
     */
    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

}
