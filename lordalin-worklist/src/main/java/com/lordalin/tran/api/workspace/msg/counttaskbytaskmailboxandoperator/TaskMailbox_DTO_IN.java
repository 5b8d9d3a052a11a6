/*
 * Names a task mailbox by its code in the per-mailbox request, as one required Code element.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_IN", propOrder = {
    "code"
})
public class TaskMailbox_DTO_IN implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Code is the only field, so it alone identifies the mailbox in this message.
	@XmlElement(name = "Code", required = true)
    protected String code;


    public String getCode() {
        return code;
    }


    public void setCode(String value) {
        this.code = value;
    }

}
