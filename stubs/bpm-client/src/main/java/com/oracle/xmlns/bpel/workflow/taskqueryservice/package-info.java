/*
 * Replaces the Oracle BPM workflow client package com.oracle.xmlns.bpel.workflow.taskqueryservice: schema namespace of its types.
 */
@XmlSchema(namespace = "urn:bpm-client-stub:workflow:taskQueryService", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.xmlns.bpel.workflow.taskqueryservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
