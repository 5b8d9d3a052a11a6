/**
 * Binds this package's JAXB types to one namespace, qualifying their element names.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/comarq/cc/metadatos-2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.comarq.cc.metadatos;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
