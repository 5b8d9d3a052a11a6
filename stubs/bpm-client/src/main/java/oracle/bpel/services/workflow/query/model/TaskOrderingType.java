/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.TaskOrderingType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskOrderingType")
public class TaskOrderingType {

	private List<OrderingClauseType> clause;

	public List<OrderingClauseType> getClause() {
		if (clause == null) {
			clause = new ArrayList<>();
		}
		return clause;
	}
}
