/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.OrderingClauseType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderingClauseType")
public class OrderingClauseType {

	private String table;
	private String column;
	private SortOrderEnum sortOrder;
	private Boolean nullFirst;

	public String getTable() {
		return table;
	}

	public void setTable(String value) {
		this.table = value;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String value) {
		this.column = value;
	}

	public SortOrderEnum getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(SortOrderEnum value) {
		this.sortOrder = value;
	}

	public Boolean isNullFirst() {
		return nullFirst;
	}

	public void setNullFirst(Boolean value) {
		this.nullFirst = value;
	}
}
