/**
 * Places this package's classes in their own XML namespace, with local elements qualified as well.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/countTaskByTaskMailBoxAndOperator-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
