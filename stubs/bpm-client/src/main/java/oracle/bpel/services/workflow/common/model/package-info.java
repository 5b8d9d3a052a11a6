/*
 * Replaces the Oracle BPM workflow client package oracle.bpel.services.workflow.common.model: schema namespace of its types.
 */
@XmlSchema(namespace = "urn:bpm-client-stub:workflow:common", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.bpel.services.workflow.common.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
