package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para businessService complex type.
 * 
 * <p>Solo se lee el elemento bindingTemplates; el resto del contenido se ignora.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessService", propOrder = {
    "bindingTemplates"
})
public class BusinessService {

    protected BindingTemplates bindingTemplates;

    /**
     * Obtiene el valor de la propiedad bindingTemplates.
     * 
     * @return
     *     possible object is
     *     {@link BindingTemplates }
     *     
     */
    public BindingTemplates getBindingTemplates() {
        return bindingTemplates;
    }

}
