/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.common.model.WorkflowContextType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.common.model;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowContextType")
public class WorkflowContextType implements Serializable {

	private static final long serialVersionUID = 1L;

	private CredentialType credential;
	private String token;

	public CredentialType getCredential() {
		return credential;
	}

	public void setCredential(CredentialType value) {
		this.credential = value;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String value) {
		this.token = value;
	}
}
