/*
 * Holds a table name and alias. Ordering and Predicate read the name through Column when they
 * build query clauses.
 */
package com.lordalin.tran.api.workspace.adaptador;

public class Table {
	private String mName = null;
	private String mAlias = null;

	public Table(String name, String alias) {
		mName = name;
		mAlias = alias;
	}

	public String getName() {
		return mName;
	}

	public String getAlias() {
		return mAlias;
	}

}
