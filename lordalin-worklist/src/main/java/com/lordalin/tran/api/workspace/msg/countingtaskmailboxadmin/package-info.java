/**
 * Binds every JAXB type in this package to one namespace, qualifying nested elements too.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/countingTaskMailboxAdmin-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
