/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.WorkflowContextRequestType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowContextRequestType")
public class WorkflowContextRequestType {

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String value) {
		this.token = value;
	}
}
