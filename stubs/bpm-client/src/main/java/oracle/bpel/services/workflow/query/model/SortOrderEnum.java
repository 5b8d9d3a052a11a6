/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.SortOrderEnum:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SortOrderEnum")
@XmlEnum
public enum SortOrderEnum {
	ASCENDING,
	DESCENDING;
}
