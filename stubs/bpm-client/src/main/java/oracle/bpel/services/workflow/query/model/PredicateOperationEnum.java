/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.PredicateOperationEnum:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PredicateOperationEnum")
@XmlEnum
public enum PredicateOperationEnum {
	EQ,
	NEQ,
	GT,
	GTE,
	LT,
	LTE,
	LIKE,
	IN,
	NOT_IN,
	NOT_LIKE,
	CONTAINS,
	NOT_CONTAINS,
	BEGINS,
	NOT_BEGINS,
	ENDS,
	NOT_ENDS,
	ON,
	NEXT_N_DAYS,
	LAST_N_DAYS,
	IS_NULL,
	IS_NOT_NULL,
	IS_IN_PAST,
	IS_IN_FUTURE;
}
