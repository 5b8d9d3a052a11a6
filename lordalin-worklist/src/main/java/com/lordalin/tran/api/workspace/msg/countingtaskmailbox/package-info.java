/**
 * QUALIFIED pone en este espacio de nombres todos los elementos, tambien los anidados.
 */
@XmlSchema(namespace = "http://lordalin.com/tran/api/Workspace/msg/countingTaskMailBox-v3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lordalin.tran.api.workspace.msg.countingtaskmailbox;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
