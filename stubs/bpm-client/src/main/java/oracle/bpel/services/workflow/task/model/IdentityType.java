/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.IdentityType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityType")
public class IdentityType {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}
}
