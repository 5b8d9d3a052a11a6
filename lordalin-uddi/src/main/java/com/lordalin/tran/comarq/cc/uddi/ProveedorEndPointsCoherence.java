package com.lordalin.tran.comarq.cc.uddi;

import com.tangosol.net.NamedCache;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** gestiona el acceso a coherence proveedor */
public class ProveedorEndPointsCoherence implements ProveedorEndPoints {
	
	/** string constante cabecera de error */
	private static final String COHERENCE_ERROR = "Coherence ha dejado de estar disponible:";
	
	/** Repositorio del trazador de errores. */
	private static final Logger TRAZADOR = LoggerFactory.getLogger(ProveedorEndPointsCoherence.class);		
	
	/** cache de Coherence */
	private NamedCache cohereceCache = null;
	/** proveedor verdadero */
	private ProveedorEndPoints proveedor;
	
	/** Trazador de errores. */
	private static Logger logger;
	
	/** constructor de ProveedorEndPointsCoherence
	 * @param proveedor proveedor verdadero en caso de que no se encuentre en la cache 
	 * @param cache cache */
	public ProveedorEndPointsCoherence(ProveedorEndPoints proveedor, NamedCache cache) {
		this.proveedor = proveedor;
		this.cohereceCache = cache;
		
		//CHEQUSTYLE:OFF
		logger = LoggerFactory.getLogger(ProveedorEndPointsCoherence.class);
		//CHEQUSTYLE:ON	
	}

	/** @return cache de coherence */
	public synchronized NamedCache getCache() {
		return cohereceCache;
	}
	
	/** @param namedCache cache de coherence */
	public synchronized void setCache(NamedCache namedCache) {
		cohereceCache = namedCache;
	}

	/** recupera de coherence el endPoint segun el serviceKey
	 * @param cabecera cabecera
	 * @param serviceKey parametros que definen la solicitud del servicio
	 * @return eldpoint del servicio o null si no se puede obtener */
	private String getCoherence(TE_Cabecera cabecera, String serviceKey) {
		String result = null;
		// The field is read once into a local, so a concurrent setCache(null) cannot change it
		// between the null check and the use.
		NamedCache cache = getCache();
		if (cache != null) {
			try {
				result = (String) cache.get(serviceKey);
			} catch (Exception e) {
				TRAZADOR.warn(COHERENCE_ERROR, e);
				setCache(null);
			}
		}
		return result;
	}
	
	/** almacena el valor en coherence
	 * @param cabecera cabecera
	 * @param serviceKey key codificado del servicio
	 * @param endpoint el endpoint del servicio */
	private void putCoherence(TE_Cabecera cabecera, String serviceKey, String endpoint) {
		NamedCache cache = getCache();
		if (cache != null) {
			try {
				cache.put(serviceKey, endpoint);
			} catch (Exception e) {
				TRAZADOR.warn(COHERENCE_ERROR, e);
				setCache(null);
			}
		}
	}

	/** implementacion del metodo getEndPointServicio de ProveedorEndPoints
	 * 
	 * recupera coherence el endpoint, en caso de que no lo encuentre, lo obtiene ha traves del proveedor
	 * @param cabecera la cabecera de la solicitud 
	 * @param serviceKey parametros de la solicitud que permite codificar para obtener el endpoint de un servicio*/
	@Override 
	public String getEndPointServicio(TE_Cabecera cabecera, String serviceKey) throws TE_ExcepcionEndPointNoDisponible {
		
		logger.debug("getEndPointServicioCoherence");
		// A null result means either a miss or no cache available. Both cases fall through to the
		// real provider.
		String result = getCoherence(cabecera, serviceKey);
		
		logger.debug("result" + result);
		if (result == null) {
			// no se encuentra en la cache
			result = proveedor.getEndPointServicio(cabecera, serviceKey);
			logger.debug("result" + result);
			// A provider exception propagates before anything is stored. This class sets no expiry
			// on the entries it puts.
			putCoherence(cabecera, serviceKey, result);
		}
		logger.debug("result" + result);
		return result;
	}
}
