/*
 * Checks how Adapter.getTaskDisplayURL picks a task's display URL. A helper builds a Task with an
 * explicit URL and one DisplayInfoType entry, and the test asserts the result for each mix of
 * ports.
 */
package com.lordalin.tran.api.workspace.adaptador;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.bpel.services.workflow.task.model.DisplayInfoType;
import oracle.bpel.services.workflow.task.model.SystemAttributesType;
import oracle.bpel.services.workflow.task.model.Task;

import org.junit.jupiter.api.Test;

class AdapterTest {

	private static String url(String explicita, String http, String https) {
		Task task = new Task();
		task.setTaskDisplayUrl(explicita);
		task.setSystemAttributes(new SystemAttributesType());
		DisplayInfoType di = new DisplayInfoType();
		di.setHostname("bpm.local");
		di.setHttpPort(http);
		di.setHttpsPort(https);
		di.setUri("/workflow/tarea");
		task.getSystemAttributes().getDisplayInfo().add(di);
		return Adapter.getTaskDisplayURL(task);
	}

	@Test
	void urlDeLaTarea() {
		assertEquals("http://otra/url", url("http://otra/url", "7001", null));
		// An empty explicit URL counts as absent; with both ports set, the HTTP port is expected
		// to win.
		assertEquals("http://bpm.local:7001/workflow/tarea", url("", "7001", "7002"));
		// A port of "0" is treated like null, so the HTTPS port is used instead.
		assertEquals("https://bpm.local:7002/workflow/tarea", url(null, "0", "7002"));
		assertEquals("https://bpm.local:7002/workflow/tarea", url(null, null, "7002"));
		// With both ports "0", the URL is expected to be plain http with no port.
		assertEquals("http://bpm.local/workflow/tarea", url(null, "0", "0"));

		Task sinDisplay = new Task();
		sinDisplay.setSystemAttributes(new SystemAttributesType());
		// A task with no display info is expected to give an empty string, not null.
		assertEquals("", Adapter.getTaskDisplayURL(sinDisplay));
	}
}
