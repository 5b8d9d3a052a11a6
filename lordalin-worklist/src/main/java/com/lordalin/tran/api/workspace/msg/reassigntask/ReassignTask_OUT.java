/*
 * Defines an empty JAXB root element with no properties, so marshalling it yields only a bare
 * ReassignTask_OUT element.
 */
package com.lordalin.tran.api.workspace.msg.reassigntask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReassignTask_OUT")

@XmlRootElement(name = "ReassignTask_OUT")
public class ReassignTask_OUT
        implements Serializable {

    /**
     * Static, so JAXB ignores it; it serves only Java serialization.
     */
    private final static long serialVersionUID = 1L;


}
