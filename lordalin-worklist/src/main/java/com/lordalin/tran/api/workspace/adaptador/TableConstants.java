/*
 * Declares, as static final fields, descriptors for three workflow tables and their columns. Each
 * Column is built from a name, a type code and the Table it belongs to. The fields are set by
 * static initializers, which run in textual order, so each Table field must come before any Column
 * that refers to it.
 */
package com.lordalin.tran.api.workspace.adaptador;

public class TableConstants {
	/**
	 * These Table fields must stay above every Column declaration. A Column placed before its
	 * Table would be built with a null table reference.
	 */
	public static final Table WFTASK_TABLE = new Table( "WFTask" ,"wfn");
	public static final Table WFTASKHISTORY_TABLE = new Table( "WFTaskHistory","wfh" );
	public static final Table ASSIGNEE_TABLE = new Table( "WFAssignee","wfa" );

	// Tipos de columna: 1 entero, 2 cadena, 5 fecha, 9 decimal
	public static final Column WFTASK_TASKID_COLUMN = new Column(
			"taskId", 2, WFTASK_TABLE );

	public static final Column WFTASK_PRIORITY_COLUMN = new Column( "priority",
			1, WFTASK_TABLE );

	public static final Column WFTASK_ASSIGNEDDATE_COLUMN = new Column(
			"assignedDate", 5, WFTASK_TABLE );

	public static final Column WFTASK_APPROVERS_COLUMN = new Column( "approvers",
			2, WFTASK_TABLE );

        /**
         * The custom attribute columns come in two numbered slots. Each slot has one date column
         * (code 5), one number column (code 9) and one string column (code 2).
         */
        public static final Column WFTASK_TITLE_COLUMN = new Column( "title",
			2, WFTASK_TABLE );
        public static final Column WFTASK_CUSTOMATTRIBUTEDATE1_COLUMN = new Column( "customAttributeDate1",
			5, WFTASK_TABLE );
        public static final Column WFTASK_CUSTOMATTRIBUTENUMBER1_COLUMN = new Column( "customAttributeNumber1",
			9, WFTASK_TABLE );
        public static final Column WFTASK_CUSTOMATTRIBUTESTRING1_COLUMN = new Column( "customAttributeString1",
			2, WFTASK_TABLE );
        public static final Column WFTASK_CUSTOMATTRIBUTEDATE2_COLUMN = new Column( "customAttributeDate2",
			5, WFTASK_TABLE );
        public static final Column WFTASK_CUSTOMATTRIBUTENUMBER2_COLUMN = new Column( "customAttributeNumber2",
			9, WFTASK_TABLE );
        public static final Column WFTASK_CUSTOMATTRIBUTESTRING2_COLUMN = new Column( "customAttributeString2",
			2, WFTASK_TABLE );
        
	public static final Column WFTASK_STARTDATE_COLUMN = new Column( "startDate",
			5, WFTASK_TABLE );

	public static final Column WFTASK_ENDDATE_COLUMN = new Column( "endDate",
			5, WFTASK_TABLE );

	public static final Column WFTASK_DUEDATE_COLUMN = new Column( "dueDate",
			5, WFTASK_TABLE );

	public static final Column WFTASK_IDENTIFICATIONKEY_COLUMN = new Column(
			"identificationKey", 2, WFTASK_TABLE );
        
        /**
         * This name differs from the name of WFTASK_COMPOSITEINSTANCEID_COLUMN only in letter
         * case. Both fields are separate Column objects on WFTASK_TABLE.
         */
        public static final Column WFTASK_TECHNICALIDENTIFIER_COLUMN = new Column(
			"compositeinstanceid", 2, WFTASK_TABLE );
        
	public static final Column WFTASK_COMPOSITEINSTANCEID_COLUMN = new Column(
			"compositeInstanceId", 2, WFTASK_TABLE );

	/**
	 * This is the only column declared on ASSIGNEE_TABLE.
	 */
	public static final Column ASSIGNEE_ASSIGNEE_COLUMN = new Column( "assignee",
			2, ASSIGNEE_TABLE );

	public static final Column WFTASK_STATE_COLUMN = new Column( "state",
			2, WFTASK_TABLE );

	/**
	 * Unlike the columns above, these column names are written entirely in lower case. They are
	 * passed to Column exactly as written.
	 */
	public static final Column WFTASK_CREATEDDATE_COLUMN = new Column(
			"createddate", 5, WFTASK_TABLE );
	public static final Column WFTASK_EXPIREDDATE_COLUMN = new Column(
			"expirationdate", 5, WFTASK_TABLE );
	public static final Column WFTASK_UPDATEDDATE_COLUMN = new Column(
			"updateddate", 5, WFTASK_TABLE );
	public static final Column WFTASK_OWNERGROUP_COLUMN = new Column(
			"ownergroup", 2, WFTASK_TABLE );
	public static final Column WFTASK_ACTIVITYNAME_COLUMN = new Column(
			"activityname", 2, WFTASK_TABLE );
	
	public static final Column WFTASK_STARTTIME_COLUMN = new Column( "starttime", 5, WFTASK_TABLE);
	public static final Column WFTASK_STOPTIME_COLUMN = new Column( "stoptime", 5, WFTASK_TABLE);
	public static final Column WFTASK_CORRELATIONID_COLUMN = new Column( "correlationid", 2, WFTASK_TABLE );
	public static final Column WFTASK_CATEGORY_COLUMN = new Column(
			"category", 2, WFTASK_TABLE );
	
	/**
	 * This column is declared with the string code 2, not a numeric code.
	 */
	public static final Column WFTASK_WORKINGDURATION_COLUMN = new Column(
			"workingduration", 2, WFTASK_TABLE );
	
	
	public static final Column WFTASK_ASSIGNEES_COLUMN = new Column(
			"assignees", 2, WFTASK_TABLE );
	/**
	 * The seven WFTASKHISTORY_ columns reuse column names also declared for WFTASK_TABLE but are
	 * bound to WFTASKHISTORY_TABLE. The table reference is what tells two columns with the same
	 * name apart, for example the two "assignees" columns.
	 */
	public static final Column WFTASKHISTORY_ASSIGNEES_COLUMN = new Column(
			"assignees", 2, WFTASKHISTORY_TABLE );
	public static final Column WFTASKHISTORY_STATE_COLUMN = new Column(
			"state", 2, WFTASKHISTORY_TABLE );
	public static final Column WFTASKHISTORY_ENDDATE_COLUMN = new Column(
			"enddate", 5, WFTASKHISTORY_TABLE );
	public static final Column WFTASKHISTORY_STARTTIME_COLUMN = new Column(
			"starttime", 5, WFTASKHISTORY_TABLE );
	public static final Column WFTASKHISTORY_STOPTIME_COLUMN = new Column(
			"stoptime", 5, WFTASKHISTORY_TABLE );
	public static final Column WFTASKHISTORY_OWNERGROUP_COLUMN = new Column(
			"ownergroup", 2, WFTASKHISTORY_TABLE );
	public static final Column WFTASKHISTORY_ASSIGNEDDATE_COLUMN = new Column(
			"assigneddate", 5, WFTASKHISTORY_TABLE );
}
