/**
 * Places every element of this package's types in the given namespace, namespace-qualified.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/findTaskByAssignment-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.findtaskbyassignment;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
