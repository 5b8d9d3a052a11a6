package com.lordalin.tran.api.workspace.utils;

import com.lordalin.tran.api.workspace.adaptador.TaskQueryService;
import com.lordalin.tran.api.workspace.adaptador.TaskService;

import java.io.Serializable;

import oracle.bpel.services.workflow.common.model.WorkflowContextType;

/**
 * COnector de la caché asociada al usuario.
 *
 */
public class TE_ConnectionPointDescriptor implements Serializable {

	/**
	 * Número serial del objeto.
	 */
	private static final long serialVersionUID = 8799656478674716638L;
	/**
	 * Id de la conexión.
	 */
	private int idConnectionPoint;
	/**
	 * Servicio de Query.
	 */
	private TaskQueryService taskQueryService;
	/**
	 * Contexto del usuario.
	 */
	private WorkflowContextType ctx;
	/**
	 * Contexto Admin.
	 */
	private WorkflowContextType ctxAdmin;
	/**
	 * Servicio de Tareas.
	 */
	private TaskService taskService;
	/**
	 * Nombre del dominio.
	 */
	private String nombreDominio;
	/**
	 * URL asociada al dominio.
	 */
	private String urlDominio;

	/**
	 * MÉTODO: Obtiene el ID de conexión.
	 * 
	 * @return Devuelve el ID de la conexión asociada a la caché.
	 */
	public int getIdConnectionPoint() {
		// Defaults to 0 until setIdConnectionPoint is called; the class checks neither its range
		// nor its uniqueness.
		return idConnectionPoint;
	}

	/**
	 * MÉTODO: Establece el ID de la conexión.
	 * 
	 * @param idConnectionPoint
	 *            ID de la conexión.
	 */
	public void setIdConnectionPoint(int idConnectionPoint) {
		this.idConnectionPoint = idConnectionPoint;
	}

	/**
	 * MÉTODO: Obtiene el servicio de Query.
	 * 
	 * @return Devuelve el servicio de Query.
	 */
	public TaskQueryService getTaskQueryService() {
		// All reference fields stay null until their setters run, and no getter checks for that.
		return taskQueryService;
	}

	/**
	 * MÉTODO: Establece el servicio de Query a utilizar.
	 * 
	 * @param taskQueryService
	 *            Servicio de Query a establecer.
	 */
	public void setTaskQueryService(TaskQueryService taskQueryService) {
		this.taskQueryService = taskQueryService;
	}

	/**
	 * MÉTODO: Devuelve el contexto del usuario.
	 * 
	 * @return El contexto del usuario
	 */
	public WorkflowContextType getCtx() {
		// ctx holds the user's context; getCtxAdmin returns a separate administrator context, and
		// either may be set without the other.
		return ctx;
	}

	/**
	 * MÉTODO: Establece el contexto del usuario.
	 * 
	 * @param ctx
	 *            Contexto a establecer.
	 */
	public void setCtx(WorkflowContextType ctx) {
		this.ctx = ctx;
	}

	/**
	 * MÉTODO: Devuelve el contexto del administrador.
	 * 
	 * @return Devuelve el contexto del administrador.
	 */
	public WorkflowContextType getCtxAdmin() {
		return ctxAdmin;
	}

	/**
	 * MÉTODO: Establece el contexto de administrador.
	 * 
	 * @param ctxAdmin
	 *            Establece el contexto del administrador a utilizar.
	 */
	public void setCtxAdmin(WorkflowContextType ctxAdmin) {
		this.ctxAdmin = ctxAdmin;
	}

	/**
	 * MÉTODO: Devuelve el servicio de tareas.
	 * 
	 * @return Devuelve el servicio de tareas asociado al ctx.
	 */
	public TaskService getTaskService() {
		return taskService;
	}

	/**
	 * MÉTODO: Establece el servicio de tareas asociado al ctx.
	 * 
	 * @param taskService
	 *            Servicio a establecer de tareas.
	 */
	public void setTaskService(TaskService taskService) {
		this.taskService = taskService;
	}

	/**
	 * MÉTODO: Obtiene el nombre del dominio dentro del Servidor.
	 * 
	 * @return El nombre del dominio.
	 */
	public String getNombreDominio() {
		// Instances are stored as values of the per-user map kept by TE_Cache.put. The fixed
		// serialVersionUID keeps serialized instances readable after class changes that stay
		// compatible.
		return nombreDominio;
	}

	/**
	 * MÉTODO: Establece el nombre de dominio dentro del servidor.
	 * 
	 * @param nombreDominio
	 *            Nombre del dominio dentro del servidor.
	 */
	public void setNombreDominio(String nombreDominio) {
		this.nombreDominio = nombreDominio;
	}

	/**
	 * MÉTODO: Devuelve la URL del Servidor.
	 * 
	 * @return La URL del servidor.
	 */
	public String getUrlDominio() {
		return urlDominio;
	}

	/**
	 * MÉTODO: Establece la URL del Servidor.
	 * 
	 * @param urlDominio
	 *            La URL del servidor.
	 */
	public void setUrlDominio(String urlDominio) {
		// The URL is stored as given; no format check or normalization happens here.
		this.urlDominio = urlDominio;
	}

}
