/*
 * Binds the four keyType values of result to constants; JAXB reads and writes each by its
 * XmlEnumValue string, so Java names can differ.
 */
package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para keyType (atributo de result).
 * 
 */
@XmlType(name = "keyType")
@XmlEnum
public enum KeyType {

    @XmlEnumValue("businessKey")
    BUSINESS_KEY,
    @XmlEnumValue("tModelKey")
    T_MODEL_KEY,
    @XmlEnumValue("serviceKey")
    SERVICE_KEY,
    @XmlEnumValue("bindingKey")
    BINDING_KEY;

}
