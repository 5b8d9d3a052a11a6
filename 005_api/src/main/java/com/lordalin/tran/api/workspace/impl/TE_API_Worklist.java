package com.lordalin.tran.api.workspace.impl;

import com.oracle.xmlns.bpel.workflow.taskqueryservice.WorkflowErrorMessage;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.workspace.adaptador.TaskQueryService;
import com.lordalin.tran.api.workspace.adaptador.TaskService;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.predicatebuilder.PredicateBuilder;
import com.lordalin.tran.api.workspace.predicatebuilder.PredicateBuilderBase;
import com.lordalin.tran.api.workspace.predicatebuilder.PredicateBuilderStringBase;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_Cache;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;
import com.lordalin.tran.api.workspace.utils.TE_Worklist_Utils;
import com.lordalin.tran.api.workspace.utils.TIPO_CONEXION;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

/**
 * API de la bandeja de tareas: mantiene las conexiones a los dominios de
 * workflow, incluida la autenticacion y las sesiones delegadas, y registra los
 * errores de conexion y los parametros recibidos para una tarea.
 */
public class TE_API_Worklist implements Serializable {

	public TE_API_Worklist(String usr, TE_Cabecera cabecera) throws ServicioTareaException {
		// Delegated mode does not use the password. autenticarUserDelegado authenticates with the
		// configured credentials and then acts on behalf of usr.
		this(usr, "", TIPO_CONEXION.SOAP_CLIENT_DELEGADA, false, true, cabecera);
	}

	public TE_API_Worklist(String usr, Boolean administrativo, TE_Cabecera cabecera) throws ServicioTareaException {
		this(usr, "", TIPO_CONEXION.SOAP_CLIENT, administrativo, true, cabecera);
	}

	/**
	 * No connections are built here. conexiones stays null and recibido is null, so conexiones()
	 * returns null.
	 */
	public TE_API_Worklist(String usr) {
		this.rendimiento = true;
		this.usuario = usr;
	}

	private TE_API_Worklist(String user, String password, TIPO_CONEXION tConexion, boolean administrativo,
			boolean multiHilo, TE_Cabecera teCabecera) throws ServicioTareaException {
		this.teCabecera = teCabecera;
		this.multiHilo = multiHilo;
		Environment propiedades = EnvironmentProvider.getEnvironment();
		// In administrative mode both user and password come from configuration, so the given usr
		// is ignored, also for usuario.
		if (administrativo) {
			password = propiedades.getProperty("tran.api-jee-workspace.password");
			user = propiedades.getProperty("tran.api-jee-workspace.user");
		}
		this.usuario = user;
		Long start = System.nanoTime();
		generarConexiones(user, password, tConexion);
		Long tiempo = System.nanoTime() - start;
		// Integer division truncates to whole seconds: 1,800,000,000 ns logs 1, and anything under
		// a second logs 0.
		logger.debug("Tiempo generarConexiones:" + tiempo / 1000000000);
	}

	/**
	 * The single entry is keyed "TOKEN" and uses the context identified by contextId, with no user
	 * authentication.
	 */
	public TE_API_Worklist(String urlDominio, String contextId, TE_Cabecera teCabecera) throws ServicioTareaException {
		this.teCabecera = teCabecera;
		conexiones = new HashMap();
		TE_ConnectionPointDescriptor conexion = conexionFactoriaTokenSOAP(urlDominio, contextId);
		conexiones.put(TIPO_CONEXION.TOKEN.toString(), conexion);
	}

	private void conectaCoherence(String coherenceID) throws ServicioTareaException {
		logger.debug("Comienzo de conectaCoherence()");
		TE_Parametros nuevoRecibido = TE_Cache.getMessage(coherenceID);
		// A null from the cache keeps the previous recibido.
		if (nuevoRecibido != null) {
			this.recibido = nuevoRecibido;
		}
		// conexiones() builds the token connection only if no map exists yet, so an existing map
		// is kept.
		conexiones();
	}

	public Map<String, TE_ConnectionPointDescriptor> getConexiones() {
		return conexiones;
	}

	private final Map<String, ServicioTareaException> erroresConexion = new HashMap();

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

	private static final Map<COLUMNA, PredicateBuilder> BUILDERS = new EnumMap(COLUMNA.class);

	private BigDecimal stringToBigDecimal(String usuario) {
		// null, or text with a sign, decimal point or space, gives 0. For example, "-5" and "1.5"
		// both map to 0.
		if (StringUtils.isNumeric(usuario)) {
			return new BigDecimal(usuario);
		} else {
			return new BigDecimal("0");
		}
	}

	static {
		// A column not listed here has no builder, so BUILDERS.get returns null for it.
		BUILDERS.put(COLUMNA.ID_TAREA, new PredicateBuilderBase(0));
		BUILDERS.put(COLUMNA.PRIORIDAD, new PredicateBuilderBase(0));
		BUILDERS.put(COLUMNA.FX_ASIGNACION, new PredicateBuilderBase(18));
		BUILDERS.put(COLUMNA.FX_PERSONALIZADA1, new PredicateBuilderBase(18));
		BUILDERS.put(COLUMNA.NUMERO_PERSONALIZADO1, new PredicateBuilderBase(0));
		BUILDERS.put(COLUMNA.TITULO, new PredicateBuilderStringBase(12));
		BUILDERS.put(COLUMNA.TEXTO_PERSONALIZADO1, new PredicateBuilderStringBase(12));
		BUILDERS.put(COLUMNA.FX_PERSONALIZADA2, new PredicateBuilderBase(18));
		BUILDERS.put(COLUMNA.NUMERO_PERSONALIZADO2, new PredicateBuilderBase(0));
		BUILDERS.put(COLUMNA.TEXTO_PERSONALIZADO2, new PredicateBuilderStringBase(12));
		BUILDERS.put(COLUMNA.FX_ALTA, new PredicateBuilderStringBase(18));
		BUILDERS.put(COLUMNA.FX_INTERESADA, new PredicateBuilderStringBase(18));
		BUILDERS.put(COLUMNA.IDENTIFICADOR, new PredicateBuilderStringBase(12));
		BUILDERS.put(COLUMNA.IDENTIFICADOR_TECNICO, new PredicateBuilderStringBase(12));
		BUILDERS.put(COLUMNA.OWNER_GROUP, new PredicateBuilderStringBase(0));
	}

	public static final COLUMNA COLUMNA_ORDENACION_POR_DEFECTO = COLUMNA.TITULO;

	/**
	 * Test Performance
	 */
	private boolean rendimiento = false;
	private static final String SIN_CATEGORIA = "SIN CATEGORIA";

	/**
	 * Metodo que obtiene los parametros de la tarea
	 * 
	 * @return parametros de la tarea
	 */
	private TE_Parametros parametros() {
		// Built once from recibido. parametros is transient, so after deserialization it is null
		// and is rebuilt from recibido, which is serialized. If both are null, null is returned.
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
		if (conexiones == null && recibido != null) {
			parametros();
			logger.debug("Antes de crear conexionDominio, dentro de conexiones()");
			// The parent URL becomes the domain URL, and the worklist context identifies the
			// session context.
			TE_ConnectionPointDescriptor conexionDominio = conexionFactoriaTokenSOAP(parametros().getBpmParentUrl(),
					parametros().getBpmWorklistContext());
			logger.debug("Despues de crear conexionDominio, dentro de conexiones()");
			this.conexiones = new HashMap();
			this.conexiones.put(TIPO_CONEXION.TOKEN.toString(), conexionDominio);
		}
		return this.conexiones;
	}

	public TE_Parametros getParametros() {
		return parametros();
	}

	public void setParametros(TE_Parametros parametros) {
		this.parametros = parametros;
	}

	public Map<String, ServicioTareaException> opErroresConexion() {
		// Returns a copy and empties the record, so each failure is reported once. A second call
		// with no new failures returns an empty map.
		Map<String, ServicioTareaException> retorno = new HashMap();
		retorno.putAll(erroresConexion);
		erroresConexion.clear();
		return retorno;
	}

	private synchronized void addErroresConexion(ServicioTareaException excepcion, String nombreDominio) {
		erroresConexion.put(nombreDominio, excepcion);
	}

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
		this.conexiones = new HashMap<String, TE_ConnectionPointDescriptor>();
		// Contiene todos los dominios a fichero zookeeper
		// Contiene los dominios a los que queremos conectarnos
		Map<String, String> dominiosPorConectar = new HashMap<String, String>();
		Map<String, String> dominiosConsulta = consultaDominios(user);
		Iterator<Map.Entry<String, String>> itDominiosPorConectar = dominiosPorConectar.entrySet().iterator();

		dominiosPorConectar.putAll(dominiosConsulta);
		// The iterator must be taken after putAll. A HashMap iterator created before the map
		// changes throws ConcurrentModificationException on next().
		itDominiosPorConectar = dominiosPorConectar.entrySet().iterator();

		// The map was replaced by an empty one earlier in this method, so conexiones() returns it
		// as is and the count starts at 0. The token branch of conexiones() never runs here.
		int contConexiones = conexiones().size();
		while (itDominiosPorConectar.hasNext()) {
			Map.Entry<String, String> entry = (Map.Entry<String, String>) itDominiosPorConectar.next();
			// The count grows only when a connection succeeds, so failed domains do not use up the
			// limit. Because the test is <=, with a limit of 2 domains keep being tried until 3
			// have connected. Later entries are still iterated but skipped.
			if (contConexiones <= TE_Worklist_Utils.getNumMaxHilosBPM()) {
				logger.debug("iniciarConexiones()...");
				logger.debug("Antes de iniciar Conexiones:dominio {} urlDomain{}  ", entry.getValue(), entry.getKey());
				conexion = iniciarConexiones(tConexion, entry.getValue(), entry.getKey(), user, password);

				// A null result means the domain failed and its exception was recorded in
				// erroresConexion under its name. The remaining domains are still tried.
				if (conexion != null) {
					conexiones().put(conexion.getNombreDominio(), conexion);
					contConexiones++;
				}
			}
		}

		// Only a total failure throws. Partial failures keep the working connections and are
		// reported through opErroresConexion.
		if (conexiones().isEmpty()) {
			logger.error("Metodo generarConexiones Detalle:{}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
		}

		Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it = conexiones().entrySet().iterator();

		Map.Entry<String, TE_ConnectionPointDescriptor> elemento;
		while (it.hasNext()) {
			elemento = (Map.Entry<String, TE_ConnectionPointDescriptor>) it.next();
			logger.debug("conexion realizada con  " + elemento.getKey());
		}
		logger.debug("Fin generarConexiones()");
	}

	private TE_ConnectionPointDescriptor iniciarConexiones(TIPO_CONEXION tConexion, String urlDominio,
			String nombreDominio, String user, String password) {
		TE_ConnectionPointDescriptor conexion = null;
		try {
			// TOKEN has no case here, so it returns null with no error recorded.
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
		logger.debug("Comienzo de consultaDominios()");
		Map<String, String> resultado = new HashMap();
		Environment propiedades = null;
		logger.debug(
				"Comenzamos a leer propiedades de configuracion en clase TE_API_Worklist, metodo consultaDominios()");
		propiedades = EnvironmentProvider.getEnvironment();
		if (propiedades == null) {
			logger.error("Metodo consultaDominios {} Detalle: EnvironmentProvider a null en metodo consultaDominios()",
					T3_ERRORES.ERROR_READING_PROPERTIES.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_READING_PROPERTIES.name());
		}
		// Expected format is name;url pairs separated by ';'. For example, "d1;u1;d2;u2" gives
		// {d1=u1, d2=u2}. A repeated name keeps its last URL. split drops trailing empty tokens,
		// so "d1;u1;" is accepted as one pair.
		String dominiosSoa = propiedades.getProperty("tran.api-jee-workspace.dominiosSOA");
		logger.debug("Leemos los dominios de Zookeeper dominiosSoa:" + dominiosSoa);
		if (dominiosSoa != null && !dominiosSoa.equals("")) {

			String[] dominios = dominiosSoa.split(";");
			// An odd count means a name without a URL, so the whole list is rejected and no domain
			// is connected.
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

	private TE_ConnectionPointDescriptor conexionFactoriaTokenSOAP(String url, String contextId)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo conexionFactoriaTokenSOAP en TE_API_Worklist");
		try {
			// The domain name is "TOKEN", matching the key the descriptor is stored under. A
			// failure building the services propagates unchanged; only a failed context lookup is
			// wrapped here.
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

	protected void autenticarUserDelegado(TE_ConnectionPointDescriptor conexion, String user)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo autenticarUserDelegado, TE_API_Worklist");
		try {
			// A missing environment or service surfaces as NullPointerException and is reported as
			// ERROR_NULL_POINTER.
			Environment propiedades = EnvironmentProvider.getEnvironment();

			String passDescrifrada = propiedades.getProperty("tran.api-jee-workspace.password");
			String userDescrifrada = propiedades.getProperty("tran.api-jee-workspace.user");

			logger.debug(
					"Antes de obtener contexto para usuario delegador de conexion en metodo autenticarUserDelegado, TE_API_Worklist");
			logger.debug("User: [" + userDescrifrada + "] Password: [****]");
			// The administrative context must come first, because authenticateOnBehalfOf takes it
			// to open the session of user.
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

	protected TE_ConnectionPointDescriptor iniciarConexionSOAP(String nombreDominio, String dominioUrl)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo iniciarConexionSOAP, TE_API_Worklist");
		TE_ConnectionPointDescriptor conexion = new TE_ConnectionPointDescriptor();
		conexion.setNombreDominio(nombreDominio);
		conexion.setUrlDominio(dominioUrl);
		logger.debug("Obtenido urls wsdl en metodo iniciarConexionSOAP, TE_API_Worklist");

		try {
			// Both services use the same URL. If the query service fails, the task service is not
			// created. The descriptor is returned without a context, and callers authenticate it.
			conexion.setTaskQueryService(new TaskQueryService(dominioUrl));
		} catch (WorkflowErrorMessage e) {
			throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name(), e.getFaultInfo().getMessage());
		}

		logger.debug("Obtenido taskQueryService en metodo iniciarConexionSOAP, TE_API_Worklist");

		try {
			// The task service throws its own WorkflowErrorMessage type, hence the fully qualified
			// name in the catch.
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

	private TE_ConnectionPointDescriptor conexionFactoriaSoapDelegada(String dominioURL, String nombreDominio,
			String user) throws ServicioTareaException {
		logger.debug("Inicio de metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		logger.debug(
				"Antes de crear la conexion y setear parametros en metodo  conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		TE_ConnectionPointDescriptor conexion = iniciarConexionSOAP(nombreDominio, dominioURL);
		logger.debug("Obtenida conexion en metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		logger.debug("Antes de autenticar al usuario delegado: " + user
				+ "  en metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		// An authentication failure propagates, so iniciarConexiones records it and skips the
		// domain.
		autenticarUserDelegado(conexion, user);
		logger.debug("Hemos autenticado al usuario delegado:" + user
				+ " en metodo conexionFactoriaSOAP_DELEGADA,  TE_API_Worklist");
		logger.debug("Salimos de metodo conexionFactoriaSOAP_DELEGADA, TE_API_Worklist");
		return conexion;
	}

}
