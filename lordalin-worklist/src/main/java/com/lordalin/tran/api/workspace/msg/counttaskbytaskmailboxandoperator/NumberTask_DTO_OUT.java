/*
 * Wraps one task count for the per-mailbox response, as a single required NumberTask element.
 */
package com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumberTask_DTO_OUT", propOrder = {
    "numberTask"
})
public class NumberTask_DTO_OUT implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Java code sees a nullable Long; in XML the value is text converted by the named adapter,
	// with String as its declared XML type and integer as its schema type.
	@XmlElement(name = "NumberTask", required = true, type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long numberTask;


    public Long getNumberTask() {
        return numberTask;
    }


    public void setNumberTask(Long value) {
        this.numberTask = value;
    }

}
