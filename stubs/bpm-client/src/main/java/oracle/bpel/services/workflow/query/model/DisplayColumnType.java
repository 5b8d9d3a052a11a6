/*
 * Replaces the Oracle BPM workflow client class
 * oracle.bpel.services.workflow.query.model.DisplayColumnType:
 * only the members the worklist module calls, JAXB-bound so that the JAX-WS ports carry it.
 */
package oracle.bpel.services.workflow.query.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisplayColumnType")
public class DisplayColumnType {

	private List<String> displayColumn;

	public List<String> getDisplayColumn() {
		if (displayColumn == null) {
			displayColumn = new ArrayList<>();
		}
		return displayColumn;
	}
}
