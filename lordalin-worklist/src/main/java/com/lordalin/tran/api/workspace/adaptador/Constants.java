/*
 * Holds shared string constants: a security key name, four identity type names and the names of
 * the task states. They are plain literals that callers compare against or send as values.
 */
package com.lordalin.tran.api.workspace.adaptador;

public class Constants {

	public static final String BPM_WORKLIST_SECURITY = "bpmWorklistSecurity";

	/* Tipo identidad */
	public static final String IDENTITY_TYPE_USER = "user";
	public static final String IDENTITY_TYPE_GROUP = "group";
	public static final String IDENTITY_TYPE_APPLICATION_ROLE = "application_role";
	public static final String IDENTITY_TYPE_POSITION = "position";

	/* Tareas */
	public static final String TASK_STATE_ALERTED = "ALERTED";

	/**
	 * The task state literals are all uppercase, so comparisons against them must use the same
	 * case.
	 */
	public static final String TASK_STATE_ASSIGNED = "ASSIGNED";

	public static final String TASK_STATE_COMPLETED = "COMPLETED";

	public static final String TASK_STATE_DELETED = "DELETED";

	public static final String TASK_STATE_ERRORED = "ERRORED";

	public static final String TASK_STATE_EXPIRED = "EXPIRED";

	public static final String TASK_STATE_INFO_REQUESTED = "INFO_REQUESTED";

	public static final String TASK_STATE_OUTCOME_UPDATED = "OUTCOME_UPDATED";

	public static final String TASK_STATE_STALE = "STALE";

	public static final String TASK_STATE_SUSPENDED = "SUSPENDED";

	public static final String TASK_STATE_WITHDRAWN = "WITHDRAWN";

}
