/*
 * Builds a query filter as a list of clauses. Each clause holds a join code, a column, an integer
 * operation code and a value. Clauses become ClauseType objects through toClauseType, or readable
 * text through getString. The constructor's clause gets join code -1, so it has no join. Later
 * clauses from addClause carry AND or OR. Operation codes turn into enums in getEnumOperator and
 * join codes in getJoinEnumOperator, and any unknown operation code fails with WorkflowException.
 */
package com.lordalin.tran.api.workspace.adaptador;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import oracle.bpel.services.workflow.query.model.ClauseType;
import oracle.bpel.services.workflow.query.model.ColumnType;
import oracle.bpel.services.workflow.query.model.PredicateJoinOperatorEnum;
import oracle.bpel.services.workflow.query.model.PredicateOperationEnum;
import oracle.bpel.services.workflow.query.model.ValueListType;

public class Predicate {

	public static final String UPPER = "UPPER";
	public static final String LOWER = "LOWER";
	public static final String SYSDATE = "CURRENT_TIMESTAMP";

	/**
	 * Operation codes run from 0 to 24. AND (7) and OR (8) sit in the same number range but are
	 * join codes, so using them as an operation fails in getEnumOperator.
	 */
	public static final int OP_EQ = 0;
	public static final int OP_NEQ = 1;
	public static final int OP_GT = 2;
	public static final int OP_GTE = 3;
	public static final int OP_LT = 4;
	public static final int OP_LTE = 5;
	public static final int OP_LIKE = 6;
	public static final int AND = 7;
	public static final int OR = 8;
	public static final int OP_IN = 9;
	public static final int OP_NOT_IN = 10;
	public static final int OP_NOT_LIKE = 11;
	public static final int OP_CONTAINS = 12;
	public static final int OP_NOT_CONTAINS = 13;
	public static final int OP_BEGINS = 14;
	public static final int OP_NOT_BEGINS = 15;
	public static final int OP_ENDS = 16;
	public static final int OP_NOT_ENDS = 17;

	// Compartidos por fechas
	public static final int OP_BEFORE = 4;
	public static final int OP_AFTER = 2;
	public static final int OP_ON = 18;
	public static final int OP_NEXT_N_DAYS = 19;
	public static final int OP_LAST_N_DAYS = 20;
	public static final int OP_IS_NULL = 21;
	public static final int OP_IS_NOT_NULL = 22;
	public static final int OP_IS_IN_PAST = 23;
	public static final int OP_IS_IN_FUTURE = 24;

	/**
	 * Holds at least one clause, since the only constructor adds the first.
	 */
	private List<Clause> mPredicateClauseList = new ArrayList<>();

	public static class Clause {
		private int logicalOperator;
		private Column column;
		private int operation;
		private Object value;

		/**
		 * Texto de la clausula: operador logico, tabla.columna, operador y valor
		 * 
		 * @return String
		 * @throws WorkflowException
		 *             WorkflowException
		 */
		public String getString() throws WorkflowException {
			StringBuilder sb = new StringBuilder();
			// A join code of -1 adds no prefix. Any positive code other than OR renders " AND ".
			// For example, (-1, T.STATE, OP_EQ, "ASSIGNED") then (OR, T.STATE, OP_EQ, "ALERTED")
			// gives the first clause's text followed by " OR " and the second.
			if (logicalOperator > 0) {
				sb.append(logicalOperator == OR ? " OR " : " AND ");
			}
			// The value is appended through String.valueOf without quoting, so a null value shows
			// as "null".
			sb.append(column.getTable().getName()).append(".").append(column.getName()).append(" ")
					.append(this.getEnumOperator(operation)).append(" ").append(value);
			return sb.toString();
		}

		public Clause(int logicalOperator, Column column, int operation, Object value) {
			this.logicalOperator = logicalOperator;
			this.column = column;
			this.operation = operation;
			this.value = value;
		}

		public Column getColumn() {
			return column;
		}

		public int getOperation() {
			return operation;
		}

		public Object getValue() {
			return value;
		}

		public int getLogicalOperator() {
			return logicalOperator;
		}

		public ClauseType toClauseType() throws WorkflowException {

			ClauseType aux = new ClauseType();

			// The first clause's -1 maps to a null join operator, so it is not joined to a
			// preceding clause.
			aux.setJoinOperator(this.getJoinEnumOperator(logicalOperator));

			// Matching is always case-sensitive, whatever the value type.
			aux.setIgnoreCase(Boolean.FALSE);
			// An unknown operation code throws here, before the value and column are set.
			aux.setOperator(this.getEnumOperator(operation));
			// The value is set before the column, but setting one does not depend on the other.
			this.setClauseValue(aux);

			ColumnType ct = new ColumnType();
			ct.setColumnName(column.getName());
			ct.setTableName(column.getTable().getName());

			aux.setColumn(ct);

			return aux;
		}

		/**
		 * Chooses the ClauseType slot from the value's runtime type: column comparison, date, T/F
		 * flag, value list, or plain text. A Column is checked first, so comparing against another
		 * column never goes through toString.
		 */
		private void setClauseValue(ClauseType clauseType) throws WorkflowException {

			try {

				if (value != null) {
					if (value instanceof Column) {
						ColumnType col = new ColumnType();
						Column valueColumn = (Column) value;
						col.setColumnName(valueColumn.getName());
						col.setTableName(valueColumn.getTable().getName());
						clauseType.setColumnValue(col);
					} else if ((value instanceof Date)) {
						GregorianCalendar cal = new GregorianCalendar();
						cal.setTime((Date) value);
						// The instant is placed in a GregorianCalendar in the default time zone,
						// and that zone's offset goes into the XML date.
						clauseType.setDateValue(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
					} else if ((value instanceof Calendar)) {
						GregorianCalendar cal = new GregorianCalendar();
						// Only the instant of a Calendar is kept. Its own time zone is replaced by
						// the default one.
						cal.setTime(((Calendar) value).getTime());
						clauseType.setDateValue(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
					} else if ((value instanceof GregorianCalendar)) {
						clauseType.setDateValue(DatatypeFactory.newInstance().newXMLGregorianCalendar((GregorianCalendar) value));
					} else if ((value instanceof Boolean)) {
						// Booleans are sent as the one-letter strings "T" and "F", not as true and
						// false.
						boolean boolValue = ((Boolean) value).booleanValue();
						if (boolValue) {
							clauseType.setValue("T");
						}
						else {
							clauseType.setValue("F");
						}
					} else if ((value instanceof String[])) {
						// Each array element goes into the value list in array order, and
						// duplicates are kept.
						String[] listaValores = (String[]) value;

						ValueListType vl = new ValueListType();
						for (String valor : listaValores) {
							vl.getValue().add(valor);
						}
						clauseType.setValueList(vl);
					} else {
						// Every other type is sent as its toString text. For example, Integer 5 is
						// sent as "5".
						clauseType.setValue(value.toString());
					}
				} else {
					// A null value is set explicitly, so no value slot is filled.
					clauseType.setValue(null);
				}

			} catch (NullPointerException | DatatypeConfigurationException e) {
				throw new WorkflowException(e);
			}
		}

		/**
		 * Despite the parameter name, this takes a join code. Only AND (7) and OR (8) map to an
		 * enum, and every other code, including -1, gives null.
		 */
		public PredicateJoinOperatorEnum getJoinEnumOperator(int operation) {
			PredicateJoinOperatorEnum operator;
			switch (operation) {
			case AND:
				operator = PredicateJoinOperatorEnum.AND;
				break;
			case OR:
				operator = PredicateJoinOperatorEnum.OR;
				break;
			default:
				operator = null;
			}
			return operator;
		}

		/**
		 * Cases name the OP_ constants above. OP_BEFORE and OP_AFTER share the values of OP_LT and
		 * OP_GT, so they give LT and GT.
		 */
		public PredicateOperationEnum getEnumOperator(int operation) throws WorkflowException {
			PredicateOperationEnum operator;
			switch (operation) {
			case OP_EQ:
				operator = PredicateOperationEnum.EQ;
				break;
			case OP_NEQ:
				operator = PredicateOperationEnum.NEQ;
				break;
			case OP_GT:
				operator = PredicateOperationEnum.GT;
				break;
			case OP_GTE:
				operator = PredicateOperationEnum.GTE;
				break;
			case OP_LT:
				operator = PredicateOperationEnum.LT;
				break;
			case OP_LTE:
				operator = PredicateOperationEnum.LTE;
				break;
			case OP_LIKE:
				operator = PredicateOperationEnum.LIKE;
				break;
			case OP_IN:
				operator = PredicateOperationEnum.IN;
				break;
			case OP_NOT_IN:
				operator = PredicateOperationEnum.NOT_IN;
				break;
			case OP_NOT_LIKE:
				operator = PredicateOperationEnum.NOT_LIKE;
				break;
			case OP_CONTAINS:
				operator = PredicateOperationEnum.CONTAINS;
				break;
			case OP_NOT_CONTAINS:
				operator = PredicateOperationEnum.NOT_CONTAINS;
				break;
			case OP_BEGINS:
				operator = PredicateOperationEnum.BEGINS;
				break;
			case OP_NOT_BEGINS:
				operator = PredicateOperationEnum.NOT_BEGINS;
				break;
			case OP_ENDS:
				operator = PredicateOperationEnum.ENDS;
				break;
			case OP_NOT_ENDS:
				operator = PredicateOperationEnum.NOT_ENDS;
				break;
			case OP_ON:
				operator = PredicateOperationEnum.ON;
				break;
			case OP_NEXT_N_DAYS:
				operator = PredicateOperationEnum.NEXT_N_DAYS;
				break;
			case OP_LAST_N_DAYS:
				operator = PredicateOperationEnum.LAST_N_DAYS;
				break;
			case OP_IS_NULL:
				operator = PredicateOperationEnum.IS_NULL;
				break;
			case OP_IS_NOT_NULL:
				operator = PredicateOperationEnum.IS_NOT_NULL;
				break;
			case OP_IS_IN_PAST:
				operator = PredicateOperationEnum.IS_IN_PAST;
				break;
			case OP_IS_IN_FUTURE:
				operator = PredicateOperationEnum.IS_IN_FUTURE;
				break;
			default:
				// Any code that is not listed fails, including -1, AND (7), OR (8) and anything
				// above 24.
				throw new WorkflowException(new Exception("Operador no valido"));
			}
			return operator;
		}
	}

	/**
	 * Uses -1 as the join code so that the first clause has no join operator in either output
	 * form.
	 */
	public Predicate(Column column, int operation, Object value) {
		mPredicateClauseList.add(new Clause(-1, column, operation, value));
	}

	/**
	 * The logical operator should be AND or OR. Any other positive code is rendered as " AND " by
	 * getString but becomes a null join in toClauseType.
	 */
	public void addClause(int logicalOperator, Column column, int operation, Object value) {
		mPredicateClauseList.add(new Clause(logicalOperator, column, operation, value));
	}

	public List<Clause> getPredicateClauseList() {
		return mPredicateClauseList;
	}

	/**
	 * 
	 * @return String
	 * @throws WorkflowException
	 *             WorkflowException
	 */
	public String getString() throws WorkflowException {
		// Adds no separators of its own. Each clause supplies its leading " AND " or " OR ", so
		// the text reads in insertion order.
		StringBuilder sb = new StringBuilder();
		for (Clause c : mPredicateClauseList) {
			sb.append(c.getString());
		}
		return sb.toString();
	}
}
