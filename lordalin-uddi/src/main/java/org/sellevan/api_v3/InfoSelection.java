/*
 * Maps the three infoSelection values all, hidden and visible to constants; JAXB matches each by
 * its XmlEnumValue text, not the constant name.
 */
package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para infoSelection (atributo de get_registeredInfo).
 * 
 */
@XmlType(name = "infoSelection")
@XmlEnum
public enum InfoSelection {

    @XmlEnumValue("all")
    ALL,
    @XmlEnumValue("hidden")
    HIDDEN,
    @XmlEnumValue("visible")
    VISIBLE;

}
