package org.sellevan.api_v3;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registro JAXB del paquete org.sellevan.api_v3.
 * 
 */
@XmlRegistry
public class ObjectFactory {

}
