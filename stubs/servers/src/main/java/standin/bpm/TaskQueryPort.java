/*
 * Every operation except authenticate and getWorkflowContext first resolves the workflow context
 * token to a user and faults when the token is unknown. Counts and queries narrow the store's
 * tasks by a where clause built from the predicate, that user and the user's groups from the users
 * file. Queries pass the row window on as given, with a missing start or end row sent as 0. Errors
 * of any kind become WorkflowErrorMessage.
 */
package standin.bpm;

import com.oracle.xmlns.bpel.workflow.taskqueryservice.TaskQueryService;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.TaskQueryService_Service;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;

import java.math.BigInteger;
import java.util.List;

import javax.jws.WebService;

import oracle.bpel.services.workflow.common.model.CredentialType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.query.model.CountTasksRequestType;
import oracle.bpel.services.workflow.query.model.CredentialOnBehalfOfRequestType;
import oracle.bpel.services.workflow.query.model.TaskDetailsByIdRequestType;
import oracle.bpel.services.workflow.query.model.TaskHistoryRequestType;
import oracle.bpel.services.workflow.query.model.TaskListRequestType;
import oracle.bpel.services.workflow.query.model.TaskListResponseType;
import oracle.bpel.services.workflow.query.model.TaskOptionalInfoEnum;
import oracle.bpel.services.workflow.query.model.TaskPredicateQueryType;
import oracle.bpel.services.workflow.query.model.TaskQueryServiceFaultType;
import oracle.bpel.services.workflow.query.model.WorkflowContextRequestType;
import oracle.bpel.services.workflow.task.model.Task;

/**
 * Stands in for the TaskQueryService port of the Oracle BPM workflow services: logins and tokens,
 * task details, counts, queries (assignment filter, keywords, predicate clauses, ordering, row
 * window) and task history, over the domain's {@link TaskStore}. Errors are answered as the
 * port's WorkflowErrorMessage fault.
 */
@WebService(endpointInterface = "com.oracle.xmlns.bpel.workflow.taskqueryservice.TaskQueryService",
		serviceName = "TaskQueryService", portName = "TaskQueryServicePort", targetNamespace = TaskQueryService_Service.NAMESPACE)
public class TaskQueryPort implements TaskQueryService {

	private final BpmStandIn domain;

	TaskQueryPort(final BpmStandIn domain) {
		this.domain = domain;
	}

	static WorkflowErrorMessage fault(final String message) {
		TaskQueryServiceFaultType f = new TaskQueryServiceFaultType();
		f.setMessage(message);
		return new WorkflowErrorMessage(message, f);
	}

	private String user(final WorkflowContextType ctx) throws WorkflowErrorMessage {
		String user = ctx == null ? null : domain.user(ctx.getToken());
		if (user == null) {
			throw fault("invalid or expired workflow context token");
		}
		return user;
	}

	@Override
	public WorkflowContextType authenticate(final CredentialType credential) throws WorkflowErrorMessage {
		WorkflowContextType ctx = credential == null ? null
				: domain.login(credential.getLogin(), credential.getPassword(), credential.getIdentityContext());
		if (ctx == null) {
			throw fault("authentication failed for " + (credential == null ? null : credential.getLogin()));
		}
		return ctx;
	}

	@Override
	public WorkflowContextType authenticateOnBehalfOf(final CredentialOnBehalfOfRequestType request) throws WorkflowErrorMessage {
		user(request.getWorkflowContext());
		WorkflowContextType ctx = domain.context(request.getOnBehalfOfUser(), null);
		if (ctx == null) {
			throw fault("unknown user " + request.getOnBehalfOfUser());
		}
		return ctx;
	}

	@Override
	public WorkflowContextType getWorkflowContext(final WorkflowContextRequestType request) throws WorkflowErrorMessage {
		WorkflowContextType ctx = domain.byToken(request.getToken());
		if (ctx == null) {
			throw fault("invalid or expired workflow context token");
		}
		return ctx;
	}

	@Override
	public Task getTaskDetailsById(final TaskDetailsByIdRequestType request) throws WorkflowErrorMessage {
		user(request.getWorkflowContext());
		try {
			Task t = domain.getStore().get(request.getTaskId());
			if (t == null) {
				throw fault("task not found: " + request.getTaskId());
			}
			return t;
		} catch (java.sql.SQLException e) {
			throw fault(e.getMessage());
		}
	}

	@Override
	public int countTasks(final CountTasksRequestType request) throws WorkflowErrorMessage {
		String user = user(request.getWorkflowContext());
		try {
			return domain.getStore().count(TaskStore.where(request.getPredicate(), user, domain.groups(user)));
		} catch (Exception e) {
			throw fault(e.getMessage());
		}
	}

	@Override
	public TaskListResponseType queryTasks(final TaskListRequestType request) throws WorkflowErrorMessage {
		String user = user(request.getWorkflowContext());
		TaskPredicateQueryType q = request.getTaskPredicateQuery();
		try {
			boolean payload = q.getOptionalInfoList() != null
					&& q.getOptionalInfoList().getTaskOptionalInfo().contains(TaskOptionalInfoEnum.PAYLOAD);
			List<Task> tasks = domain.getStore().query(TaskStore.where(q.getPredicate(), user, domain.groups(user)),
					TaskStore.orderBy(q.getOrdering()), intOf(q.getStartRow()), intOf(q.getEndRow()), payload);
			TaskListResponseType r = new TaskListResponseType();
			r.getTask().addAll(tasks);
			return r;
		} catch (Exception e) {
			throw fault(e.getMessage());
		}
	}

	private static int intOf(final BigInteger b) {
		return b == null ? 0 : b.intValue();
	}

	@Override
	public TaskListResponseType getTaskHistory(final TaskHistoryRequestType request) throws WorkflowErrorMessage {
		user(request.getWorkflowContext());
		try {
			TaskListResponseType r = new TaskListResponseType();
			r.getTask().addAll(domain.getStore().history(request.getTaskId()));
			return r;
		} catch (java.sql.SQLException e) {
			throw fault(e.getMessage());
		}
	}
}
