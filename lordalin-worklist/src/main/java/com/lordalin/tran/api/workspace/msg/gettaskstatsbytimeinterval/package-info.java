/**
 * Puts this package's JAXB elements, local ones included, in the getTaskStatsByTimeInterval
 * namespace.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/getTaskStatsByTimeInterval-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
