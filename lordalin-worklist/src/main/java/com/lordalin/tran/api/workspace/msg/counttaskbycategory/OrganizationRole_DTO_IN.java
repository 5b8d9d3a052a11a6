/*
 * Carries the id of an organization role inside the count-by-category request, as a single
 * required Id element.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbycategory;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRole_DTO_IN", propOrder = {
    "id"
})
public class OrganizationRole_DTO_IN implements Serializable
{

	private static final long serialVersionUID = 1L;

	// BigDecimal holds the Id text without the range limits of a long or int.
	@XmlElement(name = "Id", required = true)
    protected BigDecimal id;


    public BigDecimal getId() {
        return id;
    }


    public void setId(BigDecimal value) {
        this.id = value;
    }

}
