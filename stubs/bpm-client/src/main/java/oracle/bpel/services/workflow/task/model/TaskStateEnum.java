/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.TaskStateEnum:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TaskStateEnum")
@XmlEnum
public enum TaskStateEnum {
	ASSIGNED,
	COMPLETED,
	ERRORED,
	EXPIRED,
	STALE,
	SUSPENDED,
	WITHDRAWN;
}
