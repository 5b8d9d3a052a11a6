/*
 * Holds the request for counting tasks per mailbox and operator: a root element with a repeated
 * GroupingTaskMailbox child, each pairing a mailbox with its organization roles. The array stays
 * private to the object, because the whole-array getter returns a copy and the whole-array setter
 * copies its input. The indexed accessors work on the stored array directly.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountTaskByTaskMailBoxAndOperator_IN", propOrder = {
    "groupingTaskMailboxes"
})
@XmlRootElement(name = "CountTaskByTaskMailBoxAndOperator_IN")
public class CountTaskByTaskMailBoxAndOperator_IN implements Serializable
{

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "GroupingTaskMailbox", required = true)
    protected GroupingTaskMailbox_DTO_IN[] groupingTaskMailboxes;


	// Returns an empty array when nothing was set or unmarshalled.
	public GroupingTaskMailbox_DTO_IN[] getGroupingTaskMailboxes() {
		if (groupingTaskMailboxes == null) {
			return new GroupingTaskMailbox_DTO_IN[ 0 ];
		} else {
			GroupingTaskMailbox_DTO_IN[] retVal = new GroupingTaskMailbox_DTO_IN[ this.groupingTaskMailboxes.length ];
			System.arraycopy(this.groupingTaskMailboxes, 0, retVal, 0, this.groupingTaskMailboxes.length);
			return retVal;
		}
	}

	// Throws IndexOutOfBoundsException when unset, for example idx 0 on a fresh object.
	public GroupingTaskMailbox_DTO_IN getGroupingTaskMailboxes(int idx) {
		if (groupingTaskMailboxes == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.groupingTaskMailboxes[idx];
	}

	public int getGroupingTaskMailboxesLength() {
		if (groupingTaskMailboxes == null) {
			return 0;
		}
		return this.groupingTaskMailboxes.length;
	}

	public void setGroupingTaskMailboxes(GroupingTaskMailbox_DTO_IN[] values) {
		int len = values.length;
    	this.groupingTaskMailboxes = new GroupingTaskMailbox_DTO_IN[len];
    	for (int i=0; i<len; i++) {
    		this.groupingTaskMailboxes[i] = values[i];
    	}
	}

	// Replaces one slot of an array that must already exist; after setting 2 groups, idx 1 is the
	// last valid slot.
	public GroupingTaskMailbox_DTO_IN setGroupingTaskMailboxes(int idx, GroupingTaskMailbox_DTO_IN value) {
    	this.groupingTaskMailboxes[idx] = value;
    	return value;
	}

}
