/**
 * Puts every XML element of this package's classes, nested ones included, in the stopTask
 * namespace, keeping them distinct from startTask's.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/stopTask-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.stoptask;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
