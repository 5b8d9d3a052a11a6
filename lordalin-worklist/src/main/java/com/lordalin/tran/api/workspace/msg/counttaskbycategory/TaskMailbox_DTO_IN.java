/*
 * Identifies a task mailbox in the count-by-category request by its code, carried as one required
 * Code element.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbycategory;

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

	// The required flag shapes the schema only; the setter itself accepts any string, including
	// null.
	@XmlElement(name = "Code", required = true)
    protected String code;


    public String getCode() {
        return code;
    }


    public void setCode(String value) {
        this.code = value;
    }

}
