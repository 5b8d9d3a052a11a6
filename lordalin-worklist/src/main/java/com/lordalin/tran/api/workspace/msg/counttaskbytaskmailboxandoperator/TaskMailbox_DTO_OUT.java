/*
 * Reports one mailbox's result in the per-mailbox response: its code, then a nested NumberTask
 * holding the count.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskMailbox_DTO_OUT", propOrder = {
    "code",
    "numberTask"
})
public class TaskMailbox_DTO_OUT implements Serializable
{

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Code", required = true)
    protected String code;
    // The count sits one level down, so reading it takes getNumberTask().getNumberTask(), and the
    // outer object is null when unset.
    @XmlElement(name = "NumberTask", required = true)
    protected NumberTask_DTO_OUT numberTask;


    public String getCode() {
        return code;
    }


    public void setCode(String value) {
        this.code = value;
    }


    public NumberTask_DTO_OUT getNumberTask() {
        return numberTask;
    }


    public void setNumberTask(NumberTask_DTO_OUT value) {
        this.numberTask = value;
    }

}
