/*
 * Serializable holder for a task id, a context, a parent URL, a back value and an arbitrary
 * parameter object. The getters and setters use longer names than the fields: getBpmWorklistTaskId
 * reads taskId, getBpmParentUrl reads url, and so on.
 */
package com.lordalin.tran.api.workspace.impl;

import java.io.Serializable;

public class TE_Parametros implements Serializable{
						
	private static final long serialVersionUID = 1L;
	private String taskId;
	private String context;
	private String url;
	private String back;
	/**
	 * Untyped, so callers must cast it back to whatever type they stored.
	 */
	private Object parametros;
	
	public Object getParametros() {
		return parametros;
	}
	public void setParametros(Object parametros) {
		this.parametros = parametros;
	}
	public String getBpmWorklistTaskId() {
		return taskId;
	}
	public void setBpmWorklistTaskId(String bpmWorklistTaskId) {
		this.taskId = bpmWorklistTaskId;
	}
	public String getBpmWorklistContext() {
		return context;
	}
	public void setBpmWorklistContext(String bpmWorklistContext) {
		this.context = bpmWorklistContext;
	}
	public String getBpmParentUrl() {
		return url;
	}
	public void setBpmParentUrl(String bpmParentUrl) {
		this.url = bpmParentUrl;
	}
	public String getBpmWorklistBack() {
		return back;
	}
	public void setBpmWorklistBack(String bpmWorklistBack) {
		this.back = bpmWorklistBack;
	}

	
}
