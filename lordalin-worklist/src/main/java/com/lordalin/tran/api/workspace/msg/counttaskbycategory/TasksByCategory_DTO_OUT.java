/*
 * One entry of the per-category breakdown: how many tasks are assigned for a category, followed by
 * the category name, in that element order. Both elements are marked required.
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
@XmlType(name = "TasksByCategory_DTO_OUT", propOrder = {
    "assignedTasksNumber",
    "category"
})
public class TasksByCategory_DTO_OUT implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Written as text through the named adapter, with String as the XML-side type and integer as
	// the schema type, while Java code sees a Long that may be null.
	@XmlElement(name = "AssignedTasksNumber", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long assignedTasksNumber;
    @XmlElement(name = "Category", required = true)
    protected String category;


    public Long getAssignedTasksNumber() {
        return assignedTasksNumber;
    }


    public void setAssignedTasksNumber(Long value) {
        this.assignedTasksNumber = value;
    }


    public String getCategory() {
        return category;
    }


    public void setCategory(String value) {
        this.category = value;
    }

}
