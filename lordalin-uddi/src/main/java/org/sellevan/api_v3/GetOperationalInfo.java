package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para get_operationalInfo complex type.
 * 
 * <p>Solo el tipo: ningun llamante lee ni escribe su contenido.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "get_operationalInfo")
public class GetOperationalInfo {

}
