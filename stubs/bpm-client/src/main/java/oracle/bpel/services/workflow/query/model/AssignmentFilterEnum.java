/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.AssignmentFilterEnum:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AssignmentFilterEnum")
@XmlEnum
public enum AssignmentFilterEnum {
	ALL,
	GROUP,
	MY_GROUP,
	ADMIN;
}
