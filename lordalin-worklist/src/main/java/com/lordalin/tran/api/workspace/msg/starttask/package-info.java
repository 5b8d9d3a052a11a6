/**
 * Puts every XML element of this package's classes, nested Id and Code included, in the startTask
 * schema namespace.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/startTask-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.starttask;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
