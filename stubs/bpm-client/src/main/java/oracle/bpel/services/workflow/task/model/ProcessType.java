/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.ProcessType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessType")
public class ProcessType {

	private String processId;

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String value) {
		this.processId = value;
	}
}
