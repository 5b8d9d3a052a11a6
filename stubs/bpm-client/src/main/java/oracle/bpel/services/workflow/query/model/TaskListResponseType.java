/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.TaskListResponseType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import oracle.bpel.services.workflow.task.model.Task;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskListResponseType")
public class TaskListResponseType {

	private List<Task> task;

	public List<Task> getTask() {
		if (task == null) {
			task = new ArrayList<>();
		}
		return task;
	}
}
