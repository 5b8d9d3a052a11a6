package com.lordalin.tran.api.workspace.utils;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.impl.TE_Parametros;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

/**
 * Clase usada para gestionar la Coherence en el servicio.
 *
 */
public class TE_Cache implements Serializable {

	/**
	 * Serial.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Propiedades del sistema.
	 */
	static Environment propiedades = null;

	/**
	 * Nombre de la caché.
	 */
	private static String nombreCache = "";
	/**
	 * Tiempo a mantener las entradas de la caché en memoria.
	 */
	private static int timeoutCache = 0;
	/**
	 * Coherence \ Caché.
	 */
	private static NamedCache cache;

	/**
	 * LOGGER: Logger de la clase.
	 */
	private static final Logger logger = LoggerFactory.getLogger(TE_Cache.class);

	/**
	 * CONSTRUCTOR: Constructor privado por defecto con Logger.
	 */
	private TE_Cache() {
		// The class exposes only static methods, so no instance is created outside it.
		logger.debug("Constructor de TE_Cache");
	}

	/**
	 * MÉTODO: Método para crear o actualizar la cache.
	 *
	 * @throws ServicioTareaException
	 *             Excepción generica del servicio.
	 */
	private static void crearActualizarCache() throws ServicioTareaException {
		// Runs at the start of every public method. The properties are read again and the static
		// fields reassigned, so configuration changes take effect on the next cache operation.
		// These fields are shared by all callers.
		propiedades = EnvironmentProvider.getEnvironment();
		logger.debug("Inicio de metodo crearActualizarCache en TE_Cache");

		nombreCache = propiedades.getProperty("tran.api-jee-workspace.cache.nombreCache");
		// Environment.getProperty returns null for a missing key, and Integer.parseInt then throws
		// NumberFormatException. That exception is unchecked and not wrapped in
		// ServicioTareaException; a non-numeric value fails the same way.
		String timeout = propiedades.getProperty("tran.api-jee-workspace.cache.timeoutCache");
		timeoutCache = Integer.parseInt(timeout);

		// CacheFactory.getCache returns the named cache, creating it if needed; the same name
		// always yields the same cache.
		cache = CacheFactory.getCache(nombreCache);
		logger.debug("Se ha creado o actualizado la cache");

	}

	/**
	 * MÉTODO: Método para insertar una entrada en la caché.
	 * 
	 * @param key
	 *            La clave del objeto a insertar.
	 * @param message
	 *            El objeto a insertar.
	 * @throws ServicioTareaException
	 *             Excepción generica del servicio.
	 */
	public static void putObject(String key, Object message) throws ServicioTareaException {
		logger.debug("Inicio metodo putObject, TE_Cache");
		crearActualizarCache();
		logger.debug("Cacheamos el objeto en metodo putObject, TE_Cache");
		// timeoutCache is given as the expiry of each entry, in milliseconds.
		cache.put(key, message, timeoutCache);
	}

	/**
	 * MÉTODO: Método para obtener un objeto de la caché.
	 * 
	 * @param key
	 *            La clave del objeto a obtener.
	 * @return El objeto asociado a la caché.
	 * @throws ServicioTareaException
	 *             Excepción generica del servicio.
	 */
	public static Object getObject(String key) throws ServicioTareaException {
		logger.debug("Inicio metodo getObject");
		crearActualizarCache();
		// Returns null when the key is absent or its entry has expired.
		Object value = cache.get(key);
		logger.debug("Salimos del metodo getObject, TE_Cache");
		return value;
	}

	/**
	 * MÉTODO: Método para introducir la entrada en la cache.
	 * 
	 * @param key
	 *            La clave del objeto.
	 * @param message
	 *            El objeto a introducir.
	 * @throws ServicioTareaException
	 *             Excepción generica del servicio.
	 */
	public static void putMessage(String key, TE_Parametros message) throws ServicioTareaException {
		logger.debug("Inicio de metodo putMessage, TE_Cache");
		crearActualizarCache();
		cache.put(key, message, timeoutCache);
		logger.debug("Cacheamos el objeto en metodo putMessage y salimos del metodo, TE_Cache");
	}

	/**
	 * MÉTODO: Devuelve un objeto TE_Parametros de la cache y lo elimina de
	 * ella.
	 * 
	 * @param key
	 *            La clave del objeto a obtener.
	 * @return Devuelve el objeto con la clave dada.
	 * @throws ServicioTareaException
	 *             Excepción generica del servicio.
	 */
	public static TE_Parametros getMessage(String key) throws ServicioTareaException {
		logger.debug("Inicio de metodo getMessage, en TE_Cache");
		crearActualizarCache();
		// The cast throws ClassCastException if the key holds anything other than TE_Parametros,
		// such as a value stored with putObject or put.
		// Removing returns the value in one step: a message is consumed once, even by two calls
		// at the same time, and a later call with the same key returns null.
		TE_Parametros value = (TE_Parametros) cache.remove(key);
		logger.debug("Salimos del metodo getMessage y eliminamos el objeto de la cache, TE_Cache");
		return value;
	}

	/**
	 * MÉTODO: Añade un Mapa a la Cache.
	 * 
	 * @param user
	 *            Datos de Usuario.
	 * @param conexiones
	 *            Las conexiones del usuario.
	 * @throws ServicioTareaException
	 *             Excepción propia del servicio de BPM.
	 */
	public static void put(String user, Map<String, TE_ConnectionPointDescriptor> conexiones)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo put<TE_ConnectionPointDescriptor> , TE_Cache");
		crearActualizarCache();
		cache.put(user, conexiones, timeoutCache);
		logger.debug("Cacheamos el objeto en metodo putMessage y salimos del metodo, TE_Cache");
	}

	/**
	 * MÉTODO: Obtiene de la Cache un mapa.
	 * 
	 * @param user
	 *            Datos de Usuario.
	 * @return Las conexiones.
	 * @throws ServicioTareaException
	 *             Excepción propia del servicio de BPM.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, TE_ConnectionPointDescriptor> get(String user) throws ServicioTareaException {
		logger.debug("inicio de metodo get, ContextCache");
		crearActualizarCache();

		// Only the cast to Map is checked here, so a non-Map value throws ClassCastException. A
		// Map with other element types fails later, when its entries are used.
		return (Map<String, TE_ConnectionPointDescriptor>) cache.get(user);
	}

	/**
	 * Holds the name read by the most recent cache operation; before any such call, it is the
	 * field's initial value.
	 */
	public static String getNombreCache() {
		return nombreCache;
	}

	/**
	 * Like getNombreCache, this reflects only the last cache operation and is 0 before the first
	 * one.
	 */
	public static int getTimeoutCache() {
		return timeoutCache;
	}

}
