/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.DisplayInfoType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisplayInfoType")
public class DisplayInfoType {

	private String hostname;
	private String httpPort;
	private String httpsPort;
	private String uri;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String value) {
		this.hostname = value;
	}

	public String getHttpPort() {
		return httpPort;
	}

	public void setHttpPort(String value) {
		this.httpPort = value;
	}

	public String getHttpsPort() {
		return httpsPort;
	}

	public void setHttpsPort(String value) {
		this.httpsPort = value;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String value) {
		this.uri = value;
	}
}
