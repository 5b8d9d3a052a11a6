/*
 * Serves a user's worklist over one or more workflow domains: listing, counting, acquiring,
 * reassigning, updating, starting, stopping and completing tasks, and mapping them to response
 * DTOs. The constructors fill conexiones in one of two ways: one authenticated descriptor per
 * configured domain, keyed by domain name, or a single descriptor under the TOKEN key. Every
 * operation looks its connection up in that map. Listings and counts query each connection, either
 * in turn or on a thread pool sized to the map, and merge the results. Listings leave their totals
 * in numeroTareas and numeroPaginas. Methods ending in R instead post JSON to a REST service.
 */
package com.lordalin.tran.api.workspace.impl;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.worklist.dto.Category;
import com.lordalin.tran.api.worklist.dto.GroupMailbox;
import com.lordalin.tran.api.worklist.dto.GroupingTaskMailbox;
import com.lordalin.tran.api.worklist.dto.MailBoxAndOperatorTaskCountReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxAndOperatorTaskCountResJson;
import com.lordalin.tran.api.worklist.dto.MailBoxTaskCountReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxTaskCountResJson;
import com.lordalin.tran.api.worklist.dto.MailBoxesTaskCategoriesCountReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxesTaskCategoriesCountResJson;
import com.lordalin.tran.api.worklist.dto.MailBoxesTasksReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxesTasksResJson;
import com.lordalin.tran.api.worklist.dto.Mailbox;
import com.lordalin.tran.api.worklist.dto.OrganizationRole;
import com.lordalin.tran.api.worklist.dto.QueryMailbox;
import com.lordalin.tran.api.worklist.dto.TaskMailbox;
import com.lordalin.tran.api.worklist.dto.UserMailbox;
import com.lordalin.tran.api.workspace.adaptador.Adapter;
import com.lordalin.tran.api.workspace.adaptador.Column;
import com.lordalin.tran.api.workspace.adaptador.Ordering;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.adaptador.TaskQueryService;
import com.lordalin.tran.api.workspace.adaptador.TaskService;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.completetask.CompleteTask_IN;
import com.lordalin.tran.api.workspace.msg.completetask.CompleteTask_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountingTaskMailBox_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.CountingTaskMailBox_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.OrganizationRole_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailbox.TaskMailbox_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountingTaskMailboxAdmin_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountingTaskMailboxAdmin_OUT;
import com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountingTaskOperator_IN;
import com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountingTaskOperator_OUT;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_IN;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskCounter_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TasksByCategory_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.CountTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.CountTaskByTaskMailBoxAndOperator_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.GroupingTaskMailbox_DTO_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.NumberTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtaskbyassignment.FindTaskByAssignment_IN;
import com.lordalin.tran.api.workspace.msg.findtaskbyassignment.FindTaskByAssignment_OUT;
import com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.FindTaskByTaskMailBoxAndOperator_IN;
import com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.FindTaskByTaskMailBoxAndOperator_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.TaskSearchCriteria_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UTSpecAlarm_DTO_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTaskSpec_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTask_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklistadmin.FindTaskListAdmin_IN;
import com.lordalin.tran.api.workspace.msg.findtasklistadmin.FindTaskListAdmin_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskdetail.GetTaskDetail_IN;
import com.lordalin.tran.api.workspace.msg.gettaskdetail.GetTaskDetail_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.GetTaskStatsByTimeInterval_IN;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.GetTaskStatsByTimeInterval_OUT;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_OUT_1;
import com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskStats_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.openusertask.OpenUserTask_IN;
import com.lordalin.tran.api.workspace.msg.openusertask.OpenUserTask_OUT;
import com.lordalin.tran.api.workspace.msg.reassigntask.ReassignTask_IN;
import com.lordalin.tran.api.workspace.msg.reassigntask.ReassignTask_OUT;
import com.lordalin.tran.api.workspace.msg.reassigntask.TaskMailbox_DTO_IN_1;
import com.lordalin.tran.api.workspace.msg.reassigntask.UserTask_DTO_IN;
import com.lordalin.tran.api.workspace.msg.starttask.StartTask_IN;
import com.lordalin.tran.api.workspace.msg.starttask.StartTask_OUT;
import com.lordalin.tran.api.workspace.msg.stoptask.StopTask_IN;
import com.lordalin.tran.api.workspace.msg.stoptask.StopTask_OUT;
import com.lordalin.tran.api.workspace.msg.taskblock.TaskBlock_IN;
import com.lordalin.tran.api.workspace.msg.taskblock.TaskBlock_OUT;
import com.lordalin.tran.api.workspace.msg.taskupdate.TaskUpdate_IN;
import com.lordalin.tran.api.workspace.msg.taskupdate.TaskUpdate_OUT;
import com.lordalin.tran.api.workspace.msg.unlocktask.UnlockTask_IN;
import com.lordalin.tran.api.workspace.msg.unlocktask.UnlockTask_OUT;
import com.lordalin.tran.api.workspace.predicatebuilder.PredicateBuilder;
import com.lordalin.tran.api.workspace.predicatebuilder.PredicateBuilderBase;
import com.lordalin.tran.api.workspace.predicatebuilder.PredicateBuilderStringBase;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_Cache;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.api.workspace.utils.TE_Worklist_Utils;
import com.lordalin.tran.api.workspace.utils.TIPO_CONEXION;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskAssigneeType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bpel.services.workflow.common.model.WorkflowContextType;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import oracle.bpel.services.workflow.task.model.IdentityType;
import oracle.bpel.services.workflow.task.model.Task;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * API de la bandeja de tareas: mantiene las conexiones a los dominios de
 * workflow, incluida la autenticacion y las sesiones delegadas, y registra los
 * errores de conexion y los parametros recibidos para una tarea.
 * <p>
 * Keeps one connection descriptor per domain name, looked up with
 * conexiones().get(tarea.getNombreDominio()). parametros is transient, so it is not carried
 * through serialization. retornoCoherence returns an empty URL whenever parametros() gives null.
 * <p>
 * Worklist of one user across several functional domains. Queries run against every entry in
 * conexiones, and each resulting task is tagged with its domain key.
 * <p>
 * Counts and reassigns workflow tasks across every configured connection. Counts from each
 * connection are added together into one total.
 * <p>
 * The implementation of the Worklist API.
 * <p>
 * Serves the worklist operations against the workflow task service. Connections are looked up by
 * the string name of a TIPO_CONEXION value.
 * <p>
 * Worklist operations over the BPM task services, reached through the domain connections held in
 * conexiones; the logger is static and so is not part of the serialized state.
 * <p>
 * Worklist operations over the connections in conexiones. They are looked up by
 * TIPO_CONEXION.TOKEN for task service calls and by domain name for the connected user's context.
 * <p>
 * Worklist operations: task counts per mailbox (through a REST service or by direct counting),
 * paged task search and task completion. Failures are reported as ServicioTareaException carrying
 * a T3_ERRORES code.
 * <p>
 * Builds the worklist responses: task statistics per organization role or mailbox over a time
 * interval, and the task list per mailbox.
 * <p>
 * Builds task queries against the worklist and asks the api-Worklist REST service for task counts
 * per mailbox and per category. Each REST call creates its own RestTemplate and reads the service
 * base URL from the environment on every call.
 */
public class TE_API_Worklist implements Serializable {

	/**
	 * Delegated mode, with multi-threaded listing turned on. The empty password is never used:
	 * each domain is first authenticated with the configured administrative credentials and then
	 * on behalf of usr, as done in autenticarUserDelegado. Construction throws
	 * ServicioTareaException if no configured domain could be connected.
	 */
	public TE_API_Worklist(String usr, TE_Cabecera cabecera) throws ServicioTareaException {
		this(usr, "", TIPO_CONEXION.SOAP_CLIENT_DELEGADA, false, true, cabecera);
	}

	/**
	 * Direct-login mode, with multi-threaded listing turned on. When administrativo is true, the
	 * private constructor replaces usr and the empty password with the configured administrative
	 * user and password, so usr is ignored. When it is false, usr logs in with an empty password.
	 * A null administrativo throws NullPointerException when it is unboxed.
	 */
	public TE_API_Worklist(String usr, Boolean administrativo, TE_Cabecera cabecera) throws ServicioTareaException {
		this(usr, "", TIPO_CONEXION.SOAP_CLIENT, administrativo, true, cabecera);
	}

	/**
	 * Creates an instance with no connections. conexiones and recibido stay null, so conexiones()
	 * returns null and any operation that calls get on it fails. Only usuario is set;
	 * findTaskListR and countTaskByCategoryR read it as the user mailbox id.
	 */
	public TE_API_Worklist(String usr) {
		this.rendimiento = true;
		this.usuario = usr;
	}

	/**
	 * Shared by the two public delegating constructors. The header and the threading flag are
	 * stored before connecting. usuario is set to the effective user, which is the administrative
	 * one when administrativo is true, because creaPredicadoOrden and creaPredicadoFiltrado later
	 * use it as the default assignee.
	 */
	private TE_API_Worklist(String user, String password, TIPO_CONEXION tConexion, boolean administrativo,
			boolean multiHilo, TE_Cabecera teCabecera) throws ServicioTareaException {
		this.teCabecera = teCabecera;
		this.multiHilo = multiHilo;
		Environment propiedades = EnvironmentProvider.getEnvironment();
		if (administrativo) {
			// Overwrites both arguments, so in administrative mode the caller's values play no
			// part in the login.
			password = propiedades.getProperty("tran.api-jee-workspace.password");
			user = propiedades.getProperty("tran.api-jee-workspace.user");
		}
		this.usuario = user;
		Long start = System.nanoTime();
		// Builds every domain connection and throws if none succeeds, so a constructed instance
		// holds at least one connection.
		generarConexiones(user, password, tConexion);
		Long tiempo = System.nanoTime() - start;
		// The elapsed nanoseconds go through integer division, so the log shows whole seconds
		// rounded down: 2,700,000,000 ns logs 2, and anything under one second logs 0.
		logger.debug("Tiempo generarConexiones:" + tiempo / 1000000000);
	}

	/**
	 * Token mode: one connection, stored under the string of TIPO_CONEXION.TOKEN. Its context is
	 * taken from contextId through the query service rather than by logging in. No administrative
	 * context is stored, and cambiaCTX would need one to switch user. multiHilo keeps its default
	 * false, so listings run sequentially.
	 */
	public TE_API_Worklist(String urlDominio, String contextId, TE_Cabecera teCabecera) throws ServicioTareaException {
		this.teCabecera = teCabecera;
		conexiones = new HashMap<>();
		TE_ConnectionPointDescriptor conexion = conexionFactoriaTokenSOAP(urlDominio, contextId);
		conexiones.put(TIPO_CONEXION.TOKEN.toString(), conexion);
	}

	/**
	 * Loads the task parameters cached under coherenceID; when the cache has none, the current
	 * recibido is kept. The following conexiones() call builds the TOKEN connection from those
	 * parameters only if no connection map exists yet, so this method never replaces an existing
	 * map.
	 */
	private void conectaCoherence(String coherenceID) throws ServicioTareaException {
		logger.debug("Comienzo de conectaCoherence()");
		TE_Parametros nuevoRecibido = TE_Cache.getMessage(coherenceID);
		if (nuevoRecibido != null) {
			this.recibido = nuevoRecibido;
		}
		conexiones();
	}

	/**
	 * Returns the live map, not a copy. Removing or adding entries through it changes what every
	 * later operation on this instance sees.
	 */
	public Map<String, TE_ConnectionPointDescriptor> getConexiones() {
		return conexiones;
	}

	/**
	 * Holds the last connection or query error per domain name. iniciarConexiones writes it while
	 * connecting, and the parallel listings write it through addErroresConexion when they drop a
	 * domain. opErroresConexion reads it and clears it.
	 */
	private final Map<String, ServicioTareaException> erroresConexion = new HashMap<>();

	/**
	 * Dominios conectados
	 */
	protected Map<String, TE_ConnectionPointDescriptor> conexiones;

	/**
	 * Parametros recibidos al invocar a la tarea.
	 */
	private transient TE_Parametros parametros;
	/**
	 * Parametros recibidos al invocar a la tarea (COHERENCE)
	 */
	private TE_Parametros recibido;

	/**
	 * Chooses, in opTareasPorUsuario, opTareasPorGrupo and opTareasMultipredicado, between one
	 * pool thread per connection and a sequential loop. The counting methods ignore this flag and
	 * decide by the number of connections instead.
	 */
	private boolean multiHilo = false;

	/**
	 * Numero de paginas de tareas disponibles en el workspace
	 */
	private int numeroPaginas = 0;
	/**
	 * Numero de tareas totales
	 */
	protected int numeroTareas = 0;
	/**
	 * Usuario de la conexion
	 */
	protected String usuario;

	/**
	 * Constante del servicio.
	 */
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

	private TE_Cabecera teCabecera;

	/**
	 * Column filter builders used by creaPredicadoFiltrado. A column with no entry here, such as
	 * GESTOR, STATE or CATEGORY, adds no filter clause, so the predicate keeps only its assignee
	 * and state conditions.
	 */
	private static final Map<COLUMNA, PredicateBuilder> BUILDERS = new EnumMap<>(COLUMNA.class);

	/**
	 * Converts a user or role id to a number for the DTOs. Only strings made of digits count as
	 * numeric: "1234" gives 1234, while "ana", "-5" or "12.5" give 0, and null also gives 0.
	 */
	private BigDecimal stringToBigDecimal(String usuario) {
		if (StringUtils.isNumeric(usuario)) {
			return new BigDecimal(usuario);
		} else {
			return new BigDecimal("0");
		}
	}

	static {
		// Filled once when the class loads. Ids, priorities and custom numbers filter by equality,
		// most dates by OP_ON, free text by OP_CONTAINS through the string builder, and the owner
		// group by string equality. FX_ALTA and FX_INTERESADA go through the string builder with
		// OP_ON.
		BUILDERS.put(COLUMNA.ID_TAREA, new PredicateBuilderBase(Predicate.OP_EQ));
		BUILDERS.put(COLUMNA.PRIORIDAD, new PredicateBuilderBase(Predicate.OP_EQ));
		BUILDERS.put(COLUMNA.FX_ASIGNACION, new PredicateBuilderBase(Predicate.OP_ON));
		BUILDERS.put(COLUMNA.FX_PERSONALIZADA1, new PredicateBuilderBase(Predicate.OP_ON));
		BUILDERS.put(COLUMNA.NUMERO_PERSONALIZADO1, new PredicateBuilderBase(Predicate.OP_EQ));
		BUILDERS.put(COLUMNA.TITULO, new PredicateBuilderStringBase(Predicate.OP_CONTAINS));
		BUILDERS.put(COLUMNA.TEXTO_PERSONALIZADO1, new PredicateBuilderStringBase(Predicate.OP_CONTAINS));
		BUILDERS.put(COLUMNA.FX_PERSONALIZADA2, new PredicateBuilderBase(Predicate.OP_ON));
		BUILDERS.put(COLUMNA.NUMERO_PERSONALIZADO2, new PredicateBuilderBase(Predicate.OP_EQ));
		BUILDERS.put(COLUMNA.TEXTO_PERSONALIZADO2, new PredicateBuilderStringBase(Predicate.OP_CONTAINS));
		BUILDERS.put(COLUMNA.FX_ALTA, new PredicateBuilderStringBase(Predicate.OP_ON));
		BUILDERS.put(COLUMNA.FX_INTERESADA, new PredicateBuilderStringBase(Predicate.OP_ON));
		BUILDERS.put(COLUMNA.IDENTIFICADOR, new PredicateBuilderStringBase(Predicate.OP_CONTAINS));
		BUILDERS.put(COLUMNA.IDENTIFICADOR_TECNICO, new PredicateBuilderStringBase(Predicate.OP_CONTAINS));
		BUILDERS.put(COLUMNA.OWNER_GROUP, new PredicateBuilderStringBase(Predicate.OP_EQ));
	}

	/**
	 * Public default sort column. traduceColumnas falls back to the same title column when it is
	 * given a null column.
	 */
	public static final COLUMNA COLUMNA_ORDENACION_POR_DEFECTO = COLUMNA.TITULO;

	/**
	 * Test Performance
	 */
	private boolean rendimiento = false;
	/**
	 * Label for tasks whose category is null or empty. It is used when counting by category and
	 * when filtering a mailbox listing by category, and countTaskByCategoryR places it at the head
	 * of its result.
	 */
	private static final String SIN_CATEGORIA = "SIN CATEGORIA";

	/**
	 * Metodo que obtiene los parametros de la tarea
	 * 
	 * @return parametros de la tarea
	 */
	private TE_Parametros parametros() {
		// Builds the parameters lazily from recibido by copying five fields into a new object, and
		// only the first time. Afterwards the cached object is returned even if recibido changes.
		// Because the field is transient, it is null after deserialization and is rebuilt from
		// recibido on the next call. Returns null when neither is set.
		if (parametros == null && recibido != null) {
			parametros = new TE_Parametros();
			parametros.setBpmWorklistTaskId(recibido.getBpmWorklistTaskId());
			parametros.setBpmWorklistContext(recibido.getBpmWorklistContext());
			parametros.setBpmParentUrl(recibido.getBpmParentUrl());
			parametros.setBpmWorklistBack(recibido.getBpmWorklistBack());
			parametros.setParametros(recibido.getParametros());
		}
		return parametros;
	}

	/**
	 * Metodo que obtiene las conexiones Tipo-Conector; si aun no existen, las crea
	 * por token a partir de los parametros recibidos
	 * 
	 * @throws ServicioTareaException Error al recoger los parametros de la tarea
	 */
	public Map<String, TE_ConnectionPointDescriptor> conexiones() throws ServicioTareaException {
		// Builds the TOKEN connection lazily, on first use, from the parent URL and worklist
		// context of the received parameters. When the map already exists, it is returned
		// unchanged. When both the map and recibido are null, the result is null, and callers that
		// then call get on it throw NullPointerException.
		if (conexiones == null && recibido != null) {
			parametros();
			logger.debug("Antes de crear conexionDominio, dentro de conexiones()");
			TE_ConnectionPointDescriptor conexionDominio = conexionFactoriaTokenSOAP(parametros().getBpmParentUrl(),
					parametros().getBpmWorklistContext());
			logger.debug("Despues de crear conexionDominio, dentro de conexiones()");
			this.conexiones = new HashMap<>();
			this.conexiones.put(TIPO_CONEXION.TOKEN.toString(), conexionDominio);
		}
		return this.conexiones;
	}

	public TE_Parametros getParametros() {
		return parametros();
	}

	/**
	 * Replaces the lazily built parameters. Setting null makes the next parametros() call rebuild
	 * them from recibido.
	 */
	public void setParametros(TE_Parametros parametros) {
		this.parametros = parametros;
	}

	/**
	 * Hands the accumulated errors to the caller and clears them, so each error is reported once.
	 * The copy is taken before clearing, so errors added later do not change the returned map.
	 */
	public Map<String, ServicioTareaException> opErroresConexion() {
		Map<String, ServicioTareaException> retorno = new HashMap<>();
		retorno.putAll(erroresConexion);
		erroresConexion.clear();
		return retorno;
	}

	/**
	 * Synchronized on this instance. A later error for the same domain replaces the earlier one.
	 */
	private synchronized void addErroresConexion(ServicioTareaException excepcion, String nombreDominio) {
		erroresConexion.put(nombreDominio, excepcion);
	}

	/**
	 * Fills conexiones from the configured domain list, where each entry maps a domain name to its
	 * URL. Domains are connected with the requested login type until the limit from
	 * TE_Worklist_Utils.getNumMaxHilosBPM() is reached. A domain that fails only leaves an entry
	 * in erroresConexion. The domain map is a HashMap, so which domains fill the limit depends on
	 * hash order, not on their order in the configuration.
	 */
	private void generarConexiones(String user, String password, TIPO_CONEXION tConexion)
			throws ServicioTareaException {
		logger.debug(" Comienzo de  generarConexiones()");
		if (tConexion == TIPO_CONEXION.SOAP_CLIENT) {
			logger.debug("generarConexiones() en modo administrativo: SOAP_CLIENT");
		}
		if (tConexion == TIPO_CONEXION.SOAP_CLIENT_DELEGADA) {
			logger.debug("generarConexiones() en modo delegado: SOAP_CLIENT_DELEGADA con usuario: [" + user + "]");
		}

		TE_ConnectionPointDescriptor conexion = null;
		// A fresh map replaces any earlier one. From here on, conexiones() returns this map
		// instead of building the TOKEN connection.
		this.conexiones = new HashMap<String, TE_ConnectionPointDescriptor>();
		// Contiene todos los dominios a fichero zookeeper
		// Contiene los dominios a los que queremos conectarnos
		Map<String, String> dominiosPorConectar = new HashMap<String, String>();
		// Throws when the property is missing, empty or has an odd number of items, so
		// construction stops before any connection is tried.
		Map<String, String> dominiosConsulta = consultaDominios(user);
		Iterator<Map.Entry<String, String>> itDominiosPorConectar = dominiosPorConectar.entrySet().iterator();

		dominiosPorConectar.putAll(dominiosConsulta);
		// The iterator is taken again after putAll. An iterator over a HashMap taken before a
		// structural change fails with ConcurrentModificationException on its next call to next.
		itDominiosPorConectar = dominiosPorConectar.entrySet().iterator();

		// Starts at zero because the map was just created. It counts successful connections only.
		int contConexiones = conexiones().size();
		while (itDominiosPorConectar.hasNext()) {
			Map.Entry<String, String> entry = itDominiosPorConectar.next();
			// The count grows only when a connection succeeds, so failed domains do not use up the
			// limit. With a limit of 2, domains keep being tried until 2 have connected. Later
			// entries are still iterated but skipped.
			if (contConexiones < TE_Worklist_Utils.getNumMaxHilosBPM()) {
				logger.debug("iniciarConexiones()...");
				logger.debug("Antes de iniciar Conexiones:dominio {} urlDomain{}  ", entry.getValue(), entry.getKey());
				// Argument order matters: the entry value is the URL and the key is the domain
				// name. A failure returns null instead of throwing, so the loop goes on with the
				// next domain.
				conexion = iniciarConexiones(tConexion, entry.getValue(), entry.getKey(), user, password);

				if (conexion != null) {
					// Stored under the descriptor's own name, which is the configured domain name.
					// Tasks tagged with that key later find their connection directly.
					conexiones().put(conexion.getNombreDominio(), conexion);
					contConexiones++;
				}
			}
		}

		// Partial success is accepted. Construction aborts with ERROR_NO_CONNECTIONS only when no
		// domain connected.
		if (conexiones().isEmpty()) {
			logger.error("Metodo generarConexiones Detalle:{}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}

		Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet().iterator();

		Map.Entry<String, TE_ConnectionPointDescriptor> elemento;
		while (it.hasNext()) {
			elemento = it.next();
			logger.debug("conexion realizada con  " + elemento.getKey());
		}
		logger.debug("Fin generarConexiones()");
	}

	/**
	 * Connects one domain and never throws ServicioTareaException: a failure is logged, stored in
	 * erroresConexion under the domain name and turned into a null result. A TIPO_CONEXION other
	 * than SOAP_CLIENT or SOAP_CLIENT_DELEGADA matches no case and also returns null, without
	 * recording an error.
	 */
	private TE_ConnectionPointDescriptor iniciarConexiones(TIPO_CONEXION tConexion, String urlDominio,
			String nombreDominio, String user, String password) {
		TE_ConnectionPointDescriptor conexion = null;
		try {
			switch (tConexion) {
			case SOAP_CLIENT:
				conexion = conexionFactoriaSoap(urlDominio, nombreDominio, user, password);
				conexion.setUrlDominio(urlDominio);
				logger.debug("Conexion SOAP_CLIENT realizada con: " + nombreDominio);
				break;
			case SOAP_CLIENT_DELEGADA:
				conexion = conexionFactoriaSoapDelegada(urlDominio, nombreDominio, user);
				conexion.setUrlDominio(urlDominio);
				logger.debug("Conexion SOAP_CLIENT_DELEGADA realizada con: " + nombreDominio);
				break;
			}

		} catch (ServicioTareaException e) {
			logger.error("Metodo iniciarConexiones: Error al conectarse con el dominio {}", nombreDominio, e);
			erroresConexion.put(nombreDominio, e);
		}
		return conexion;
	}

	/**
	 * Metodo protegido para obtener la lista de dominios con sus rutas wsdl. Las
	 * propiedades se leen en cada conexion.
	 * 
	 * @param user usuario con el que loggeamos
	 * @return mapa con el nombre de los dominios y sus rutas wsdl
	 * @throws ServicioTareaException si no se pueden leer las propiedades o la
	 *                                lista de dominios esta vacia o mal formada
	 */
	protected Map<String, String> consultaDominios(String user) throws ServicioTareaException {
		// Reads the property as alternating name and URL items separated by ';'. For example,
		// "A;urlA;B;urlB" gives {A=urlA, B=urlB}. An odd item count raises
		// ERROR_DOMINIOS_SOA_WRONG, and a missing or empty property raises
		// ERROR_DOMINIOS_SOA_EMPTY. A repeated name keeps its last URL. String.split drops
		// trailing empty items, so "A;urlA;" still counts as two items.
		logger.debug("Comienzo de consultaDominios()");
		Map<String, String> resultado = new HashMap<>();
		Environment propiedades = null;
		logger.debug(
				"Comenzamos a leer propiedades de configuracion en clase TE_API_Worklist, metodo consultaDominios()");
		propiedades = EnvironmentProvider.getEnvironment();
		if (propiedades == null) {
			logger.error("Metodo consultaDominios {} Detalle: EnvironmentProvider a null en metodo consultaDominios()",
					T3_ERRORES.ERROR_READING_PROPERTIES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_READING_PROPERTIES.name());
		}
		String dominiosSoa = propiedades.getProperty("tran.api-jee-workspace.dominiosSOA");
		logger.debug("Leemos los dominios de Zookeeper dominiosSoa:" + dominiosSoa);
		if (dominiosSoa != null && !dominiosSoa.equals("")) {

			String[] dominios = dominiosSoa.split(";");
			if (dominios.length % 2 != 0) {
				logger.error("Metodo consultaDominios. Detalle: {}", T3_ERRORES.ERROR_DOMINIOS_SOA_WRONG.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_DOMINIOS_SOA_WRONG.name());
			}

			for (int i = 0; i < dominios.length; i = i + 2) {
				resultado.put(dominios[i], dominios[i + 1]);
			}
		} else {
			logger.error("Metodo consultaDominios. Detalle: {}", T3_ERRORES.ERROR_DOMINIOS_SOA_EMPTY.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_DOMINIOS_SOA_EMPTY.name());
		}
		return resultado;
	}

	/**
	 * Builds a connection named after the TOKEN key for the given URL and takes its user context
	 * from contextId through getWorkflowContext, with no password. A WorkflowException becomes
	 * ERROR_CONNECTION_FACTORY_TOKEN_SOAP. Service-creation faults from iniciarConexionSOAP
	 * propagate as their own ServicioTareaException.
	 */
	private TE_ConnectionPointDescriptor conexionFactoriaTokenSOAP(String url, String contextId)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo conexionFactoriaTokenSOAP en TE_API_Worklist");
		try {
			TE_ConnectionPointDescriptor conexion = iniciarConexionSOAP(TIPO_CONEXION.TOKEN.toString(), url);
			conexion.setCtx(conexion.getTaskQueryService().getWorkflowContext(contextId));
			logger.debug("Obtencion del contexto en metodo conexionFactoriaTokenSOAP, TE_API_Worklist");
			logger.debug("Salimos de metodo conexionFactoriaTokenSOAP, TE_API_Worklist");
			return conexion;
		} catch (WorkflowException e) {
			logger.error("Metodo conexionFactoriaTokenSOAP. Detalle: {}",
					T3_ERRORES.ERROR_CONNECTION_FACTORY_TOKEN_SOAP.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_CONNECTION_FACTORY_TOKEN_SOAP.name());
		}

	}

	/**
	 * Two-step login for delegated connections. First the configured administrative account is
	 * authenticated and its context is kept as ctxAdmin. Then a context for user is obtained on
	 * its behalf and kept as ctx. ctxAdmin must stay on the descriptor because cambiaCTX reuses it
	 * to switch user for later queries and counts. A null environment or service shows up as
	 * NullPointerException and is reported as ERROR_NULL_POINTER.
	 */
	protected void autenticarUserDelegado(TE_ConnectionPointDescriptor conexion, String user)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo autenticarUserDelegado, TE_API_Worklist");
		try {
			Environment propiedades = EnvironmentProvider.getEnvironment();

			String passDescrifrada = propiedades.getProperty("tran.api-jee-workspace.password");
			String userDescrifrada = propiedades.getProperty("tran.api-jee-workspace.user");

			logger.debug(
					"Antes de obtener contexto para usuario delegador de conexion en metodo autenticarUserDelegado, TE_API_Worklist");
			// Only the user name is logged; the password is masked.
			logger.debug("User: [" + userDescrifrada + "] Password: [****]");
			conexion.setCtxAdmin(conexion.getTaskQueryService().authenticate(userDescrifrada, passDescrifrada, null));
			logger.debug(
					"Obtenido el contexto del usuario que delegara la conexion en metodo autenticarUserDelegado, TE_API_Worklist");
			logger.debug(
					"Antes de autenticar al usuario en el que se delega la conexion en metodo autenticarUserDelegado, TE_API_Worklist");
			logger.debug("intentamos logear usuario = " + user);
			conexion.setCtx(conexion.getTaskQueryService().authenticateOnBehalfOf(conexion.getCtxAdmin(), user));
			logger.debug("Obtenido el contexto del usuario: " + user
					+ " en el que hemos delegado la conexion en metodo autenticarUserDelegado, TE_API_Worklist");
		} catch (NullPointerException e) {
			logger.error("Metodo autenticarUserDelegado. Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo autenticarUserDelegado. {} Detalle: {}", T3_ERRORES.ERROR_AUTENTICATE_USER.name(),
					e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_AUTENTICATE_USER.name(),
					e.getFaultInfo().getMessage());
		}
		logger.debug("Salimos de metodo autenticarUserDelegado, TE_API_Worklist");

	}

	/**
	 * Creates an unauthenticated descriptor holding the query and task services for the URL.
	 * Callers must set ctx before using it, since every query passes conexion.getCtx(). Each
	 * service constructor has its own fault type, and each is read through a different accessor
	 * when building the ServicioTareaException.
	 */
	protected TE_ConnectionPointDescriptor iniciarConexionSOAP(String nombreDominio, String dominioUrl)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo iniciarConexionSOAP, TE_API_Worklist");
		TE_ConnectionPointDescriptor conexion = new TE_ConnectionPointDescriptor();
		conexion.setNombreDominio(nombreDominio);
		conexion.setUrlDominio(dominioUrl);
		logger.debug("Obtenido urls wsdl en metodo iniciarConexionSOAP, TE_API_Worklist");

		try {
			conexion.setTaskQueryService(new TaskQueryService(dominioUrl));
		} catch (WorkflowErrorMessage e) {
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getMessage());
		}

		logger.debug("Obtenido taskQueryService en metodo iniciarConexionSOAP, TE_API_Worklist");

		try {
			conexion.setTaskService(new TaskService(dominioUrl));
		} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getFaultInfo());
		}

		logger.debug("Obtenido taskService en metodo iniciarConexionSOAP, TE_API_Worklist");
		logger.debug("Salimos de metodo iniciarConexionSOAP, TE_API_Worklist");
		return conexion;
	}

	/**
	 * Se conecta a un dominio autenticandose con el usuario y la contraseña
	 * indicados
	 * 
	 * @param dominioURL
	 * @param nombreDominio
	 * @param user
	 * @param password
	 * @return la conexion con el contexto autenticado
	 * @throws ServicioTareaException si falla la conexion o la autenticacion
	 */
	private TE_ConnectionPointDescriptor conexionFactoriaSoap(String dominioURL, String nombreDominio, String user,
			String password) throws ServicioTareaException {
		// Direct login: authenticates user and password against the query service and stores the
		// resulting context as ctx; no ctxAdmin is set. A NullPointerException during setup
		// becomes ERROR_NULL_POINTER, and a service fault becomes ERROR_BPM with the fault
		// message.
		try {
			logger.debug("Inicio de metodo conexionFactoriaSOAP, TE_API_Worklist");
			TE_ConnectionPointDescriptor conexion = iniciarConexionSOAP(nombreDominio, dominioURL);
			logger.debug("Antes de obtener el contexto de la conexion en metodo conexionFactoriaSOAP, TE_API_Worklist");
			conexion.setCtx(conexion.getTaskQueryService().authenticate(user, password, null));
			logger.debug("Obtenido el contexto de la conexion en metodo conexionFactoriaSOAP, TE_API_Worklist");
			logger.debug("Salimos de metodo conexionFactoriaSOAP, TE_API_Worklist");
			return conexion;
		} catch (NullPointerException e) {
			logger.error("Metodo conexionFactoriaSoap. Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo conexionFactoriaSOAP. Detalle: {}", e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getMessage());
		}

	}

	/**
	 * Delegated login: the same service setup as the direct one, then autenticarUserDelegado sets
	 * both the administrative and the on-behalf contexts. Errors from those two calls propagate
	 * unchanged.
	 */
	private TE_ConnectionPointDescriptor conexionFactoriaSoapDelegada(String dominioURL, String nombreDominio,
			String user) throws ServicioTareaException {
		logger.debug("Inicio de metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		logger.debug(
				"Antes de crear la conexion y setear parametros en metodo  conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		TE_ConnectionPointDescriptor conexion = iniciarConexionSOAP(nombreDominio, dominioURL);
		logger.debug("Obtenida conexion en metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		logger.debug("Antes de autenticar al usuario delegado: " + user
				+ "  en metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		autenticarUserDelegado(conexion, user);
		logger.debug("Hemos autenticado al usuario delegado:" + user
				+ " en metodo conexionFactoriaSOAP_DELEGADA,  TE_API_Worklist");
		logger.debug("Salimos de metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		return conexion;
	}



	/**
	 * Este metodo intenta adquirir la tarea pasada como argumento
	 * 
	 * 
	 * @param tarea Tarea a adquirir
	 * @return Estructura XML de la tarea a adquirir
	 * @throws ServicioTareaException
	 */
	protected Element opAdquirirTarea(TE_Tarea tarea) throws ServicioTareaException {
		
		
		// Returns the task's payload after making sure the connected user may work on it. The task
		// is first read fresh from the service. The decision then depends on its assignees and on
		// who has acquired it, and an acquire call is made only when nobody has.
		Element payload = null;
		TE_ConnectionPointDescriptor conexionDominio = null;
		Task task = null;
		// Recuperar informacion de conexion y datos de usuario
		boolean adquiridoPorMi = false;
		int asignados = 0;
		int grupos = 0;
		
		// Looks the connection up by the task's domain name, so that name must be a key of
		// conexiones: a configured domain name, or the TOKEN key on token instances.
		conexionDominio = conexiones().get(tarea.getNombreDominio());
		// siempre se coge el task de bpm
		
		
			try {
				task = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(),tarea.getIdTarea());
				asignados = task.getSystemAttributes().getAssigneeUsers().size();
				grupos = task.getSystemAttributes().getAssigneeGroups().size();
			} catch (WorkflowErrorMessage e) {
				
				logger.error("Metodo opAdquirirTarea. Detalle: {}",
						e.getFaultInfo().getMessage());
				
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_BPM.name(),
						e.getFaultInfo().getMessage());
			}
		
		
		logger.debug("Valor de la tarea = " + tarea.getNumTarea() + " asignados= " + asignados + "grupos=" + grupos
				+ " en metodo opAdquirirTarea(tarea), TE_API_Worklist");
		// Worked cases: one user and no group means the task is already personal, so it is not
		// acquired. Any other mix, such as 0 users and 1 group or 2 users, goes on to check
		// acquiredBy.
		if (asignados == 1 && grupos == 0) {
			// No hace falta adquirir la tarea porque
			// ya la tenemos.
			logger.debug(
					"No hace falta adquirir la tarea ya que asignados == 1 && grupos==0, en metodo opAdquirirTarea(tarea), TE_API_Worklist");

		} else if (task.getSystemAttributes().getAcquiredBy() != null) {
			// The task is already acquired, and it is usable only when the acquirer is the
			// connected user. estaAdquiridaPorMi reads the task again from the service to decide.
			adquiridoPorMi = estaAdquiridaPorMi(tarea);
			if (!adquiridoPorMi) {
				// lanzar excepcion porque no tenemos permiso para trabajar
				// la tarea.
				logger.error("Metodo opAdquirirTarea. Detalle: {}",
						T3_ERRORES.ERROR_TAREA_BLOQUEADA.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TAREA_BLOQUEADA.name());
			}
			logger.debug("Tarea ya adquirida por el usuario en metodo opAdquirirTarea(tarea), TE_API_Worklist");
		} else {
			logger.debug("Adquirimos la tarea en metodo opAdquirirTarea(tarea), TE_API_Worklist");
			// La tarea no esta adquirida y la adquirimos.
			
				try {
					// The acquired task returned by the service replaces the one read before, so
					// the payload below comes from the acquired version.
					task = conexionDominio.getTaskService().acquireTask(conexionDominio.getCtx(), tarea.getIdTarea());
				} catch (NullPointerException e) {
					logger.error("Metodo opAdquirirTarea Detalle: {}",
							T3_ERRORES.ERROR_NULL_POINTER.name(), e);
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
				} catch (StaleObjectFaultMessage e) {
					logger.error("Metodo opAdquirirTarea Detalle: {}",
							T3_ERRORES.ERROR_ACQUIRING_TASK.name(), e
							);
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_ACQUIRING_TASK.name());
				} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
					logger.error("Metodo opAdquirirTarea {} Detalle: {}",
							T3_ERRORES.ERROR_ACQUIRING_TASK.name(), e.getFaultInfo()
							.toString());
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_ACQUIRING_TASK.name(),
							e.getFaultInfo().toString());
				}
			
		}
		payload = Adapter.getPayloadAsElement(task);
		logger.debug("Obtenido el payload de la tarea en metodo opAdquirirTarea(tarea), TE_API_Worklist");
		return payload;
	}
	
	
	/**
	 * 
	 * Devuelve una tarea al buzon de grupo.
	 * 
	 * @param tarea Tarea a devolver
	 * @return String Url para devolver al buzon del portal
	 * @throws ServicioTareaException en caso de no poder devolver la tarea
	 * 
	 */
	protected String opDevolverTareaABuzonDeGrupo(TE_Tarea tarea) throws ServicioTareaException {
		// Returns a personally assigned task to its owner group. The task is read first. Only when
		// it has at least one user and no group assignee is it reassigned, with the owner group as
		// sole assignee; a task already assigned to a group is left unchanged. The return value
		// comes from retornoCoherence, which is empty when no task parameters were received.
		TE_ConnectionPointDescriptor conexionDominio = null;
		Task task = null;
		// investigar el estado de la tarea antes de devolverla.
		int asignados = 0;
		int grupos = 0;
		
		logger.debug("Inicio  metodo opDevolverTareaABuzonDeGrupo(tarea), TE_API_Worklist");
				
			try {
				conexionDominio = conexiones().get(tarea.getNombreDominio());
				
				logger.debug("Antes de devolver la tarea al buzon de grupo la tarea en metodo opDevolverTareaABuzonDeGrupo(tarea), TE_API_Worklist");
				task = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(),tarea.getIdTarea());
				asignados = task.getSystemAttributes().getAssigneeUsers().size();
				grupos = task.getSystemAttributes().getAssigneeGroups().size();
				logger.debug("opDevolverTareaABuzonDeGrupo grupos" + grupos);
				logger.debug("opDevolverTareaABuzonDeGrupo usuarios" + asignados);
				// Example: users [u1] with groups [] triggers the return, while users [u1] with
				// groups [G] does not.
				if (asignados >= 1 && grupos == 0) {
					
					// Without an owner group there is no mailbox to return to, so
					// ERROR_RETURN_OWNERGROUP is raised.
					if (task.getOwnerGroup() == null || task.getOwnerGroup().equals("")){
						logger.error("Metodo: opDevolverTareaABuzonDeGrupo. Detalle: {}",
								T3_ERRORES.ERROR_RETURN_OWNERGROUP.name());
						throw new ServicioTareaException(T3_ERRORES.ERROR_RETURN_OWNERGROUP.name());
					}else{
						logger.debug("reasignamos la tarea al buzon:" + task.getOwnerGroup());
						List<String> lGrupos = new ArrayList<String>();
						lGrupos.add(task.getOwnerGroup());
	
						// Passes no users, so the group becomes the only assignee.
						opReasignarTareaGrupo(tarea, lGrupos);
					}
				}
					logger.debug("Metodo: opDevolverTareaABuzonDeGrupo=> Despues de reasignar la tarea al buzon, TE_API_Worklist");
			
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo: opDevolverTareaABuzonDeGrupo. Detalle: {}",
						e.getFaultInfo().getMessage());
				
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(),
						e.getFaultInfo().getMessage());
			} catch (NullPointerException e) {
				// A domain name missing from conexiones leaves conexionDominio null. The resulting
				// NullPointerException is reported here as ERROR_NULL_POINTER.
				logger.error("Metodo: opDevolverTareaABuzonDeGrupo. Detalle: {}",
						T3_ERRORES.ERROR_NULL_POINTER.name(), e);
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
			} 
		
		logger.debug("Salimos de metodo opDevolverTareaABuzonDeGrupo=> (tarea), TE_API_Worklist");
		return retornoCoherence();
	}
	
	
	/**
	 * Este metodo actualiza y avanza la tarea pasada como argumento
	 * 
	 * 
	 * @param tarea
	 *            Tarea actualizar y avanzar
	 * @param payload
	 *            De la tarea
	 * @param salida
	 *            Es el outcome de la tarea
	 * @return Url de retorno al buzon
	 * @throws ServicioTareaException
	 */ 
	protected String opActualizarTarea(TE_Tarea tarea, Object payload, String salida) throws ServicioTareaException {

		// Saves the payload on the task, then sets its outcome, and returns the URL from
		// retornoCoherence. Both steps use the domain connection's context. A failure in either
		// raises ServicioTareaException with the service's fault text.
		logger.debug("Inicio de metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
		// Recuperar informacion de conexion y datos de usuario

		TE_ConnectionPointDescriptor conexionDominio = null;
		conexionDominio = conexiones().get(tarea.getNombreDominio());
		logger.debug("Antes de setPayload en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
		Task task = null;
		// The cast routes an Element to the overload that stores it as is. Java picks overloads by
		// static type, so without the cast every payload would go to the Object version and be
		// marshalled with JAXB.
		if (payload instanceof Element){
			task = setPayload(tarea, (Element) payload);
		}else{
			task = setPayload(tarea, payload);
		}

		logger.debug("Despues de setPayload en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");

		
			try {
				if (task == null) {
					logger.debug("Error al actualizar la tarea o avanzarla en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_BPM.name());
				} else {
					logger.debug("Antes de actualizar la tarea en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					// The outcome is applied to the task returned by updateTask, not to the one
					// read before, so the outcome call works on the saved state.
					task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
					logger.debug("Despues de actualizar la tarea en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					logger.debug("Antes de avanzar en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
					conexionDominio.getTaskService().updateTaskOutcome(conexionDominio.getCtx(), task, salida);
					logger.debug("Despues de avanzar la tarea en metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
				}
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo opActualizarTarea(tarea,Object payload,salida) {}", T3_ERRORES.ERROR_BPM.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().toString());
			} catch (NullPointerException e) {
				logger.error("Metodo opActualizarTarea(tarea,Object payload,salida) Detalle:{}",
						T3_ERRORES.ERROR_NULL_POINTER.name(), e);
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo opActualizarTarea(tarea,Object payload,salida), Detalle: {}",
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().toString());
			}
			
		
		logger.debug("Salimos de metodo opActualizarTarea(tarea,Object payload,salida), TE_API_Worklist");
		return retornoCoherence();
	}
	
	
	/**
	 * 
	 * Da el url de retorno la pagina bpmWorklist maximizado
	 * 
	 * @return String
	 * @throws ServicioTareaException
	 * 
	 */
	private String retornoCoherence() throws ServicioTareaException {
		// Stores the received parameters in TE_Cache under a new random UUID and appends that key
		// to the back URL as bpmWorklistSecurity. For a back URL B and key k, the result is
		// B?bpmWorklistSecurity=k. With no parameters it returns an empty string and caches
		// nothing.
		logger.debug("Inicio de metodo retornoCoherence, TE_API_Worklist");
		String retorno = "";
		if (parametros() != null) {
			UUID idMessage = UUID.randomUUID(); // La clave de cache se genera
												// aleatoria.
			TE_Cache.putObject(idMessage.toString(), parametros().getParametros());
			retorno = parametros().getBpmWorklistBack();
			retorno = retorno + "?bpmWorklistSecurity=" + idMessage;
		}
		logger.debug("Salimos de metodo retornoCoherence, TE_API_Worklist");
		return retorno;
	}

	/**
	 * Reads the full task from the domain named in tarea. Unlike the direct lookups elsewhere, an
	 * unknown domain is reported as ERROR_GET_CONNECTION instead of failing with
	 * NullPointerException. Used by setPayload, startTask, stopTask, cambiaOwnerGroup and the
	 * acquisition and availability checks.
	 */
	protected Task getTaskById(TE_Tarea tarea) throws ServicioTareaException {
		logger.debug("Inicio del metodo getTaskById(tarea), TE_API_Worklist");
		// Recuperar informacion de conexion y datos de usuario
		TE_ConnectionPointDescriptor conexionDominio = null;
		conexionDominio = conexiones().get(tarea.getNombreDominio());

		if (conexionDominio == null) {
			logger.error("Metodo getTaskById. Detalle: {} Dominio: {}", T3_ERRORES.ERROR_GET_CONNECTION.name(), tarea.getNombreDominio());
			throw new ServicioTareaException(T3_ERRORES.ERROR_GET_CONNECTION.name());
		}
		Task task = null;
		
			try {
				logger.debug("Antes de getTaskDetailsById en metodo getTaskByID, TE_API_Worklist");
				task = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(), tarea.getIdTarea());
				logger.debug("Despues de getTaskDetailsById en metodo getTaskById(tarea), TE_API_Worklist");
			} catch (NullPointerException e) {
				logger.error("Metodo getTaskById(tarea) {}", T3_ERRORES.ERROR_NULL_POINTER.name());
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_NULL_POINTER.name());
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo getTaskById(tarea) {} Detalle: {}", T3_ERRORES.ERROR_GET_TASK_DETAILS_BY_ID.name(), e.getFaultInfo().getMessage());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_GET_TASK_DETAILS_BY_ID.name(),
										e.getFaultInfo().getMessage());
			}
		
		logger.debug("Salimos de metodo getTaskDetailsById en metodo getTaskByID, TE_API_Worklist");
		return task;
	}

	/////////////////////////////////////////
	// Metodos privados, solo se accede desde la propia clase.


	private boolean estaAdquiridaPorMi(TE_Tarea tareaEntrada) throws ServicioTareaException {
		return estaAdquirida(tareaEntrada, true);
	}

	/**
	 * Reads the task again and compares its acquiredBy with the user of the domain connection's
	 * context. With porMi true, it answers whether the connected user holds the task; with false,
	 * whether someone else does. A task nobody has acquired gives false in both modes.
	 */
	private boolean estaAdquirida(TE_Tarea tareaEntrada, boolean porMi) throws ServicioTareaException {
		// ojo, siempre se coge el task de bpm
		Task task = getTaskById(tareaEntrada);
		if (task.getSystemAttributes().getAcquiredBy() != null) {
			boolean mia = task.getSystemAttributes().getAcquiredBy().equals(Adapter
					.getUser(conexiones().get(tareaEntrada.getNombreDominio()).getCtx()));
			if (porMi) {
				return mia;
			} else {
				// esta adquirida por otro.
				return !mia;
			}
		}
		return false;
	}

	/**
	 * Este Metodo decide si una tarea esta libre o no.
	 * 
	 * @param tareaEntrada Tarea a comprobar.
	 * @return true si una tarea esta libre y false en caso contrario
	 * @throws ServicioTareaException
	 */
	private boolean tareaLibre(TE_Tarea tareaEntrada) throws ServicioTareaException {

		// A task is free when it has no user assignee, or when the connected user is among its
		// user assignees. Examples: [] gives true even if groups are assigned; [u1, u2] with u2
		// connected gives true; [u1] with u2 connected gives false.
		boolean libre = true;
		// ojo, siempre se coge el task de bpm
		Task task = getTaskById(tareaEntrada);
		int asignados = 0;
		asignados = task.getSystemAttributes().getAssigneeUsers().size();
		// resulta interesante comprobar si el usuario lo ha adquirido
		// en ese caso la tarea esta libre para el.
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(tareaEntrada.getNombreDominio());
		if (asignados >= 1) {
			libre = false;
			// conexionDominio.getNombreDominio() equals its map key for both kinds of connection,
			// so this lookup finds the same descriptor again.
			String usuario_conectado = Adapter.getUser(conexiones().get(conexionDominio.getNombreDominio()).getCtx());
			List<IdentityType> identities = task.getSystemAttributes().getAssigneeUsers();
			for (IdentityType identity : identities) {
				if (identity.getId().equals(usuario_conectado)) {
					libre = true;
				}
			}
		}
		return libre;
	
	}

	/**
	 * Este Metodo decide si una tarea esta libre o no para el Token del usuario.
	 * 
	 * @param task Tarea a comprobar.
	 * @return true si una tarea esta libre y false en caso contrario
	 * @throws ServicioTareaException
	 */
	private boolean tareaLibre(Task task) throws ServicioTareaException {

		// Same rule as the other overload, but for a task already fetched, and always checked
		// against the user of the TOKEN connection. It therefore fits token instances, such as the
		// one completeTask works with.
		boolean libre = true;
		int asignados = 0;
		asignados = task.getSystemAttributes().getAssigneeUsers().size();
		// resulta interesante comprobar si el usuario lo ha adquirido
		// en ese caso la tarea esta libre para el.
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if (asignados >= 1) {
			libre = false;
			String usuario_conectado = Adapter.getUser(conexiones().get(conexionDominio.getNombreDominio()).getCtx());
			List<IdentityType> identities = task.getSystemAttributes().getAssigneeUsers();
			for (IdentityType identity : identities) {
				if (identity.getId().equals(usuario_conectado)) {
					libre = true;
				}
			}
		}
		return libre;
	
	}

	/////
	// METODOS PARA TRABAJAR CON BUZONES DE USUARIO
	/////

	/**
	 * Devuelve las tareas adquiridas por el usuario actual.En caso de un origen o
	 * dominio de informacion devuelve las tareas de todos los orígenes.En caso
	 * contrario se han de proporcionar todas las conexiones necesarias.
	 * 
	 * 
	 * @param pagina numero de la pagina.
	 * @param tareasPorPagina numero de tareas por pagina.
	 * @return Estructura con las tareas del buzón.
	 * @throws ServicioTareaException
	 */

	public List<TE_Tarea> opTareasPorUsuario(int pagina, int tareasPorPagina) throws ServicioTareaException {
		// No ordering or filter. With several connections, passing 0 for either argument returns
		// every task unpaged. With one connection, the values go to the service as a row range.
		logger.debug("Inicio de metodo opTareasPorUsuario(pagina, tareasPorPagina), TE_API_Worklist");
		return opTareasPorUsuario(pagina, tareasPorPagina, null, null, null, null);
	}

	private List<TE_Tarea> opTareasPorUsuario(int pagina, int tareasPorPagina, LinkedHashMap<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion) throws ServicioTareaException {

		// A null userCTX makes the predicates use this instance's usuario as assignee, and the
		// queries keep the connection's own context.
		return opTareasPorUsuario(pagina, tareasPorPagina, orden, columnaFiltrado, valorParametro, operacion,null);
	}

	
	/**
	 * Lists tasks assigned to a user, optionally filtered by one column and ordered. With one
	 * connection, the service does the paging through opTareasMonoDominio. Otherwise all matching
	 * tasks are fetched from every domain and filtrarTareas cuts the requested page in memory.
	 * userCTX, when given, is the user whose tasks are listed and in whose context the queries
	 * run.
	 */
	protected List<TE_Tarea> opTareasPorUsuario(int pagina, int tareasPorPagina, LinkedHashMap<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion,String userCTX) throws ServicioTareaException {

		logger.debug(
				"Inicio de metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
		if (conexiones().size() == 1) {
			logger.debug(
					"Solo tenemos una conexion, en metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			return opTareasMonoDominio(pagina, tareasPorPagina, null, orden, columnaFiltrado, valorParametro, operacion,
					userCTX);
		}

		// Number of tasks up to the end of the requested page: page 3 with 10 per page gives 30.
		// Zero means no paging.
		int totalElementos = pagina * tareasPorPagina;

		Predicate predicado = null;
		// A filter is used only when column, value and operation are all present. With none of
		// them, the list is unfiltered.
		if (ningunoNulo(valorParametro, columnaFiltrado, operacion)) {
			try {
				logger.debug(
						"Antes de creaPredicado en metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				// No group name is passed, so the predicate restricts the assignee to userCTX, or
				// to usuario when userCTX is null.
				predicado = creaPredicadoFiltrado(null, columnaFiltrado, valorParametro, operacion,userCTX);
				logger.debug(
						"Despues de creaPredicado en metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			} catch (NullPointerException | WorkflowException e) {
				logger.error(
						"Metodo opTareasPorUsuario(pagina,tarasPorPagina,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_BPM.name());
			}
		} else if (algunoNulo(columnaFiltrado, valorParametro, operacion)
				&& algunoNoNulo(columnaFiltrado, valorParametro, operacion)) {
			// When one or two of the three filter inputs are present, for example a column and
			// value without an operation, the result is an empty list rather than an error.
			return new ArrayList<TE_Tarea>();
		}
		
		Ordering ordenacion = creaOrdering(orden);
		
		Long start = System.nanoTime();
		List<TE_Tarea> tareasPorBuzon = opTareasPorUsuario(predicado, ordenacion,userCTX);
		Long tiempo = System.nanoTime() - start;
		logger.debug("Tiempo opTareasPorUsuario:" + (tiempo / 1000000000));
		// No paging: every task is returned in collection order, without the in-memory sort, and
		// the page count is still updated.
		if (totalElementos == 0) {
			seteaNumeroPaginas(tareasPorBuzon.size(), tareasPorPagina);
			return tareasPorBuzon;
		}
		start = System.nanoTime();
		// filtrarTareas also sets numeroTareas and numeroPaginas from the full list before cutting
		// the page.
		tareasPorBuzon = filtrarTareas(tareasPorBuzon, tareasPorPagina, orden, totalElementos);
		tiempo = System.nanoTime() - start;
		logger.debug("Tiempo filtrarTareas:" + (tiempo / 1000000000));
		return tareasPorBuzon;
	}
	

	/////
	// METODOS PARA TRABAJAR CON BUZONES DE GRUPO
	/////

	/**
	 * Devuelve las tareas del buzón no adquiridas.
	 * 
	 * @param pagina numero de la pagina.
	 * @param tareasPorPagina numero de tareas por pagina.
	 * @param nombreGrupo Nombre al cual pertenece el grupo.
	 * 
	 * @return Estructura con las tareas del buzón.
	 * @throws ServicioTareaException
	 */
	public List<TE_Tarea> opTareasPorGrupo(int pagina, int tareasPorPagina, String nombreGrupo)
			throws ServicioTareaException {

		// Lists the tasks of group mailbox nombreGrupo with no filter or ordering. Pagination
		// works as in opTareasPorUsuario.
		logger.debug(" Inicio de metodo  opTareasPorGrupo(pagina,tarasPorPagina,grupo), TE_API_Worklist");
		return opTareasPorGrupo(pagina, tareasPorPagina, nombreGrupo, null, null, null, null);
	}

	/**
	 * Group version of the user listing. It has the same single-connection shortcut, the same
	 * all-or-nothing filter rule and the same in-memory paging. The difference is that the
	 * predicate restricts the assignee to nombreGrupo and the query uses the GROUP filter. No
	 * ordering or user context is passed to the domain queries; orden is used only by
	 * filtrarTareas.
	 */
	private List<TE_Tarea> opTareasPorGrupo(int pagina, int tareasPorPagina, String nombreGrupo,
			LinkedHashMap<COLUMNA, Boolean> orden, COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion)
			throws ServicioTareaException {

		logger.debug(
				"Inicio de metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
		if (conexiones().size() == 1) {
			logger.debug(
					"Tenemos una sola conexion en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			return opTareasMonoDominio(pagina, tareasPorPagina, nombreGrupo, orden, columnaFiltrado, valorParametro,
					operacion);
		}

		int totalElementos = pagina * tareasPorPagina;
		Predicate predicado = null;
		if (ningunoNulo(valorParametro, columnaFiltrado, operacion)) {
			try {
				logger.debug(
						"Antes de crear el predicado para el filtrado en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				// A group name makes the filter predicate restrict the assignee to the group.
				predicado = creaPredicadoFiltrado(nombreGrupo, columnaFiltrado, valorParametro, operacion,null);
				logger.debug(
						"Hemos creado el predicado en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
			} catch (NullPointerException | WorkflowException e) {
				logger.error(
						"Error al crear el predicado en metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				throw new ServicioTareaException(e,T3_ERRORES.ERROR_BPM.name());
			}
		} else if (algunoNulo(columnaFiltrado, valorParametro, operacion)
				&& algunoNoNulo(columnaFiltrado, valorParametro, operacion)) {
			return new ArrayList<TE_Tarea>();
		}

		logger.debug(
				"Antes de opTareasPorGrupo(grupo,predicado) de metodo opTareasPorGrupo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

	

		Long start = System.nanoTime();
		List<TE_Tarea> tareasPorBuzon = opTareasPorGrupo(nombreGrupo, predicado);
		Long tiempo = System.nanoTime() - start;
		logger.debug("Tiempo opTareasPorGrupo:" + (tiempo / 1000000000));
		if (totalElementos == 0) {
			seteaNumeroPaginas(tareasPorBuzon.size(), tareasPorPagina);
			return tareasPorBuzon;
		}
		start = System.nanoTime();
		tareasPorBuzon = filtrarTareas(tareasPorBuzon, tareasPorPagina, orden, totalElementos);
		tiempo = System.nanoTime() - start;
		logger.debug("Tiempo filtrarTareas:" + (tiempo / 1000000000));
		return tareasPorBuzon;
	}

	

	/**
	 * Together with algunoNoNulo, this detects a partial filter: both are true exactly when one or
	 * two of the three values are null.
	 */
	private boolean algunoNulo(Object obj1, Object obj2, Object obj3) {

		return (obj1 == null || obj2 == null || obj3 == null);
	}

	private boolean algunoNoNulo(Object obj1, Object obj2, Object obj3) {

		return (obj1 != null || obj2 != null || obj3 != null);
	}

	private boolean ningunoNulo(Object obj1, Object obj2, Object obj3) {

		return (obj1 != null && obj2 != null && obj3 != null);
	}

	/**
	 * Rounds the page count up. 25 tasks at 10 per page give 2 full pages plus a remainder of 5,
	 * so 3 pages; 20 tasks give exactly 2. A page size of 0 counts as a single page. The total is
	 * stored in numeroTareas for the response counters.
	 */
	private void seteaNumeroPaginas(int tareasPorBuzon, int tareasPorPagina) {

		if (tareasPorPagina == 0) {
			numeroPaginas = 1;
		} else {
			float numeroPaginasResto = tareasPorBuzon % tareasPorPagina;
			// Redondeamos al siguiente entero si existe resto.
			int numeroPag = tareasPorBuzon / tareasPorPagina;
			if (numeroPaginasResto != 0) {
				numeroPag = numeroPag + 1;
			}
			numeroPaginas = numeroPag;
		}
		numeroTareas = tareasPorBuzon;
	}

	/**
	 * Cuts one page out of an unsorted list, using a bounded priority queue ordered by
	 * ComparadorTeTarea. Callers reach it only with a nonzero totalElementos, so tareasPorPagina
	 * is nonzero; PriorityQueue rejects an initial capacity below 1.
	 */
	protected List<TE_Tarea> filtrarTareas(List<TE_Tarea> tareasPorBuzon, int tareasPorPagina, Map<COLUMNA, Boolean> orden,
			int totalElementos) throws ServicioTareaException {

		logger.debug("Inicio de metodo filtrarTareas, TE_API_Worklist");

		ComparadorTeTarea comparador = new ComparadorTeTarea(orden);
		// compare returns the reverse of the column-value order, so the head of this queue is the
		// task that comes last in ascending order, and polling removes it.
		PriorityQueue<TE_Tarea> tareas = new PriorityQueue<TE_Tarea>(tareasPorPagina, comparador);

		seteaNumeroPaginas(tareasPorBuzon.size(), tareasPorPagina);

		// Nos traemos todas las TE_TAREA del grupo
		for (TE_Tarea tarea : tareasPorBuzon) {

			// Keeps only the first totalElementos tasks in sort order. Each time the queue grows
			// past that size, the task that comes last is dropped. With 25 tasks and
			// totalElementos 20, the queue ends holding tasks 1 to 20.
			tareas.add(tarea);
			if (tareas.size() > totalElementos) {
				tareas.poll();
			}
		}
		TE_Tarea result[] = null;
		try {
			if (!tareas.isEmpty()) {
				// Works out how many of the kept tasks belong to the requested page. Page 2 of 10
				// from 25 tasks: 20 + 10 - 20 = 10, which are tasks 11 to 20. Page 3: all 25 are
				// kept, and 25 + 10 - 30 = 5, which are tasks 21 to 25. Page 4: 25 + 10 - 40 is
				// negative, so the result is empty.
				int elementos = tareas.size() + tareasPorPagina - totalElementos;
				if (elementos > 0) {
					result = new TE_Tarea[elementos];
					// Polling yields the tasks from the last one backwards, so filling the array
					// from its end leaves it in sort order.
					for (int i = elementos - 1; i >= 0; i--) {
						result[i] = tareas.poll();
					}
				}
			}
		} catch (NullPointerException e) {
			logger.error("Metodo filtrarTareas Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		}

		if (result == null) {
			List<TE_Tarea> listaVacia = new ArrayList<TE_Tarea>();
			logger.debug("Salimos de metodo filtraTareas, TE_API_Worklist");
			return listaVacia;
		}
		logger.debug("Salimos de metodo filtrarTareas, TE_API_Worklist");
		// Arrays.asList returns a fixed-size list backed by the array, so callers cannot add to or
		// remove from it.
		return Arrays.asList(result);
	}

	protected List<TE_Tarea> opTareasMonoDominio(int pagina, int tareasPorPagina, String nombreGrupo, Map<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion) throws ServicioTareaException {

		return opTareasMonoDominio(pagina, tareasPorPagina, nombreGrupo, orden, columnaFiltrado, valorParametro, operacion, null);

	}

	/**
	 * Single-connection listing, with paging done by the service. The page becomes a 1-based row
	 * range. With one connection, getTaskList stores the service's total in numeroTareas, so the
	 * page count can be computed without fetching every task.
	 */
	protected List<TE_Tarea> opTareasMonoDominio(int pagina, int tareasPorPagina, String nombreGrupo, Map<COLUMNA, Boolean> orden,
			COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion, String userCTX) throws ServicioTareaException {

		logger.debug(
				"Inicio de metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

		// Creamos los objetos necesarios para filtrar las tareas
		Predicate predicado = null;
		int primerResultado = 0;
		int ultimoResultado = 0;
		Ordering ordening = null;

		// Comprobamos que esten todos los parametros de entrada del filtro;
		// si solo faltan algunos no se devuelven tareas
		if (ningunoNulo(columnaFiltrado, valorParametro, operacion)) {
			try {
				logger.debug(
						"Antes de creaPredicadoFiltrado en metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				predicado = creaPredicadoFiltrado(nombreGrupo, columnaFiltrado, valorParametro, operacion, userCTX);
				logger.debug(
						"Despues de creaPredicadoFiltrado en metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

			} catch (NullPointerException | WorkflowException e) {
				logger.error(
						"Error al crear el predicado en metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name());
			}
		} else {
			if (algunoNulo(columnaFiltrado, valorParametro, operacion) && algunoNoNulo(columnaFiltrado, valorParametro, operacion)) {
				return new ArrayList<TE_Tarea>();
			}
		}

		// esta variable sera null si no hay variables de ordenacion
		ordening = creaOrdering(orden);

		// calculos para pintar las tareas correspondientes a la pag actual
		ultimoResultado = tareasPorPagina * pagina;
		// FIXME revisar este +1
		primerResultado = ultimoResultado - tareasPorPagina + 1;
		// FIN calculos

		logger.debug(
				"Antes de metodo opTareasMonoHilo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion) en metodo opTareasMonodominio, TE_API_Worklist");
		// Row range example: page 2 with 10 per page gives rows 11 to 20.
		List<TE_Tarea> tareasPorBuzon = opTareasMonoHilo(nombreGrupo, predicado, primerResultado, ultimoResultado, ordening, userCTX);
		logger.debug(
				"Despues de metodo opTareasMonoHilo(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion) en metodo opTareasMonodominio, TE_API_Worklist");

		// numeroTareas here is the total counted by getTaskList, not the size of the page just
		// returned.
		seteaNumeroPaginas(numeroTareas, tareasPorPagina);

		logger.debug(
				"Salimos de metodo opTareasMonoDominio(pagina,tarasPorPagina,grupo,orden,columnaFiltrado,valorParametro, operacion), TE_API_Worklist");

		return tareasPorBuzon;
	}

	/**
	 * Turns the ordered column map into one Ordering whose clauses follow the map's iteration
	 * order, so a LinkedHashMap sets sort priority by insertion order. Each Boolean is passed as
	 * the direction flag. A null Boolean fails on unboxing and is reported as ERROR_NULL_POINTER.
	 * A null map means no ordering.
	 */
	private Ordering creaOrdering(Map<COLUMNA, Boolean> orden) throws ServicioTareaException {

		Ordering ordening = null;
		if (orden == null) {
			return null;
		}

		try {
			Iterator<Map.Entry<COLUMNA, Boolean>> it = orden.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<COLUMNA, Boolean> entry = it.next();
				COLUMNA columna = entry.getKey();
				boolean ordenDirecto = entry.getValue();
				if (ordening == null) {
					ordening = new Ordering(traduceColumnas(columna), ordenDirecto, true);
				} else {
					ordening.addClause(traduceColumnas(columna), ordenDirecto, true);
				}
			}
		} catch (NullPointerException e) {
			logger.error("Metodo creaOrdering. Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name(), e);
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		}
		return ordening;
	}

	/**
	 * Dispatches on multiHilo. The sequential path passes rows 0 to 0, which getTaskList reads as
	 * a request for the whole result.
	 */
	protected List<TE_Tarea> opTareasPorUsuario(Predicate predicado, Ordering order, String userCTX) throws ServicioTareaException {

		if (multiHilo) {
			logger.debug("Inicio de metodo opTareasPorusuario(predicado) cuando es multiHilo, TE_API_Worklist");
			return opTareasMultiHilo(null, predicado, order, userCTX);
		} else {
			logger.debug("Inicio de metodo opTareasPorusuario(predicado) cuando NO es multihilo, TE_API_Worklist");
			return opTareasMonoHilo(null, predicado, 0, 0, order, userCTX);
		}
	}

	/**
	 * Reads the history of one task from the named domain with a fixed set of columns.
	 * getTaskStatsByTimeInterval sorts the result and reads start, stop and working times from it.
	 */
	public List<TE_Task> getTaskHistory(String taskId, String nombreDominio) throws ServicioTareaException {

		List<String> queryColumns = new ArrayList<String>();
		queryColumns.add("TITLE");
		queryColumns.add("STATE");
		queryColumns.add("ASSIGNEES");
		queryColumns.add("APPROVERS");
		queryColumns.add("OWNERGROUP");
		queryColumns.add("CREATEDDATE");
		queryColumns.add("ASSIGNEDDATE");
		queryColumns.add("UPDATEDDATE");
		queryColumns.add("ENDDATE");
		queryColumns.add("STARTTIME");
		queryColumns.add("STOPTIME");
		queryColumns.add("WORKINGDURATION");
		try {

			// The domain must be a key of conexiones; only service faults are turned into
			// ERROR_TASKHISTORY.
			TE_ConnectionPointDescriptor conexionAuxiliar = conexiones().get(nombreDominio);

			return conexionAuxiliar.getTaskQueryService().getTaskHistory(conexionAuxiliar.getCtx(), taskId,
					queryColumns);
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo getTaskHistory. {} Detalle {}", T3_ERRORES.ERROR_TASKHISTORY.name(),
					e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_TASKHISTORY.name(), e.getFaultInfo().getMessage());
		}
	}

	private List<TE_Tarea> opTareasPorGrupo(String nombreGrupo, Predicate predicado) throws ServicioTareaException {

		if (multiHilo) {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando es multiHilo, TE_API_Worklist");
			return opTareasMultiHilo(nombreGrupo, predicado, null, null);
		} else {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando NO es multiHilo, TE_API_Worklist");
			return opTareasMonoHilo(nombreGrupo, predicado, 0, 0, null, null);
		}
	}

	/**
	 * Two-predicate listing for callers that build their own conditions. filtro is used as given,
	 * and the predicates are not combined with any assignee restriction here.
	 */
	private List<TE_Tarea> opTareasMultipredicado(AssignmentFilterEnum filtro, Predicate lhsPredicado, Predicate rhsPredicado,
			int logicalOperator, Ordering order, String gestorId) throws ServicioTareaException {

		if (multiHilo) {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando es multiHilo, TE_API_Worklist");
			return opTareasMultiHilo(filtro, lhsPredicado, rhsPredicado, logicalOperator, order, gestorId);
		} else {
			logger.debug("Inicio de metodo opTareasPorGrupo(grupo, predicado) cuando NO es multiHilo, TE_API_Worklist");
			return opTareasMonoHilo(filtro, lhsPredicado, rhsPredicado, logicalOperator, 0, 0, order, gestorId);
		}
	}

	/**
	 * Whole-result shortcut: rows 0 to 0 and no ordering.
	 */
	private List<Task> getTaskList(TE_ConnectionPointDescriptor conexion, Predicate predicate, AssignmentFilterEnum filter, String userCTX)
			throws ServicioTareaException {

		logger.debug("Inicio de metodo getTaskList(conexion,predicado,filtro, cabecera), TE_API_Worklist");

		return getTaskList(conexion, predicate, filter, 0, 0, null, userCTX);
	}

	/**
	 * Gets a context for user on behalf of the connection's administrative context. In this code
	 * only connections made by autenticarUserDelegado carry ctxAdmin.
	 */
	private WorkflowContextType cambiaCTX(TE_ConnectionPointDescriptor conexion, String user) throws WorkflowErrorMessage {

		return conexion.getTaskQueryService().authenticateOnBehalfOf(conexion.getCtxAdmin(), user);
	}

	/**
	 * Columns requested for every listing query; the payload is requested separately as optional
	 * info.
	 */
	private List<String> queryColumns() {

		List<String> queryColumns = new ArrayList<String>();
		queryColumns.add("TASKID");
		queryColumns.add("TASKNUMBER");
		queryColumns.add("TITLE");
		queryColumns.add("OUTCOME");
		queryColumns.add("PROCESSID");
		queryColumns.add("PROCESSNAME");
		queryColumns.add("CUSTOMATTRIBUTENUMBER1");
		queryColumns.add("CUSTOMATTRIBUTESTRING1");
		queryColumns.add("CUSTOMATTRIBUTEDATE1");
		queryColumns.add("CUSTOMATTRIBUTENUMBER2");
		queryColumns.add("CUSTOMATTRIBUTESTRING2");
		queryColumns.add("CUSTOMATTRIBUTEDATE2");
		queryColumns.add("IDENTIFICATIONKEY");
		queryColumns.add("TASKDEFINITIONID");
		queryColumns.add("STARTDATE");
		queryColumns.add("ENDDATE");
		queryColumns.add("DUEDATE");
		queryColumns.add("COMPOSITEINSTANCEID");
		queryColumns.add("COMPOSITENAME");
		queryColumns.add("COMPOSITEVERSION");
		queryColumns.add("EXPIRATIONDATE");
		queryColumns.add("CATEGORY");
		queryColumns.add("STATE");
		queryColumns.add("OWNERGROUP");
		queryColumns.add("ACTIVITYNAME");
		queryColumns.add("STARTTIME");
		queryColumns.add("STOPTIME");
		queryColumns.add("WORKINGDURATION");
		queryColumns.add("CREATEDDATE");
		queryColumns.add("UPDATEDDATE");
		queryColumns.add("CORRELATIONID");
		queryColumns.add("TASKDISPLAYURL");
		queryColumns.add("FLOW_ID");
		queryColumns.add("CREATOR");
		queryColumns.add("COMPOSITENAME");
		queryColumns.add("COMPOSITEVERSION");
		queryColumns.add("ORIGINALASSIGNEEUSER");
		queryColumns.add("DOMAINID");
		queryColumns.add("UPDATEDBY");
		return queryColumns;
	}

	/**
	 * Runs one task query on one connection, in the connection's own context or, when userCTX
	 * names another user, in a context switched to userCTX. When both row limits are 0, the
	 * matching tasks are counted first and that count becomes the last row, so the whole result
	 * comes back. With a single connection, the total is also stored in numeroTareas.
	 */
	protected List<Task> getTaskList(TE_ConnectionPointDescriptor conexion, Predicate predicate, AssignmentFilterEnum filter,
			int primerResultado, int ultimoResultado, Ordering orden, String userCTX) throws ServicioTareaException {

		int resultadoFinal = ultimoResultado;

		logger.debug("Inicio de metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		logger.debug(
				"Despues de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Despues de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");

		List<Task> tasks = new ArrayList<Task>();
		try {

			WorkflowContextType ctx = null;

			// Compares with the user of the stored context, so no switch is made when userCTX is
			// the connected user. Each switch is a separate on-behalf call to the service.
			if (userCTX != null && !userCTX.equals(Adapter.getUser(conexion.getCtx()))) {
				ctx = cambiaCTX(conexion, userCTX);
			} else {
				ctx = conexion.getCtx();
			}

			// Example: a domain with 57 matching tasks is queried for rows 0 to 57 when no range
			// is given.
			if (ultimoResultado == 0 && primerResultado == 0) {
				resultadoFinal = taskQueryService.countTasks(ctx, filter, null, predicate);
			}

			List<String> queryColumns = queryColumns();

			List<String> optionalInfo = new ArrayList<String>();
			optionalInfo.add("PAYLOAD");

			tasks = taskQueryService.queryTasks(ctx, queryColumns, optionalInfo, filter, null, predicate, orden, primerResultado,
					resultadoFinal);

			logger.debug("Num de tareas: " + resultadoFinal + " TAM DE TASK " + tasks.size() + " dominio "
					+ conexion.getNombreDominio()
					+ " en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
			if (conexiones().size() == 1) {
				logger.debug(
						"Tenemos solo una conexion en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
				// A second count with the same predicate, so numeroTareas holds the total even
				// when only one page was fetched. With several connections, it is left to
				// filtrarTareas or seteaNumeroPaginas.
				numeroTareas = taskQueryService.countTasks(ctx, filter, null, predicate);
			}

			return tasks;
		} catch (NullPointerException e) {
			logger.error("Metodo getTaskList. {} Detalle: Tenemos un dominio innacesible {}", T3_ERRORES.ERROR_NULL_POINTER.name(),
					conexion.getNombreDominio(), e);
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo getTaskList. Detalle: Dominio{} {}", conexion.getNombreDominio(), e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getMessage());
		}
	}

	/**
	 * Same as the single-predicate version, but the service joins lhsPredicate and rhsPredicate
	 * with logicalOperator for both the count and the query.
	 */
	protected List<Task> getTaskList(TE_ConnectionPointDescriptor conexion, Predicate lhsPredicate, Predicate rhsPredicate,
			int logicalOperator, AssignmentFilterEnum filter, int primerResultado, int ultimoResultado, Ordering orden, String userCTX)
			throws ServicioTareaException {

		int resultadoFinal = ultimoResultado;

		logger.debug("Inicio de metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		logger.debug(
				"Despues de getTaskQueryService en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Antes de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
		logger.debug(
				"Despues de getCtx en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");

		List<Task> tasks = new ArrayList<Task>();
		try {

			WorkflowContextType ctx = null;

			if (userCTX != null && !userCTX.equals(Adapter.getUser(conexion.getCtx()))) {
				ctx = cambiaCTX(conexion, userCTX);
			} else {
				ctx = conexion.getCtx();
			}

			if (ultimoResultado == 0 && primerResultado == 0) {
				resultadoFinal = taskQueryService.countTasks(ctx, filter, null, lhsPredicate, rhsPredicate, logicalOperator);
			}

			List<String> queryColumns = queryColumns();

			List<String> optionalInfo = new ArrayList<String>();
			optionalInfo.add("PAYLOAD");

			tasks = taskQueryService.queryTasks(ctx, queryColumns, optionalInfo, filter, null, lhsPredicate, rhsPredicate,
					logicalOperator, orden, primerResultado, resultadoFinal);

			logger.debug("Num de tareas: " + resultadoFinal + " TAM DE TASK " + tasks.size() + " dominio "
					+ conexion.getNombreDominio()
					+ " en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
			if (conexiones().size() == 1) {
				logger.debug(
						"Tenemos solo una conexion en metodo getTaskList(conexion,predicado,filtro, primerResultado,ultimoResultado,orden), TE_API_Worklist");
				numeroTareas = taskQueryService.countTasks(ctx, filter, null, lhsPredicate, rhsPredicate, logicalOperator);
			}

			return tasks;
		} catch (NullPointerException e) {
			logger.error("Metodo getTaskList Multipredicado. Detallete: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo getTaskList Multipredicado. Dominio {} Detalle: {}", conexion.getNombreDominio(),
					e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getMessage());
		}
	}

	/**
	 * Removes a domain from the shared map, so every later operation on this instance skips it.
	 */
	private void opEliminarDominio(String nombreDominio) throws ServicioTareaException {

		conexiones().remove(nombreDominio);
	}



  /**
   * Metodo que devuelve todas las tareas de un grupo/usuario en un machine, con paginado de resultados.
   * @param nombreGrupoOUsuario
   * @param predicad
   * @param primerResultado
   * @param ultimoResultado
   * @param orden
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMonoHilo(String nombreGrupoOUsuario, Predicate predicad, int primerResultado,
      int ultimoResultado, Ordering orden, String userCTX) throws ServicioTareaException {
    // Queries every connection one after another and wraps each task in a TE_Tarea tagged with its
    // connection key. A non-empty name selects the GROUP filter and an assignee condition on that
    // name; otherwise MY_GROUP and the user's own tasks are used. The row range is forwarded only
    // with one connection, so with several connections each domain returns its complete result for
    // in-memory paging.
    logger.debug("Inicio de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    AssignmentFilterEnum filtro = null;
    final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
        this.conexiones().entrySet().iterator();
    Predicate predicado = null;
    if (nombreGrupoOUsuario != null && !"".equals(nombreGrupoOUsuario)) {
      filtro = AssignmentFilterEnum.GROUP;
    } else {
      filtro = AssignmentFilterEnum.MY_GROUP;
    }
    // A caller's predicate is used unchanged. Only when none is given does creaPredicadoOrden
    // build the assignee and state conditions.
    predicado = this.creaPredicadoOrden(predicad, nombreGrupoOUsuario, userCTX);
    int numeroDominiosArriba = 0;
    while (it.hasNext()) {
      Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
      List<Task> tasks = new ArrayList<Task>();
      try {
        if (this.conexiones().size() == 1) {
          logger.debug("Antes de getTaskList dentro de if en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
          tasks =
              this.getTaskList(entry.getValue(), predicado, filtro, primerResultado, ultimoResultado, orden, userCTX);
          logger.debug("Despues de getTaskList dentro de if metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } else {
          logger.debug("Antes de getTaskList dentro de else en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
          tasks = this.getTaskList(entry.getValue(), predicado, filtro, userCTX);
          logger.debug("Despues de getTaskList dentro de else en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        }
        for (int i = 0; i < tasks.size(); i++) {
          // The connection key, a domain name or the TOKEN key, is stored on each task and later
          // used to find its connection again.
          tareas.add(new TE_Tarea(tasks.get(i), entry.getKey()));
        }
        numeroDominiosArriba++;
      } catch (NullPointerException e) {
        // A NullPointerException reaching this loop drops the domain from conexiones, and that
        // domain is not counted as up. A ServicioTareaException from getTaskList ends the whole
        // call instead.
        this.opEliminarDominio(entry.getKey());
      }
    }
    // ERROR_NO_CONNECTIONS is raised only when no domain answered. A listing where some domains
    // answered returns their tasks.
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMonoHilo Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Metodo que devuelve todas las tareas de un grupo/usuario en un machine, con paginado de resultados y con dos
   * predicados.
   * @param filtro
   * @param lhsPredicado
   * @param rhsPredicado
   * @param logicalOperator
   * @param primerResultado
   * @param ultimoResultado
   * @param orden
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMonoHilo(AssignmentFilterEnum filtro, Predicate lhsPredicado, Predicate rhsPredicado,
      int logicalOperator, int primerResultado, int ultimoResultado, Ordering orden, String userCTX)
          throws ServicioTareaException {
    // Sequential two-predicate listing. The filter comes from the caller, and the row range and
    // ordering are forwarded only when there is one connection.
    logger.debug("Inicio de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
        this.conexiones().entrySet().iterator();
    int numeroDominiosArriba = 0;
    while (it.hasNext()) {
      Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
      List<Task> tasks = new ArrayList<Task>();
      try {
        if (this.conexiones().size() == 1) {
          logger.debug("Antes de getTaskList dentro de if en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
          tasks =
              this.getTaskList(entry.getValue(), lhsPredicado, rhsPredicado, logicalOperator, filtro, primerResultado,
                  ultimoResultado, orden, userCTX);
          logger.debug("Despues de getTaskList dentro de if metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } else {
          tasks = this.getTaskList(entry.getValue(), lhsPredicado, rhsPredicado, logicalOperator, filtro, 0, 0, null, userCTX);
        }
        for (int i = 0; i < tasks.size(); i++) {
          tareas.add(new TE_Tarea(tasks.get(i), entry.getKey()));
        }
        numeroDominiosArriba++;
      } catch (NullPointerException e) {
        this.opEliminarDominio(entry.getKey());
      }
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMonoHilo Multipredicado Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Construye el predicado de busqueda y filtros teniendo en cuenta si se proporciona o no un nombre de grupo/usuario.
   * @param predicad
   * @param nombreGrupoOUsuario
   * @param userCTX
   * @return Predicate
   * @throws ServicioTareaException
   */
  private Predicate creaPredicadoOrden(Predicate predicad, String nombreGrupoOUsuario, String userCTX)
      throws ServicioTareaException {
    // Default condition: assignee equal to the group or user, and state ASSIGNED. With a group
    // name, the group is used; otherwise userCTX, or usuario when userCTX is null. For usuario u1
    // the result reads ASSIGNEE = u1 AND STATE = ASSIGNED.
    logger.debug("Inicio de metodo creaPredicadoOrden, TE_API_Worklist");
    Predicate predicado = null;
    if (predicad != null) {
      predicado = predicad;
    } else {
      if (nombreGrupoOUsuario != null && !"".equals(nombreGrupoOUsuario)) {
        try {
          predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, nombreGrupoOUsuario);
          predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
        } catch (NullPointerException e) {
          logger.debug("Metodo crearPredicadoOrden Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
          throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
        }
      } else {
        try {
          if (userCTX == null) {
            predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, this.usuario);
          } else {
            predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, userCTX);
          }
          predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
        } catch (NullPointerException e) {
          logger.error("Metodo crearPredicadoOrden Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
          throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
        }
      }
    }
    logger.debug("Salimos de metodo creaPredicadoOrden, TE_API_Worklist");
    return predicado;
  }

  /**
   * Metodo que devuelve las tareas de un grupo/usuario usando varios hilos, en todos los BPMs disponibles. Sin
   * paginado.
   * @param nombreGrupoOUsuario
   * @param predicad
   * @param order
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMultiHilo(String nombreGrupoOUsuario, Predicate predicad, Ordering order, String userCTX)
      throws ServicioTareaException {

    // Submits one query per connection to a fixed pool sized to the map, then collects the futures
    // in map order. Each get blocks, with no timeout, until that domain answers. A domain whose
    // query fails is removed from conexiones and its error stored, while the others still
    // contribute. ERROR_NO_CONNECTIONS is raised only when none answered.
    logger.debug("Inicio de metodo opTareasMultiHilo (grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("telco30-worklist-%d").build();
    final ExecutorService pool =
        Executors.newFixedThreadPool(this.conexiones().size(), namedThreadFactory);
    int numeroDominiosArriba = 0;
    try {
      Map<String, Future<List<Task>>> result = new HashMap<String, Future<List<Task>>>();
      AssignmentFilterEnum filtro = null;
      Predicate predicado = null;
      if (nombreGrupoOUsuario != null && !"".equals(nombreGrupoOUsuario)) {
        filtro = AssignmentFilterEnum.GROUP;
      } else {
        filtro = AssignmentFilterEnum.MY_GROUP;
      }
      final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
          this.conexiones().entrySet().iterator();
      predicado = this.creaPredicadoOrden(predicad, nombreGrupoOUsuario, userCTX);
      while (it.hasNext()) {
        Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
        Callable<List<Task>> callable = new ListaTareasHilo(entry.getValue(), predicado, filtro, userCTX);
        // Every query is submitted before any result is read, so the domains are queried in
        // parallel.
        Future<List<Task>> future = pool.submit(callable);
        result.put(entry.getKey(), future);
      }
      Iterator<Map.Entry<String, Future<List<Task>>>> iteratorMap = result.entrySet().iterator();
      while (iteratorMap.hasNext()) {
        Map.Entry<String, Future<List<Task>>> entry = iteratorMap.next();
        logger.debug("Cargamos tareas del dominio: " + entry.getKey()
            + "en el hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        List<Task> tasksFuture;
        try {
          // An exception thrown inside the task, such as a ServicioTareaException from
          // getTaskList, arrives here wrapped in ExecutionException.
          tasksFuture = entry.getValue().get();
          for (Task tar : tasksFuture) {
            tareas.add(new TE_Tarea(tar, entry.getKey()));
          }
          numeroDominiosArriba++;
          logger.debug("Hemos cargado tareas del dominio: " + entry.getKey()
              + "en su hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } catch (NullPointerException | InterruptedException | ExecutionException e) {
          logger.error("Metodo opTareasMultihilo Dominio{} Detalle: {}",
              new Object[] {entry.getKey(), T3_ERRORES.ERROR_MULTIHILO.name(), e});
          // The loop iterates result, not conexiones, so removing the domain here does not disturb
          // the iteration.
          this.opEliminarDominio(entry.getKey());
          this.addErroresConexion(new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name()), entry.getKey());
        }
      }
    } finally {
      // shutdown in finally releases the pool threads even when collection throws. It does not
      // interrupt queries still running.
      pool.shutdown();
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMultihilo. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Metodo que devuelve las tareas de un grupo/usuario usando varios hilos, en todos los BPMs disponibles. Sin
   * paginado. Con dos predicados.
   * @param filtro
   * @param lhsPredicado
   * @param rhsPredicado
   * @param logicalOperator
   * @param order
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMultiHilo(AssignmentFilterEnum filtro, Predicate lhsPredicado, Predicate rhsPredicado,
      int logicalOperator, Ordering order, String userCTX) throws ServicioTareaException {
    // Parallel two-predicate listing. Collection and failure handling work as in the
    // single-predicate version.
    logger.debug("Inicio de metodo opTareasMultiHilo (grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("telco30-worklist-%d").build();
    final ExecutorService pool =
        Executors.newFixedThreadPool(this.conexiones().size(), namedThreadFactory);
    int numeroDominiosArriba = 0;
    try {
      Map<String, Future<List<Task>>> result = new HashMap<String, Future<List<Task>>>();
      final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
          this.conexiones().entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
        Callable<List<Task>> callable =
            new ListaTareasHilo(entry.getValue(), lhsPredicado, rhsPredicado, logicalOperator, filtro, userCTX);
        Future<List<Task>> future = pool.submit(callable);
        result.put(entry.getKey(), future);
      }
      Iterator<Map.Entry<String, Future<List<Task>>>> iteratorMap = result.entrySet().iterator();
      while (iteratorMap.hasNext()) {
        Map.Entry<String, Future<List<Task>>> entry = iteratorMap.next();
        logger.debug("Cargamos tareas del dominio: " + entry.getKey()
            + "en el hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        List<Task> tasksFuture;
        try {
          tasksFuture = entry.getValue().get();
          for (Task tar : tasksFuture) {
            tareas.add(new TE_Tarea(tar, entry.getKey()));
          }
          numeroDominiosArriba++;
          logger.debug(
              "Hemos cargado tareas del dominio: " + entry.getKey()
                  + "en su hilo correspondiente en metodo opTareasMultiHilo(filro,lhspredicado,rhspredicado,"
                  + "logicalOperator,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } catch (NullPointerException | InterruptedException | ExecutionException e) {
          logger.error("Metodo opTareasMultiHilo Multipredicado. Dominio {} Detalle {}",
              new Object[] {entry.getKey(), T3_ERRORES.ERROR_MULTIHILO.name(), e});
          this.opEliminarDominio(entry.getKey());
          this.addErroresConexion(new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name()), entry.getKey());
        }
      }
    } finally {
      pool.shutdown();
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMultihilo Multipredicado. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Metodo que devuelve todas las tareas que cumplen el predicado en todos los BPMs del cluster.
   * @param predicad
   * @param filtro
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMultiHiloAdmin(final Predicate predicad, final AssignmentFilterEnum filtro,
      String userCTX) throws ServicioTareaException {
    // Parallel listing for administrative queries. The caller's predicate and filter go to every
    // connection unchanged, with no assignee restriction added. A failing domain is removed and
    // recorded as in the other parallel listings, but the failure is logged at debug level.
    logger.debug("Inicio de metodo opTareasMultiHiloAdmin (predicado,orden,filtro,userCTX), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("telco30-worklist-%d").build();
    final ExecutorService pool =
        Executors.newFixedThreadPool(this.conexiones().size(), namedThreadFactory);
    int numeroDominiosArriba = 0;
    try {
      Map<String, Future<List<Task>>> result = new HashMap<String, Future<List<Task>>>();
      final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
          this.conexiones().entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
        Callable<List<Task>> callable = new ListaTareasHilo(entry.getValue(), predicad, filtro, userCTX);
        Future<List<Task>> future = pool.submit(callable);
        result.put(entry.getKey(), future);
      }
      Iterator<Map.Entry<String, Future<List<Task>>>> iteratorMap = result.entrySet().iterator();
      while (iteratorMap.hasNext()) {
        Map.Entry<String, Future<List<Task>>> entry = iteratorMap.next();
        logger.debug("Cargamos tareas del dominio: " + entry.getKey()
            + "en el hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        List<Task> tasksFuture;
        try {
          tasksFuture = entry.getValue().get();
          for (Task tar : tasksFuture) {
            tareas.add(new TE_Tarea(tar, entry.getKey()));
          }
          numeroDominiosArriba++;
          logger.debug("Hemos cargado tareas del dominio: " + entry.getKey()
              + "en su hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } catch (NullPointerException | InterruptedException | ExecutionException e) {
          logger.debug("Metodo opTareasMultihiloAdmin Dominio: {} Detalle {} ",
              new Object[] {entry.getKey(), T3_ERRORES.ERROR_MULTIHILO.name(), e});
          this.opEliminarDominio(entry.getKey());
          this.addErroresConexion(new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name()), entry.getKey());
        }
      }
    } finally {
      pool.shutdown();
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMultihilo Multipredicado. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Construye el predicado de tareas asignadas al grupo/usuario y le anade el filtro de la columna indicada, si hay
   * constructor para ella.
   * @param nombreGrupoOUsuario
   * @param columnaFiltrado
   * @param valorParametro
   * @param operacion
   * @param userCTX
   * @return Predicate
   * @throws WorkflowException
   */
  private Predicate creaPredicadoFiltrado(String nombreGrupoOUsuario, COLUMNA columnaFiltrado, Object valorParametro,
      OPERACION operacion, String userCTX) throws WorkflowException {
    // Builds the base restriction and then applies the column filter. The base is assignee equal
    // to the group (or else to userCTX or usuario) plus state ASSIGNED. It is handed to the
    // builder registered for the filter column, which adds the column condition. A column without
    // a builder leaves only the base restriction, so the filter is not applied and no error is
    // raised.
    logger.debug("Inicio de metodo creaPredicadoFiltrado(grupo,columnaFiltrado, valorParametro,operacion), TE_API_Worklist");
    Predicate predicado;
    if (nombreGrupoOUsuario != null && nombreGrupoOUsuario.length() != 0) {
      logger.debug("Valor de predicado:TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, nombreGrupo en metodo creaPredicadoFiltrado(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
      predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, nombreGrupoOUsuario);
      predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
    } else {
      logger.debug("Valor de predicado:TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, IWorkflowConstants.TASK_STATE_ASSIGNED en metodo creaPredicadoFiltrado(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
      predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
      if (userCTX == null) {
        predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, this.usuario);
      } else {
        predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, userCTX);
      }
      predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
    }
    PredicateBuilder predicateBuilder = BUILDERS.get(columnaFiltrado);
    if (predicateBuilder != null) {
      predicateBuilder.build(predicado, columnaFiltrado, valorParametro, operacion);
    }
    logger.debug("Salimos de metodo opTareasPorGrupoMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    logger.debug("Predicado:" + predicado);
    return predicado;
  }

  /**
   * Callable that runs one domain query in a pool thread through the outer instance's getTaskList.
   * The two constructors choose the query shape: one predicate, or two predicates joined by a
   * logical operator.
   */
  private class ListaTareasHilo implements Callable<List<Task>> {
    private final TE_ConnectionPointDescriptor conexion;
    private final Predicate predicate;
    private final Predicate lhsPredicate;
    private final Predicate rhsPredicate;
    private final int logicalOperator;
    private final AssignmentFilterEnum filtro;
    private final String userCTX;

    private ListaTareasHilo(TE_ConnectionPointDescriptor conexion, Predicate predicate, AssignmentFilterEnum filtro,
        String userCTX) {
      this.conexion = conexion;
      this.predicate = predicate;
      this.filtro = filtro;
      this.lhsPredicate = null;
      this.rhsPredicate = null;
      // -1 marks the one-predicate mode that call() checks, so a real logical operator must never
      // be -1.
      this.logicalOperator = -1;
      this.userCTX = userCTX;
    }

    private ListaTareasHilo(TE_ConnectionPointDescriptor conexion, Predicate lhsPredicate, Predicate rhsPredicate,
        int logicalOperator, AssignmentFilterEnum filtro, String userCTX) {
      this.conexion = conexion;
      this.predicate = null;
      this.filtro = filtro;
      this.lhsPredicate = lhsPredicate;
      this.rhsPredicate = rhsPredicate;
      this.logicalOperator = logicalOperator;
      this.userCTX = userCTX;
    }

    /**
     * A ServicioTareaException thrown here is wrapped by the Future in ExecutionException and
     * handled by the collecting loop.
     */
    @Override
    public List<Task> call() throws ServicioTareaException {
      // logicalOperator == -1 indica consulta con un solo predicado
      if (logicalOperator == -1) {
        return TE_API_Worklist.this.getTaskList(conexion, predicate, filtro, userCTX);
      } else {
        return TE_API_Worklist.this.getTaskList(conexion, lhsPredicate, rhsPredicate, logicalOperator, filtro, 0, 0,
            null, userCTX);
      }
    }
  }

	/**
	 * Orders tasks by the columns of camposOrden in iteration order, using each later column only
	 * to break ties. Values come from getValue as strings; PRIORIDAD and the two custom numbers
	 * are compared as numbers, and every other column as text. The result is reversed: with
	 * direction true, compare(a, b) is positive when a's value is smaller. A PriorityQueue built
	 * on it therefore has the largest value at its head, which filtrarTareas relies on.
	 */
	public static class ComparadorTeTarea implements Comparator<TE_Tarea> {

		private Map<COLUMNA, Boolean> camposOrden;

		public ComparadorTeTarea(Map<COLUMNA, Boolean> camposOrden) {
			this.camposOrden = camposOrden;
		}

		public Map<COLUMNA, Boolean> getCamposOrden() {
			return camposOrden;
		}

		public void setCamposOrden(Map<COLUMNA, Boolean> camposOrden) {
			this.camposOrden = camposOrden;
		}

		// Devuelve el valor de la columna de la tarea como cadena para poder compararlo
		public static String getValue(COLUMNA columna, TE_Tarea tarea) {
			// Renders one column of a task as a comparable string. Dates use yyyyMMddHHmmss, so
			// text order matches time order. Text values are lowercased, so the comparison ignores
			// case. A null value becomes the empty string, which sorts before any other text.
			// Columns without a case, such as CORRELATION_ID, fall back to the title.
			String salida = "";
			String patron = "yyyyMMddHHmmss"; // Patron para formatear fechas
			switch (columna) {
				case FX_ASIGNACION:
					if (tarea.getFechaAsignacion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaAsignacion());
					}
					break;
				case FX_PERSONALIZADA1:
					if (tarea.getFecha1() != null) {
						SimpleDateFormat df = new SimpleDateFormat(patron);
						salida = df.format(tarea.getFecha1());
					}
					break;
				case FX_PERSONALIZADA2:
					if (tarea.getFecha2() != null) {
						SimpleDateFormat df = new SimpleDateFormat(patron);
						salida = df.format(tarea.getFecha2());
					}
					break;
				case ID_TAREA:
					if (tarea.getIdTarea() != null) {
						salida = tarea.getIdTarea().toLowerCase();
					}
					break;
				case NUMERO_PERSONALIZADO1:
					// Double.toString always yields a parseable number such as 3.0, which compare
					// turns back into a double.
					salida = Double.toString(tarea.getNumero1());
					break;
				case NUMERO_PERSONALIZADO2:
					salida = Double.toString(tarea.getNumero2());
					break;
				case PRIORIDAD:
					salida = Integer.toString(tarea.getPrioridad());
					break;
				case TEXTO_PERSONALIZADO1:
					if (tarea.getCadena1() != null) {
						salida = tarea.getCadena1().toLowerCase();
					}
					break;
				case TEXTO_PERSONALIZADO2:
					if (tarea.getCadena2() != null) {
						salida = tarea.getCadena2().toLowerCase();
					}
					break;
				case FX_ALTA:
					if (tarea.getFechaAlta() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaAlta());
					}
					break;
				case CREATION_DATE:
					if (tarea.getFechaCreacion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaCreacion());
					}
					break;
				case EXPIRED_DATE:
					if (tarea.getFechaExpiracion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaExpiracion());
					}
					break;
				case UPDATED_DATE:
					if (tarea.getFechaModificacion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaModificacion());
					}
					break;
				case START_TIME:
					if (tarea.getStartTime() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getStartTime());
					}
					break;
				case STOP_TIME:
					if (tarea.getStopTime() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getStopTime());
					}
					break;
				case WORKING_DURATION:
					if (tarea.getWorkingDuration() != null) {
						salida = String.valueOf(tarea.getWorkingDuration());
					}
					break;
				case FX_INTERESADA:
					if (tarea.getFechaInteresada() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaInteresada());
					}
					break;
				case GESTOR:
					if (tarea.getGestor() != null) {
						salida = tarea.getGestor().toLowerCase();
					}
					break;
				case IDENTIFICADOR:
					if (tarea.getIdentificador() != null) {
						salida = tarea.getIdentificador().toLowerCase();
					}
					break;
				case IDENTIFICADOR_TECNICO:
					if (tarea.getIdentificadorTecnico() != null) {
						salida = tarea.getIdentificadorTecnico().toLowerCase();
					}
					break;
				case OWNER_GROUP:
					if (tarea.getGrupoPropietario() != null) {
						salida = tarea.getGrupoPropietario().toLowerCase();
					}
					break;
				case ACTIVITY_NAME:
					if (tarea.getActivityName() != null) {
						salida = tarea.getActivityName().toLowerCase();
					}
					break;
				case TITULO:
					if (tarea.getTitulo() != null) {
						salida = tarea.getTitulo().toLowerCase();
					}
					break;
				case STATE:
					if (tarea.getEstado() != null) {
						salida = tarea.getEstado().toLowerCase();
					}
					break;
				case CATEGORY:
					if (tarea.getCategory() != null) {
						salida = tarea.getCategory().toLowerCase();
					}
					break;
				default:
					if (tarea.getTitulo() != null) {
						salida = tarea.getTitulo().toLowerCase();
					}
					break;
			}
			return salida;
		}

		@Override
		public int compare(TE_Tarea o1, TE_Tarea o2) {
			// A null map makes every pair compare equal, so filtrarTareas then keeps an
			// unspecified subset.
			if (camposOrden == null) {
				return 0;
			}
			for (Map.Entry<COLUMNA, Boolean> entrada : camposOrden.entrySet()) {
				int d;
				// Only these three columns are parsed as numbers. Every other column is compared
				// as text, character by character.
				if (entrada.getKey() == COLUMNA.NUMERO_PERSONALIZADO1 || entrada.getKey() == COLUMNA.NUMERO_PERSONALIZADO2
						|| entrada.getKey() == COLUMNA.PRIORIDAD) {
					Double numero1, numero2;
					// For these three columns getValue always returns the output of Double.toString
					// or Integer.toString, so parsing it back does not fail.
					numero1 = Double.parseDouble(getValue(entrada.getKey(), o1));
					numero2 = Double.parseDouble(getValue(entrada.getKey(), o2));
					// Reversed like the text branch. With PRIORIDAD, o1 at 1 and o2 at 3 gives 3
					// compared with 1, which is 1, so o1 sorts after o2.
					d = numero2.compareTo(numero1);
				} else {
					d = getValue(entrada.getKey(), o2).compareTo(getValue(entrada.getKey(), o1));
				}
				if (d != 0) {

					// A null direction counts as true. With false the sign flips, so the page
					// comes out in descending order.
					return (entrada.getValue()==null||entrada.getValue())? d:-d;
				}
			}
			return 0;
		}
	}

	/**
	 * Reads the current task and, when a payload is given, marshals it with JAXB into a new DOM
	 * document whose root element becomes the task payload. The JAXB context is created for the
	 * payload's runtime class on every call. A class JAXB cannot marshal raises ERROR_BPM. A null
	 * payload returns the task unchanged. Nothing is sent to the service here.
	 */
	private Task setPayload(TE_Tarea tarea, Object payload) throws ServicioTareaException {
		logger.debug("Inicio de metodo setPayload(tarea,Object payload), TE_API_Worklist");
		logger.debug("Antes de getTaskById en metodo setPayload(tarea,Object payload), TE_API_Worklist");
		Task task = getTaskById(tarea);
		logger.debug("Despues getTaskById en metodo setPayload(tarea,Object payload), TE_API_Worklist");
		Element payloadAsElement = null;
		JAXBContext contextXML = null;

		if (payload != null) {
			try {
				Class<?> clase = payload.getClass();
				contextXML = JAXBContext.newInstance(clase);
				Marshaller marshaller = contextXML.createMarshaller();
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
				Document document = docBuilder.newDocument();
				marshaller.marshal(payload, document);
				// The document root is the marshalled payload; its element name comes from JAXB's
				// mapping of the class.
				payloadAsElement = document.getDocumentElement();
				logger.debug(
						"Antes  de  setPayloadAsElement en metodo " + "setPayload(tarea,Element payload), TE_API_Worklist");
				task.setPayload(payloadAsElement);
				logger.debug("Despues de setPayloadAsElement de metodo " + "setPayload(tarea,Element payload), TE_API_Worklist");
			} catch (NullPointerException | JAXBException | ParserConfigurationException e) {
				logger.error("Metodo setPayLoad. Error al hacer marshall del payload, TE_API_Worklist",
						e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name());
			}
		}
		logger.debug("Salimos de metodo setPayload(tarea,Object payload), TE_API_Worklist");
		return task;
	}

	/**
	 * Element variant: stores the given element as the payload without marshalling. Like the other
	 * variant, it only changes the fetched task object, and callers save it with updateTask.
	 */
	private Task setPayload(TE_Tarea tarea, Element payload) throws ServicioTareaException {
		logger.debug("Inicio de metodo setPayload(tarea,Element payload), TE_API_Worklist");
		logger.debug("Antes  de getTaskById en metodo setPayload(tarea,Element payload), TE_API_Worklist");
		Task task = getTaskById(tarea);
		logger.debug("Despues de getTaskById en metodo setPayload(tarea,Element payload), TE_API_Worklist");
		if (payload != null) {
			try {
				logger.debug(
						"Antes de setPayloadAsElement en metodo setPayload(tarea,Element payload), TE_API_Worklist");
				task.setPayload(payload);
				logger.debug("Despues de setPayloadAsElement en  metodo setPayload(tarea,Element payload), TE_API_Worklist");
			} catch (NullPointerException e) {
				logger.error("Metodo setPayload(tarea,Element payload) Detalle:{}", T3_ERRORES.ERROR_NULL_POINTER.name());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
			}
		}
		logger.debug(" Salimos de metodo setPayload(tarea,Element payload), TE_API_Worklist");
		return task;
	}

	/**
	 * Package-private entry used by opDevolverTareaABuzonDeGrupo. It reassigns the task to the
	 * given groups with no users.
	 */
	int opReasignarTareaGrupo(TE_Tarea tarea, List<String> grupos)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo opReasignarTareaGrupo(tarea,grupos), TE_API_Worklist");
		return opReasignarTarea(tarea, null, grupos);
	}

	/**
	 * Builds the new assignee list, users first and then groups, and asks the task service to
	 * reassign the task to it. Returns the number of assignees sent: one user and two groups give
	 * 3. A null task raises ERROR_TASK_NULL, and service faults become ERROR_REASSING_TASK.
	 */
	private int opReasignarTarea(TE_Tarea tarea, List<String> usuarios, List<String> grupos) throws ServicioTareaException {
		logger.debug("Inicio de metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
		List<TaskAssigneeType> taskAssignees = new ArrayList<>();
		if (tarea != null) {
			TE_ConnectionPointDescriptor conexionDominio = conexiones().get(tarea.getNombreDominio());
			reasignarTareaAuxiliar(taskAssignees, usuarios, "user");
			reasignarTareaAuxiliar(taskAssignees, grupos, "group");
			try {
				logger.debug("Antes de reassignTask en metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
				conexionDominio.getTaskService().reassignTask(conexionDominio.getCtx(), tarea.getIdTarea(),
						taskAssignees);
				logger.debug("Despues de reassignTask en metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo opReasignarTarea {} Detalle: {}", T3_ERRORES.ERROR_REASSING_TASK.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_REASSING_TASK.name(),
						e.getFaultInfo().toString());
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo opReasignarTarea {}", T3_ERRORES.ERROR_REASSING_TASK.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_REASSING_TASK.name());
			}
			logger.debug("Salimos de metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
			return taskAssignees.size();
		} else {
			logger.error("Metodo opReasignarTarea {}", T3_ERRORES.ERROR_TASK_NULL.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NULL.name());
		}
	}

	// Anade a la lista de asignados un elemento por cada usuario o grupo recibido
	private void reasignarTareaAuxiliar(List<TaskAssigneeType> taskAssignees, List<String> items,
			String identityType) {
		// A null or empty list adds nothing. Only the type "group" sets isGroup; every other type,
		// here "user", leaves it false.
		if (items != null && !items.isEmpty()) {
			for (String item : items) {
				TaskAssigneeType iTaskAssignee = new TaskAssigneeType();
				iTaskAssignee.setValue(item);
				iTaskAssignee.setType(identityType);
				iTaskAssignee.setIsGroup(("group".equals(identityType)) ? true : false);
				taskAssignees.add(iTaskAssignee);
			}
		}
	}

	/**
	 * Maps a COLUMNA to its table column, using the title column for null.
	 */
	private Column traduceColumnas(COLUMNA columna) {
		Column result = TableConstants.WFTASK_TITLE_COLUMN;
		if (columna != null)
			result = columna.getColumn();
		return result;
	}

	/**
	 * Builds the in-memory sort map for a requested column id. With an id, the map has one entry
	 * with the given direction. Without one, it holds priority and assignment date with true, then
	 * title with false. The LinkedHashMap keeps that insertion order, which is the tie-break order
	 * used by ComparadorTeTarea and creaOrdering. An unknown id raises ERROR_INVALID_COLUMN_NAME.
	 */
	private java.util.LinkedHashMap<COLUMNA, Boolean> creaOrdenacion(Long columnaOrdenacion, boolean tipoOrdenacion)
			throws ServicioTareaException {
		java.util.LinkedHashMap<COLUMNA, Boolean> orden = null;
		if (columnaOrdenacion != null) {
			orden = new java.util.LinkedHashMap<>();
			orden.put(dameColumna(columnaOrdenacion), tipoOrdenacion);
		} else {
			orden = new java.util.LinkedHashMap<>();
			orden.put(dameColumna(COLUMNA.PRIORIDAD.getSalida()), true);
			orden.put(dameColumna(COLUMNA.FX_ASIGNACION.getSalida()), true);
			orden.put(dameColumna(COLUMNA.TITULO.getSalida()), false);
		}
		return orden;
	}

	/**
	 * Maps a numeric column id to the COLUMNA whose getSalida matches; null gives null. Columns
	 * with no branch here, such as WORKING_DURATION, are rejected with ERROR_INVALID_COLUMN_NAME.
	 */
	private COLUMNA dameColumna(Long idColumna) throws ServicioTareaException {
		if (idColumna == null) {
			return null;
		} else if (idColumna == COLUMNA.FX_ASIGNACION.getSalida()) {
			return COLUMNA.FX_ASIGNACION;
		} else if (idColumna == COLUMNA.FX_PERSONALIZADA1.getSalida()) {
			return COLUMNA.FX_PERSONALIZADA1;
		} else if (idColumna == COLUMNA.FX_PERSONALIZADA2.getSalida()) {
			return COLUMNA.FX_PERSONALIZADA2;
		} else if (idColumna == COLUMNA.ID_TAREA.getSalida()) {
			return COLUMNA.ID_TAREA;
		} else if (idColumna == COLUMNA.NUMERO_PERSONALIZADO1.getSalida()) {
			return COLUMNA.NUMERO_PERSONALIZADO1;
		} else if (idColumna == COLUMNA.NUMERO_PERSONALIZADO2.getSalida()) {
			return COLUMNA.NUMERO_PERSONALIZADO2;
		} else if (idColumna == COLUMNA.PRIORIDAD.getSalida()) {
			return COLUMNA.PRIORIDAD;
		} else if (idColumna == COLUMNA.TEXTO_PERSONALIZADO1.getSalida()) {
			return COLUMNA.TEXTO_PERSONALIZADO1;
		} else if (idColumna == COLUMNA.TEXTO_PERSONALIZADO2.getSalida()) {
			return COLUMNA.TEXTO_PERSONALIZADO2;
		} else if (idColumna == COLUMNA.TITULO.getSalida()) {
			return COLUMNA.TITULO;
		} else if (idColumna == COLUMNA.FX_ALTA.getSalida()) {
			return COLUMNA.FX_ALTA;
		} else if (idColumna == COLUMNA.FX_INTERESADA.getSalida()) {
			return COLUMNA.FX_INTERESADA;
		} else if (idColumna == COLUMNA.CREATION_DATE.getSalida()) {
			return COLUMNA.CREATION_DATE;
		} else if (idColumna == COLUMNA.EXPIRED_DATE.getSalida()) {
			return COLUMNA.EXPIRED_DATE;
		} else if (idColumna == COLUMNA.UPDATED_DATE.getSalida()) {
			return COLUMNA.UPDATED_DATE;
		} else if (idColumna == COLUMNA.GESTOR.getSalida()) {
			return COLUMNA.GESTOR;
		} else if (idColumna == COLUMNA.IDENTIFICADOR.getSalida()) {
			return COLUMNA.IDENTIFICADOR;
		} else if (idColumna == COLUMNA.IDENTIFICADOR_TECNICO.getSalida()) {
			return COLUMNA.IDENTIFICADOR_TECNICO;
		} else if (idColumna == COLUMNA.OWNER_GROUP.getSalida()) {
			return COLUMNA.OWNER_GROUP;
		} else if (idColumna == COLUMNA.STATE.getSalida()) {
			return COLUMNA.STATE;
		} else if (idColumna == COLUMNA.ACTIVITY_NAME.getSalida()) {
			return COLUMNA.ACTIVITY_NAME;
		} else if (idColumna == COLUMNA.START_TIME.getSalida()) {
			return COLUMNA.START_TIME;
		} else if (idColumna == COLUMNA.STOP_TIME.getSalida()) {
			return COLUMNA.STOP_TIME;
		} else if (idColumna == COLUMNA.CORRELATION_ID.getSalida()) {
			return COLUMNA.CORRELATION_ID;
		} else if (idColumna == COLUMNA.CATEGORY.getSalida()) {
			return COLUMNA.CATEGORY;
		} else {
			logger.error("Metodo dameColumna. Detalle: {}", T3_ERRORES.ERROR_INVALID_COLUMN_NAME.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_INVALID_COLUMN_NAME.name());
		}
	}

	/**
	 * Maps the request's search-type text to an OPERACION by comparing it with each constant's
	 * toString. Null gives null, which the listing methods treat as a missing filter part. Any
	 * other text raises ERROR_OPERATION_NOT_VALID.
	 */
	private OPERACION dameOperacion(String operacion) throws ServicioTareaException {
		if (operacion == null) {
			return null;
		} else if (operacion.equals(OPERACION.CONTIENE.toString())) {
			return OPERACION.CONTIENE;
		} else if (operacion.equals(OPERACION.IGUAL.toString())) {
			return OPERACION.IGUAL;
		} else {
			logger.error("Metodo dameOperacion {}", T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
		}
	}

	/**
	 * Same matching as dameOperacion, but returns the SQL operator text, " LIKE " or " = ", with
	 * surrounding spaces for concatenation.
	 */
	private String dameOperacionR(String operacion) throws ServicioTareaException {
		if (operacion == null) {
			return null;
		} else if (operacion.equals(OPERACION.CONTIENE.toString())) {
			return " LIKE ";
		} else if (operacion.equals(OPERACION.IGUAL.toString())) {
			return " = ";
		} else {
			logger.error("Metodo dameOperacion {}", T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
		}
	}

	/**
	 * Metodo que nos permite buscar las tareas de un gestor que pertenecen a un
	 * grupo propietario.
	 *
	 * @param gestor
	 * @param ownerGroup
	 * @throws ServicioTareaException
	 */

	private List<TE_Tarea> dameTareasGestorOwnerGroup(String gestor, String ownerGroup,
			java.util.LinkedHashMap<COLUMNA, Boolean> orden, COLUMNA columnaFiltrado, Object valorParametro,
			OPERACION operacion) throws ServicioTareaException {
		// Lists all tasks assigned to gestor, queried in gestor's context, then keeps those whose
		// owner group equals ownerGroup exactly, case included. Tasks without an owner group are
		// skipped, and a null ownerGroup keeps none.
		List<TE_Tarea> tareas = opTareasPorUsuario(0, 0, orden, columnaFiltrado, valorParametro, operacion, gestor);
		List<TE_Tarea> tareasOut = new ArrayList<>();
		for (TE_Tarea te_Tarea : tareas) {
			if (te_Tarea.getGrupoPropietario() != null) {
				if (te_Tarea.getGrupoPropietario().equals(ownerGroup)) {
					tareasOut.add(te_Tarea);
				}
			}
		}
		return tareasOut;
	}

	/**
	 * Moves a task to another owner group. Nothing is sent to the service for a null or empty
	 * group, or when the task already has that group. Otherwise the current task is read, its
	 * owner group set, and the whole task saved with updateTask.
	 */
	public void cambiaOwnerGroup(TE_Tarea tarea, String ownerGroup) throws ServicioTareaException {
		// Sin grupo propietario no se modifica nada
		if (ownerGroup != null && ownerGroup.length() != 0) {
			Task task = getTaskById(tarea);
			// Si el grupo propietario es el mismo no se modifica
			if (task.getOwnerGroup() != null && task.getOwnerGroup().equals(ownerGroup)) {
				return;
			}
			task.setOwnerGroup(ownerGroup);
			// modifico
			TE_ConnectionPointDescriptor conexionDominio = conexiones().get(tarea.getNombreDominio());
			try {
				conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
			} catch (NullPointerException e) {
				logger.error("Metodo cambiaOwnerGroup {}", T3_ERRORES.ERROR_NULL_POINTER.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo cambiaOwnerGroup {}", T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo cambiaOwnerGroup {}", T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name(),
						e.getFaultInfo().toString());
			}
		}
	}

	/**
	 * Counts tasks for a role, summed over all connections: sequentially with one connection,
	 * otherwise one pool thread per connection. The arguments go to contarTareas, where a given
	 * predicate replaces the one built from the role, owner group and empty-category flag.
	 */
	private int contarTareasGestor(String idRolGestor, String ownergroup, Boolean vacio, Predicate pred,
			AssignmentFilterEnum opcion) throws ServicioTareaException {
		int resultado = 0;
		if (conexiones().size() == 1) {
			// Se ejecutará un solo hilo
			resultado = contarTareasMonoHilo(null, idRolGestor, opcion, ownergroup, vacio, pred);
		} else {
			// Se ejecutará un hilo por cada conexion
			resultado = contarTareasMultiHilo(null, idRolGestor, opcion, ownergroup, vacio, pred);
		}
		return resultado;
	}
	
	/**
	 * Two-predicate count for a role, with the same sequential or parallel choice by connection
	 * count.
	 */
	private int contarTareasMultipredicado(String idRolGestor, Predicate lhsPredicate, Predicate rhsPredicate,
			int logicalOperator, AssignmentFilterEnum opcion) throws ServicioTareaException {
		int resultado = 0;
		if (conexiones().size() == 1) {
			resultado = contarTareasMonoHilo(idRolGestor, opcion, lhsPredicate, rhsPredicate, logicalOperator);
		} else {
			resultado = contarTareasMultiHilo(idRolGestor, opcion, lhsPredicate, rhsPredicate, logicalOperator);
		}
		return resultado;
	}


	/**
	 * Counts tasks for a group mailbox. Same dispatch and predicate rules as contarTareasGestor,
	 * with the mailbox as the assignee instead of a role.
	 */
	private int contarTareasBuzon(String nombreBuzon, Boolean vacio, Predicate pred, AssignmentFilterEnum opcion)
			throws ServicioTareaException {
		int resultado = 0;
		if (conexiones().size() == 1) {
			// Se ejecutará un solo hilo
			resultado = contarTareasMonoHilo(nombreBuzon, null, opcion, null, vacio, pred);
		} else {
			// Se ejecutará un hilo por cada conexion
			resultado = contarTareasMultiHilo(nombreBuzon, null, opcion, null, vacio, pred);
		}
		return resultado;
	}

	/**
	 * Parallel count: one query per connection, all submitted before waiting, then the results are
	 * added, so domains with 4, 0 and 7 tasks give 11. Unlike the parallel listings, one failing
	 * domain makes the whole count fail with ERROR_MULTIHILO, so a partial sum is never returned.
	 */
	private int contarTareasMultiHilo(String nombreBuzon, String nombreGestor, AssignmentFilterEnum filter,
			String ownergroup, Boolean vacio, Predicate pred) throws ServicioTareaException {
		int resultado = 0;
		// para imprimir el nombre del hilo con un nombre mas sencillo
		ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
				.setNameFormat("telco30-worklist-%d").build();
		ExecutorService pool = Executors.newFixedThreadPool(conexiones().size(), namedThreadFactory);
		try {
			Map<String, Future<Integer>> result = new HashMap<String, Future<Integer>>();
			for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
					.iterator(); it.hasNext();) {
				Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
				Callable<Integer> callable = new ContarTareasHilo(entry.getValue(), nombreBuzon, nombreGestor, filter,
						ownergroup, vacio, pred);
				Future<Integer> future = pool.submit(callable);
				// Futures are keyed by connection key; the collecting loop only needs their
				// values.
				result.put(entry.getKey(), future);
			}
			for (Iterator<Map.Entry<String, Future<Integer>>> it = result.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Future<Integer>> entry = it.next();
				try {
					resultado += entry.getValue().get().intValue();
				} catch (NullPointerException | InterruptedException | ExecutionException e) {
					logger.error("Metodo contarTareasMultiHilo", e);
					throw new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name());
				}
			}
		} finally {
			pool.shutdown();
		}
		return resultado;
	}
	
	private int contarTareasMultiHilo(String nombreGestor, AssignmentFilterEnum filter, Predicate lhsPredicate,
			Predicate rhsPredicate, int logicalOperator) throws ServicioTareaException {
		int resultado = 0;
		// para imprimir el nombre del hilo con un nombre mas sencillo
		ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
				.setNameFormat("telco30-worklist-%d").build();
		ExecutorService pool = Executors.newFixedThreadPool(conexiones().size(), namedThreadFactory);
		try {
			Map<String, Future<Integer>> result = new HashMap<String, Future<Integer>>();
			for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
					.iterator(); it.hasNext();) {
				Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
				Callable<Integer> callable = new ContarTareasHilo(entry.getValue(), nombreGestor, 
						filter, lhsPredicate, rhsPredicate, logicalOperator);
				Future<Integer> future = pool.submit(callable);
				result.put(entry.getKey(), future);
			}
			for (Iterator<Map.Entry<String, Future<Integer>>> it = result.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Future<Integer>> entry = it.next();
				try {
					resultado += entry.getValue().get().intValue();
				} catch (NullPointerException | InterruptedException | ExecutionException e) {
					logger.error("Metodo contarTareasMultiHiloPredicadoCompuesto Detalle: {}", T3_ERRORES.ERROR_MULTIHILO.name(), e);
					throw new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name());
				}
			}
		} finally {
			pool.shutdown();
		}
		return resultado;
	}

	/**
	 * Sequential sum over all connections; the first failure ends the count.
	 */
	private int contarTareasMonoHilo(String nombreBuzon, String nombreGestor, 
			AssignmentFilterEnum filter, String ownergroup, Boolean vacio, Predicate pred)
			throws ServicioTareaException {
		int resultado = 0;
		for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
				.iterator(); it.hasNext();) {
			Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
			resultado += contarTareas(entry.getValue(), nombreBuzon, nombreGestor, filter, ownergroup, vacio, pred);
		}
		return resultado;
	}
	
	private int contarTareasMonoHilo(String nombreGestor, AssignmentFilterEnum filter, Predicate lhsPredicate,
			Predicate rhsPredicate, int logicalOperator) throws ServicioTareaException {
		int resultado = 0;
		for (Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet()
				.iterator(); it.hasNext();) {
			Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
			resultado += contarTareasPredicadoCompuesto(entry.getValue(), nombreGestor, 
					filter, lhsPredicate, rhsPredicate, logicalOperator);
		}
		return resultado;
	}

	/**
	 * clase para multi-hilos que realizan consultas en conjunto para obtener el
	 * número de tareas
	 *
	 */
	private class ContarTareasHilo implements Callable<Integer> {
		private final TE_ConnectionPointDescriptor conexion;
		private final String nombreBuzon;
		private final String nombreGestor;
		private final String ownerGroup;
		private final AssignmentFilterEnum filtro;
		private final Boolean categoryEmpty;
		private final Predicate predicate;
		private final Predicate lhsPredicate;
		private final Predicate rhsPredicate;
		/**
		 * -1 marks the single-predicate mode set by the first constructor. call() checks it to
		 * choose the counting method.
		 */
		private final int logicalOperator;

		private ContarTareasHilo(TE_ConnectionPointDescriptor conexion, String nombreBuzon, String nombreGestor,
				AssignmentFilterEnum filter, String ownerGroup, Boolean categoryEmpty, Predicate predicate) {
			super();
			this.conexion = conexion;
			this.nombreBuzon = nombreBuzon;	
			this.filtro = filter;
			this.ownerGroup = ownerGroup;
			this.nombreGestor = nombreGestor;
			this.categoryEmpty = categoryEmpty;
			this.predicate = predicate;
			lhsPredicate = null;
			rhsPredicate = null;
			logicalOperator = -1;
		}
		
		private ContarTareasHilo(TE_ConnectionPointDescriptor conexion, String nombreGestor, AssignmentFilterEnum filter,
				Predicate lhsPredicate, Predicate rhsPredicate, int logicalOperator) {
			super();
			this.conexion = conexion;
			this.nombreBuzon = null;	
			this.filtro = filter;
			this.ownerGroup = null;
			this.nombreGestor = nombreGestor;
			this.categoryEmpty = null;
			this.lhsPredicate = lhsPredicate;
			this.rhsPredicate = rhsPredicate;
			this.logicalOperator = logicalOperator;
			this.predicate = null;
		}

		@Override
		public Integer call() throws ServicioTareaException {
			if (logicalOperator == -1)
				return contarTareas(conexion, nombreBuzon, nombreGestor, filtro, ownerGroup, categoryEmpty, predicate);
			else
				return contarTareasPredicadoCompuesto(conexion, nombreGestor, filtro, lhsPredicate, rhsPredicate, logicalOperator);
		}
	}

	/**
	 * Counts tasks on one connection. A caller's predicate is used as is, so vacio and ownerGroup
	 * only apply when none is given. In that case the condition is assignee equal to the mailbox
	 * (or to the role when there is no mailbox) and state ASSIGNED. Empty category is added if
	 * vacio is true, and owner group if one is given. When no predicate is given, vacio must not
	 * be null, since it is unboxed.
	 */
	private int contarTareas(TE_ConnectionPointDescriptor conexion, String nombreBuzon, String nombreGestor,
			AssignmentFilterEnum filter, String ownerGroup, Boolean vacio, Predicate predicadoOrigen) throws ServicioTareaException {
		Predicate predicado;
		if (predicadoOrigen != null) {
			predicado = predicadoOrigen;
		} else {
			if (nombreBuzon != null) {
				predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, nombreBuzon);
				predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
			} else {
				predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, nombreGestor);
				predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
			}
			if (vacio)
				predicado.addClause(Predicate.AND, TableConstants.WFTASK_CATEGORY_COLUMN, Predicate.OP_IS_NULL, null);
			if (ownerGroup != null) {
				predicado.addClause(Predicate.AND, TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ, ownerGroup);
			}
		}
		int resultado = 0;
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		WorkflowContextType ctx = null;
		// No context switch is made with the ALL filter, without a role, or when the role is the
		// connected user; otherwise the count runs on behalf of the role. Example: role 123 with
		// owner group B1 and MY_GROUP counts ASSIGNEE = 123 AND STATE = ASSIGNED AND OWNERGROUP =
		// B1, as user 123.
		if ((filter == AssignmentFilterEnum.ALL) || (nombreGestor == null)) {
			// para evitar operaciones de cambio de contexto innecesarias
			ctx = conexion.getCtx();
		} else if (nombreGestor.equals(Adapter.getUser(conexion.getCtx()))) {
			ctx = conexion.getCtx();
		} else {
			try {
				ctx = cambiaCTX(conexion, nombreGestor);
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo contarTareas. {} Detalle: {} ", T3_ERRORES.ERROR_CHANGE_CTX.name(),
						e.getFaultInfo().getMessage());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_CTX.name(), e.getFaultInfo().getMessage());
			}
		}
		try {
			resultado = taskQueryService.countTasks(ctx, filter, null, predicado);
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo contarTareas. {} Detalle{}", T3_ERRORES.ERROR_COUNT_TASK.name(), e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_COUNT_TASK.name(), e.getFaultInfo().getMessage());
		}
		return resultado;
	}

	/**
	 * Two-predicate count on one connection, with the same context choice as contarTareas.
	 */
	private int contarTareasPredicadoCompuesto(TE_ConnectionPointDescriptor conexion, String nombreGestor, 
			AssignmentFilterEnum filter, Predicate lhsPredicate, Predicate rhsPredicate, 
			int logicalOperator) throws ServicioTareaException {
		int resultado = 0;
		
		TaskQueryService taskQueryService = conexion.getTaskQueryService();
		WorkflowContextType ctx = null;
		if ((filter == AssignmentFilterEnum.ALL) || (nombreGestor == null)) {
			// para evitar operaciones de cambio de contexto innecesarias
			ctx = conexion.getCtx();
		} else if (nombreGestor.equals(Adapter.getUser(conexion.getCtx()))) {
			ctx = conexion.getCtx();
		} else {
			try {
				ctx = cambiaCTX(conexion, nombreGestor);
			} catch (WorkflowErrorMessage e) {
				logger.error("Metodo contarTareasPredicadoCompuesto {} Detalle: {}", T3_ERRORES.ERROR_CHANGE_CTX.name(),
						e.getFaultInfo().getMessage());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_CTX.name());
			}
		}
		try {
			resultado = taskQueryService.countTasks(ctx, filter, null, lhsPredicate,
					rhsPredicate, logicalOperator);
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo contarTareasPrdicadoCompuesto {} Detalle: {}",T3_ERRORES.ERROR_COUNT_TASK.name(),
					e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_COUNT_TASK.name(), e.getFaultInfo().getMessage());
		}
		return resultado;
	}

	/**
	 * Processes each requested task in order. It validates the task id and requires a role or a
	 * mailbox, plus a domain. It optionally changes the owner group first, then reassigns the task
	 * to the role as user and the mailbox as group. When a later task fails, the earlier ones stay
	 * reassigned. The response carries no data.
	 */
	public ReassignTask_OUT reassignTask(ReassignTask_IN in) throws ServicioTareaException {
		UserTask_DTO_IN[] arrayTareas = in.getUserTasks();
		for (int i = 0; i < arrayTareas.length; i++) {
			UserTask_DTO_IN taskList_DTO_IN = arrayTareas[i];
			
			String taskID = taskList_DTO_IN.getCode();
			if (taskID == null || taskID.equals("")) {
				logger.error("Metodo reassignTask. Detalle: {}", T3_ERRORES.ERROR_TASKID_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASKID_NULL.name());
			}
			
			String ownerGroup = null;
			if (taskList_DTO_IN.getOwnerGroup() != null)
				ownerGroup = taskList_DTO_IN.getOwnerGroup().getCode();
			String buzon = null;
			if (taskList_DTO_IN.getTaskMailbox() != null)
				buzon = taskList_DTO_IN.getTaskMailbox().getCode();
			BigDecimal gestor = null;
			if (taskList_DTO_IN.getOrganizationRole() != null)
				gestor = taskList_DTO_IN.getOrganizationRole().getId();
			
			// A task with only an owner group is rejected: ERROR_NOBUZONES_NOGESTORES is raised
			// unless a role or a mailbox is given.
			boolean ok = ((gestor != null) || (buzon != null));
			if (!ok) {
				logger.error("Metodo reassignTask. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			}

			String nombreDominio = taskList_DTO_IN.getDomain();
			if (nombreDominio == null || StringUtils.isEmpty(nombreDominio)) {
				logger.error("Metodo reassignTask Detalle: {}", T3_ERRORES.ERROR_DOMAIN_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_DOMAIN_NULL.name());
			}

			TE_Tarea teTarea = new TE_Tarea(taskID);
			teTarea.setNombreDominio(nombreDominio);

			ArrayList<String> usuarios = new ArrayList<String>();
			ArrayList<String> grupos = new ArrayList<String>();

			// The role id becomes the user id through BigDecimal.toString, so role 123 is assigned
			// as user "123".
			if (gestor != null)
				usuarios.add(gestor.toString());
			if (buzon != null)
				grupos.add(buzon);
			// The owner group is changed before reassignment; cambiaOwnerGroup skips the update
			// when the group is unchanged.
			if (ownerGroup != null)
				this.cambiaOwnerGroup(teTarea, ownerGroup);
			this.opReasignarTarea(teTarea, usuarios, grupos);
		}
		
		ReassignTask_OUT out = new ReassignTask_OUT();
		// No hay datos de vuelta
		return out;
	}

	/**
	 * Counts tasks per role (MY_GROUP, in the role's context) and per mailbox (GROUP), and returns
	 * both lists in input order. Both are kept in LinkedHashMaps keyed by id, so a repeated id
	 * yields a single entry, in the place of its first appearance, holding the last count.
	 */
	public CountingTaskMailBox_OUT countingTaskMailBox(CountingTaskMailBox_IN in) throws ServicioTareaException {
		logger.debug("Metodo countingTaskMailBox=>Inicio");
		LinkedHashMap<String, Integer> pamaOutBuzones = new LinkedHashMap<String, Integer>();
		LinkedHashMap<BigDecimal, Integer> pamaOutGestores = new LinkedHashMap<BigDecimal, Integer>();
		OrganizationRole_DTO_IN[] gestores = in.getOrganizationRoles();
		Long inicio = System.nanoTime();
		for (int i = 0; i < gestores.length; i++) {
			BigDecimal gestor = gestores[i].getId();
			logger.debug("Metodo countingTaskMailBox=> llamamos a contarTareasGestor");
			// With vacio false and no predicate, this is the plain count of the role's ASSIGNED
			// tasks.
			int tareasGestor = contarTareasGestor(gestor.toString(), null, false, null, AssignmentFilterEnum.MY_GROUP);
			pamaOutGestores.put(gestor, tareasGestor);
		}
		Long fin = System.nanoTime();
		logger.debug("Tiempo en countingTaskMailBox gestores:{}", (fin - inicio));

		TaskMailbox_DTO_IN[] buzones = in.getTaskMailboxes();
		inicio = System.nanoTime();
		for (int i = 0; i < buzones.length; i++) {
			String buzon = buzones[i].getCode();
			logger.debug("Metodo countingTaskMailBox=> llamamos a contarTareasBuzon");
			int tareasBuzon = contarTareasBuzon(buzon, false, null, AssignmentFilterEnum.GROUP);
			pamaOutBuzones.put(buzon, tareasBuzon);
		}
		fin = System.nanoTime();
		logger.debug("Tiempo en countingTaskMailBox buzones:{}", (fin - inicio));
		// Salida organizacion
		ArrayList<TaskMailbox_DTO_OUT> listaOutBuzones = new ArrayList<TaskMailbox_DTO_OUT>();
		ArrayList<OrganizationRole_DTO_OUT> listaOutGestores = new ArrayList<OrganizationRole_DTO_OUT>();

		for (Iterator<Map.Entry<BigDecimal, Integer>> itg = pamaOutGestores.entrySet().iterator(); itg.hasNext();) {
			Map.Entry<BigDecimal, Integer> elemento = itg.next();
			OrganizationRole_DTO_OUT oro = new OrganizationRole_DTO_OUT();
			CountTask_DTO_OUT num = new CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			oro.setId(elemento.getKey());
			oro.setCountTask(num);
			listaOutGestores.add(oro);
		}
		// Salida buzones
		for (Iterator<Map.Entry<String, Integer>> itb = pamaOutBuzones.entrySet().iterator(); itb.hasNext();) {
			Map.Entry<String, Integer> elemento = itb.next();
			TaskMailbox_DTO_OUT mb = new TaskMailbox_DTO_OUT();
			CountTask_DTO_OUT num = new CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			mb.setCode(elemento.getKey());
			mb.setCountTask(num);
			listaOutBuzones.add(mb);
		}
		CountingTaskMailBox_OUT out = new CountingTaskMailBox_OUT();
		out.setOrganizationRoles(
				listaOutGestores.toArray(new OrganizationRole_DTO_OUT[listaOutGestores.size()]));
		out.setTaskMailboxes(listaOutBuzones.toArray(new TaskMailbox_DTO_OUT[listaOutBuzones.size()]));
		return out;
	}

	/**
	 * Per-category counter used by countTaskByCategory. It starts at 1 because it is created on
	 * the first task of its category. Each further task increments it, so three tasks in one
	 * category end at 3.
	 */
	private class Contador {
		private int contador;
		{
			contador = 1;
		}

		public int getContador() {
			return contador;
		}

		public void incrementaContador() {
			contador++;
		}
	}

	/***********************************************************************************************************************
	 * <b>CountingTaskMailboxAdmin</b>
	 **********************************************************************************************************************/
	public CountingTaskMailboxAdmin_OUT countingTaskMailboxAdmin(CountingTaskMailboxAdmin_IN in)
			throws ServicioTareaException {

		// Administrative counts. Each role and mailbox gets an explicit predicate and the ALL
		// filter, so contarTareas uses the predicate unchanged and runs in the connection's own
		// context, with no switch to the role. A role counts ASSIGNED tasks whose assignees
		// contain its id. A mailbox counts ASSIGNED tasks with that owner group whose assignees
		// contain its code.
		logger.debug("Metodo CountingTaskMailboxAdmin=>Inicio");

		LinkedHashMap<String, Integer> pamaOutBuzones = new LinkedHashMap<String, Integer>();
		LinkedHashMap<BigDecimal, Integer> pamaOutGestores = new LinkedHashMap<BigDecimal, Integer>();
		com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_IN[] gestores = in.getOrganizationRoles();
		Predicate predicado = null;

		for (int i = 0; i < gestores.length; i++) {
			BigDecimal gestor = gestores[i].getId();
			logger.debug("Metodo CountingTaskMailboxAdmin=> llamamos a contarTareasGestor");
			predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
			predicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS,
					gestores[i].getId().toString());
			int tareasGestor = contarTareasGestor(gestor.toString(), null, false, predicado, AssignmentFilterEnum.ALL); // el segundo parametro no vale aqui
			pamaOutGestores.put(gestor, tareasGestor);
		}
		com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_IN[] buzones = in.getTaskMailboxes();
		for (int i = 0; i < buzones.length; i++) {
			String buzon = buzones[i].getCode();
			logger.debug("Metodo CountingTaskMailboxAdmin=> llamamos a contarTareasBuzon");
			predicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ, buzones[i].getCode());
			predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
			predicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS, buzones[i].getCode());
			int tareasBuzon = contarTareasBuzon(buzones[i].getCode(), false, predicado, AssignmentFilterEnum.ALL); // el segundo parametro no vale aqui
			pamaOutBuzones.put(buzon, tareasBuzon);
		}

		ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT> listaOutBuzones = new ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT>();
		ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT> listaOutGestores = new ArrayList<com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT>();

		for (Iterator<Map.Entry<BigDecimal, Integer>> itg = pamaOutGestores.entrySet().iterator(); itg.hasNext();) {
			Map.Entry<BigDecimal, Integer> elemento = itg.next();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT oro = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT num = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			oro.setId(elemento.getKey());
			oro.setCountTask(num);
			listaOutGestores.add(oro);
		}

		for (Iterator<Map.Entry<String, Integer>> itb = pamaOutBuzones.entrySet().iterator(); itb.hasNext();) {
			Map.Entry<String, Integer> elemento = itb.next();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT mb = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT();
			com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT num = new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.CountTask_DTO_OUT();
			num.setNumberTask(elemento.getValue().longValue());
			mb.setCode(elemento.getKey());
			mb.setCountTask(num);
			listaOutBuzones.add(mb);

		}

		CountingTaskMailboxAdmin_OUT out = new CountingTaskMailboxAdmin_OUT();
		out.setOrganizationRoles(listaOutGestores.toArray(new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.OrganizationRole_DTO_OUT[listaOutGestores.size()]));
		out.setTaskMailboxes(listaOutBuzones.toArray(new com.lordalin.tran.api.workspace.msg.countingtaskmailboxadmin.TaskMailbox_DTO_OUT[listaOutBuzones.size()]));

		return out;
	}

	/***********************************************************************************************************************
	 * <b>CountTaskByCategory</b>
	 **********************************************************************************************************************/
	public CountTaskByCategory_OUT countTaskByCategory(CountTaskByCategory_IN in) throws ServicioTareaException {
		// Counts tasks by category for either a role or a mailbox, with the role taking
		// precedence. Categories appear in the order first met in the listing, and a null or empty
		// category is counted under SIN CATEGORIA. When neither is given,
		// ERROR_NOBUZONES_NOGESTORES is raised.
		com.lordalin.tran.api.workspace.msg.counttaskbycategory.OrganizationRole_DTO_IN gestor = in
				.getOrganizationRole();
		com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskMailbox_DTO_IN buzon = in.getTaskMailbox();
		CountTaskByCategory_OUT out = new CountTaskByCategory_OUT();

		if (gestor != null) { // tiene categoria para TareasGestor

			LinkedHashMap<String, Contador> categoriasGestor = new LinkedHashMap<String, Contador>();
			logger.debug(" Metodo countTaskByCategory => Inicio opTareasPorUsuario(0, 0)");
			// The role only selects this branch. The tasks listed are those of this instance's
			// usuario, with page arguments 0.
			List<TE_Tarea> listaTareasGestor = opTareasPorUsuario(0, 0); // primer parametro simbolico para no
																			// realizar paginacion
			logger.debug("Metodo countTaskByCategory => Fin opTareasPorUsuario(0, 0);");

			for (TE_Tarea te_Tarea : listaTareasGestor) {
				String categoria = te_Tarea.getCategory();
				if (StringUtils.isEmpty(categoria)) {
					categoria = SIN_CATEGORIA;
				}
				// A missing or empty category is stored under "SIN CATEGORIA". findTaskList
				// matches that same SIN_CATEGORIA label against tasks with an empty category.
				if (!categoriasGestor.containsKey(categoria)) { // primera vez para esa categoria
					Contador contador = new Contador();
					categoriasGestor.put(categoria, contador);
				} else {
					categoriasGestor.get(categoria).incrementaContador();
				}
			}

			logger.debug("Metodo countTaskByCategory => Fin for opTareasPorUsuario (TE_Tarea te_Tarea : listaTareasGestor)");

			TasksByCategory_DTO_OUT[] tCategoryGestor = new TasksByCategory_DTO_OUT[categoriasGestor.size()];

			int i = 0;

			for (Iterator<Map.Entry<String, Contador>> it = categoriasGestor.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Contador> elemento = it.next();
				String categoria = elemento.getKey();
				Contador numero = elemento.getValue();

				TasksByCategory_DTO_OUT tCB = new TasksByCategory_DTO_OUT();
				tCB.setAssignedTasksNumber((long) numero.getContador());
				tCB.setCategory(categoria);

				tCategoryGestor[i] = tCB;
				i++;
			}

			TaskCounter_DTO_OUT tCounter = new TaskCounter_DTO_OUT();
			tCounter.setTasksByCategories(tCategoryGestor);
			out.setTaskCounter(tCounter);

			return out;
		} else if (buzon != null) { // tiene categoria para TareasGrupo
			LinkedHashMap<String, Contador> categoriasBuzon = new LinkedHashMap<String, Contador>();
			logger.debug("Metodo countTaskByCategory => Inicio for opTareasPorGrupo)");
			// Group listing of the mailbox with page arguments 0; categories are counted as in the
			// role branch.
			List<TE_Tarea> tareasGrupo = opTareasPorGrupo(0, 0, buzon.getCode()); // primer parametro
																					// simbolico para
																					// no realizar
																					// paginacion
			for (TE_Tarea te_Tarea : tareasGrupo) {
				String categoria = te_Tarea.getCategory();
				if (StringUtils.isEmpty(categoria)) {
					categoria = SIN_CATEGORIA;
				}
				if (!categoriasBuzon.containsKey(categoria)) { // primera vez para esa categoria
					Contador contador = new Contador();
					categoriasBuzon.put(categoria, contador);
				} else {
					categoriasBuzon.get(categoria).incrementaContador();
				}
			}
			logger.debug("Metodo countTaskByCategory => Fin for opTareasPorGrupo)");
			TasksByCategory_DTO_OUT[] tCategoryBuzon = new TasksByCategory_DTO_OUT[categoriasBuzon.size()];

			int i = 0;
			for (Iterator<Map.Entry<String, Contador>> it = categoriasBuzon.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Contador> elemento = it.next();
				String categoria = elemento.getKey();
				Contador numero = elemento.getValue();
				TasksByCategory_DTO_OUT tCB = new TasksByCategory_DTO_OUT();
				tCB.setAssignedTasksNumber((long) numero.getContador());
				tCB.setCategory(categoria);
				tCategoryBuzon[i] = tCB;
				i++;

			}
			TaskCounter_DTO_OUT tCounter = new TaskCounter_DTO_OUT();
			tCounter.setTasksByCategories(tCategoryBuzon);
			out.setTaskCounter(tCounter);
			return out;
		} else {
			logger.error("Metodo countTaskByCategory. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		}
	}

	/***********************************************************************************************************************
	 * <b>FindTaskList</b>
	 **********************************************************************************************************************/
	public FindTaskList_OUT findTaskList(FindTaskList_IN in) throws ServicioTareaException {
		// Lists the tasks of either a role or a mailbox, with optional filter, sort and paging,
		// and maps them to DTOs with alarm flags. Exactly one of role and mailbox must be given.
		// The returned counter is numeroTareas as left by the listing, so it counts tasks before
		// any category filter.
		int paginacionPosicion = 0;
		if (in.getPaginationPosition() != null) {
			paginacionPosicion = Integer.parseInt(in.getPaginationPosition());
		}
		long paginacionNumElementos = 0;
		if (in.getPaginationNumberOfItems() != null) {
			paginacionNumElementos = in.getPaginationNumberOfItems();
		}
		// Narrowed to int; a value beyond int range wraps around.
		int paginacionNumElementosInt = (int) paginacionNumElementos;
		Long columnaOrdenacio = null;
		if (in.getWorkSpaceField() != null) {
			columnaOrdenacio = in.getWorkSpaceField().getId();
		}
		boolean tipoOrdenacion = false;
		if (in.isAscendingOrder() != null) {
			tipoOrdenacion = in.isAscendingOrder();
		}
		com.lordalin.tran.api.workspace.msg.findtasklist.TaskMailbox_DTO_IN buzonTareas = in.getTaskMailbox();
		com.lordalin.tran.api.workspace.msg.findtasklist.OrganizationRole_DTO_IN gestor = in.getOrganizationRole();

		// DATOS PARA EL FILTRADO-busqueda
		TaskSearchCriteria_DTO_IN criteriosBusquedaTareas = in.getTaskSearchCriteria();
		
		Long columnaFiltrado = null;
		Object cadenaBusqueda = null;
		String tipoBusqueda = null;
		COLUMNA colFiltrado = null;
		
		if (criteriosBusquedaTareas != null) {
			// A search criterion must carry a workspace field, and its id must resolve through
			// COLUMNA.getEnumerado. Date columns expect the search text as day/month/year, and
			// unparsable text raises ERROR_DATE_FORMAT.
			columnaFiltrado = criteriosBusquedaTareas.getWorkSpaceField().getId();
			cadenaBusqueda = criteriosBusquedaTareas.getSearchString();
			tipoBusqueda = criteriosBusquedaTareas.getTypeSearchsMyTask();
			colFiltrado = COLUMNA.getEnumerado(columnaFiltrado);
			//Si la columna por la que se filtra es una FECHA se parsea la cadena a un objeto Date
			if (colFiltrado.isFecha()) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				try {
					cadenaBusqueda = sdf.parse(criteriosBusquedaTareas.getSearchString());
				} catch (ParseException e) {
					throw new ServicioTareaException(e, T3_ERRORES.ERROR_DATE_FORMAT.name());
				}
			}
		}

		// END DATOS PARA EL FILTRADO-busqueda

		// En "orden" se guardan los datos para ordenar devueltos por el metodo
		// "creaOrdenacion"
		LinkedHashMap<COLUMNA, Boolean> orden = this.creaOrdenacion(columnaOrdenacio, tipoOrdenacion);

		List<TE_Tarea> listaDeTareas = new ArrayList<TE_Tarea>();

		// Role branch: lists the tasks of this instance's usuario with the full filter, sort and
		// paging. The role id itself is not passed on.
		if ((buzonTareas == null) && (gestor != null)) {/*
														 * es una peticion para un gestor (se mostraran
														 * las tareas pendientes asignadas a un gestor, segun
														 * "criteriosBusquedaTareas"(filtrado), ordenadas segun
														 * "orden"(ordenacion) y paginadas segun "paginacionPosicion,
														 * paginacionNumElementos"
														 */
			listaDeTareas = opTareasPorUsuario(paginacionPosicion, paginacionNumElementosInt, orden, colFiltrado, cadenaBusqueda,
					dameOperacion(tipoBusqueda));

		} else if ((buzonTareas != null) && (gestor == null)) {/* es una peticion de un usuario para un Buzon de tareas */

				// TIENE CATEGORIA?
				if (in.getCategoryTask() != null) {
					
					// ¿tiene categoria? (SI)
					if (StringUtils.isNotEmpty(in.getCategoryTask().getCategory())) {
						String category = in.getCategoryTask().getCategory();
						List<TE_Tarea> ListaDeTareasTEMP;			
							// The category filter runs after paging, so a page may hold fewer
							// tasks than requested. SIN_CATEGORIA matches tasks whose category is
							// null or empty.
							ListaDeTareasTEMP = opTareasPorGrupo(paginacionPosicion, paginacionNumElementosInt,
									buzonTareas.getCode(), orden, colFiltrado, cadenaBusqueda, dameOperacion(tipoBusqueda));
						
						for (TE_Tarea te_Tarea : ListaDeTareasTEMP) {
							if (category.equals(te_Tarea.getCategory()) ||
									(SIN_CATEGORIA.equals(category) && StringUtils.isEmpty(te_Tarea.getCategory()))) {
								listaDeTareas.add(te_Tarea);
							}
						}
					// ¿tiene categoria? (NO): solo las tareas sin categoria
					} else {
						// An empty category text keeps only uncategorised tasks, also after
						// paging.
						List<TE_Tarea> ListaDeTareasTEMP = opTareasPorGrupo(paginacionPosicion, paginacionNumElementosInt,
									buzonTareas.getCode(), orden, colFiltrado, cadenaBusqueda, dameOperacion(tipoBusqueda));
						
						for (TE_Tarea te_Tarea : ListaDeTareasTEMP) {
							if (te_Tarea.getCategory() == null || te_Tarea.getCategory().length() == 0) {
								listaDeTareas.add(te_Tarea);
							}
						}
					}
				// NO TIENE CATEGORIA
				} else {
					listaDeTareas = opTareasPorGrupo(paginacionPosicion, paginacionNumElementosInt, buzonTareas.getCode(),
							orden, colFiltrado, cadenaBusqueda, dameOperacion(tipoBusqueda));
				}

		} else { /*
				 * se rellenaron gestor y buzon o no se rellenaron ninguno
				 */
			logger.error(
					"Metodo findTaskList Detalle: se debe rellenar al menos un buzon o un gestor pero no los dos a la vez");
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		}
		FindTaskList_OUT out = new FindTaskList_OUT();
		com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT counter = new com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT();
		//AQUI SE DEBE DEVOLVER EL TOTAL DE TAREAS
		counter.setTaskCounter(new Long(numeroTareas));
		out.setTaskCounter(counter);

		UserTask_DTO_OUT[] arrayOUT = new UserTask_DTO_OUT[listaDeTareas.size()];
		int i = 0;
		for (Iterator<TE_Tarea> iterator = listaDeTareas.iterator(); iterator.hasNext();) {
			TE_Tarea te_Tarea = iterator.next();

			// Every task is checked against all requested alarms, so the alarm array must not be
			// null.
			arrayOUT[i] = deTaskATaskList_DTO_OUT(te_Tarea, in.getUTSpecAlarms());
			i++;
		}

		out.setUserTasks(arrayOUT);
		return out;

	}



	/**
	 * Administrative listing per mailbox or per role, using explicit predicates and the ADMIN
	 * filter across all connections in parallel. Mailboxes take precedence: a non-null mailbox
	 * array selects the mailbox branch even when it is empty, and then the result is empty. When
	 * both are missing or empty, ERROR_NOBUZONES_NOGESTORES is raised.
	 */
	public FindTaskListAdmin_OUT findTaskListAdmin(FindTaskListAdmin_IN in) throws ServicioTareaException {
		logger.debug("Inicio Metodo findTaskListAdmin, TE_API_Worklist");
		com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_IN[] buzonTareas = in
				.getTaskMailboxes();
		com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_IN[] gestores = in
				.getOrganizationRoles();

		if ((buzonTareas == null || buzonTareas.length == 0) && (gestores == null || gestores.length == 0)) {
			logger.error("Metodo findTaskListAdmin. Detalle: {}",
					T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		}
		Predicate predicado = null;
		if (buzonTareas != null) {
			logger.debug("Metodo findTaskListAdmin =>Tratamos Buzones, TE_API_Worklist");
			FindTaskListAdmin_OUT out = new FindTaskListAdmin_OUT();
			com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT buzonesOut[] = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT[buzonTareas.length];
			for (int i = 0; i < buzonTareas.length; i++) {
				// A mailbox lists ASSIGNED tasks whose owner group is the code and whose assignees
				// contain it.
				predicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ,
						buzonTareas[i].getCode());
				predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");

				predicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS, buzonTareas[i].getCode());

				logger.debug("Metodo findTaskListAdmin =>Tareas asignadas a buzon..., TE_API_Worklist");
				// Each mailbox is a separate parallel listing across all connections.
				List<TE_Tarea> listaDeTareas = opTareasMultiHiloAdmin(predicado, AssignmentFilterEnum.ADMIN, null);
				com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[] tareasOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[listaDeTareas
						.size()];
				com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT buzonOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT();
				for (int j = 0; j < listaDeTareas.size(); j++) {
					tareasOut[j] = deTaskATaskListAdmin(listaDeTareas.get(j));
				}
				buzonOut.setCode(buzonTareas[i].getCode());
				buzonOut.setUserTasks(tareasOut);
				buzonesOut[i] = buzonOut;

			}
			out.setTaskMailboxes(buzonesOut);
			return out;
		}
		else {
			logger.debug("Metodo findTaskListAdmin =>Tratamos Gestores, TE_API_Worklist");
			FindTaskListAdmin_OUT out = new FindTaskListAdmin_OUT();
			com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT[] gestoresOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT[gestores.length];
			for (int i = 0; i < gestores.length; i++) {
				// A role lists ASSIGNED tasks whose assignees contain its id. An owner group
				// clause is added unless the role's mailbox code is empty.
				predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
				predicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS,
						gestores[i].getId().toString());
				if (gestores[i].getTaskMailbox().getCode() == null
						|| !"".equals(gestores[i].getTaskMailbox().getCode())) {
					predicado.addClause(Predicate.AND, TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ,
							gestores[i].getTaskMailbox().getCode());
				}
				List<TE_Tarea> listaDeTareas = null;
				logger.debug("Metodo findTaskListAdmin =>Tareas asignadas a gestores..., TE_API_Worklist");
				listaDeTareas = opTareasMultiHiloAdmin(predicado, AssignmentFilterEnum.ADMIN, null);

				com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[] tareasOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT[listaDeTareas
						.size()];
				com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT gestorOut = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.OrganizationRole_DTO_OUT();

				for (int j = 0; j < listaDeTareas.size(); j++) {
					tareasOut[j] = deTaskATaskListAdmin(listaDeTareas.get(j));
				}
				// With an empty mailbox code, the tasks go directly on the role; otherwise they
				// are nested under a mailbox entry with that code. The role's mailbox must be
				// present, since its code is read.
				if (gestores[i].getTaskMailbox().getCode() != null
						&& "".equals(gestores[i].getTaskMailbox().getCode())) {
					gestorOut.setId(gestores[i].getId());
					gestorOut.setUserTasks(tareasOut);
					gestoresOut[i] = gestorOut;
				} else {
					com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT buzon = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.TaskMailbox_DTO_OUT();

					buzon.setCode(gestores[i].getTaskMailbox().getCode());
					buzon.setUserTasks(tareasOut);
					gestorOut.setId(gestores[i].getId());
					gestorOut.setTaskMailbox(buzon);
					gestoresOut[i] = gestorOut;

				}
			}
			out.setOrganizationRoles(gestoresOut);
			return out;
		}
	}

	/**
	 * Copies the task fields into the list DTO and sets hasAlarm. Every alarm whose technical name
	 * equals the task's activity name is evaluated in turn, and each result overwrites the flag.
	 * The last matching alarm therefore decides: true followed by false gives false.
	 */
	private UserTask_DTO_OUT deTaskATaskList_DTO_OUT(TE_Tarea tarea, UTSpecAlarm_DTO_IN[] utSpecAlarms) {
		UserTask_DTO_OUT out = new UserTask_DTO_OUT();
		out.setAssignmentDate(tarea.getFechaAsignacion());
		out.setCategory(tarea.getCategory());
		out.setCode(tarea.getIdTarea());
		out.setCompletionDate(tarea.getFechaFin());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setCustomDate1(tarea.getFecha1());
		out.setCustomDate2(tarea.getFecha2());
		out.setCustomNumber1(BigDecimal.valueOf(tarea.getNumero1()));
		out.setCustomNumber2(BigDecimal.valueOf(tarea.getNumero2()));
		out.setCustomString1(tarea.getCadena1());
		out.setCustomString2(tarea.getCadena2());
		out.setDomain(tarea.getNombreDominio());
		out.setEstimatedDateOfCompletion(tarea.getFechaInteresada());
		out.setExpiryDate(tarea.getFechaExpiracion());
		out.setFunctionalIdentifier(tarea.getIdentificador());

		out.setPriority((long) tarea.getPrioridad());
		out.setTechnicalIdentifier(tarea.getIdentificadorTecnico());
		out.setStatus(tarea.getEstado());
		out.setTaskTitle(tarea.getTitulo());

		UserTaskSpec_DTO_OUT utSpec = new UserTaskSpec_DTO_OUT();
		utSpec.setTechnicalName(tarea.getActivityName());
		out.setUserTaskSpec(utSpec);
		out.setUpdateDate(tarea.getFechaModificacion());

		out.setHasAlarm(false);

		for (UTSpecAlarm_DTO_IN alarm : utSpecAlarms) {
			if (tarea.getActivityName() != null && tarea.getActivityName().equals(alarm.getUserTaskSpecTechnicalName())) {
				out.setHasAlarm(
						evaluateAlarm(tarea, alarm.getWorkSpaceFieldId(), alarm.getCondition(), alarm.getValue()));
			}

		}
		return out;
	}

	/**
	 * Variant for the mailbox-and-operator listing. It also reports the role, but only when the
	 * task's gestor is a non-empty run of digits, since it is converted to BigDecimal. Mailbox
	 * tasks have gestor "", so they carry no role.
	 */
	private com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT deTaskATaskList_DTO_OUT(
			TE_Tarea tarea, com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UTSpecAlarm_DTO_IN[] utSpecAlarms) {

		com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT out = new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT();
		out.setAssignmentDate(tarea.getFechaAsignacion());
		out.setCategory(tarea.getCategory());
		out.setCode(tarea.getIdTarea());
		out.setCompletionDate(tarea.getFechaFin());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setCustomDate1(tarea.getFecha1());
		out.setCustomDate2(tarea.getFecha2());
		out.setCustomNumber1(BigDecimal.valueOf(tarea.getNumero1()));
		out.setCustomNumber2(BigDecimal.valueOf(tarea.getNumero2()));
		out.setCustomString1(tarea.getCadena1());
		out.setCustomString2(tarea.getCadena2());
		out.setDomain(tarea.getNombreDominio());
		out.setEstimatedDateOfCompletion(tarea.getFechaInteresada());
		out.setExpiryDate(tarea.getFechaExpiracion());
		out.setFunctionalIdentifier(tarea.getIdentificador());
		out.setTechnicalIdentifier(tarea.getIdentificadorTecnico());
		if (StringUtils.isNotEmpty(tarea.getGestor()) && StringUtils.isNumeric(tarea.getGestor())) {
			out.setOrganizationRole(
					new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_OUT());
			out.getOrganizationRole().setId(new BigDecimal(tarea.getGestor()));
		}
		out.setPriority((long) tarea.getPrioridad());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setStatus(tarea.getEstado());
		out.setTaskTitle(tarea.getTitulo());
		out.setUpdateDate(tarea.getFechaModificacion());
		out.setUserTaskSpecTechnicalName(tarea.getActivityName());

		out.setHasAlarm(false);

		for (com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UTSpecAlarm_DTO_IN alarm : utSpecAlarms) {
			if (tarea.getActivityName() != null && tarea.getActivityName().equals(alarm.getUserTaskSpecTechnicalName())) {
				out.setHasAlarm(
						evaluateAlarm(tarea, alarm.getWorkSpaceFieldId(), alarm.getCondition(), alarm.getValue()));
			}

		}
		return out;
	}

	/**
	 * Administrative DTO mapping: the same fields as the list DTO, without alarm evaluation.
	 */
	private com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT deTaskATaskListAdmin(
			TE_Tarea tarea) {
		com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT out = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTask_DTO_OUT();
		out.setAssignmentDate(tarea.getFechaAsignacion());
		out.setCategory(tarea.getCategory());
		out.setCode(tarea.getIdTarea());
		out.setCompletionDate(tarea.getFechaFin());
		out.setCreationDate(tarea.getFechaCreacion());
		out.setCustomDate1(tarea.getFecha1());
		out.setCustomDate2(tarea.getFecha2());
		out.setCustomNumber1(BigDecimal.valueOf(tarea.getNumero1()));
		out.setCustomNumber2(BigDecimal.valueOf(tarea.getNumero2()));
		out.setCustomString1(tarea.getCadena1());
		out.setCustomString2(tarea.getCadena2());
		out.setDomain(tarea.getNombreDominio());
		out.setEstimatedDateOfCompletion(tarea.getFechaInteresada());
		out.setExpiryDate(tarea.getFechaExpiracion());
		out.setFunctionalIdentifier(tarea.getIdentificador());

		out.setPriority((long) tarea.getPrioridad());
		out.setTechnicalIdentifier(tarea.getIdentificadorTecnico());
		out.setStatus(tarea.getEstado());
		out.setTaskTitle(tarea.getTitulo());

		com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTaskSpec_DTO_OUT utSpec = new com.lordalin.tran.api.workspace.msg.findtasklistadmin.UserTaskSpec_DTO_OUT();
		utSpec.setTechnicalName(tarea.getActivityName());
		out.setUserTaskSpec(utSpec);
		out.setUpdateDate(tarea.getFechaModificacion());
		return out;
	}

	/**
	 * Decides one alarm for a task. A missing field id, condition or value gives false. The field
	 * id picks the task attribute and the kind of comparison made by
	 * TE_Worklist_Utils.evaluateValue. Text fields are compared against the value, priority and
	 * custom numbers as numbers, and dates against a number of hours. A value that does not parse
	 * as the needed number, or an id with no case, gives false.
	 */
	private boolean evaluateAlarm(TE_Tarea tarea, Long fieldId, String condition, String value) {
		int horas = 0;
		if (fieldId == null || condition == null || condition.equals("") || value == null || value.equals("")) {
			return false;
		}

		// fieldId selects the task field the alarm condition is checked against
		switch (fieldId.intValue()) {
		case 1: {
			return TE_Worklist_Utils.evaluateValue(tarea.getTitulo(), value, condition);
		}
		case 2: {
			int prioridad = 1;
			try {
				// Priority values such as "3" parse; "3.5" or "alta" are logged and give false.
				prioridad = Integer.valueOf(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Numero incorrecto de Prioridad");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getPrioridad(), prioridad, condition);
		}
		case 3: {
			try {
				// For date fields the value is a whole number of hours. "24" parses, while "1.5"
				// does not, so the alarm stays off.
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaAsignacion(), horas, condition);
		}
		case 4: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaInteresada(), horas, condition);
		}
		case 5: {
			return TE_Worklist_Utils.evaluateValue(tarea.getIdentificador(), value, condition);
		}
		case 6: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaCreacion(), horas, condition);
		}
		case 7: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaExpiracion(), horas, condition);
		}
		case 8: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFechaModificacion(), horas, condition);
		}
		case 9: {
			return TE_Worklist_Utils.evaluateValue(tarea.getIdentificadorTecnico(), value, condition);
		}
		case 10: {
			return TE_Worklist_Utils.evaluateValue(tarea.getCadena1(), value, condition);
		}
		case 11: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFecha1(), horas, condition);
		}
		case 12: {
			double numero = 1.0;
			try {
				numero = Double.valueOf(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Numero incorrecto de Numero personalizado 1");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(Double.valueOf(tarea.getNumero1()), Double.valueOf(numero),
					condition);
		}
		case 13: {
			return TE_Worklist_Utils.evaluateValue(tarea.getCadena2(), value, condition);
		}

		case 14: {
			try {
				horas = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Formato incorrecto de horas");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(tarea.getFecha2(), horas, condition);
		}
		case 15: {
			double numero = 1.0;
			try {
				numero = Double.valueOf(value);
			} catch (NumberFormatException nfe) {
				logger.error("EvaluateAlarm Error: Numero incorrecto de Numero personalizado 2");
				return false;
			}
			return TE_Worklist_Utils.evaluateValue(Double.valueOf(tarea.getNumero2()), Double.valueOf(numero),
					condition);
		}

		}
		return false;
	}

	/**
	 * Acquires the task on the TOKEN connection for its user. No assignment check is made here;
	 * the service's faults decide, and a stale object is reported as ERROR_ACQUIRING_TASK.
	 */
	public TaskBlock_OUT taskBlock(TaskBlock_IN in) throws ServicioTareaException {
		String id = in.getUserTask().getCode();

		TE_ConnectionPointDescriptor conexionDominio = null;
		conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		try {
			conexionDominio.getTaskService().acquireTask(conexionDominio.getCtx(), id);
		} catch (NullPointerException npe) {
			throw new ServicioTareaException(npe, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (StaleObjectFaultMessage sofm) {
			throw new ServicioTareaException(sofm, T3_ERRORES.ERROR_ACQUIRING_TASK.name());
		} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage wem) {
			throw new ServicioTareaException(wem, T3_ERRORES.ERROR_ACQUIRING_TASK.name(),
					wem.getFaultInfo().toString());
		}

		return new TaskBlock_OUT();
	}

	/**
	 * Returns tasks to their owner groups. A single task code is looked up on the TOKEN
	 * connection. With no code, each task in the massive list is returned on the domain it names.
	 * Each goes through opDevolverTareaABuzonDeGrupo, so only personally assigned tasks change.
	 */
	public UnlockTask_OUT unlockTask(UnlockTask_IN in) throws ServicioTareaException {

		String idTarea = in.getUserTask().getCode();

		if (idTarea != null) {
			TE_Tarea tarea = new TE_Tarea(idTarea);
			tarea.setNombreDominio(TIPO_CONEXION.TOKEN.toString());
			opDevolverTareaABuzonDeGrupo(tarea);
		} else {
			com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN[] tareas = in.getMassiveUnlockTasks();
			String dominio;
			// One TE_Tarea is reused and overwritten for each entry. This works because each call
			// finishes before the next entry is set.
			TE_Tarea tarea = new TE_Tarea();
			for (com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN massiveUnlockTask_DTO_IN : tareas) {
				dominio = massiveUnlockTask_DTO_IN.getDomain();
				idTarea = massiveUnlockTask_DTO_IN.getCode();

				tarea.setIdTarea(idTarea);
				tarea.setNombreDominio(dominio);
				opDevolverTareaABuzonDeGrupo(tarea);
			}

		}
		return new UnlockTask_OUT();
	}


	/**
	 * Gives what a client needs to open a task's form: the display URL, the domain URL and the
	 * token of the connection's context. The task must be free for the connected user according to
	 * tareaLibre, or ERROR_TAREA_ASIGNADA_OTRO_USUARIO is raised. The task is read twice, once by
	 * the check and once here.
	 */
	public OpenUserTask_OUT openUserTask(OpenUserTask_IN in) throws ServicioTareaException {
		String urlUT = null;
		String token = null;
		String domainURL = null;
		String tareaID = in.getUserTask().getCode();
		TE_Tarea tarea = new TE_Tarea();
		tarea.setIdTarea(tareaID);
		tarea.setNombreDominio(in.getUserTask().getDomain());
		TE_ConnectionPointDescriptor conexionAuxiliar = null;
		OpenUserTask_OUT out = new OpenUserTask_OUT();
		if (!tareaLibre(tarea)) {
			logger.error("Metodo openUserTask. Detalle: {}",
					T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO.name());
		}
		try {
			conexionAuxiliar = conexiones().get(tarea.getNombreDominio());
			Task task = conexionAuxiliar.getTaskQueryService().getTaskDetailsById(conexionAuxiliar.getCtx(),
					tarea.getIdTarea());
			token = conexionAuxiliar.getCtx().getToken();
			domainURL = conexionAuxiliar.getUrlDominio();
			urlUT = Adapter.getTaskDisplayURL(task);
		} catch (NullPointerException e) {
			logger.error("Metodo openUserTask =>Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
		} catch (WorkflowErrorMessage e) {
			logger.error("Metodo openUserTask =>Detalle: {}", e.getFaultInfo().getMessage());
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_TASK_URL.name(), e.getFaultInfo().getMessage());
		}

		out.setOpenTaskURL(urlUT);
		out.setDomainURL(domainURL);
		out.setToken(token);
		return out;
	}

	/**
	 * Counts ASSIGNED tasks for each role in its own context, optionally limited to the mailbox
	 * code as owner group. The role list is mandatory, and the output has one entry per role in
	 * input order.
	 */
	public CountingTaskOperator_OUT countingTaskOperator(CountingTaskOperator_IN in) throws ServicioTareaException {
		String ownerGroup = null;

		if (in.getTaskMailbox() == null || in.getTaskMailbox().getCode() == null
				|| in.getTaskMailbox().getCode().equals("")) {
			logger.debug(
					"Metodo countingTaskOperator=>Buzon viene a null o vacio la cuenta de tareas no tendrá en cuenta el ownerGroup, TE_API_Worklist");
			ownerGroup = null;
		} else {
			ownerGroup = in.getTaskMailbox().getCode();
		}
		if (in.getOrganizationRoles() == null || in.getOrganizationRoles().length == 0) {
			logger.debug("Metodo countingTaskOperator=>Lista de Gestores viene a null o vacia, TE_API_Worklist");
			throw new ServicioTareaException(T3_ERRORES.ERROR_LISTA_GESTORES_NULL.name());
		} else {

			// Lista de entrada de los gestores
			com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN gestores[] = in
					.getOrganizationRoles();

			// Lista de salida, array de tareas
			com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT gestoreOUT[] = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT[gestores.length];

			for (int i = 0; i < gestores.length; i++) {
				com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_IN organizationRole_DTO_IN = gestores[i];
				BigDecimal idRol = organizationRole_DTO_IN.getId();

				// llamada al metodo que cuenta las tareas por cada gestor
				int numero = contarTareasGestor(idRol.toString(), ownerGroup, false, null, AssignmentFilterEnum.MY_GROUP);

				// Generamos la salida del metodo countingTaskOperator
				com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT gestOUT = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.OrganizationRole_DTO_OUT();
				com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountTask_DTO_OUT count = new com.lordalin.tran.api.workspace.msg.countingtaskoperator.CountTask_DTO_OUT();
				count.setNumberTask((long) numero);
				gestOUT.setCountTask(count);
				gestOUT.setId(idRol);

				// Se añade el registro a la lista de salida
				gestoreOUT[i] = gestOUT;
			}
			CountingTaskOperator_OUT out = new CountingTaskOperator_OUT();

			out.setOrganizationRoles(gestoreOUT);
			return out;

		}

	}

	/**
	 * Counts the role's tasks and each mailbox's tasks twice, once in total and once without
	 * category, to derive hasCategory. For 10 tasks with 10 uncategorised the flag is false; with
	 * 7 uncategorised it is true. The role is mandatory. The mailbox array is read through
	 * getTaskMailboxesLength and getTaskMailboxes(i).
	 */
	public CountingTasksMailbox_OUT countingTasksMailbox(CountingTasksMailbox_IN in) throws ServicioTareaException {

		logger.debug("Inicio metodo countingTasksMailbox");
		BigDecimal gestor = null;
		if (in.getOrganizationRole() == null) {
			logger.debug("Error en Metodo countingTasksMailbox {}", T3_ERRORES.ERROR_GESTOR_NULL.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_GESTOR_NULL.name());
		} else {
			gestor = in.getOrganizationRole().getId();

			com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT oRout = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT();
			oRout.setId(gestor);

			// Llamada al método que cuenta las tareas para el gestor
			int numTareas = contarTareasGestor(gestor.toString(), null, false, null, AssignmentFilterEnum.MY_GROUP);
			int numTareasSinCategoria = contarTareasGestor(gestor.toString(), null, true, null, AssignmentFilterEnum.MY_GROUP);
			// Guardamos la salida para los gestores
			com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT counter = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT();
			counter.setTaskCounter((long) numTareas);
			if (numTareas == numTareasSinCategoria)
				counter.setHasCategory(false);
			else
				counter.setHasCategory(true);
			oRout.setOrganizationRoleTaskCounter(counter);

			// Para las listas de buzones se hace lo mismo
			CountingTasksMailbox_OUT countingOut = new CountingTasksMailbox_OUT();
			com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[] lTaskOut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[in
					.getTaskMailboxesLength()];
			for (int i = 0; i < in.getTaskMailboxesLength(); i++) {
				// llamada al método que cuenta las tareas
				numTareas = contarTareasBuzon(in.getTaskMailboxes(i).getCode(), false, null, AssignmentFilterEnum.GROUP);
				numTareasSinCategoria = contarTareasBuzon(in.getTaskMailboxes(i).getCode(), true, null, AssignmentFilterEnum.GROUP);
				// Guardamos la salida para los buzones
				counter = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT();
				counter.setTaskCounter((long) numTareas);
				if (numTareas == numTareasSinCategoria)
					counter.setHasCategory(false);
				else
					counter.setHasCategory(true);

				com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT oTaskOut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT();
				oTaskOut.setCode(in.getTaskMailboxes(i).getCode());
				oTaskOut.setTaskMailBoxCounter(counter);

				lTaskOut[i] = oTaskOut;
			}

			countingOut.setOrganizationRole(oRout);
			countingOut.setTaskMailboxes(lTaskOut);
			logger.debug("Fin metodo countingTasksMailbox");
			return countingOut;
		}

	}

	/**
	 * Actualización de ciertos atributos de las tareas.
	 */
	public TaskUpdate_OUT taskUpdate(TaskUpdate_IN in) throws ServicioTareaException {
		// Updates fields of each listed task through the TOKEN connection, one task after another.
		// An invalid task stops the loop, and earlier tasks stay updated. The title is mandatory
		// and the priority must be 1 to 5; other fields change only when present. The payload is
		// set first, through setPayload, which also fetches the current task.
		logger.debug("Inicio de metodo taskUpdate(in), TE_API_Worklist");
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if (conexionDominio == null) {
			logger.error("Metodo taskUpdate. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}

		for (com.lordalin.tran.api.workspace.msg.taskupdate.UserTask_DTO_IN taskUpdateList_DTO_IN : in
				.getUserTasks()) {

			// Se introduce el valor del identificador de la tarea.
			TE_Tarea tarea = new TE_Tarea();
			tarea.setNombreDominio(conexionDominio.getNombreDominio());
			if (taskUpdateList_DTO_IN.getCode() == null || taskUpdateList_DTO_IN.getCode().equals("")) {
				logger.error("Metodo taskUpdate Detalle:{}", T3_ERRORES.ERROR_TASKID_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASKID_NULL.name());
			}
			tarea.setIdTarea(taskUpdateList_DTO_IN.getCode());
			// Se obtiene la tarea a través del identificador de la misma.
			logger.debug("Antes de setPayload en metodo taskUpdate(in), TE_API_Worklist");
			Task task = null;
			if (taskUpdateList_DTO_IN.getContextInformationTask() instanceof Element) {
				task = setPayload(tarea, (Element) taskUpdateList_DTO_IN.getContextInformationTask());
			} else
				task = setPayload(tarea, taskUpdateList_DTO_IN.getContextInformationTask());
			logger.debug("Despues de setPayload en metodo taskUpdate(in), TE_API_Worklist");

			if (task == null) {
				logger.error("Metodo taskUpdate Detalle:{}", T3_ERRORES.ERROR_TASK_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NULL.name());
			}
			// Set the necessary attributes
			logger.debug("Establecemos los valores de la tarea en metodo taskUpdate(in), TE_API_Worklist");

			if (taskUpdateList_DTO_IN.getTaskTitle() == null || taskUpdateList_DTO_IN.getTaskTitle().equals("")) {
				logger.error("Metodo taskUpdate Detalle:{}", T3_ERRORES.ERROR_TITLE_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TITLE_NULL.name());
			}
			task.setTitle(taskUpdateList_DTO_IN.getTaskTitle());

			// The range check makes the priority mandatory: null, 0 or 6 raise ERROR_PRIORIDAD,
			// while 1 to 5 pass.
			if (taskUpdateList_DTO_IN.getPriority() != null && taskUpdateList_DTO_IN.getPriority() > 0
					&& taskUpdateList_DTO_IN.getPriority() < 6) {
				task.setPriority(BigInteger.valueOf(taskUpdateList_DTO_IN.getPriority()));
			} else {
				logger.error("Metodo taskUpdate. Detalle: {}", T3_ERRORES.ERROR_PRIORIDAD.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_PRIORIDAD.name());
			}
			if (taskUpdateList_DTO_IN.getFunctionalIdentifier() != null)
				task.setIdentificationKey(taskUpdateList_DTO_IN.getFunctionalIdentifier());
			if (taskUpdateList_DTO_IN.getExpiryDate() != null)
				task.getSystemAttributes().setExpirationDate(getCalendarFromDate(taskUpdateList_DTO_IN.getExpiryDate()));
			if (taskUpdateList_DTO_IN.getEstimatedDateOfCompletion() != null)
				task.setDueDate(getCalendarFromDate(taskUpdateList_DTO_IN.getEstimatedDateOfCompletion()));
			if (taskUpdateList_DTO_IN.getCustomString1() != null)
				task.getCustomAttributes().setCustomAttributeString1(taskUpdateList_DTO_IN.getCustomString1());
			if (taskUpdateList_DTO_IN.getCustomString2() != null)
				task.getCustomAttributes().setCustomAttributeString2(taskUpdateList_DTO_IN.getCustomString2());
			if (taskUpdateList_DTO_IN.getCustomDate1() != null)
				task.getCustomAttributes()
						.setCustomAttributeDate1(getCalendarFromDate(taskUpdateList_DTO_IN.getCustomDate1()));
			if (taskUpdateList_DTO_IN.getCustomDate2() != null)
				task.getCustomAttributes()
						.setCustomAttributeDate2(getCalendarFromDate(taskUpdateList_DTO_IN.getCustomDate2()));
			if (taskUpdateList_DTO_IN.getCustomNumber1() != null)
				task.getCustomAttributes()
						.setCustomAttributeNumber1(taskUpdateList_DTO_IN.getCustomNumber1().doubleValue());
			if (taskUpdateList_DTO_IN.getCustomNumber2() != null)
				task.getCustomAttributes()
						.setCustomAttributeNumber2(taskUpdateList_DTO_IN.getCustomNumber2().doubleValue());
			if (taskUpdateList_DTO_IN.getOwnerGroup() != null)
				task.setOwnerGroup(taskUpdateList_DTO_IN.getOwnerGroup().getCode());

			try {
				logger.debug("Antes de actualizar la tarea en metodo taskUpdate(in), TE_API_Worklist");
				// The whole task object is saved, so any attribute not touched keeps the value
				// just read.
				task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo taskUpdate. Detalle:{}", T3_ERRORES.ERROR_UPDATETASK_STALE.name(), e);
				throw new ServicioTareaException(T3_ERRORES.ERROR_UPDATETASK_STALE.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo taskUpdate {} Detalle:{}", T3_ERRORES.ERROR_UPDATETASK.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_UPDATETASK.name(), e.getFaultInfo().toString());
			}
			logger.debug("Despues de actualizar la tarea en metodo taskUpdate(in), TE_API_Worklist");
		}

		TaskUpdate_OUT out = new TaskUpdate_OUT();
		logger.debug("Fin de metodo SU_API_TaskUpdate(in), TE_API_Worklist");
		return out;
	}

	/**
	 * Marca el inicio de una tarea fijando su hora de inicio.
	 */
	public StartTask_OUT startTask(StartTask_IN in) throws ServicioTareaException {
		// Marks a task as started now. The start time is set to the current moment and any stop
		// time is cleared, so a later stopTask measures from here. The task is then saved.
		logger.debug("Inicio de metodo startTask(in), api-jee-Workspace");
		// Conexión al BPM a través del token facilitado por la petición
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if (conexionDominio == null) {
			logger.error("Metodo startTask. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}

		// Se obtiene el identificador de la tarea a evaluar
		String taskId = in.getUserTask().getCode();

		// Se introduce el valor del identificador de la tarea. (Clase que lo
		// proporciona su nombre y el ID de la tarea)
		TE_Tarea tarea = new TE_Tarea();
		tarea.setNombreDominio(conexionDominio.getNombreDominio());
		tarea.setIdTarea(taskId);

		// Se obtiene la tarea a través del identificador de la misma.
		Task task = getTaskById(tarea);
		logger.debug("Despues de getTaskById en metodo startTask(in), TE_API_Worklist");
		if (task == null) {
			logger.debug("Error al obtener la tarea en metodo startTask(in), TE_API_Worklist");
			throw new ServicioTareaException(T3_ERRORES.ERROR_BPM.name());
		} else {
			// Set the necessary attributes
			logger.debug("Establecemos los valores de la tarea en metodo startTask(in), TE_API_Worklist");
			try {
				logger.debug("Antes de actualizar la tarea en metodo startTask(in), TE_API_Worklist");
				// getInstance is inherited from Calendar; the cast relies on it returning a
				// GregorianCalendar for the default locale.
				GregorianCalendar gcal = (GregorianCalendar) GregorianCalendar.getInstance();
				XMLGregorianCalendar xgcal = DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
				task.getSystemAttributes().setStartTime(xgcal);
				task.getSystemAttributes().setStopTime(null);
				task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo startTask. {}", T3_ERRORES.ERROR_START_TASK.name(), e);
				throw new ServicioTareaException(T3_ERRORES.ERROR_START_TASK.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo startTask. {} Detalle: {}", T3_ERRORES.ERROR_START_TASK.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_START_TASK.name(), e.getFaultInfo().toString());
			} catch (DatatypeConfigurationException e) {
				throw new ServicioTareaException(T3_ERRORES.ERROR_START_TASK.name());
			}
			logger.debug("Despues de actualizar la tarea en metodo startTask(in), TE_API_Worklist");
		}

		StartTask_OUT out = new StartTask_OUT();
		logger.debug("Fin de metodo startTask(in), TE_API_Worklist");
		return out;
	}


	


	/**
	 * Metodo que realiza un stopTask de una Tarea
	 *  
	 * @param in
	 * @return respuesta vacia
	 * @throws ServicioTareaException
	 */
	public StopTask_OUT stopTask(StopTask_IN in) throws ServicioTareaException {
		// Stops the timer started by startTask and adds the elapsed whole seconds to the working
		// duration. It acts only when a start time exists and no stop time does; otherwise it logs
		// and returns an empty response without error.
		logger.debug("Inicio de metodo stopTask(in), api-jee-Workspace");
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if (conexionDominio == null) {
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}
		String taskId = in.getUserTask().getCode();
		TE_Tarea tarea = new TE_Tarea();
		tarea.setNombreDominio(conexionDominio.getNombreDominio());
		tarea.setIdTarea(taskId);
		// Obtenemos la tarea y comprobamos si ya esta iniciada y sin stopTime
		Task task = getTaskById( tarea );
		logger.debug("Despues de getTaskById en metodo stopTask(in), TE_API_Worklist");
		if (task != null) {
			// Si es distinto de nulo se comprueba que se haya hecho antes startTask
			// antes de hacer el stoptask
			if ((task.getSystemAttributes().getStartTime() != null) && (task.getSystemAttributes().getStopTime() == null)){
				logger.debug("Establecemos los valores de la tarea en metodo stopTask(in), TE_API_Worklist");
				try {
					logger.debug("Antes de actualizar la tarea en metodo stopTask(in), TE_API_Worklist");
					//Todo con XMLGregorianCalendar
					GregorianCalendar gcal = (GregorianCalendar)GregorianCalendar.getInstance();
					XMLGregorianCalendar xgcal = DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
					task.getSystemAttributes().setStopTime(xgcal);
					
					Date dStop = xgcal.toGregorianCalendar().getTime();
					Date dStart = task.getSystemAttributes().getStartTime().toGregorianCalendar().getTime();
					//pasamos los milliseconds a segundo -> / 1000 sino lo guarda en milisegundos
					long workingduration = (dStop.getTime() - dStart.getTime()) / 1000;
					// puede haber transcurrido mas tiempo del comienzo a fin 
					// si se a regasignado y se ha parado la tarea varias veces
					if ( task.getSystemAttributes().getWorkingDuration() != null  ) 
						workingduration += task.getSystemAttributes().getWorkingDuration().longValue();
					
					// Example: started at 10:00:00 and stopped at 10:25:30 gives 1530 seconds;
					// with 600 already stored, the saved duration is 2130. The integer division
					// truncates milliseconds.
					task.getSystemAttributes().setWorkingDuration(new BigInteger("" + workingduration));
					task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
				} catch (StaleObjectFaultMessage e) {
					throw new ServicioTareaException(T3_ERRORES.ERROR_STOP_TASK.name());
				} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
					throw new ServicioTareaException( e,
							T3_ERRORES.ERROR_STOP_TASK.name(),
							e.getFaultInfo().toString());
				} catch (DatatypeConfigurationException e) {
					throw new ServicioTareaException(T3_ERRORES.ERROR_STOP_TASK.name());
				}
				logger.debug("Despues de actualizar la tarea en metodo stopTask(in), TE_API_Worklist");
				logger.debug("Fin de metodo stopTask(in), TE_API_Worklist");
				return new StopTask_OUT();
			} else {
				logger.error("Metodo stopTask: No se puede hacer stoptask sin antes hacer startTask");
				return new StopTask_OUT();
			}
		} else {
			logger.error("Error al obtener la tarea en metodo stopTask(in), TE_API_Worklist");
			throw new ServicioTareaException(T3_ERRORES.ERROR_BPM.name());
		}
	}
	
	/**
	 * Metodo interno que devuelve un XMLGregorianCalendar
	 * 
	 * @param date
	 * @return
	 * @throws ServicioTareaException
	 */
	private XMLGregorianCalendar getCalendarFromDate( Date date ) throws ServicioTareaException {
		// Converts a Date to an XMLGregorianCalendar in the default time zone. A null date reaches
		// DatatypeFactory as null, fails with NullPointerException and is reported as ERROR_BPM,
		// so callers check for null first.
		try {
			GregorianCalendar cal = null;
			if (date != null) {
				cal = new GregorianCalendar();
				cal.setTime(date);
			}
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
		} catch( NullPointerException | DatatypeConfigurationException e ) {
			throw new ServicioTareaException(  e, T3_ERRORES.ERROR_BPM.toString() );
		}
	}
	
	/**
	 * Metodo para obtener detalles de una tarea dada por un identificador unico
	 *  
	 * @param in
	 * @return Datos de la tarea
	 * @throws ServicioTareaException
	 */
	public GetTaskDetail_OUT getTaskDetail(GetTaskDetail_IN in) throws ServicioTareaException  {
		// Returns the details of one task from the TOKEN connection. When block is true, it first
		// reassigns the task to the connected user if other users, or exactly one group, hold it.
		// block is mandatory. The reassignment goes through reassignTask, which also sets the
		// owner group when a group held the task.
		logger.debug("Inicio de metodo getTaskDetail(in), TE_API_Worklist");
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		if(conexionDominio==null){
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}
		else if(in.isBlock()==null){
			throw new ServicioTareaException(T3_ERRORES.ERROR_BLOCK_NULL.name());
		}
		else{
			Task task = null;
			int asignados = 0, grupos = 0;
			try {
				task = conexionDominio.getTaskQueryService().
					getTaskDetailsById( conexionDominio.getCtx(), in.getUserTask().getCode());
				if (task==null){
					logger.debug("Metodo: getTaskDetail =>Error al obtener los detalles de la tarea taskId: "
							+ in.getUserTask().getCode()+", TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NOT_FOUND.name());
				}
			} catch (WorkflowErrorMessage e) {
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_GET_TASK_DETAILS_BY_ID.name(), e.getFaultInfo().getMessage() );
			}
			if (task.getSystemAttributes().getAssigneeUsers()!=null)
				asignados= task.getSystemAttributes().getAssigneeUsers().size();
			if (task.getSystemAttributes().getAssigneeGroups()!=null)
				grupos= task.getSystemAttributes().getAssigneeGroups().size();
			logger.debug("Metodo:getTaskDetail => Valor de la tarea = "+in.getUserTask().getCode()+" asignados= "+asignados+ "grupos="+grupos+", TE_API_Worklist");
			
			boolean reasignar=false;
			String ownerGroup= null;
			
			// Examples with block true: users [u1] with u2 connected leads to reassignment to u2,
			// while users [u2] does not. With no users and exactly one group G, the task is
			// reassigned to the connected user with owner group G.
			if (asignados >=1){
				String usuario_conectado = Adapter.getUser(conexiones().get(conexionDominio.getNombreDominio()).getCtx());
				List<IdentityType> identities = task.getSystemAttributes().getAssigneeUsers(); 
				boolean contain= false;
				for(IdentityType identity  : identities){
					if( identity.getId().equals(usuario_conectado) )
						contain= true;
				}
				// el usuario conectado no esta entre los asignados pero si hay block
				if( !contain && in.isBlock() )
					reasignar = true;
			}
			else if (grupos==1 && in.isBlock()){
				reasignar=true;
				ownerGroup= task.getSystemAttributes().getAssigneeGroups().get(0).getId();
			}
			
			// Se reasigna la tarea al usuario conectado
			if(reasignar){
				ReassignTask_IN entrada = new ReassignTask_IN();
				UserTask_DTO_IN[] listaTareas = new UserTask_DTO_IN[1];
				UserTask_DTO_IN tareaEntrada = new UserTask_DTO_IN();
				com.lordalin.tran.api.workspace.msg.reassigntask.OrganizationRole_DTO_IN orgRole = new com.lordalin.tran.api.workspace.msg.reassigntask.OrganizationRole_DTO_IN();
				// The connected user id is turned into a role id with new BigDecimal, so it must
				// be numeric here.
				orgRole.setId(new BigDecimal(Adapter.getUser(conexiones().get(conexionDominio.getNombreDominio()).getCtx())));
				tareaEntrada.setOrganizationRole(orgRole);
				if(ownerGroup!=null){
					TaskMailbox_DTO_IN_1 tM = new TaskMailbox_DTO_IN_1();
					tM.setCode(ownerGroup);
					tareaEntrada.setOwnerGroup(tM);
				}
				tareaEntrada.setDomain(conexionDominio.getNombreDominio());
				tareaEntrada.setCode(in.getUserTask().getCode());
				listaTareas[0] = tareaEntrada;
				entrada.setUserTasks(listaTareas);
				logger.debug("Procedemos a reasignar al usuario ["+orgRole.getId()+"]  en metodo getTaskDetail, TE_API_Worklist");
				reassignTask(entrada);
			}
			// The output is built from the task as read before any reassignment, so assignee and
			// update fields show the earlier state. The exception is orgRoleAssignTo, which with
			// block is the connected user.
			GetTaskDetail_OUT out = new GetTaskDetail_OUT();
			com.lordalin.tran.api.workspace.msg.gettaskdetail.UserTask_DTO_OUT taskOut = new com.lordalin.tran.api.workspace.msg.gettaskdetail.UserTask_DTO_OUT();
			taskOut.setCode(task.getSystemAttributes().getTaskId());
			taskOut.setTaskTitle(task.getTitle());
			taskOut.setDomain(conexionDominio.getNombreDominio());
			taskOut.setTechnicalIdentifier(task.getSca().getCompositeInstanceId());
			if (task.getIdentificationKey()!=null){
				taskOut.setFunctionalIdentifier(task.getIdentificationKey());
			}
			if (task.getPriority()!=null)
				taskOut.setPriority(task.getPriority().longValue());
			if (task.getSystemAttributes().getState()!=null)
				taskOut.setStatus(task.getSystemAttributes().getState().name());
			taskOut.setCategory(task.getCategory());
			taskOut.setOutcome(task.getSystemAttributes().getOutcome());
			if (task.getSystemAttributes().getCreatedDate()!=null)
				taskOut.setCreationDate(task.getSystemAttributes().getCreatedDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getEndDate()!=null)
				taskOut.setCompletionDate(task.getSystemAttributes().getEndDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getAssignedDate()!=null)
				taskOut.setAssignmentDate(task.getSystemAttributes().getAssignedDate().toGregorianCalendar().getTime());
			if (task.getDueDate()!=null)
				taskOut.setEstimatedDateOfCompletion(task.getDueDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getUpdatedDate()!=null)
				taskOut.setUpdateDate(task.getSystemAttributes().getUpdatedDate().toGregorianCalendar().getTime());
			if (task.getSystemAttributes().getExpirationDate()!=null)
				taskOut.setExpiryDate(task.getSystemAttributes().getExpirationDate().toGregorianCalendar().getTime());
			if (task.getPercentageComplete()!=null)
				taskOut.setPercentageComplete(new Double(task.getPercentageComplete().doubleValue()).longValue());
			if (task.getSystemAttributes().getOriginalAssigneeUser()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT orgA= new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				orgA.setId(stringToBigDecimal(task.getSystemAttributes().getOriginalAssigneeUser()));
				taskOut.setOrgRoleOrigin(orgA);
			}
			if(task.getCreator()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT org1 = new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				org1.setId(stringToBigDecimal(task.getCreator()));
				taskOut.setOrgRoleCreator(org1);
			}
			if (in.isBlock()){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT orgA= new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				String usuario = Adapter.getUser(conexiones().get(conexionDominio.getNombreDominio()).getCtx());
				orgA.setId(stringToBigDecimal(usuario));
				taskOut.setOrgRoleAssignTo(orgA);
			}
			else if (task.getSystemAttributes().getAssignees().size()>0){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT orgA= new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				// The last assignee in the list is reported as the one the task is assigned to.
				String usuario = task.getSystemAttributes().getAssignees().get(task.getSystemAttributes().getAssignees().size()-1).getId();
				orgA.setId(stringToBigDecimal(usuario));
				taskOut.setOrgRoleAssignTo(orgA);
			}
			if(task.getOwnerUser()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT org1 = new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				org1.setId(stringToBigDecimal(task.getOwnerUser()));
				taskOut.setOrgRoleOwner(org1);
			}
			if(task.getSystemAttributes().getUpdatedBy()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT org1 = new com.lordalin.tran.api.workspace.msg.gettaskdetail.OrganizationRole_DTO_OUT();
				org1.setId(stringToBigDecimal(task.getSystemAttributes().getUpdatedBy().getId()));
				taskOut.setOrgRoleUpdater(org1);
			}
			if (task.getOwnerGroup()!=null){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT mailBox = new com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT();
				mailBox.setCode(task.getOwnerGroup());
				taskOut.setTaskMailboxOwner(mailBox);
			}
				
			if (task.getSystemAttributes().getAssigneeGroups()!=null && task.getSystemAttributes().getAssigneeGroups().size()>0){
				com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT mailBox = new com.lordalin.tran.api.workspace.msg.gettaskdetail.TaskMailbox_DTO_OUT();
				// Likewise, the last assignee group is reported as the mailbox the task is
				// assigned to.
				mailBox.setCode( task.getSystemAttributes().getAssigneeGroups().get(task.getSystemAttributes().getAssigneeGroups().size()-1).getId() );
				taskOut.setTaskMailboxAssignTo(mailBox);
				}
				if (task.getCustomAttributes()!=null){
					taskOut.setCustomString1(task.getCustomAttributes().getCustomAttributeString1());
					taskOut.setCustomString2(task.getCustomAttributes().getCustomAttributeString2());
					if (task.getCustomAttributes().getCustomAttributeDate1()!=null)
						taskOut.setCustomDate1(task.getCustomAttributes().getCustomAttributeDate1().toGregorianCalendar().getTime());
					if (task.getCustomAttributes().getCustomAttributeDate2()!=null)
						taskOut.setCustomDate2(task.getCustomAttributes().getCustomAttributeDate2().toGregorianCalendar().getTime());
					if (task.getCustomAttributes().getCustomAttributeNumber1()!=null)
						taskOut.setCustomNumber1(new BigDecimal(task.getCustomAttributes().getCustomAttributeNumber1().doubleValue()));
					if (task.getCustomAttributes().getCustomAttributeNumber2()!=null)
						taskOut.setCustomNumber2(new BigDecimal(task.getCustomAttributes().getCustomAttributeNumber2().doubleValue()));
				}
					
				taskOut.setContextInformationTask(Adapter.getPayloadAsElement(task));
				out.setUserTask(taskOut);
				logger.debug("Fin de metodo getTaskDetail(in), TE_API_Worklist");
				return out;
			}
	}



	
	/**
	 * REST version of countTaskByTaskMailBoxAndOperator. The mailboxes and their roles are sent as
	 * JSON to the service's getMailboxAndOperatorTaskCount operation, and each returned mailbox
	 * count is copied to the output in response order. A new RestTemplate is made on each call. No
	 * mailboxes, or a missing URL property, raise ServicioTareaException.
	 */
	public CountTaskByTaskMailBoxAndOperator_OUT countTaskByTaskMailBoxAndOperatorR(final CountTaskByTaskMailBoxAndOperator_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo countTaskByTaskMailBoxAndOperatorR(in), TE_API_Worklist");
		
		if(in.getGroupingTaskMailboxes()!=null && in.getGroupingTaskMailboxesLength()!=0)
		{
			//Convertimos parametros de entrada a tipo Json
			MailBoxAndOperatorTaskCountReqJson inRest = new MailBoxAndOperatorTaskCountReqJson();
			List<GroupingTaskMailbox> lGT= new ArrayList<GroupingTaskMailbox>();
			for(GroupingTaskMailbox_DTO_IN groupingTaskMailbox_DTO_IN:in.getGroupingTaskMailboxes())
			{
					GroupingTaskMailbox gTM = new GroupingTaskMailbox();
					TaskMailbox mailbox = new TaskMailbox();
					mailbox.setCode(groupingTaskMailbox_DTO_IN.getTaskMailbox().getCode());
					List<OrganizationRole> lOr = new ArrayList<OrganizationRole>();
					for(com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN organizationRole_DTO_IN:groupingTaskMailbox_DTO_IN.getOrganizationRoles())
					{
							OrganizationRole oR = new OrganizationRole();
							// Role ids are sent as strings, via BigDecimal.toString.
							oR.setId(organizationRole_DTO_IN.getId().toString());
							lOr.add(oR);
					}
					gTM.setTaskMailbox(mailbox);
					gTM.setOrganizationRoles(lOr);
					lGT.add(gTM);	
			}
			inRest.setGroupingTaskMailboxes(lGT);
			//FIN Parametros Entrada DTO
			
			//Obtenemos la URL del Servicio Rest
			Environment propiedades=EnvironmentProvider.getEnvironment();	
			// The base URL is read from the environment on each call. A missing property stops the
			// call before any request is made.
			String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
	      	if (urlApiWorklistRest==null)
	      	{
	      		logger.error("No se puede leer variable de entorno de Zookeeper");
	      		throw new ServicioTareaException("Error en Metodo findTaskListR, no se puede leer la variable de zookeeper: URL de del servicio REST api-Worklist");
	      	}

			//Invocamos al servicio Rest
	      	RestTemplate restTemplate = new RestTemplate();
	      	// Adds a Jackson converter so the request and response objects are written and read as
	      	// JSON.
	      	restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());

	      	String uri = urlApiWorklistRest+"/APIWorkList/getMailboxAndOperatorTaskCount";
	      	HttpHeaders headers = new  HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			HttpEntity<MailBoxAndOperatorTaskCountReqJson> entity = new HttpEntity<MailBoxAndOperatorTaskCountReqJson>(inRest, headers);
			MailBoxAndOperatorTaskCountResJson response = null;
			final Object[] arg = {};
			
	      	logger.debug("...invocando al servicio Rest: {}",uri);
			try 
			{
				// The empty array fills no URI template variables, since the URI has none.
				response = restTemplate.postForObject(uri, entity, MailBoxAndOperatorTaskCountResJson.class, arg);
			}
			catch (RestClientException e)
			{
				logger.error("Metodo findTaskListR {}",T3_ERRORES.ERROR_CALLING_APIREST,e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(),e.getMessage());
			}
			
			CountTaskByTaskMailBoxAndOperator_OUT out = new CountTaskByTaskMailBoxAndOperator_OUT();
			com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT[] aux = new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT[response.getTaskCountMailboxes().size()];
			int i=0;
			for(com.lordalin.tran.api.worklist.dto.TaskCountMailbox tMb:response.getTaskCountMailboxes())
			{
				aux[i]= new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT();
				aux[i].setCode(tMb.getCode());
				aux[i].setNumberTask(new NumberTask_DTO_OUT());
				// The count is narrowed with intValue before widening to Long.
				aux[i].getNumberTask().setNumberTask(new Long(tMb.getTaskCount().intValue()));
				i++;
			}
			out.setTaskMailboxes(aux);
			
			logger.debug("Fin de metodo countTaskbyTaskMailBoxAndOperatorR(in), TE_API_Worklist");
			
			return out;
		}
		else
		{
			logger.error("Metodo countTaskByTaskMailBoxAndOperatorR: No hay ningún buzon informado");
			throw new ServicioTareaException("Metodo countTaskByTaskMailBoxAndOperatorR: No hay ningún buzon informado");	
		}
		
	}

	/**
	 * Counts, per mailbox, the tasks assigned to the mailbox itself plus those of each listed role
	 * whose owner group is that mailbox. Example: 5 group tasks and roles with 2 and 3 tasks give
	 * 10. The results go through a HashMap, so output order does not follow the input, and a
	 * repeated mailbox keeps its last total.
	 */
	public CountTaskByTaskMailBoxAndOperator_OUT countTaskByTaskMailBoxAndOperator(final CountTaskByTaskMailBoxAndOperator_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo countTaskByTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		
		HashMap<String, Long> salida = new HashMap<String, Long>();

		for(GroupingTaskMailbox_DTO_IN groupingTaskMailbox_DTO_IN:in.getGroupingTaskMailboxes())
		{
			String nombreBuzon = groupingTaskMailbox_DTO_IN.getTaskMailbox().getCode();
			// With vacio false and no predicate, this is the plain GROUP count of the mailbox.
			int tareasBuzon = contarTareasBuzon(nombreBuzon, false, null,AssignmentFilterEnum.GROUP);
			int tareasGestor = 0;
			for(com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.OrganizationRole_DTO_IN organizationRole_DTO_IN:groupingTaskMailbox_DTO_IN.getOrganizationRoles())
			{
				String nombreGestor = organizationRole_DTO_IN. getId().toString();
				// The mailbox is passed as owner group, so only role tasks belonging to this
				// mailbox are added.
				tareasGestor += contarTareasGestor(nombreGestor, nombreBuzon,false,null,AssignmentFilterEnum.MY_GROUP);
			}
			salida.put(nombreBuzon, (long) (tareasGestor+tareasBuzon));
		}
		
		CountTaskByTaskMailBoxAndOperator_OUT out = new CountTaskByTaskMailBoxAndOperator_OUT();
		com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT[] aux = new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT[salida.size()];
		int i=0;
		for(String key:salida.keySet())
		{
			aux[i]= new com.lordalin.tran.api.workspace.msg.counttaskbytaskmailboxandoperator.TaskMailbox_DTO_OUT();
			aux[i].setCode(key);
			aux[i].setNumberTask(new NumberTask_DTO_OUT());
			aux[i].getNumberTask().setNumberTask(salida.get(key));
			i++;
		}
		out.setTaskMailboxes(aux);
		
		logger.debug("Fin de metodo SU_API_countTaskbyTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		return out;
	}

	/**
	 * Lists the tasks of a mailbox together with those of its roles, or of one role, then sorts
	 * and pages them in memory. Mailbox tasks are marked with an empty gestor and role tasks with
	 * the role id, which the DTO mapping uses to report the role. The role list and the
	 * single-role criterion are mutually exclusive.
	 */
	public FindTaskByTaskMailBoxAndOperator_OUT findTaskByTaskMailBoxAndOperator(final FindTaskByTaskMailBoxAndOperator_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo findTaskByTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		//Atributos
		String nombreBuzon = null;
		if (in.getTaskMailbox()!=null)
		{
			nombreBuzon = in.getTaskMailbox().getCode();
		}

		
		Long columnaOrdenacion = null;
		if (in.getWorkSpaceField()!=null)
		{
			columnaOrdenacion= in.getWorkSpaceField().getId();
		}
		
		int tareasPorPagina = 0;
		if (in.getPaginationNumberOfItems()!=null)
		{
			tareasPorPagina = in.getPaginationNumberOfItems().intValue();
		}
		
		int pagina = 0;
		if (in.getPaginationPosition()!=null)
		{
			pagina = Integer.parseInt(in.getPaginationPosition());
		}
		
		// A null flag counts as descending.
		boolean ordenacionAscendente = (in.isAscendingOrder()!=null && in.isAscendingOrder().booleanValue());
		
		String gestorUnico = null;
		if(in.getCriterionOrganizationRole()!=null)
		{
			gestorUnico = in.getCriterionOrganizationRole().getId().toString();
		}
		
		Object cadenaBuscada = null;
		String tipoBusqueda = null;
		COLUMNA colFiltrado = null;

		//Metemos el orden en un hashmap
		LinkedHashMap<COLUMNA, Boolean> orden = creaOrdenacion(columnaOrdenacion, ordenacionAscendente);
		if(in.getTaskSearchCriteria()!= null)
		{
			cadenaBuscada = in.getTaskSearchCriteria().getSearchString();
			tipoBusqueda= in.getTaskSearchCriteria().getTypeSearchsMyTask();
			// Unlike findTaskList, the column id goes through dameColumna, and date searches
			// expect day/month/year plus hours, minutes and seconds.
			colFiltrado = dameColumna(in.getTaskSearchCriteria().getWorkSpaceField().getId() );
			if(colFiltrado.isFecha())
			{
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				 
				try
				{
					cadenaBuscada = sdf.parse(in.getTaskSearchCriteria().getSearchString()); 
				} 
									
				catch (ParseException e) 
				{
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_DATE_FORMAT.toString());
				}
			}
		}
		
		
		//Obtener Gestores
		com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN[] arrayGestores = in.getOrganizationRoles();
		String[] nombreGestores=null;
		
		//Comprobamos si nos han mandado o varios gestores o un unico gestor
		if(arrayGestores.length!=0 && gestorUnico!=null)
		{
			// Giving both a role list and a single role raises ERROR_ONLY_ONE_CRITERIA. The role
			// array itself must be present, since its length is read.
			logger.error("Error en FindTaskbyTaskMailBoxAndOperator solo uno de los criterios de entrada debe estar informado");
			throw new ServicioTareaException(T3_ERRORES.ERROR_ONLY_ONE_CRITERIA.name());
		}
		
		if(arrayGestores.length!=0)
		{
			// Null entries in the input are skipped, leaving trailing null slots that the later
			// loop ignores.
			nombreGestores= new String[arrayGestores.length];
			int i=0;
			for(com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.OrganizationRole_DTO_IN gestor : arrayGestores)
			{
				if(gestor!=null)
				{
					nombreGestores[i]=gestor.getId().toString();
					i++;
				}
			}
		}
		else
		{
			if(gestorUnico!=null)
			{
				nombreGestores= new String[1];
				nombreGestores[0]=gestorUnico;
			}
		}
		
		ArrayList<TE_Tarea> listaTotal = new ArrayList<TE_Tarea>();
		
		//Obtener tareas del buzon
		if(gestorUnico == null || gestorUnico.length()==0)
		{
			// Mailbox tasks are fetched only when no single role is given. No sort order is
			// passed, because sorting happens in filtrarTareas.
			List<TE_Tarea> listaTareasBuzon = opTareasPorGrupo(0, 0, nombreBuzon, null, colFiltrado , cadenaBuscada, dameOperacion(tipoBusqueda));
			listaTotal.addAll(listaTareasBuzon);
			
			for(TE_Tarea te_Tarea: listaTareasBuzon)
			{
				// setGestor changes the same objects already added to listaTotal, so the marks
				// show in the combined list.
				te_Tarea.setGestor("");
			}
		}

		//Obtener tareas de los gestores
		for(int i=0;nombreGestores!=null && i<nombreGestores.length;i++)
		{
			
			String gestor = nombreGestores[i];
			if(gestor!=null && gestor.length()!=0)
			{
				 // Each role's tasks are limited to those whose owner group is this mailbox.
				 List<TE_Tarea> listaParcial= dameTareasGestorOwnerGroup(gestor, nombreBuzon, null,colFiltrado , cadenaBuscada, dameOperacion(tipoBusqueda));
				 listaTotal.addAll(listaParcial);

				 for(TE_Tarea te_Tarea: listaParcial)
				 {
					 te_Tarea.setGestor(gestor);
				 }
			}
		}
		
		// Page 2 with 10 per page gives 20. With 0, the combined list is returned whole and
		// unsorted.
		int totalElementos = (pagina*tareasPorPagina);
		List<TE_Tarea> listaTareasFiltrada = null;

		if (totalElementos != 0)
		{
			listaTareasFiltrada = filtrarTareas(listaTotal, tareasPorPagina, orden, totalElementos);
		}
		else
		{
			listaTareasFiltrada = listaTotal;
		}
		
		TE_Tarea[] array = null;
		if (listaTotal.size()==0)
		{
			array = new TE_Tarea[0];
		}
		else
		{
			array = listaTareasFiltrada.toArray(new TE_Tarea[listaTareasFiltrada.size()]);
		}
		
		FindTaskByTaskMailBoxAndOperator_OUT out = new FindTaskByTaskMailBoxAndOperator_OUT();
		com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT[] aux = new com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator.UserTask_DTO_OUT[array.length];
		for (int i=0; i<array.length; i++)
			aux[i] = deTaskATaskList_DTO_OUT(array[i],in.getUTSpecAlarms());

		out.setUserTasks(aux);
		
		logger.debug("Fin de metodo findTaskbyTaskMailBoxAndOperator(in), TE_API_Worklist");
		
		return out;
	}
	
	/**
	 * Completes each listed task on the TOKEN connection. Each task must have a title and be free
	 * for the connected user. Then its payload and non-empty fields are saved and its outcome is
	 * set. Tasks are processed one by one, so a failure leaves the earlier tasks completed.
	 */
	public CompleteTask_OUT completeTask(final CompleteTask_IN in) throws ServicioTareaException
	{
		logger.debug("Inicio de metodo completeTask(in), TE_API_Worklist");

		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(TIPO_CONEXION.TOKEN.toString());
		Task taskAdq;
		boolean tareaemmpty;
		
		//Procesamos las tareas
		for(com.lordalin.tran.api.workspace.msg.completetask.UserTask_DTO_IN userTask: in.getUserTasks())
		{
			//comprobar atributos
			if(userTask.getTaskTitle()==null || userTask.getTaskTitle().equals(""))
			{
				logger.debug("Metodo completeTask. Detalle: {}", T3_ERRORES.ERROR_TITLE_NULL.name());
				throw new ServicioTareaException(T3_ERRORES.ERROR_TITLE_NULL.name());
			}
			try 
			{
				 // The task is read here for the availability check and read again by setPayload.
				 taskAdq = conexionDominio.getTaskQueryService().getTaskDetailsById(conexionDominio.getCtx(),userTask.getCode());
				 // Si la tarea no esta libre no se puede completar
				 tareaemmpty = tareaLibre(taskAdq);
				 if (!tareaemmpty)
				 {
					 logger.debug("Metodo completeTask=>Tarea ya asignada a otro usuario,no se puede completar TE_API_Worklist");
					 throw new ServicioTareaException(T3_ERRORES.ERROR_TAREA_ASIGNADA_OTRO_USUARIO.name());
				 }
			 } 
			 catch (WorkflowErrorMessage e1) 
			 {
				throw new ServicioTareaException(e1,T3_ERRORES.ERROR_COMPLETE_TASK.name(),e1.getFaultInfo().getMessage());
			 }
			
			
			TE_Tarea tarea = new TE_Tarea();
			tarea.setNombreDominio(conexionDominio.getNombreDominio());
			tarea.setIdTarea(userTask.getCode());
	
			logger.debug("Antes de setPayload en metodo completeTask(in), TE_API_Worklist");
		
			Task task = null;
			if (userTask.getContextInformationTask() instanceof Element)
				task = setPayload(tarea, (Element)userTask.getContextInformationTask());
			else
				task = setPayload(tarea, userTask.getContextInformationTask());

			logger.debug("Despues de setPayload en metodo completeTask(in), TE_API_Worklist");
			
			if(task!=null)
			{
			
				logger.debug("Establecemos los valores de la tarea en metodo completeTask(in), TE_API_Worklist");
			
				task.setTitle(userTask.getTaskTitle());
			
				// Unlike taskUpdate, empty strings are treated as missing values and leave the
				// field unchanged.
				if(userTask.getFunctionalIdentifier()!=null && !userTask.getFunctionalIdentifier().equals(""))
				{
					task.setIdentificationKey(userTask.getFunctionalIdentifier());
				}
			
				if(userTask.getCustomString1()!=null && !userTask.getCustomString1().equals(""))
				{
					task.getCustomAttributes().setCustomAttributeString1(userTask.getCustomString1());
				}

				if(userTask.getCustomString2()!=null && !userTask.getCustomString2().equals(""))
				{
					task.getCustomAttributes().setCustomAttributeString2(userTask.getCustomString2());
				}
			
				if(userTask.getCustomDate1()!=null)
				{
					task.getCustomAttributes().setCustomAttributeDate1(getCalendarFromDate(userTask.getCustomDate1()));
				}

				if(userTask.getCustomDate2()!=null)
				{
					task.getCustomAttributes().setCustomAttributeDate2(getCalendarFromDate(userTask.getCustomDate2()));
				}

				if(userTask.getCustomNumber1()!=null)
				{
					task.getCustomAttributes().setCustomAttributeNumber1(userTask.getCustomNumber1().doubleValue());
				}

				if(userTask.getCustomNumber2()!=null)
				{
					task.getCustomAttributes().setCustomAttributeNumber2(userTask.getCustomNumber2().doubleValue());
				}


				try
				{
					logger.debug("Antes de actualizar la tarea en metodo completeTask(in), TE_API_Worklist");
				
					task = conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
				
					logger.debug("Antes de avanzar en metodo completeTask(in), TE_API_Worklist");
				
					// The outcome is applied to the task returned by updateTask.
					conexionDominio.getTaskService().updateTaskOutcome(conexionDominio.getCtx(), task, userTask.getOutcome());
				
					logger.debug("Despues de avanzar la tarea en metodo completeTask(in), TE_API_Worklist");
				} 
				catch (StaleObjectFaultMessage e) 
				{
					throw new ServicioTareaException(T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name());
				}
				catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) 
				{
					throw new ServicioTareaException(e,T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name(),e.getFaultInfo().toString() );
				}
			
				logger.debug("Despues de actualizar la tarea en metodo completeTask(in), TE_API_Worklist");
			}
			else 
			{
				logger.debug("Error al actualizar la tarea en metodo completeTask(in) tarea nula, TE_API_Worklist");
			
				throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NULL.name());
			}
			
		}
		
		logger.debug("Fin de metodo completeTask(in), TE_API_Worklist");
		
		return new CompleteTask_OUT();
	}

	/**
	 * Sets one outcome on several tasks of a domain in a single service call and returns the
	 * service's boolean result. The domain must be a key of conexiones.
	 */
	public boolean completeTasks(List<String> tasksId, String outcome, String domain) throws ServicioTareaException 
	{
		logger.debug("Inicio de metodo completeTasks(tasksId,outcome), TE_API_Worklist");
		
		TE_ConnectionPointDescriptor conexionDominio = conexiones().get(domain);

		try 
		{
			return conexionDominio.getTaskService().updateOutcomeOfTasks(conexionDominio.getCtx(), tasksId, outcome);
		}
		catch (StaleObjectFaultMessage e) 
		{
			throw new ServicioTareaException(T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name());
		}
		catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) 
		{
			throw new ServicioTareaException(e,T3_ERRORES.ERROR_UPDATE_OUTCOME_TASK.name(),e.getFaultInfo().toString());
		}
	}


	/**
	 * Computes, for each role within its owner group or for each mailbox, how many tasks were
	 * assigned and completed within the interval and how many were still pending at its end. For
	 * roles it also derives the activity start, activity end and effective working time from the
	 * task histories. Roles take precedence over mailboxes. A role without id or owner group, or a
	 * mailbox without code, raises an error.
	 */
	public GetTaskStatsByTimeInterval_OUT getTaskStatsByTimeInterval(GetTaskStatsByTimeInterval_IN in)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo getTaskStatsByTimeInterval(in), TE_API_Worklist");

		com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_IN[] gestores = in
				.getOrganizationRoles();/* Buzones y grupos no se cruzan NUNCA */
		com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_IN[] buzones = in
				.getTaskMailboxes();/* Buzones y grupos no se cruzan NUNCA */

		GetTaskStatsByTimeInterval_OUT out = new GetTaskStatsByTimeInterval_OUT();
		if (gestores != null && gestores.length > 0) {
			com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_OUT[] gestoresOut = new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_OUT[gestores.length];
			int posSalida = 0;
			for (com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_IN gestor : gestores) {
				TaskStats_DTO_OUT stats = new TaskStats_DTO_OUT();
				com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_OUT gestorOut = new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.OrganizationRole_DTO_OUT();
				if ((gestor.getId() != null) && !gestor.getId().equals("")) {
					if (gestor.getOwnerGroup() != null && gestor.getOwnerGroup().getCode() != null
							&& !gestor.getOwnerGroup().getCode().equals("")) {
						Predicate predicado = null;
						Predicate lhsPredicado = null;
						Predicate rhsPredicado = null;
						/* 7=AND 8=OR 0=IGUAL A 3=MAYOR QUE 4=MENOR QUE */
						int logicalOperator = -1;
						try {
							String ownerGroup = gestor.getOwnerGroup().getCode();
							String gestorId = gestor.getId().toString();

							/* TAREAS ASIGNADAS */
							lhsPredicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ,
									ownerGroup);/* Owner Group */
							// Assigned count: owner group and assigned date in the half-open
							// interval [start, end), joined by AND to the second predicate, which
							// is assignee or approver containing the role.
							lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_GTE,
									in.getInterval().getStartDateTime());/* Start Date */
							lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_LT,
									in.getInterval().getEndDateTime());/* End Date */
							logicalOperator = Predicate.AND;/* El operador lógico (AND||OR) */

							rhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS,
									gestorId);/* AND.Contiene un Assignee */
							rhsPredicado.addClause(Predicate.OR, TableConstants.WFTASK_APPROVERS_COLUMN, Predicate.OP_CONTAINS,
									gestorId);/* O.Contiene un Approver */

							logger.debug(
									"Metodo getTaskStatsByTimeInterval =>Contando Tareas asignadas..., TE_API_Worklist");
							int res = this.contarTareasMultipredicado(gestorId, lhsPredicado, rhsPredicado,
									logicalOperator, AssignmentFilterEnum.ALL);
							stats.setAssignedTasksNumber(new Long(res));

							// ---------------------------

							/* TAREAS COMPLETADAS */
							predicado = new Predicate(TableConstants.WFTASK_APPROVERS_COLUMN, Predicate.OP_CONTAINS,
									gestorId);/* Contiene un Approver */
							// Completed count: approver containing the role, state COMPLETED, the
							// owner group, and end date in [start, end). The predicate is passed
							// to contarTareasGestor, which uses it unchanged.
							predicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "COMPLETED");/* State */
							predicado.addClause(Predicate.AND, TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ, ownerGroup);/* Owner Group */
							predicado.addClause(Predicate.AND, TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_GTE,
									in.getInterval().getStartDateTime());/* Start Date */
							predicado.addClause(Predicate.AND, TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_LT,
									in.getInterval().getEndDateTime());/* End Date */
							logger.debug(
									"Metodo getTaskStatsByTimeInterval =>Contando Tareas completadas..., TE_API_Worklist");
							res = this.contarTareasGestor(gestorId, ownerGroup, false, predicado,
									AssignmentFilterEnum.ALL);
							stats.setCompletedTasksNumber(new Long(res));

							// ---------------------------

							/* TAREAS PENDIENTES */

							res = 0;
							// PREDICADO1:
							lhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS,
									gestorId);/* Contiene un Assignee */
							lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ, ownerGroup);/* Owner Group */
							lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_LTE,
									in.getInterval().getEndDateTime());/* Assigned Date {AND} */
							String states[] = new String[2];
							states[0] = "STALE";
							states[1] = "WITHDRAWN";
							// Pending count, first part: assignee containing the role, the owner
							// group, assigned on or before the interval end, and state not STALE
							// or WITHDRAWN. It is joined by AND to an end date after the interval
							// end or no end date.
							lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_NOT_IN, states);/* state */

							// PREDICADO2:
							logicalOperator = Predicate.AND;/* El operador lógico (AND||OR) */
							rhsPredicado = new Predicate(TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_GT,
									in.getInterval().getEndDateTime());/* End Date {OR} */
							rhsPredicado.addClause(Predicate.OR, TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_IS_NULL, null);/* End Date (NULL) */

							logger.debug(
									"Contando Tareas pendientes...con assignees, TE_API_Worklist");
							res = this.contarTareasMultipredicado(gestorId, lhsPredicado, rhsPredicado,
									logicalOperator, AssignmentFilterEnum.ALL);
							stats.setNonCompletedTasksNumber(new Long(res));

							// meto el stats en la respuesta
							gestorOut.setTaskStats(stats);
							gestorOut.setId(gestor.getId());

							// ---------------------------
							// Calculando activityStart, activityEnd y effectiveTimeWork para
							// rellenar el resto de parametros de salida del Servicio

							// Primero obtengo todas las posibles tareas pertenecientes al gestor,
							// que abarquen al periodo del intervalo
							lhsPredicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ,
									ownerGroup);/* Owner Group */
							// Tasks used for the activity figures: owner group with assigned date
							// before the interval end, and assignee or approver containing the
							// role. They are listed as the role under MY_GROUP, with an ordering
							// by updated date.
							lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_LT,
									in.getInterval().getEndDateTime());/* Assigned Date <= End Date */

							logicalOperator = Predicate.AND;/* El operador lógico (AND||OR) */

							rhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS,
									gestorId);/* Contiene un Assignee */
							rhsPredicado.addClause(Predicate.OR, TableConstants.WFTASK_APPROVERS_COLUMN, Predicate.OP_CONTAINS,
									gestorId);/* Contiene un Approver */

							/*
							 * Ordeno la lista en funcion de la fecha(mas antigua a mas reciente),
							 * para que la primera tarea que se cargue en la listaDeTareas, sea la
							 * mas antigua(que sera la que podria coger como activityStart) y la
							 * ultima , que podria ser la que le puedo asignar como activityEnd
							 */
							Map<COLUMNA, Boolean> orden = new LinkedHashMap<>();
							orden.put(COLUMNA.UPDATED_DATE, true);
							Ordering ordenacion = this.creaOrdering(orden);

							/*
							 * Llamando a operacion interna que filtra las tareas por multipredicado
							 */
							logger.debug(
									"Llamando a opTareasMultipredicado para saber inicio de actividad..., TE_API_Worklist");
							List<TE_Tarea> tareas = this.opTareasMultipredicado(AssignmentFilterEnum.MY_GROUP, lhsPredicado,
									rhsPredicado, logicalOperator, ordenacion, gestorId);

							Date fecha_aux_min_start = null;
							// Start and end are narrowed from the opposite bounds. The earliest
							// start found can only move the start before the interval end, and the
							// latest stop found can only move the end after the interval start.
							Date fecha_min_start = in.getInterval().getEndDateTime();// Consideramos que al menos en esta fecha
																						// empezo la actividad del gestor
																						// ,si no encuentro otra mejor.
							Date fecha_aux_max_end = null;
							Date fecha_max_end = in.getInterval().getStartDateTime();// Consideramos que al menos en esta
																						// fecha termino la actividad del
																						// gestor ,si no encuentro otra
																						// mejor.
							if (fecha_max_end == null)
								fecha_max_end = new Date();
							Long duration = 0L;
							Long duration_aux = 0L;
							boolean hay_stop = false;
							for (TE_Tarea tarea : tareas) {
								// Working durations of every listed task are added, including
								// tasks skipped below for the activity dates.
								if (tarea.getWorkingDuration() != null)
									duration += tarea.getWorkingDuration();
								// Las tareas STALE no cuentan para activityStart y activityEnd
								if (tarea.getEstado().equals("STALE") && !tarea.getEstado().equals("WITHDRAWN")) {
									continue;
								}
								// Calculamos el activityStart y activityEnd
								List<TE_Task> tasks = this.getTaskHistory(tarea.getIdTarea(),
										tarea.getNombreDominio());
								// History entries are sorted into their natural order before start
								// and stop times are read. In each history, the last non-null
								// start and stop are the ones kept.
								Collections.sort(tasks);
								for (TE_Task tarea_his : tasks) {

									if (tarea_his.getTask().getSystemAttributes().getStartTime() != null) {
										fecha_aux_min_start = tarea_his.getTask().getSystemAttributes().getStartTime()
												.toGregorianCalendar().getTime();
									}
									if (tarea_his.getTask().getSystemAttributes().getStopTime() != null) {
										hay_stop = true;
										fecha_aux_max_end = tarea_his.getTask().getSystemAttributes().getStopTime()
												.toGregorianCalendar().getTime();
									}
									if (tarea_his.getTask().getSystemAttributes().getWorkingDuration() != null) {
										duration_aux += tarea_his.getTask().getSystemAttributes().getWorkingDuration()
												.longValue();
									}
								}
								if (fecha_aux_min_start != null)
									if (fecha_min_start.after(fecha_aux_min_start))
										fecha_min_start = fecha_aux_min_start;
								if (fecha_aux_max_end != null)
									if (fecha_max_end.before(fecha_aux_max_end))
										fecha_max_end = fecha_aux_max_end;

							}
							// Without any stop time, the activity end is the interval end. With no
							// working time at all, both dates are cleared.
							if (!hay_stop)
								fecha_max_end = in.getInterval().getEndDateTime();
							if (duration == 0) {
								fecha_min_start = null;
								fecha_max_end = null;
							}

							gestorOut.setActivityStartDate(fecha_min_start);
							gestorOut.setActivityEndDate(fecha_max_end);
							gestorOut.setEffectiveTimeWork(duration);
							TaskMailbox_DTO_OUT_1 ownerGroupO = new TaskMailbox_DTO_OUT_1();
							ownerGroupO.setCode(gestor.getOwnerGroup().getCode());
							gestorOut.setOwnerGroup(ownerGroupO);

							gestoresOut[posSalida] = gestorOut;
							posSalida++;
						} catch (NullPointerException e) {
							logger.debug(
									"Metodo getTaskStatsByTimeInterval =>Error en  metodo getTaskStatTimeByInterval,NullPointer, TE_API_Worklist");
							throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
						}
						/* Si no viene código de buzón o es vacío */
					} else {
						logger.debug(
								"Metodo getTaskStatsByTimeInterval => Codigo de Gestor a null o vacio, TE_API_Worklist");
						throw new ServicioTareaException(T3_ERRORES.ERROR_OWNERGROUP_NULL.name());
					}
					/* Si no viene id de gestor o es vacío */
				} else {
					logger.debug(
							"Metodo getTaskStatsByTimeInterval =>  Codigo de Gestor a null o vacio, TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_GESTOR_NULL.name());
				}

			}

			logger.debug("Fin de metodo getTaskStatsByTimeInterval(Gestores), TE_API_Worklist");
			out.setOrganizationRoles(gestoresOut);
			return out;
			/****** BUZONES *************************************************************************** */
		} else if (buzones != null && buzones.length > 0) {
			com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_OUT[] buzonesOut = new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_OUT[buzones.length];
			int posSalida = 0;
			for (com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_IN buzon : buzones) {

				TaskStats_DTO_OUT stats = new TaskStats_DTO_OUT();
				if (buzon.getCode() != null && !buzon.getCode().equals("")) {
					Predicate predicado = null;
					Predicate lhsPredicado = null;
					Predicate rhsPredicado = null;

					try {
						/* TAREAS ASIGNADAS */
						predicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ,
								buzon.getCode());/* Owner Group */
						predicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_GTE,
								in.getInterval().getStartDateTime());/* Start Date */
						predicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_LT,
								in.getInterval().getEndDateTime());/* End Date */

						logger.debug(
								"Metodo getTaskStatsByTimeInterval =>Contando Tareas asignadas por buzon..., TE_API_Worklist");
						// Mailbox assigned count: owner group and assigned date in [start, end).
						// It is passed as the predicate, so the mailbox code is not used again as
						// assignee.
						int res = this.contarTareasBuzon(buzon.getCode(), false, predicado, AssignmentFilterEnum.ALL);
						stats.setAssignedTasksNumber(new Long(res));

						// ---------------------------

						/* TAREAS COMPLETADAS */
						predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ,
								"COMPLETED");/* State */
						predicado.addClause(Predicate.AND, TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ,
								buzon.getCode());/* Owner Group */
						predicado.addClause(Predicate.AND, TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_GTE,
								in.getInterval().getStartDateTime());/* Start Date */
						predicado.addClause(Predicate.AND, TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_LT,
								in.getInterval().getEndDateTime());/* End Date */

						logger.debug(
								"Metodo getTaskStatsByTimeInterval =>Contando Tareas completadas..., TE_API_Worklist");
						res = this.contarTareasBuzon(buzon.getCode(), false, predicado, AssignmentFilterEnum.ALL);
						stats.setCompletedTasksNumber(new Long(res));

						// ---------------------------

						/* TAREAS PENDIENTES */

						// PREDICADO1:
						lhsPredicado = new Predicate(TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ,
								buzon.getCode());/* Owner Group */
						lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_LTE,
								in.getInterval().getEndDateTime());/* Assigned Date. */

						// PREDICADO2:
						int logicalOperator = Predicate.AND;/* El operador lógico (AND||OR) */
						rhsPredicado = new Predicate(TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_GT,
								in.getInterval().getEndDateTime());/* End Date {OR} */
						rhsPredicado.addClause(Predicate.OR, TableConstants.WFTASK_ENDDATE_COLUMN, Predicate.OP_IS_NULL,
								null);/* End Date (NULL) */

						logger.debug("Contando Tareas pendientes..., TE_API_Worklist");
						// Pending mailbox count: owner group, assigned on or before the end, and
						// an end date after the interval end or none. With ALL, the mailbox code
						// passed in the role position triggers no context switch.
						res = this.contarTareasMultipredicado(buzon.getCode(), lhsPredicado, rhsPredicado,
								logicalOperator, AssignmentFilterEnum.ALL);
						stats.setNonCompletedTasksNumber(new Long(res));

						com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_OUT buzonOut = new com.lordalin.tran.api.workspace.msg.gettaskstatsbytimeinterval.TaskMailbox_DTO_OUT();
						buzonOut.setCode(buzon.getCode());
						buzonOut.setTaskStats(stats);
						buzonesOut[posSalida] = buzonOut;
						posSalida++;
					} catch (NullPointerException e) {
						logger.debug(
								"Metodo getTaskStatsByTimeInterval =>Error en  metodo contarTareasBuzon(grupo,false,predicado), TE_API_Worklist");
						throw new ServicioTareaException(e, T3_ERRORES.ERROR_COUNT_TASK_MAILBOX.name());
					}

				} else {
					logger.debug(
							"Metodo getTaskStatsByTimeInterval =>  Codigo de Buzon a null o vacio, TE_API_Worklist");
					throw new ServicioTareaException(T3_ERRORES.ERROR_MAILBOX_NULL.name());
				}

			}
			logger.debug("Fin de metodo getTaskStatsByTimeInterval( Buzones), TE_API_Worklist");
			out.setTaskMailboxes(buzonesOut);
			return out;
			/* Ni buzones ni gestores, o nulos o vacíos -> error */
		} else {
			logger.debug(
					"Metodo getTaskStatsByTimeInterval =>  No vienen ni buzones ni gestores, TE_API_Worklist");
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());

		}

	}

	/*
	 * Obtiene las tareas de uno o varios buzones y, por cada tarea, el nombre de dominio, el
	 * código, el contexto y el identificador funcional
	 */
	public FindTaskByAssignment_OUT findTaskByAssignment(FindTaskByAssignment_IN in) throws ServicioTareaException {
		// For each requested mailbox, lists all its group tasks unpaged and returns, per task, the
		// domain, code, payload and functional identifier. The input order of mailboxes is kept.
		logger.debug("Inicio  metodo findTaskByAssignment, TE_API_Worklist");

		com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT[] taskMailboxes = new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT[in.getTaskMailboxesLength()];
		/* Cada buzón */
		for (int i = 0; i < in.getTaskMailboxesLength(); i++) {
			com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT taskMailbox = new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.TaskMailbox_DTO_OUT();
			List<TE_Tarea> listaDeTareas = this.opTareasPorGrupo(0, 0, in.getTaskMailboxes(i).getCode());
			logger.debug("Metodo findTaskByAssignment: Para el buzon " + in.getTaskMailboxes(i).getCode() + " se han obtenido :"
					+ listaDeTareas.size() + " tareas");
			com.lordalin.tran.api.workspace.msg.findtaskbyassignment.UserTask_DTO_OUT[] userTasksOut = new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.UserTask_DTO_OUT[listaDeTareas.size()];
			/* Cada tarea del buzón */
			for (int j = 0; j < listaDeTareas.size(); j++) {
				com.lordalin.tran.api.workspace.msg.findtaskbyassignment.UserTask_DTO_OUT userTaskOut = new com.lordalin.tran.api.workspace.msg.findtaskbyassignment.UserTask_DTO_OUT();
				userTaskOut.setCode(listaDeTareas.get(j).getIdTarea());
				userTaskOut.setDomain(listaDeTareas.get(j).getNombreDominio());
				userTaskOut.setContextInformationTask(listaDeTareas.get(j).getPayLoad());
				userTaskOut.setFunctionalIdentifier(listaDeTareas.get(j).getIdentificador());
				userTasksOut[j] = userTaskOut;
			}

			taskMailbox.setCode(in.getTaskMailboxes(i).getCode());
			taskMailbox.setUserTasks(userTasksOut);
			taskMailboxes[i] = taskMailbox;
		}
		FindTaskByAssignment_OUT out = new FindTaskByAssignment_OUT();
		out.setTaskMailboxes(taskMailboxes);
		logger.debug("Fin  metodo findTaskByAssignment, TE_API_Worklist");
		return out;
	}


    /**
     * findTaskByState
     * 
     * Servicio para consultar la lista de tareas por estado (expirada,pendiente,asignada,realizada,etc)
     * 
     * @param organizationalRolId
     *            :Id buzon. Opcional
     * @param taskMailBoxCode
     *            : Id TaskMailBox o grupo. No se usa
     * @param ownerGroup
     *            : grupo propietario. Opcional
     * @param state
     *            : estado de las tareas. Obligatorio
     * @param startPeriod
     * @param endPeriod
     */
    public List<TE_Tarea> findTaskByState(String organizationalRolId, String taskMailBoxCode, String ownerGroup,
            String state, Date startPeriod, Date endPeriod) throws ServicioTareaException
    {
        logger.debug("Inicio  metodo findTaskByState, TE_API_Worklist");
        Predicate lhsPredicado = null;
        Predicate rhsPredicado = null;
        // Predicate.AND also joins the extra clauses of the left predicate, and this value is
        // passed to opTareasMultipredicado as the operator between the two predicates.
        int logicalOperator = Predicate.AND;

        if (state == null || state.equals(""))
        {
            logger.debug("Metodo findTaskByState =>  El estado debe venir informado, TE_API_Worklist");
            throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
        }
        else
        {

            // The state is mandatory, and a missing one raises ERROR_NOBUZONES_NOGESTORES. The
            // left predicate starts with the state and adds the owner group only when one is
            // given.
            lhsPredicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, state);
            if (ownerGroup != null && !ownerGroup.equals(""))
            {
                lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_EQ, ownerGroup);
            }
            // Missing bounds become fixed early and late dates. Calendar.set changes only the
            // year, month and day, so the time of day of the current moment is kept.
            if (startPeriod == null)
            {
                Calendar c = Calendar.getInstance();
                c.set(1970, Calendar.JANUARY, 1);
                startPeriod = c.getTime();
            }

            if (endPeriod == null)
            {
                Calendar c = Calendar.getInstance();
                c.set(2999, Calendar.DECEMBER, 30);
                endPeriod = c.getTime();
            }

            // Both bounds go through OP_GTE and OP_LT on the assigned date, so an open period still
            // adds these two clauses, using the defaults above.
            lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_GTE, startPeriod);
            lhsPredicado.addClause(Predicate.AND, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, Predicate.OP_LT, endPeriod);

            if (organizationalRolId != null && !organizationalRolId.equals(""))
            {
                rhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, Predicate.OP_CONTAINS, organizationalRolId);
                rhsPredicado.addClause(Predicate.OR, TableConstants.WFTASK_APPROVERS_COLUMN, Predicate.OP_CONTAINS, organizationalRolId);
            }
            else
            {
                // Without a role, the right predicate repeats the state condition, so the
                // two-predicate query still has both sides and the AND adds nothing.
                rhsPredicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, state);
            }

            // Por defecto se ordena por la fecha de asignacion.
            Map<COLUMNA, Boolean> orden = new LinkedHashMap<COLUMNA, Boolean>();
            orden.put(COLUMNA.FX_ASIGNACION, true);

            Ordering ordenacion = creaOrdering(orden);

            logger.debug("Llamando a opTareasMultipredicado para saber inicio de actividad...");
            AssignmentFilterEnum filter = AssignmentFilterEnum.MY_GROUP;
            // COMPLETED tasks are searched with the ALL filter and other states with MY_GROUP. The
            // role id, when given, is also the user whose context the query runs in.
            if (state.equals("COMPLETED"))
            {
                filter = AssignmentFilterEnum.ALL;
            }

            List<TE_Tarea> tareas = opTareasMultipredicado(filter, lhsPredicado, rhsPredicado, logicalOperator,
                    ordenacion, organizationalRolId);

            return tareas;

        }

    }

    /**
     * countingTasksMailbox
     * 
     * Servicio que devuelve el número de tareas asignadas a un rol
     * 
     * @param in
     *            CountingTasksMailbox_IN. Parametros de entrada son el organization role id y task mail box code
     * @return CountingTaskMailBox_OUT. Contiene el organization role id, el task counter y si tiene categoria asignada y
     *         en caso de indicar buzon/es el codigo del buzon/es, el task counter y si tiene categoria(s)
     * @throws ServicioTareaException
     */
    public CountingTasksMailbox_OUT countingTasksMailboxR(CountingTasksMailbox_IN in) throws ServicioTareaException
    {
        // REST version of countingTasksMailbox. The role is sent as the user mailbox. The group
        // mailboxes sent are the requested ones or, when none are requested, the role itself. The
        // first mailbox of the response is taken as the role's counter. Each requested mailbox is
        // then matched by id in the response, and a mailbox not found gets 0 tasks and no
        // categories.
        logger.debug("inicio Metodo countingTasksMailboxR");
        // 1. Comprobar los parametros
        if (in.getOrganizationRole( ) == null)
        {
            logger.debug("Error en Metodo countingTasksMailbox {}", T3_ERRORES.ERROR_GESTOR_NULL.name());
            throw new ServicioTareaException(T3_ERRORES.ERROR_GESTOR_NULL.name());
        }

        // 2. Invocar al servicio getMailboxesTaskCount
        // 2.1 Obtener url para invocar a la operación getMailboxesTaskCount
        Environment propiedades = EnvironmentProvider.getEnvironment( );
        String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
        if (urlApiWorklistRest == null)
        {
            logger.error("No se puede leer variable de entorno de Zookeeper");
            throw new ServicioTareaException(
                    "Error en Metodo countTaskByCategoryR, no se puede leer la variable de zookeeper: "
                            + "URL de del servicio REST api-Worklist");

        }

        // 2.2 Generar el RestTemplate con MappingJackson2HttpMessageConverter
        RestTemplate restTemplate = new RestTemplate( );
        restTemplate.getMessageConverters( ).add(new org.springframework.http.converter.json.MappingJackson2HttpMessageConverter( ));

        // 2.3 Generar uri del servicio REST
        String uri = urlApiWorklistRest + "/APIWorkList/getMailboxesTaskCount";

        // 2.4 Generar el request
        MailBoxTaskCountReqJson getMailboxesTaskCountIN = new MailBoxTaskCountReqJson( );

        // 2.5 Incorporar parametros el request
        getMailboxesTaskCountIN.setUserMailbox(new UserMailbox( ));
        getMailboxesTaskCountIN.getUserMailbox( ).setId(in.getOrganizationRole( ).getId( ).toString( ));

        // 2.5.1 Se generan los buzones del json de peticion en funcion del listado de buzones de entrada
        // Si no se indican buzones se incorpora el id del rol organizativo pasado como entrada como buzon de entrada
        List<GroupMailbox> listBuzones = new ArrayList<GroupMailbox>( );
        if (in.getTaskMailboxes( ) == null || in.getTaskMailboxes( ).length == 0)
        {
            GroupMailbox m = new GroupMailbox( );
            m.setId(in.getOrganizationRole( ).getId( ).toString( ));
            listBuzones.add(m);
        }
        else
        {
            for (com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN mailBox : in.getTaskMailboxes( ))
            {
                GroupMailbox m = new GroupMailbox( );
                m.setId(mailBox.getCode( ));
                listBuzones.add(m);
            }
        }
        getMailboxesTaskCountIN.setGroupMailboxes(listBuzones);

        // 2.6 incorporar el json al mensaje
        HttpHeaders headers = new HttpHeaders( );
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<MailBoxTaskCountReqJson> entity = new HttpEntity<MailBoxTaskCountReqJson>(getMailboxesTaskCountIN,
                headers);

        // 2.7 Invocacion al servicio REST (POST)
        MailBoxTaskCountResJson response;
        logger.debug("...invocando al servicio Rest: {}", uri);
        try
        {
            response = restTemplate.postForObject(uri, entity, MailBoxTaskCountResJson.class);
        }
        catch (RestClientException e)
        {
            logger.error("Metodo findTaskListR {}", T3_ERRORES.ERROR_CALLING_APIREST, e);
            throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(), e.getMessage( ));
        }

        // 3. Preparacion del mensaje de salida
        // Control de errores
        if (response.getMailboxes( ) == null)
        {
            logger.error("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
            throw new ServicioTareaException("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
        }
        // size - 1 is negative exactly when the response list is empty.
        int numMailboxes = response.getMailboxes( ).size( ) - 1;
        if (numMailboxes < 0)
        {
            logger.error("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
            throw new ServicioTareaException("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
        }

        // 3.1 Inicializacion del mensaje de salida
        CountingTasksMailbox_OUT out = new CountingTasksMailbox_OUT( );
        com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT oROut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT( );

        /*****************************************************
         * Se obtienen los datos usados por el rol organizativo
         *****************************************************/
        // 3.2 Carga del buzon logico referente al rol organizativo id = buzon logico
        oROut.setId(new BigDecimal(response.getMailboxes( ).get(0).getId( )));
        // The role's counter and category flag come from the first response entry, whatever its
        // id.
        oROut.setOrganizationRoleTaskCounter(new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT( ));
        oROut.getOrganizationRoleTaskCounter( ).setTaskCounter(response.getMailboxes( ).get(0).getTaskCount( ).longValue( ));
        oROut.getOrganizationRoleTaskCounter( ).setHasCategory(response.getMailboxes( ).get(0).getHasCategories( ));
        out.setOrganizationRole(oROut);

        /*****************************************************
         * Se obtienen los datos usados por el buzon/es de trabajo
         *****************************************************/
        if (in.getTaskMailboxes( ) != null && in.getTaskMailboxes( ).length >= 1)
        {
            // 3.3 Carga el/los buzones de trabajo y su numero de tareas
            com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[] tMsOut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[in.getTaskMailboxes( ).length];
            for (int i = 0; i < in.getTaskMailboxes( ).length; i++)
            {
                // Generacion del buzón
                com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT tm = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT( );
                tm.setCode(in.getTaskMailboxes(i).getCode( ));
                com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT tmc = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT( );
                tmc.setHasCategory(false);
                tmc.setTaskCounter(0L);
                // Se recorre toda la respuesta del servicio de worklist por si hay varios buzones
                for (Mailbox m : response.getMailboxes( ))
                {
                    // Si el resultado contiene información sobre el buzón
                    if (m.getId( ).equals(in.getTaskMailboxes(i).getCode( )))
                    {
                        // When the response lists the same id twice, the later entry wins.
                        tmc.setHasCategory(m.getHasCategories( ));
                        tmc.setTaskCounter(m.getTaskCount( ).longValue( ));
                    }
                }
                tm.setTaskMailBoxCounter(tmc);
                tMsOut[i] = tm;
            }
            out.setTaskMailboxes(tMsOut);
        }

        logger.debug("fin Metodo countingTasksMailbox");
        return (out);
    }

    /**
     * REST version of countTaskByCategory. For a role, both the user and the queried mailbox are
     * the role id. For a mailbox, the user is this instance's usuario and the queried mailbox is
     * its code. The result always starts with a SIN CATEGORIA entry.
     */
    public CountTaskByCategory_OUT countTaskByCategoryR(CountTaskByCategory_IN in) throws ServicioTareaException
    {
        logger.debug("inicio Metodo countTaskByCategoryR");
        // 1. Comprobar los parametros 
        // Task Mailbox es opcional en el request por lo cual el servicio pasa por si mismo los parametros.

        // 2. Invocar al servicio getMailboxesTaskCategoriesCount
        // 2.1 Obtener url para invocar a la operación getMailboxesTaskCategoriesCount

        Environment propiedades = EnvironmentProvider.getEnvironment( );
        String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
        if (urlApiWorklistRest == null)
        {
            logger.error("No se puede leer variable de entorno de Zookeeper");
            throw new ServicioTareaException(
                    "Error en Metodo countTaskByCategoryR, no se puede leer la variable de zookeeper: "
                            + "URL de del servicio REST api-Worklist");

        }

        // 2.2 Generar el RestTemplate con MappingJackson2HttpMessageConverter
        RestTemplate restTemplate = new RestTemplate( );
        restTemplate.getMessageConverters( ).add(new org.springframework.http.converter.json.MappingJackson2HttpMessageConverter( ));

        // 2.3 Generar uri del servicio REST
        String uri = urlApiWorklistRest + "/APIWorkList/getMailboxesTaskCategoriesCount";

        // 2.4 Generar el request
        MailBoxesTaskCategoriesCountReqJson mailBoxesTaskCategoriesCountReqJson = new MailBoxesTaskCategoriesCountReqJson( );

        // 2.5 Incorporar parametros el request
        mailBoxesTaskCategoriesCountReqJson.setUserMailbox(new UserMailbox( ));
        mailBoxesTaskCategoriesCountReqJson.setQueryMailbox(new QueryMailbox( ));
        // 2.5.1 Caso de uso I (consulta de tareas de un gestor)
        if (in.getOrganizationRole( ) != null)
        {
            mailBoxesTaskCategoriesCountReqJson.getUserMailbox( ).setId(in.getOrganizationRole( ).getId( ).toString( ));
            mailBoxesTaskCategoriesCountReqJson.getQueryMailbox( ).setId(in.getOrganizationRole( ).getId( ).toString( ));
        }
        else
        { // 2.5.2 Caso de uso II (consulta de tareas de un buzón)
            if (in.getTaskMailbox( ) != null)
            {
                mailBoxesTaskCategoriesCountReqJson.getUserMailbox( ).setId(usuario);
                mailBoxesTaskCategoriesCountReqJson.getQueryMailbox( ).setId(in.getTaskMailbox( ).getCode( ));
            }
            else
            {// 2.5.3 Generar un error con ambos parametros de entrada nulos
                logger.error("Metodo countTaskByCategoryR. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name( ));
                throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name( ));
            }
        }

        // 2.6 incorporar el json al mensaje
        HttpHeaders headers = new HttpHeaders( );
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<MailBoxesTaskCategoriesCountReqJson> entity = new HttpEntity<MailBoxesTaskCategoriesCountReqJson>(
                mailBoxesTaskCategoriesCountReqJson, headers);

        // 2.7 Invocacion al servicio REST (POST)
        MailBoxesTaskCategoriesCountResJson response;
        logger.debug("...invocando al servicio Rest: {}", uri);
        try
        {
            response = restTemplate.postForObject(uri, entity, MailBoxesTaskCategoriesCountResJson.class);
        }
        catch (RestClientException e)
        {
            logger.error("Metodo findTaskListR {}", T3_ERRORES.ERROR_CALLING_APIREST, e);
            throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(), e.getMessage( ));
        }

        // 3. Preparacion del mensaje de salida (CountTaskByCategory_OUT)
        // Inicializacion del mensaje de salida
        CountTaskByCategory_OUT out = new CountTaskByCategory_OUT( );
        out.setTaskCounter(new TaskCounter_DTO_OUT( ));
        // 3.1 Carga de los datos extraídos del servicio getMailboxesTaskCategoriesCount (categorías y número de tareas)
        // 3.1.1 Comprobación de que el servicio getMailboxesTaskCategoriesCount devolvio categorias
        if (response != null && response.getCategories( ) != null && !response.getCategories( ).isEmpty( ))
        {// 3.1.2 El servicio tiene respuesta con las categorías asociadas al rol organizativo
            // num_categorias is the output length and indice the first response entry still to
            // copy. A response that starts with SIN CATEGORIA keeps its count and order, so [SIN
            // CATEGORIA:4, A:1] stays as is. Otherwise a zero entry is put first, so [A:3, B:2]
            // becomes [SIN CATEGORIA:0, A:3, B:2].
            int num_categorias = 0;
            int indice = 0;
            // 3.1.2.1 Tareas agrupadas por categoria y con "SIN CATEGORIA" en la primera posicion
            TasksByCategory_DTO_OUT tBC = new TasksByCategory_DTO_OUT( );
            // 3.1.2.2 TOMAR EL PRIMERO
            if (response.getCategories( ).get(0).getId( ).equals(SIN_CATEGORIA))
            {
                tBC.setAssignedTasksNumber(response.getCategories( ).get(indice).getTaskCount( ).longValue( ));
                tBC.setCategory(response.getCategories( ).get(indice).getId( ));
                num_categorias = response.getCategories( ).size( );
                indice = 1;
            }
            else
            {
                tBC.setAssignedTasksNumber(0L);
                tBC.setCategory(SIN_CATEGORIA);
                num_categorias = response.getCategories( ).size( ) + 1;
                indice = 0;
            }
            TasksByCategory_DTO_OUT[] tBCs = new TasksByCategory_DTO_OUT[num_categorias];
            tBCs[0] = tBC;
            // Resto de categorias a partir de la posicion 1 del array de salida
            for (int j = 1; j < num_categorias; j++)
            {
                TasksByCategory_DTO_OUT tBC1 = new TasksByCategory_DTO_OUT( );
                tBC1.setAssignedTasksNumber(response.getCategories( ).get(indice).getTaskCount( ).longValue( ));
                tBC1.setCategory(response.getCategories( ).get(indice).getId( ));
                tBCs[j] = tBC1;
                indice++;
            }
            out.getTaskCounter( ).setTasksByCategories(tBCs);

        }
        else
        {
            // 3.1.2 Ninguna de las categorías asociadas al rol organizativo
            TasksByCategory_DTO_OUT[] tBCs = new TasksByCategory_DTO_OUT[1];
            // With no categories in the response, the result holds only SIN CATEGORIA with 0
            // tasks.
            TasksByCategory_DTO_OUT tBC = new TasksByCategory_DTO_OUT( );
            // 3.1.2.1 Sin categorías tareas no agrupadas
            tBC.setAssignedTasksNumber(0L);
            tBC.setCategory(SIN_CATEGORIA);
            tBCs[0] = tBC;
            out.getTaskCounter( ).setTasksByCategories(tBCs);
        }
        logger.debug("final Metodo countTaskByCategoryR");

        return out;
    }

	
	
	/**
	 * Hace el fetch de las tareas, al avanzar pagina o al cambiar algun filtro o la busqueda
	 * Versión Rest, llamando a la API rESTful api-worklist
	 * @param in FindTaskList_IN
	 * @return FindTaskList_OUT
	 * @exception ServicioTareaException
	 */
	public FindTaskList_OUT findTaskListR(final FindTaskList_IN in) throws ServicioTareaException {
						
		// REST listing. Builds a page request for the service's getMailboxesTasks operation, with
		// SQL order and condition fragments as text, and converts the returned tasks into list
		// DTOs. The page number defaults to 1 and the page size to 1000.
		logger.debug("inicio Metodo findTaskListR");		
		

		Environment propiedades = EnvironmentProvider.getEnvironment();
		String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
		
		if (urlApiWorklistRest == null) {
			logger.error("No se puede leer variable de entorno de Zookeeper");
			throw new ServicioTareaException("Error en Metodo findTaskListR, no se puede leer la variable de zookeeper: URL de del servicio REST api-Worklist");
		}
		
		
		RestTemplate restTemplate = new RestTemplate(); 
		
		restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
		
		final String uri =  urlApiWorklistRest + "/APIWorkList"
								+ "/getMailboxesTasks";
		
		
		
		MailBoxesTasksReqJson mailBoxesTasksReqJson = new MailBoxesTasksReqJson();
				
		if(in.getPaginationPosition() != null) {
			mailBoxesTasksReqJson.setPageNum(Integer.parseInt(in.getPaginationPosition()));
		} else {
			mailBoxesTasksReqJson.setPageNum(1);
		}
				
		if(in.getPaginationNumberOfItems() != null) {
			mailBoxesTasksReqJson.setPageSize(in.getPaginationNumberOfItems().intValue());
		} else{
			mailBoxesTasksReqJson.setPageSize(1000);
		}
				
		if (in.getOrganizationRole() != null) {
			//Es un rol
			mailBoxesTasksReqJson.setUserMailbox(new UserMailbox());
			// For a role, both mailboxes are the role id. For a mailbox, the user is this
			// instance's usuario.
			mailBoxesTasksReqJson.getUserMailbox().setId(in.getOrganizationRole().getId().toString());
			mailBoxesTasksReqJson.setQueryMailbox(new QueryMailbox());
			mailBoxesTasksReqJson.getQueryMailbox().setId(in.getOrganizationRole().getId().toString());
		} else if (in.getTaskMailbox() == null) {
			logger.error("Metodo findTaskR. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
		} else {
			mailBoxesTasksReqJson.setUserMailbox(new UserMailbox());
			//asigna el usuario logueado
			mailBoxesTasksReqJson.getUserMailbox().setId(usuario);
			mailBoxesTasksReqJson.setQueryMailbox(new QueryMailbox());
			mailBoxesTasksReqJson.getQueryMailbox().setId(in.getTaskMailbox().getCode());			
		} 
				
		/* ordenacion */
		String orderClause = "";
		/* criterio de busqueda */
		String cadenaBusqueda = null;
		String tipoBusqueda = null;
		COLUMNA colOrdenacion = null;

		if (in.getWorkSpaceField() != null) {
			colOrdenacion = COLUMNA.getEnumerado(in.getWorkSpaceField().getId());
			// The order fragment is the column's table name plus ASC or DESC. isAscendingOrder is
			// unboxed, so it must be set when a sort field is given.
			orderClause = " ORDER BY "+ colOrdenacion.getColumn().getName();
			if (in.isAscendingOrder())
				orderClause += " ASC ";
			else
				orderClause += " DESC ";
		}
		
		COLUMNA colFiltrado = null;
		String andClause = "";
		
		if (in.getTaskSearchCriteria() != null) {
			// A search criterion yields a fragment starting with AND. Dates compare the column,
			// formatted as DD/MM/YYYY, with the text. CONTIENE does an upper-case LIKE with % on
			// both sides, and IGUAL an upper-case equality.
			colFiltrado = COLUMNA.getEnumerado(in.getTaskSearchCriteria().getWorkSpaceField().getId());
			cadenaBusqueda = in.getTaskSearchCriteria().getSearchString();
			tipoBusqueda = in.getTaskSearchCriteria().getTypeSearchsMyTask();
			andClause = " AND ";

			logger.debug("Metodo findTaskListR: Columna de filtrado:{} Valor:{}",  colFiltrado.getColumn().getName(),cadenaBusqueda);

			// se escapan las comillas simples del literal SQL
			String cadenaEscapada = cadenaBusqueda == null ? null : cadenaBusqueda.replace("'", "''");

			// Example: CONTIENE with o'neil on a column C adds " upper(C) LIKE '%O''NEIL%' ".
			// Doubling the quote keeps it inside the SQL literal.
			if (colFiltrado.isFecha()) {
				//TODO implementar el sys context  SESSIONTIMEZONE
				andClause += " TO_CHAR("+colFiltrado.getColumn().getName() + ",'DD/MM/YYYY') ='" +cadenaEscapada + "' ";
			} else if (tipoBusqueda.equals(OPERACION.CONTIENE.getSalida())) {
				andClause += " upper(" + colFiltrado.getColumn().getName() + ") LIKE '%" + cadenaEscapada.toUpperCase() 	+ "%' ";
			} else if (tipoBusqueda.equals(OPERACION.IGUAL.getSalida())) {
				andClause += "upper(" + colFiltrado.getColumn().getName() + ") = '" + cadenaEscapada.toUpperCase() + "' ";
			}
			
		}
		
		//filtro por categoria
		if (in.getCategoryTask() != null && in.getCategoryTask().getCategory().equals(SIN_CATEGORIA)) {
			// SIN CATEGORIA becomes an IS NULL condition on the category column. Any other
			// non-empty category becomes an equality, with its quotes doubled.
			andClause += "AND " + TableConstants.WFTASK_CATEGORY_COLUMN.getName() + " IS NULL ";
		}
		else if (in.getCategoryTask() != null &&	!in.getCategoryTask().getCategory().equals("")) {
			andClause += "AND " + TableConstants.WFTASK_CATEGORY_COLUMN.getName() + " ='" + in.getCategoryTask().getCategory().replace("'", "''") + "' ";
		}
	
		logger.debug("andClause:[{}] , orderClause:[{}]", andClause, orderClause);    
		
		mailBoxesTasksReqJson.setAndClause(andClause);
		mailBoxesTasksReqJson.setOrderBy(orderClause);
		
		// Ahora invoco al servicio de la api-worklist		
		
		HttpHeaders headers = new HttpHeaders();
		
		
		headers.setContentType(MediaType.APPLICATION_JSON);
		
		// parametros formados
		HttpEntity<MailBoxesTasksReqJson> entity = new HttpEntity<MailBoxesTasksReqJson>(mailBoxesTasksReqJson, headers);
		
		logger.debug("...invocando al servicio Rest: {}",uri);
		
		MailBoxesTasksResJson response = null;
		
		try {
			response = restTemplate.postForObject(uri, entity, MailBoxesTasksResJson.class);
		} catch (RestClientException e) {
			logger.error("Metodo findTaskListR {}", T3_ERRORES.ERROR_CALLING_APIREST, e);
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(), e.getMessage());
		}	
				
		FindTaskList_OUT out = new FindTaskList_OUT();
		List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
		
		com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT tC = new com.lordalin.tran.api.workspace.msg.findtasklist.TaskCounter_DTO_OUT();
		if(response != null && response.getTasks() != null) {
			for (com.lordalin.tran.api.worklist.dto.Task task : response.getTasks()) {				
				TE_Tarea tarea = new TE_Tarea();
				// Response dates are ISO-8601 text with milliseconds and an offset. A value that
				// fails to parse is logged and the field stays unset. A new SimpleDateFormat is
				// created per task, since it holds mutable parse state.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
				if (task.getCode() != null){
					tarea.setIdTarea(task.getCode());
				}
				if (task.getTitle() != null){
					tarea.setTitulo(task.getTitle());
				}
				if (task.getActivityName() != null){
					tarea.setActivityName(task.getActivityName());
				}
				if (task.getCustomAttributeString1() != null){
					tarea.setCadena1(task.getCustomAttributeString1());
				}
				if (task.getCustomAttributeString2() != null){
					tarea.setCadena2(task.getCustomAttributeString2());
				}
				if (task.getCustomAttributeNumber1() != null){
					tarea.setNumero1(task.getCustomAttributeNumber1().doubleValue());
				}
				if (task.getCustomAttributeNumber2() != null){
					tarea.setNumero2(task.getCustomAttributeNumber2().doubleValue());
				}
				
				if (task.getCustomAttributeDate1() != null){
					try {						
						tarea.setFecha1(formatter.parse(task.getCustomAttributeDate1()));
					} catch (ParseException e) {
						logger.error("Formato Fecha1 incorrecto {}",  task.getCustomAttributeDate1(), e);
					}
				}
				
				if (task.getCustomAttributeDate2() != null){
					try {						
						tarea.setFecha2(formatter.parse(task.getCustomAttributeDate2()));
					} catch (ParseException e) {
						logger.error("Formato Fecha2 incorrecto {}",  task.getCustomAttributeDate2(), e);
					}
				}
				
				if (task.getState() != null){
					tarea.setEstado(task.getState());
				}
				if (task.getDomain() != null){
					tarea.setNombreDominio(task.getDomain());
				}
				
				if (task.getAssignedDate() != null){
					try {						
						tarea.setFechaAsignacion(formatter.parse(task.getAssignedDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaAsignacion incorrecto {}",  task.getAssignedDate(), e);
					}
				}
				
				if (task.getCreatedDate() != null){
					try {						
						tarea.setFechaCreacion(formatter.parse(task.getCreatedDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaCreacion incorrecto {}",  task.getCreatedDate(), e);
					}
				}
				
				if (task.getPriority() != null){
					tarea.setPrioridad(task.getPriority());
				}
				
				if (task.getIdentificationKey() != null){
					tarea.setIdentificador(task.getIdentificationKey());
				}
				
				if (task.getExpirationDate() != null){
					try {						
						tarea.setFechaExpiracion(formatter.parse(task.getExpirationDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaExpiracion incorrecto {}",  task.getExpirationDate(), e);
					}
				}
				
				if (task.getDueDate() != null){
					try {						
						tarea.setFechaInteresada(formatter.parse(task.getDueDate()));
					} catch (ParseException e) {
						logger.error("Formato Fecha Interesada incorrecto {}",  task.getDueDate(), e);
					}
				}
				
				if (task.getEndDate() != null){
					try {						
						tarea.setFechaFin(formatter.parse(task.getEndDate()));
					} catch (ParseException e) {
						logger.error("Formato Fecha Fin incorrecto {}",  task.getEndDate(), e);
					}
				}
				
				if (task.getOwnerGroup() != null){
					tarea.setGrupoPropietario(task.getOwnerGroup());
				}
				
				if (task.getUpdatedDate() != null){
					try {						
						tarea.setFechaModificacion(formatter.parse(task.getUpdatedDate()));
					} catch (ParseException e) {
						logger.error("Formato FechaModificacion incorrecto {}",  task.getUpdatedDate(), e);
					}
				}
				
				if (task.getCategory() != null){
					tarea.setCategory(task.getCategory());
				}
				
				if (task.getStartTime() != null){
					try {						
						tarea.setStartTime(formatter.parse(task.getStartTime()));
					} catch (ParseException e) {
						logger.error("Formato Fecha de Arranque incorrecto {}",  task.getStartTime(), e);
					}
				}
				
				if (task.getStopTime() != null){
					try {						
						tarea.setStopTime(formatter.parse(task.getStopTime()));
					} catch (ParseException e) {
						logger.error("Formato Fecha de Parada incorrecto {}",  task.getStopTime(), e);
					}
				}
				
				tareas.add(tarea);
			} // final for tarea obtenida
			// The counter is the service's total, not the size of this page.
			tC.setTaskCounter(new Long(response.getTaskCount()));
			out.setTaskCounter(tC);
			
			/* hacemos el array OUT */
			UserTask_DTO_OUT[] arrayOUT = new UserTask_DTO_OUT[tareas.size()];
			int i = 0;
			for (TE_Tarea te_Tarea : tareas) {
				arrayOUT[i] = deTaskATaskList_DTO_OUT(te_Tarea, in.getUTSpecAlarms());
				i++;
			}
			out.setUserTasks(arrayOUT);
						
			return out;
		} else {
			//sin tareas en la respuesta
			tC.setTaskCounter(0L);
			// A null response or task list yields a zero counter and no task array.
			out.setTaskCounter(tC);
			logger.debug("final Metodo findTaskListR");
			
			return out;
		}
	
	}	
	
}
