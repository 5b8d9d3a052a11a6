/**
 * Puts this package's JAXB types in urn:uddi-org:api_v3, elements qualified.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:uddi-org:api_v3", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.sellevan.api_v3;
