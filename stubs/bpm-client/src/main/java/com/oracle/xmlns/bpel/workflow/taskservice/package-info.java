/*
 * Replaces the Oracle BPM workflow client package com.oracle.xmlns.bpel.workflow.taskservice: schema namespace of its types.
 */
@XmlSchema(namespace = "urn:bpm-client-stub:workflow:taskService", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.xmlns.bpel.workflow.taskservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
