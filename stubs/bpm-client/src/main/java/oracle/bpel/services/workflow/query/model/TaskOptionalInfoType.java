/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.TaskOptionalInfoType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskOptionalInfoType")
public class TaskOptionalInfoType {

	private List<TaskOptionalInfoEnum> taskOptionalInfo;

	public List<TaskOptionalInfoEnum> getTaskOptionalInfo() {
		if (taskOptionalInfo == null) {
			taskOptionalInfo = new ArrayList<>();
		}
		return taskOptionalInfo;
	}
}
