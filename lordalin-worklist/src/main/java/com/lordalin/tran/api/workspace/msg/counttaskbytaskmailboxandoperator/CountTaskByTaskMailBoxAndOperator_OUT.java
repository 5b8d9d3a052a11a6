/*
 * Holds the response of the per-mailbox count as a repeated TaskMailbox element, each with a
 * mailbox code and its task number. Access follows the same copy rules as the request: whole-array
 * get and set copy, indexed get and set touch the stored array, and an unset field reads as length
 * 0.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountTaskByTaskMailBoxAndOperator_OUT", propOrder = {
    "taskMailboxes"
})
@XmlRootElement(name = "CountTaskByTaskMailBoxAndOperator_OUT")
public class CountTaskByTaskMailBoxAndOperator_OUT implements Serializable
{

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "TaskMailbox", required = true)
    protected TaskMailbox_DTO_OUT[] taskMailboxes;


	public TaskMailbox_DTO_OUT[] getTaskMailboxes() {
		if (taskMailboxes == null) {
			return new TaskMailbox_DTO_OUT[ 0 ];
		} else {
			TaskMailbox_DTO_OUT[] retVal = new TaskMailbox_DTO_OUT[ this.taskMailboxes.length ];
			System.arraycopy(this.taskMailboxes, 0, retVal, 0, this.taskMailboxes.length);
			return retVal;
		}
	}

	public TaskMailbox_DTO_OUT getTaskMailboxes(int idx) {
		if (taskMailboxes == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.taskMailboxes[idx];
	}

	// Lets callers loop over entries without the copy that the array getter makes.
	public int getTaskMailboxesLength() {
		if (taskMailboxes == null) {
			return 0;
		}
		return this.taskMailboxes.length;
	}

	// A null argument throws NullPointerException at values.length.
	public void setTaskMailboxes(TaskMailbox_DTO_OUT[] values) {
		int len = values.length;
    	this.taskMailboxes = new TaskMailbox_DTO_OUT[len];
    	for (int i=0; i<len; i++) {
    		this.taskMailboxes[i] = values[i];
    	}
	}

	// Returns the value just stored, not the entry it replaced.
	public TaskMailbox_DTO_OUT setTaskMailboxes(int idx, TaskMailbox_DTO_OUT value) {
    	this.taskMailboxes[idx] = value;
    	return value;
	}

}
