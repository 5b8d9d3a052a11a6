/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.ColumnType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnType")
public class ColumnType {

	private String tableName;
	private String columnName;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String value) {
		this.tableName = value;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String value) {
		this.columnName = value;
	}
}
