/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.TaskHistoryRequestType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskHistoryRequestType")
public class TaskHistoryRequestType {

	private WorkflowContextType workflowContext;
	private String taskId;
	private DisplayColumnType displayColumns;

	public WorkflowContextType getWorkflowContext() {
		return workflowContext;
	}

	public void setWorkflowContext(WorkflowContextType value) {
		this.workflowContext = value;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String value) {
		this.taskId = value;
	}

	public DisplayColumnType getDisplayColumns() {
		return displayColumns;
	}

	public void setDisplayColumns(DisplayColumnType value) {
		this.displayColumns = value;
	}
}
