/**
 * Qualified form places nested elements in the schema namespace too, not just the root.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/getTaskDetail-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.gettaskdetail;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
