/*
 * Carries the count-by-category result: a total task count, then an array of per-category entries.
 * The whole-array getter and setter each copy the array, so no caller holds the stored field
 * itself. The indexed accessors read and write the stored array in place and never resize it.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbycategory;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskCounter_DTO_OUT", propOrder = {
    "tasksNumber",
    "tasksByCategories"
})
public class TaskCounter_DTO_OUT implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Written as text through the named adapter, with String as the XML-side type and integer as
	// the schema type.
	@XmlElement(name = "TasksNumber", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long tasksNumber;
    @XmlElement(name = "TasksByCategory")
    protected TasksByCategory_DTO_OUT[] tasksByCategories;


    public Long getTasksNumber() {
        return tasksNumber;
    }


    public void setTasksNumber(Long value) {
        this.tasksNumber = value;
    }


	// Returns an empty array when unset, otherwise a shallow copy whose entries are shared.
	public TasksByCategory_DTO_OUT[] getTasksByCategories() {
		if (tasksByCategories == null) {
			return new TasksByCategory_DTO_OUT[ 0 ];
		} else {
			TasksByCategory_DTO_OUT[] retVal = new TasksByCategory_DTO_OUT[ this.tasksByCategories.length ];
			System.arraycopy(this.tasksByCategories, 0, retVal, 0, this.tasksByCategories.length);
			return retVal;
		}
	}

	// Throws IndexOutOfBoundsException when unset; an idx outside 0..length-1 raises
	// ArrayIndexOutOfBoundsException.
	public TasksByCategory_DTO_OUT getTasksByCategories(int idx) {
		if (tasksByCategories == null) {
			throw new IndexOutOfBoundsException();
		}
		return this.tasksByCategories[idx];
	}

	public int getTasksByCategoriesLength() {
		if (tasksByCategories == null) {
			return 0;
		}
		return this.tasksByCategories.length;
	}

	// A null argument throws NullPointerException; a 3-element input gives a new 3-element field
	// holding the same entries.
	public void setTasksByCategories(TasksByCategory_DTO_OUT[] values) {
		int len = values.length;
    	this.tasksByCategories = new TasksByCategory_DTO_OUT[len];
    	for (int i=0; i<len; i++) {
    		this.tasksByCategories[i] = values[i];
    	}
	}

	// Needs the array already sized by the setter above, since this does not grow it.
	public TasksByCategory_DTO_OUT setTasksByCategories(int idx, TasksByCategory_DTO_OUT value) {
    	this.tasksByCategories[idx] = value;
    	return value;
	}

}
