/*
 * Every operation goes through change. It maps the context token to a user, then holds the domain
 * object's lock so calls cannot interleave. Under that lock it loads the task and rejects it with
 * a stale fault unless the task is ASSIGNED. It then runs the operation's SQL on one connection,
 * stamps the update date and updater, writes a history row, and returns the task as the store then
 * gives it. A SQLException becomes a WorkflowErrorMessage. A completed task therefore answers any
 * later change with the stale fault. updateOutcomeOfTasks runs change once per id, so a failure
 * partway leaves earlier ids completed.
 */
package standin.bpm;

import com.oracle.xmlns.bpel.workflow.taskservice.FaultMessageType;
import com.oracle.xmlns.bpel.workflow.taskservice.ReassignTaskType;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskAssigneeType;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskService;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskServiceContextTaskBaseType;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskServiceContextTaskTaskIdBaseType;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskService_Service;
import com.oracle.xmlns.bpel.workflow.taskservice.UpdateOutcomeOfTasks;
import com.oracle.xmlns.bpel.workflow.taskservice.UpdateTaskOutcomeType;
import com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.task.model.CustomAttributesType;
import oracle.bpel.services.workflow.task.model.SystemAttributesType;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.task.model.TaskStateEnum;

/**
 * Stands in for the TaskService port of the Oracle BPM workflow services. Acquire, release,
 * update, update outcome (state COMPLETED, approver, end date) and reassign change the stored task,
 * stamp its update date and updater, and add a history row. A task that is no longer ASSIGNED is
 * answered with StaleObjectFaultMessage; other errors with WorkflowErrorMessage.
 */
@WebService(endpointInterface = "com.oracle.xmlns.bpel.workflow.taskservice.TaskService",
		serviceName = "TaskService", portName = "TaskServicePort", targetNamespace = TaskService_Service.NAMESPACE)
public class TaskPort implements TaskService {

	private final BpmStandIn domain;

	TaskPort(final BpmStandIn domain) {
		this.domain = domain;
	}

	/** one change of a stored task, made on the given connection */
	private interface Change {
		void apply(Connection c, String user, Task current) throws SQLException, StaleObjectFaultMessage, WorkflowErrorMessage;
	}

	private static FaultMessageType info(final String message) {
		FaultMessageType f = new FaultMessageType();
		f.setFaultInfo(message);
		return f;
	}

	static WorkflowErrorMessage fault(final String message) {
		return new WorkflowErrorMessage(message, info(message));
	}

	static StaleObjectFaultMessage stale(final Task t) {
		String m = "task " + t.getSystemAttributes().getTaskId() + " is " + t.getSystemAttributes().getState();
		return new StaleObjectFaultMessage(m, info(m));
	}

	private Task change(final WorkflowContextType ctx, final String id, final boolean assignedOnly, final Change change)
			throws StaleObjectFaultMessage, WorkflowErrorMessage {
		String user = ctx == null ? null : domain.user(ctx.getToken());
		if (user == null) {
			throw fault("invalid or expired workflow context token");
		}
		synchronized (domain) {
			try (Connection c = domain.getStore().connect()) {
				Task current = domain.getStore().get(id);
				if (current == null) {
					throw fault("task not found: " + id);
				}
				if (assignedOnly && current.getSystemAttributes().getState() != TaskStateEnum.ASSIGNED) {
					throw stale(current);
				}
				change.apply(c, user, current);
				TaskStore.execute(c, "UPDATE WFTASK SET UPDATEDDATE = ?, UPDATEDBY = ? WHERE TASKID = ?",
						new Timestamp(System.currentTimeMillis()), user, id);
				domain.getStore().history(c, id);
				return domain.getStore().get(id);
			} catch (SQLException e) {
				throw fault(e.getMessage());
			}
		}
	}

	@Override
	public Task acquireTask(final TaskServiceContextTaskTaskIdBaseType request) throws StaleObjectFaultMessage, WorkflowErrorMessage {
		return change(request.getWorkflowContext(), request.getTaskId(), true, (c, user, t) -> {
			String by = t.getSystemAttributes().getAcquiredBy();
			if (by != null && !by.equals(user)) {
				throw fault("task " + request.getTaskId() + " is acquired by " + by);
			}
			TaskStore.execute(c, "UPDATE WFTASK SET ACQUIREDBY = ? WHERE TASKID = ?", user, request.getTaskId());
		});
	}

	@Override
	public Task releaseTask(final TaskServiceContextTaskTaskIdBaseType request) throws StaleObjectFaultMessage, WorkflowErrorMessage {
		return change(request.getWorkflowContext(), request.getTaskId(), true, (c, user, t) -> {
			if (!user.equals(t.getSystemAttributes().getAcquiredBy())) {
				throw fault("task " + request.getTaskId() + " is not acquired by " + user);
			}
			TaskStore.execute(c, "UPDATE WFTASK SET ACQUIREDBY = NULL WHERE TASKID = ?", request.getTaskId());
		});
	}

	@Override
	public Task updateTask(final TaskServiceContextTaskBaseType request) throws StaleObjectFaultMessage, WorkflowErrorMessage {
		Task task = request.getTask();
		return change(request.getWorkflowContext(), idOf(task), true, (c, user, t) -> update(c, task));
	}

	@Override
	public Task updateTaskOutcome(final UpdateTaskOutcomeType request) throws StaleObjectFaultMessage, WorkflowErrorMessage {
		Task task = request.getTask();
		return change(request.getWorkflowContext(), idOf(task), true, (c, user, t) -> {
			update(c, task);
			outcome(c, user, t, request.getOutcome());
		});
	}

	@Override
	public boolean updateOutcomeOfTasks(final UpdateOutcomeOfTasks request) throws StaleObjectFaultMessage, WorkflowErrorMessage {
		for (String id : request.getTaskId()) {
			change(request.getWorkflowContext(), id, true, (c, user, t) -> outcome(c, user, t, request.getOutcome()));
		}
		return true;
	}

	@Override
	public Task reassignTask(final ReassignTaskType request) throws StaleObjectFaultMessage, WorkflowErrorMessage {
		return change(request.getWorkflowContext(), request.getTaskId(), true, (c, user, t) -> {
			List<String> users = new ArrayList<>();
			List<String> groups = new ArrayList<>();
			if (request.getTaskAssignees() != null) {
				for (TaskAssigneeType a : request.getTaskAssignees().getTaskAssignee()) {
					(Boolean.TRUE.equals(a.isIsGroup()) ? groups : users).add(a.getValue());
				}
			}
			if (users.isEmpty() && groups.isEmpty()) {
				throw fault("no assignees given for task " + request.getTaskId());
			}
			domain.getStore().setAssignees(c, request.getTaskId(), users, groups);
			TaskStore.execute(c, "UPDATE WFTASK SET ACQUIREDBY = NULL, ASSIGNEDDATE = ? WHERE TASKID = ?",
					new Timestamp(System.currentTimeMillis()), request.getTaskId());
		});
	}

	private static String idOf(final Task task) throws WorkflowErrorMessage {
		if (task == null || task.getSystemAttributes() == null || task.getSystemAttributes().getTaskId() == null) {
			throw fault("the task carries no task id");
		}
		return task.getSystemAttributes().getTaskId();
	}

	/** stores the fields a client may change */
	private static void update(final Connection c, final Task task) throws SQLException {
		SystemAttributesType s = task.getSystemAttributes();
		CustomAttributesType ca = task.getCustomAttributes() == null ? new CustomAttributesType() : task.getCustomAttributes();
		TaskStore.execute(c, "UPDATE WFTASK SET TITLE = ?, PRIORITY = ?, OWNERGROUP = ?, IDENTIFICATIONKEY = ?, CATEGORY = ?,"
				+ " DUEDATE = ?, PERCENTAGECOMPLETE = ?, EXPIRATIONDATE = ?, STARTTIME = ?, STOPTIME = ?, WORKINGDURATION = ?,"
				+ " CUSTOMATTRIBUTESTRING1 = ?, CUSTOMATTRIBUTESTRING2 = ?, CUSTOMATTRIBUTENUMBER1 = ?, CUSTOMATTRIBUTENUMBER2 = ?,"
				+ " CUSTOMATTRIBUTEDATE1 = ?, CUSTOMATTRIBUTEDATE2 = ?, PAYLOAD = COALESCE(?, PAYLOAD) WHERE TASKID = ?",
				task.getTitle(), task.getPriority() == null ? null : task.getPriority().intValue(), task.getOwnerGroup(),
				task.getIdentificationKey(), task.getCategory(), TaskStore.sql(task.getDueDate()), task.getPercentageComplete(),
				TaskStore.sql(s.getExpirationDate()), TaskStore.sql(s.getStartTime()), TaskStore.sql(s.getStopTime()),
				s.getWorkingDuration() == null ? null : s.getWorkingDuration().longValue(),
				ca.getCustomAttributeString1(), ca.getCustomAttributeString2(), ca.getCustomAttributeNumber1(),
				ca.getCustomAttributeNumber2(), TaskStore.sql(ca.getCustomAttributeDate1()), TaskStore.sql(ca.getCustomAttributeDate2()),
				TaskStore.serialize(task.getPayload()), s.getTaskId());
	}

	/** completes the task with the outcome; the user is added to the approvers */
	private static void outcome(final Connection c, final String user, final Task t, final String outcome) throws SQLException {
		String approvers = t.getSystemAttributes().getApprovers();
		TaskStore.execute(c, "UPDATE WFTASK SET OUTCOME = ?, STATE = ?, ENDDATE = ?, APPROVERS = ? WHERE TASKID = ?", outcome,
				TaskStateEnum.COMPLETED.name(), new Timestamp(System.currentTimeMillis()),
				approvers == null || approvers.isEmpty() ? user : approvers + "," + user, t.getSystemAttributes().getTaskId());
	}
}
