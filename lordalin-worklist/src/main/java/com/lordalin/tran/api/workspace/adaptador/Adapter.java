/*
 * Static helpers that read values from workflow Task and context objects. They return the task
 * payload as a DOM element, the login of the context credential, and a display URL for the task.
 */
package com.lordalin.tran.api.workspace.adaptador;

import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.task.model.DisplayInfoType;
import oracle.bpel.services.workflow.task.model.Task;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;

public class Adapter {

	/**
	 * Obtener elemento de la tarea
	 * 
	 * @param task
	 *            task
	 * @return Element
	 */
	public static Element getPayloadAsElement(Task task) {
		// Stays null when the payload is anything other than a DOM Element, including when there
		// is no payload.
		Element el = null;

		if (task.getPayload() instanceof Element) {
			el = (Element) task.getPayload();
		}
		return el;
	}

	/**
	 * Obtener usuario del contexto
	 * 
	 * @param ctx
	 *            WorkflowContextType
	 * @return user
	 */
	public static String getUser(WorkflowContextType ctx) {
		// A null context or credential raises NullPointerException, because nothing here checks
		// for null.
		return ctx.getCredential().getLogin();
	}

	/**
	 * Obtener url desde display
	 * 
	 * @param task
	 *            Task
	 * @return url
	 */
	public static String getTaskDisplayURL(Task task) {
		// Returned unchanged when the task has neither an explicit URL nor any display info.
		String displayURL = "";

		// obtiene url de la tarea
		if (StringUtils.isNotEmpty(task.getTaskDisplayUrl())) {
			displayURL = task.getTaskDisplayUrl();
		} else {

			// Only the first display-info entry is used, and any later entries are ignored.
			if (task.getSystemAttributes().getDisplayInfo() != null && task.getSystemAttributes().getDisplayInfo().size() > 0) {

				DisplayInfoType displayInfo = task.getSystemAttributes().getDisplayInfo().get(0);
				String protocol = "http";

				String puerto = "";
				if (StringUtils.isNotEmpty(displayInfo.getHttpPort()) && !"0".equals(displayInfo.getHttpPort())) {
					puerto = ":" + displayInfo.getHttpPort();
				} else if (StringUtils.isNotEmpty(displayInfo.getHttpsPort()) && !"0".equals(displayInfo.getHttpsPort())) {
					puerto = ":" + displayInfo.getHttpsPort();
					protocol = "https";
				}

				// If both ports are empty or "0", no port is written and the scheme stays http.
				displayURL = protocol + "://" + displayInfo.getHostname() + puerto + displayInfo.getUri();
			}
		}
		return displayURL;
	}
}
