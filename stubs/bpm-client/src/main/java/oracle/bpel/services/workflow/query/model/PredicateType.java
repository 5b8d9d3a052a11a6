/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.PredicateType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredicateType")
public class PredicateType {

	private List<ClauseType> clause;
	private PredicateType lhs;
	private PredicateJoinOperatorEnum logicalOperator;
	private PredicateType rhs;

	public List<ClauseType> getClause() {
		if (clause == null) {
			clause = new ArrayList<>();
		}
		return clause;
	}

	public PredicateType getLhs() {
		return lhs;
	}

	public void setLhs(PredicateType value) {
		this.lhs = value;
	}

	public PredicateJoinOperatorEnum getLogicalOperator() {
		return logicalOperator;
	}

	public void setLogicalOperator(PredicateJoinOperatorEnum value) {
		this.logicalOperator = value;
	}

	public PredicateType getRhs() {
		return rhs;
	}

	public void setRhs(PredicateType value) {
		this.rhs = value;
	}
}
