/*
 * Builds a list of sort clauses for a workflow query. The constructor requires a first clause and
 * addClause appends more. Each Order turns into an OrderingClauseType that names its column, the
 * column's table, the sort direction and the null placement.
 */
package com.lordalin.tran.api.workspace.adaptador;

import java.util.ArrayList;
import java.util.List;

import oracle.bpel.services.workflow.query.model.OrderingClauseType;
import oracle.bpel.services.workflow.query.model.SortOrderEnum;

public class Ordering {
	public static final String ASCSTRING = "ASC";
	public static final String DESCSTRING = "DESC";
	public static final String ASCENDING_ORDER = "ASCENDING";
	public static final String DESCENDING_ORDER = "DESCENDING";
	public static final String NULLFIRST = "NULLS FIRST";

	/**
	 * Never empty, because the constructor always adds one clause. Entries stay in insertion
	 * order.
	 */
	private List<Order> mOrderClauseList = new ArrayList<>();

	public static class Order {
		private Column column;
		private boolean isAscending;
		private boolean isNullFirst;

		public Order(Column column, boolean isAscending, boolean isNullFirst) {
			this.column = column;
			this.isAscending = isAscending;
			this.isNullFirst = isNullFirst;
		}

		public Column getColumn() {
			return column;
		}

		public boolean isAscending() {
			return isAscending;
		}

		public boolean isNullFirst() {
			return isNullFirst;
		}

		public OrderingClauseType toOrderingClauseType() {
			OrderingClauseType o = new OrderingClauseType();
			o.setNullFirst(isNullFirst);
			o.setColumn(column.getName());

			// Reads the table through the column, so a Column built with a null Table fails here
			// with NullPointerException.
			o.setTable(column.getTable().getName());

			// Passing false for isAscending selects DESCENDING. No other direction is possible.
			o.setSortOrder(isAscending ? SortOrderEnum.ASCENDING : SortOrderEnum.DESCENDING);
			return o;
		}
	}

	public Ordering(Column column, boolean isAscending, boolean isNullFirst) {
		mOrderClauseList.add(new Order(column, isAscending, isNullFirst));
	}

	public void addClause(Column column, boolean isAscending, boolean isNullFirst) {
		mOrderClauseList.add(new Order(column, isAscending, isNullFirst));
	}

	public List<Order> getOrderClauseList() {
		// Returns the live list, so callers can reorder or remove clauses after construction.
		return mOrderClauseList;
	}
}
