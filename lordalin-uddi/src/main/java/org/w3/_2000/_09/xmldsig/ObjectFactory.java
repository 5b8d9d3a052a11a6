package org.w3._2000._09.xmldsig;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registro JAXB del paquete org.w3._2000._09.xmldsig.
 * 
 */
@XmlRegistry
public class ObjectFactory {

}
