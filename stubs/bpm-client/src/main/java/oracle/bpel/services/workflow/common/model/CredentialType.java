/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.common.model.CredentialType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.common.model;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialType")
public class CredentialType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String login;
	private String password;
	private String identityContext;

	public String getLogin() {
		return login;
	}

	public void setLogin(String value) {
		this.login = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

	public String getIdentityContext() {
		return identityContext;
	}

	public void setIdentityContext(String value) {
		this.identityContext = value;
	}
}
