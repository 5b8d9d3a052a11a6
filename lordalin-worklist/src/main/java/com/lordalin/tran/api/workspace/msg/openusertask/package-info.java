/**
 * Binds this package's types to one XML namespace and qualifies their child elements in it.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/openUserTask-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.openusertask;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
