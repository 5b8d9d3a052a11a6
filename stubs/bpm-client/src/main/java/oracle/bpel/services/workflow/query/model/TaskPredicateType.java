/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.TaskPredicateType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskPredicateType")
public class TaskPredicateType {

	private AssignmentFilterEnum assignmentFilter;
	private String keywords;
	private PredicateType predicate;

	public AssignmentFilterEnum getAssignmentFilter() {
		return assignmentFilter;
	}

	public void setAssignmentFilter(AssignmentFilterEnum value) {
		this.assignmentFilter = value;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String value) {
		this.keywords = value;
	}

	public PredicateType getPredicate() {
		return predicate;
	}

	public void setPredicate(PredicateType value) {
		this.predicate = value;
	}
}
