/*
 * Replaces the Oracle BPM workflow client package oracle.bpel.services.workflow.query.model: schema namespace of its types.
 */
@XmlSchema(namespace = "urn:bpm-client-stub:workflow:query", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.bpel.services.workflow.query.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
