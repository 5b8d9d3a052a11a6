/**
 * Qualifies every element that this package's JAXB classes read or write, nested ones included,
 * with a single schema namespace.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/countingTaskOperator-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.countingtaskoperator;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
