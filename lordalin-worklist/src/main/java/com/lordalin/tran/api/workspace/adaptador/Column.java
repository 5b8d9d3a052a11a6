/*
 * Names a column by its name, an integer type code and its Table. Ordering and Predicate read the
 * column and table names from it.
 */
package com.lordalin.tran.api.workspace.adaptador;

public class Column {
	private String mName;
	/**
	 * The -1 default is always replaced, because the only constructor assigns the type.
	 */
	private int mType = -1;
	private Table mTable;

	public Column(String name, int type, Table table) {
		mName = name;
		mType = type;
		mTable = table;
	}

	public String getName() {
		return mName;
	}

	public int getType() {
		return mType;
	}

	public Table getTable() {
		return mTable;
	}
}
