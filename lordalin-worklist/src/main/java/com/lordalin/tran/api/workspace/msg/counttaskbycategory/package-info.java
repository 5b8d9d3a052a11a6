/**
 * Puts every class of this package in one XML namespace and qualifies local elements too.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/countTaskByCategory-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.counttaskbycategory;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
