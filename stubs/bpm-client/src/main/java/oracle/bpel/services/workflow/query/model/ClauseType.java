/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.ClauseType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A JAXB bean, bound by field, holding one query condition. It has a join operator, a column and a
 * comparison operator. It has a nullable ignore-case flag, and the compared value comes as text, a
 * date, a value list or another column. Each accessor only reads or writes its field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClauseType")
public class ClauseType {

	private PredicateJoinOperatorEnum joinOperator;
	private ColumnType column;
	private PredicateOperationEnum operator;
	private Boolean ignoreCase;
	private String value;
	private XMLGregorianCalendar dateValue;
	private ValueListType valueList;
	private ColumnType columnValue;

	public PredicateJoinOperatorEnum getJoinOperator() {
		return joinOperator;
	}

	public void setJoinOperator(PredicateJoinOperatorEnum value) {
		this.joinOperator = value;
	}

	public ColumnType getColumn() {
		return column;
	}

	public void setColumn(ColumnType value) {
		this.column = value;
	}

	public PredicateOperationEnum getOperator() {
		return operator;
	}

	public void setOperator(PredicateOperationEnum value) {
		this.operator = value;
	}

	public Boolean isIgnoreCase() {
		return ignoreCase;
	}

	public void setIgnoreCase(Boolean value) {
		this.ignoreCase = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public XMLGregorianCalendar getDateValue() {
		return dateValue;
	}

	public void setDateValue(XMLGregorianCalendar value) {
		this.dateValue = value;
	}

	public ValueListType getValueList() {
		return valueList;
	}

	public void setValueList(ValueListType value) {
		this.valueList = value;
	}

	public ColumnType getColumnValue() {
		return columnValue;
	}

	public void setColumnValue(ColumnType value) {
		this.columnValue = value;
	}
}
