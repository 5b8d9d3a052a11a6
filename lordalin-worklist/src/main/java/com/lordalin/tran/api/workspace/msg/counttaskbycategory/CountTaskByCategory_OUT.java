/*
 * Holds the response for the count-by-category call as root element CountTaskByCategory_OUT with
 * one TaskCounter child, which carries the total and the per-category breakdown.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbycategory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountTaskByCategory_OUT", propOrder = {
    "taskCounter"
})
@XmlRootElement(name = "CountTaskByCategory_OUT")
public class CountTaskByCategory_OUT implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Not marked required, so a response without TaskCounter unmarshals with this field null.
	@XmlElement(name = "TaskCounter")
    protected TaskCounter_DTO_OUT taskCounter;


    public TaskCounter_DTO_OUT getTaskCounter() {
        return taskCounter;
    }


    public void setTaskCounter(TaskCounter_DTO_OUT value) {
        this.taskCounter = value;
    }

}
