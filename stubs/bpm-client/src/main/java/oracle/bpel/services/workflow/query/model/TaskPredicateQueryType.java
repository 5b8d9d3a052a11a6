/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.TaskPredicateQueryType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A JAXB bean, bound by field, gathering one task query. It holds display columns, optional info,
 * a predicate, an ordering, and startRow and endRow as BigInteger. Each field stays null until
 * set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskPredicateQueryType")
public class TaskPredicateQueryType {

	private DisplayColumnType displayColumnList;
	private TaskOptionalInfoType optionalInfoList;
	private TaskPredicateType predicate;
	private TaskOrderingType ordering;
	private BigInteger startRow;
	private BigInteger endRow;

	public DisplayColumnType getDisplayColumnList() {
		return displayColumnList;
	}

	public void setDisplayColumnList(DisplayColumnType value) {
		this.displayColumnList = value;
	}

	public TaskOptionalInfoType getOptionalInfoList() {
		return optionalInfoList;
	}

	public void setOptionalInfoList(TaskOptionalInfoType value) {
		this.optionalInfoList = value;
	}

	public TaskPredicateType getPredicate() {
		return predicate;
	}

	public void setPredicate(TaskPredicateType value) {
		this.predicate = value;
	}

	public TaskOrderingType getOrdering() {
		return ordering;
	}

	public void setOrdering(TaskOrderingType value) {
		this.ordering = value;
	}

	public BigInteger getStartRow() {
		return startRow;
	}

	public void setStartRow(BigInteger value) {
		this.startRow = value;
	}

	public BigInteger getEndRow() {
		return endRow;
	}

	public void setEndRow(BigInteger value) {
		this.endRow = value;
	}
}
