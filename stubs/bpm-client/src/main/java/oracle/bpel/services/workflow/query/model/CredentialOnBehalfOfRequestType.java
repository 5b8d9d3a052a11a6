/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.CredentialOnBehalfOfRequestType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import oracle.bpel.services.workflow.common.model.WorkflowContextType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialOnBehalfOfRequestType")
public class CredentialOnBehalfOfRequestType {

	private WorkflowContextType workflowContext;
	private String onBehalfOfUser;

	public WorkflowContextType getWorkflowContext() {
		return workflowContext;
	}

	public void setWorkflowContext(WorkflowContextType value) {
		this.workflowContext = value;
	}

	public String getOnBehalfOfUser() {
		return onBehalfOfUser;
	}

	public void setOnBehalfOfUser(String value) {
		this.onBehalfOfUser = value;
	}
}
