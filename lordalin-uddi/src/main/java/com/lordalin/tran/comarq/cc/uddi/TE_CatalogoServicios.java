package com.lordalin.tran.comarq.cc.uddi;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;
import com.lordalin.coco.lib.uddi.EndpointNotFoundException;
import com.lordalin.coco.lib.uddi.ServiceRegistry;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton facade. It loads the OSR settings from a properties file and builds the chain VIP
 * handling, then Coherence cache, then OSR. A timer reloads the settings every five minutes.
 */
public final class TE_CatalogoServicios implements ServiceRegistry {

	/** Texto de error al no poder recuperar el endpoint. */
	private static final String NO_SE_HA_PODIDO_RECUPERAR_EL_END_POINT_TEXTO = "No se ha podido recuperar el endPoint: '{}'";
	/** Repositorio del trazador de errores. */
	private static final Logger TRAZADOR = LoggerFactory.getLogger(TE_CatalogoServicios.class);		
	/** Propiedad en el ficherro de configuracion t3_fmk_osr.properties */
	public static final String PROPIEDAD_CONF_OSR_URL = "osr.url";
	/** Propiedad en el ficherro de configuracion t3_fmk_osr.properties */
	public static final String PROPIEDAD_CONF_NOMBRE_CACHE_COHERENCE = "osr.cache";
	/*  Tiempo para recargar el fichero de configuracion 5 minutos en milisegundos */
	private static final long TIEMPO_REFRESCO = 1000 * 60 * 5;
	
	/** Variables estaticas para cabeceras para recuperar los datos de la instancia*/
	private static final String ID_GENERAL_CABECERA = UUID.randomUUID().toString();
	/**
	 * Generated once when the class loads, so every default header from this JVM shares the same
	 * ids.
	 */
	private static final String ID_PROCESO_CABECERA = UUID.randomUUID().toString();
	private static final String ID_MENSAJE_CABECERA = UUID.randomUUID().toString();
	private static final String URI_ORIGEN_CABECERA = "localhost";
	private static final String IDIOMA_CABECERA = "1";	
	/**	propiedad del sistema con el directorio de configuracion donde esta 
	 * situado el fichero t3_fmk_osr.properties (-Dwasp.location=/ruta/al/directorio) */
	public static final String PROPIEDAD_OSR = "wasp.location";
	
	/** ruta del fichero de configuracion */	 
	
	private static final String RUTA_FICHERO_PROPIEDADES = "/conf/t3_fmk_osr.properties";
	
	/** Nombre por defecto cache compartida en Coherence */
	public static final String NOMBRE_CACHE_COHERENCE_DEFAULT = "OSR-cacheOSR";
	
	/** instancia del singleton */
	private static final TE_CatalogoServicios INSTANCE = new TE_CatalogoServicios();

	/** proveedor de EndPointServicio */
	private ProveedorEndPoints proveedorEndPoints;
	
	/** la configuracion de cache */
	private UddiConfig config;
	/** timer que actualiza la configuracion */
	private Timer timer = null;
	/** proveedor de coherence */
	private ProveedorEndPointsCoherence coherenceCache;
	
	static {
		// Must stay below the INSTANCE declaration. Static initializers run in text order, and
		// startCatalogoServicios uses INSTANCE.
		startCatalogoServicios();
	}
	
	/** arranca la clase cargando la configuracion */
	static void startCatalogoServicios() {
		// A failed first load is only logged. The timer still starts, and lookups fail as
		// unconfigured until a reload succeeds.
		try {
			configurar(cargarConfiguracion(getRutaDirectorioPropiedades()));
		} catch (Exception e) {
			TRAZADOR.error("Error leyendo fichero configuraci\u00f3n", e);
		}
		INSTANCE.timer = new Timer(true);
		// First reload after 300000 ms (5 minutes), then every 300000 ms.
		INSTANCE.timer.schedule(new TimerTaskRecargar(), TIEMPO_REFRESCO, TIEMPO_REFRESCO);
	}
	
	/** obtiene la ruta del fichero de propiedades
	 * @return ruta del fichero de propiedades */
	static String getRutaDirectorioPropiedades() throws TeUddiConfiguracionExcepcion {
		// busca el fichero de configuracion
		String rutaDirProp = System.getProperty(PROPIEDAD_OSR);
		if (rutaDirProp == null) {
			throw new TeUddiConfiguracionExcepcion("No esta configurada la propiedad del sistema: -Dwasp.location=/Ruta/al/directorio/de/configuracion/del/osr");
		}
		// Example: -Dwasp.location=/opt/x gives /opt/x/conf/t3_fmk_osr.properties.
		return rutaDirProp + RUTA_FICHERO_PROPIEDADES;
	}
	
	/** carga UddiConfig obteniendo los datos del fichero de configuracion
	 * @return UddiConfig*/	
	static UddiConfig cargarConfiguracion(String nombreFicheroPropiedades) throws IOException, TeUddiConfiguracionExcepcion {
		Properties propiedades = new Properties();
		FileInputStream in =  new FileInputStream(nombreFicheroPropiedades);
		try {
			propiedades.load(in);
		} finally {
			in.close();
		}
		// A missing osr.url fails the check. A missing osr.cache falls back to the default cache
		// name.
		return check(new UddiConfig((String) propiedades.get(PROPIEDAD_CONF_OSR_URL), (String) propiedades.get(PROPIEDAD_CONF_NOMBRE_CACHE_COHERENCE)));
	}
	
	/** configura CacheOsr con la nueva configuracion
	 * @param newConfig nueva configuracion */
	static void configurar(UddiConfig newConfig) throws IOException, TeUddiConfiguracionExcepcion {
		// The chain is rebuilt only when the configuration changes. An equal configuration keeps
		// the current providers and their Coherence cache.
		if (!newConfig.equals(INSTANCE.config)) {		
			INSTANCE.config = newConfig;
			
			NamedCache cache = null;
			
			// If Coherence cannot be reached, the chain is built with a null cache and goes
			// straight to the OSR. The timer later retries getting the cache.
			try {
				cache = CacheFactory.getCache(INSTANCE.config.getCoherenceCacheName());				
			} catch (Exception e) {
				TRAZADOR.warn("El componente de UDDI no puede construir una cache coherence", e);									
			}
			
			INSTANCE.coherenceCache = new ProveedorEndPointsCoherence(
						new ProveedorEndPointsOsr(INSTANCE.config.getOsrUrl()),
						cache
					);
			
			// The new chain is published last through the synchronized setter, so readers see
			// either the old chain or the complete new one.
			setProveedorEndPoints(new ProveedorEndPointsGestionVip(INSTANCE.coherenceCache));			
		}
	}

	/** comprueba las pripiedades de la configuracion
	 * donde al menos tiene que estar informado
	 * osr.url el resto es opcional
	 * @param config los datos de configuracion
	 * @return los datos de configuracion
	 * @throws TeUddiConfiguracionExcepcion si no es correcta */
	static UddiConfig check(UddiConfig config) throws TeUddiConfiguracionExcepcion {
		if (config.getOsrUrl() == null) {
			throw new TeUddiConfiguracionExcepcion("No se ha proporcionado el endpoint del osr, propiedad: " + PROPIEDAD_CONF_OSR_URL);
		}
		if (config.getCoherenceCacheName() == null) {
			TRAZADOR.warn("No hay un valor valido para el nombre de la cache en coherence (propiedad: '{}'), se va a utilizar el valor por defecto: {}", PROPIEDAD_CONF_NOMBRE_CACHE_COHERENCE, NOMBRE_CACHE_COHERENCE_DEFAULT);
			// Fills in the default on the given object itself, which is then returned.
			config.setCoherenceCacheName(NOMBRE_CACHE_COHERENCE_DEFAULT);
		}
		return config;
	}
	
	/** @return el proveedor de servicios apuntando donde corresponda */
	static synchronized ProveedorEndPoints getProveedorEndPoints() {
		return INSTANCE.proveedorEndPoints;
	}
	
	/** @return configuracion del acceso al OSR */
	static synchronized UddiConfig getUddiConfig() {
		return INSTANCE.config;
	}
	
	/** @param config configuracion de acceso al OSR */
	static synchronized void setUddiConfig(UddiConfig config) {
		INSTANCE.config = config;
	}
	
	/** @param newProveedorEndPoints nuevo proveedor de registros de endpoints */
	static synchronized void setProveedorEndPoints(ProveedorEndPoints newProveedorEndPoints) {
		INSTANCE.proveedorEndPoints = newProveedorEndPoints;
	}	
	
	/** @return cache de cohrence */
	static ProveedorEndPointsCoherence getCoherenceCache() {
		return INSTANCE.coherenceCache;
	}
	
	/** metodo que devuelve la cabecera con datos para la cabecera de la peticion de la instancia */
	static TE_Cabecera cabecera() {
		TE_Cabecera cabecera = new TE_Cabecera();
		String name = TE_CatalogoServicios.class.getName();
		cabecera.setDominioOrigen(name);
		cabecera.setFechaPeticion(new Date());
		cabecera.setIdGeneral(ID_GENERAL_CABECERA);
		cabecera.setIdProceso(ID_PROCESO_CABECERA);
		cabecera.setIdMensaje(ID_MENSAJE_CABECERA);
		// The group id is the class name, never VIP, so default headers take the non-VIP path
		// unless the key itself ends in .VIP.
		cabecera.setIdGrupo(name);
		cabecera.setIdOrigen(name);
		cabecera.setIdUsuario(name);
		cabecera.setLenguaje(IDIOMA_CABECERA);
		cabecera.setOperacion(name);
		cabecera.setUriOrigen(URI_ORIGEN_CABECERA);
		
		return cabecera;
	}
	
	/** A partir de unos datos de entrada (cabecera y nombre servicio que queremos consultar),
	 * este metodo busca donde esta desplegado ese servicio mediante peticiones UDDI
	 * @param cabecera cabecera de la peticion, si es null se usa una cabecera por defecto
	 * @param idServicio id del servicio
	 * @return endpoint del servicio
	 * @throws TE_ExcepcionEndPointNoDisponible si no se puede obtener el endpoint */
	@Deprecated
	public static String getEndPointServicio(TE_Cabecera cabecera, String idServicio) throws TE_ExcepcionEndPointNoDisponible {
		String endpoint;
		try {
			// An unconfigured component fails here and reaches the caller as
			// TE_ExcepcionEndPointNoDisponible.
			ProveedorEndPoints proveedorEndpoints = check(getProveedorEndPoints());
			TE_Cabecera teCabecera = check(cabecera);
			// A null endpoint makes toString throw. The generic catch below turns that into
			// TE_ExcepcionEndPointNoDisponible.
			endpoint = proveedorEndpoints.getEndPointServicio(teCabecera, idServicio).toString();
		} catch (TE_ExcepcionEndPointNoDisponible e) {
			TRAZADOR.error(NO_SE_HA_PODIDO_RECUPERAR_EL_END_POINT_TEXTO, idServicio, e);
			throw e;
		} catch (Exception e) {
			TRAZADOR.error(NO_SE_HA_PODIDO_RECUPERAR_EL_END_POINT_TEXTO, idServicio, e);
			throw new TE_ExcepcionEndPointNoDisponible("No se ha podido recuperar el endPoint: '" + idServicio + "'", e);
		}
		return endpoint;
	}
	
	/** @param cabecera cabecera de la peticion
	 * @return la cabecera o una cabecera por defecto si es null */
	static TE_Cabecera check(TE_Cabecera cabecera) {
		TE_Cabecera result = cabecera;
		// Each null header gets a fresh default header with the current date.
		if (result == null) {
			result = cabecera();
		}
		return result;
	}
	
	/** @param proveedorEndPoints proveedor configurado
	 * @return el proveedor
	 * @throws TeUddiConfiguracionExcepcion si no esta configurado */
	static ProveedorEndPoints check(ProveedorEndPoints proveedorEndPoints) throws TeUddiConfiguracionExcepcion {
		ProveedorEndPoints result = proveedorEndPoints;
		if (result == null) {
			throw new TeUddiConfiguracionExcepcion("El componente no esta configurado");
		}
		return result;
	}
	
	/** clase que recarga la configuracion cada TIEMPO_REFRESCO milisegundos y, si no esta definida la cache,
	 * trata de recuperarla */	
	static class TimerTaskRecargar extends TimerTask {
		@Override
		public void run() {
			try {
				// obtiene la configuracion
				TE_CatalogoServicios.configurar(TE_CatalogoServicios.cargarConfiguracion(TE_CatalogoServicios.getRutaDirectorioPropiedades()));
				// trata de recargar la cache si es necesario
				if (INSTANCE.coherenceCache.getCache() == null) {
					TRAZADOR.warn("Tratando de recuperar la cache coherece");
					// If getting the cache fails again, the generic catch logs it and the next
					// tick retries.
					INSTANCE.coherenceCache.setCache(CacheFactory.getCache(INSTANCE.config.getCoherenceCacheName()));
				}
			} catch (IOException e) {
				TRAZADOR.warn("No se ha podido leer el fichero de configuraci\u00f3n:\n{}", e);
			} catch (TeUddiConfiguracionExcepcion e) {
				TRAZADOR.warn("No se ha podido recargar la configuraci\u00f3n:\n{}", e);
			} catch (Exception e) {
				TRAZADOR.warn("Error producido en la recarga", e);
			}
		}
	}
	
	/** La cabecera ya no es necesaria pero dado que ya existe la utilizamos */
	@Override
	public String getEndpoint(String serviceKey) throws EndpointNotFoundException {
		try {
			// If the recovered header is null, the default header is used.
			return getEndPointServicio(TE_GestionCabecera.recuperarCabecera(), serviceKey);
		} catch (TE_ExcepcionEndPointNoDisponible e) {
			// Only the message is carried over; the cause is not attached.
			throw new EndpointNotFoundException(e.getMessage());
		}
	}

}
