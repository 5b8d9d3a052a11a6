/**
 * Binds this package's XML to the cabecera namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/comarq/cc/cabecera", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.comarq.cc.cabecera;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
