/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.task.model.ScaType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.task.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScaType")
public class ScaType {

	private String compositeInstanceId;
	private String compositeName;
	private String compositeVersion;
	private Long flowId;

	public String getCompositeInstanceId() {
		return compositeInstanceId;
	}

	public void setCompositeInstanceId(String value) {
		this.compositeInstanceId = value;
	}

	public String getCompositeName() {
		return compositeName;
	}

	public void setCompositeName(String value) {
		this.compositeName = value;
	}

	public String getCompositeVersion() {
		return compositeVersion;
	}

	public void setCompositeVersion(String value) {
		this.compositeVersion = value;
	}

	public Long getFlowId() {
		return flowId;
	}

	public void setFlowId(Long value) {
		this.flowId = value;
	}
}
