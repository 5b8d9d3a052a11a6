/**
 * Binds this package's reassign-task types to their namespace and qualifies child elements in it.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/reassignTask-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.reassigntask;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
