/*
 * Holds, per user name, a map of connection point descriptors in one process-wide cache that
 * callers share through static methods. The cache is built lazily on the first put or get, sized
 * and timed from two environment properties, and later calls reuse it. Entries come only from put;
 * get returns null for a null user or for an absent or expired entry rather than loading anything.
 */
package com.lordalin.tran.api.workspace.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

public final class ContextCache implements Serializable {

	private static final long serialVersionUID = 1L;

	// Worklist connexion cache
	private static volatile LoadingCache<String, Map<String, TE_ConnectionPointDescriptor>> theCache;
	private static final Logger logger = LoggerFactory.getLogger(ContextCache.class);

	private ContextCache() {
		super();
	}

	/**
	 * Synchronized together with the recheck below, so concurrent first callers build only one
	 * cache.
	 */
	private static synchronized void crearCache() throws ServicioTareaException {
		
		logger.debug("Inicio de metodo crearCache, ContextCache");
		// Another thread may have created it while this one waited.
		if (theCache != null) {
			return;
		}
		
		Environment propiedades = EnvironmentProvider.getEnvironment();
		// Without an environment no size or timeout can be read, so creation fails with
		// ERROR_CREATE_CACHE.
		if(propiedades == null){
			logger.error("Error al obtener EnvironmentProvider, ContextCache");
			throw new ServicioTareaException( T3_ERRORES.ERROR_CREATE_CACHE.name());
		} else{
			try {
				String timeOut = propiedades.getProperty("tran.api-jee-workspace.cache.contextCacheUserTimeOut");
				String maxUsers = propiedades.getProperty("tran.api-jee-workspace.cache.contextCacheMaxUsers");
				// Example: with max users "500" and timeout "300", the cache keeps at most 500
				// user entries, evicting some when full, and drops an entry 300 seconds after it
				// was last read or written.
				theCache = CacheBuilder.newBuilder().maximumSize(Integer.valueOf(maxUsers))
						.expireAfterAccess(Integer.valueOf(timeOut), TimeUnit.SECONDS)
						.build(new CacheLoader<String, Map<String, TE_ConnectionPointDescriptor>>() {

							@Override
							public Map<String, TE_ConnectionPointDescriptor> load(String key) throws Exception {

								return null;
							}

						});
			} catch (NullPointerException e) {
				logger.error("Error al crear la cache en metodo crearCache, ContextCache");
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CREATE_CACHE.name());
			}
		}
		logger.debug("Salimos de metodo crearCache, ContextCache");
	}

	public static void put(String user, Map<String, TE_ConnectionPointDescriptor> conexiones) throws ServicioTareaException {

		logger.debug("Inicio de metodo put, ContextCache");
		
		if (theCache == null) {
			crearCache();
			theCache.put(user, conexiones);

			logger.debug("Dentro de if(Put), creamos la chaché y hacemos put del conexiones en metodo crearCache, ContextCache");
		} else {
			theCache.put(user, conexiones);

			logger.debug("Hago put del usuario " + user + " en metodo put, ContextCache");
		}
	}

	public static Map<String, TE_ConnectionPointDescriptor> get(String user) throws ServicioTareaException {

		logger.debug("inicio de metodo get, ContextCache");

		if (theCache == null) {
			logger.debug("Dentro de if(Get), cramos la cache proue no esta creada, ContextCache");

			crearCache();
		}
		if (user == null) {
			return null;
		} else {
			// The loading get below runs only after getIfPresent has found the entry, so it
			// returns the stored map instead of calling the loader.
			if (theCache.getIfPresent(user) != null) {
			
				logger.debug("Dentro de if(Get), hemos encontrado el contexto del usuario y lo devolvemos");

				try {
					return theCache.get(user);
				} catch (ExecutionException e) {
					logger.error("Error al obtener la conexion para el usuario dado desde la cache");
					throw new ServicioTareaException(e, T3_ERRORES.ERROR_GET_CONNECTION_FROM_CACHE.name());
				}
			} else {
				return null;
			}
		}

		
	}

	public static Long getSizeCache() {
		// Reports zero before the cache exists instead of building it.
		return theCache == null ? 0L : theCache.size();
	}

}
