package com.lordalin.tran.comarq.cc.uddi;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** cache en memoria de endpoints con tiempo de expiracion */
public class ProveedorEndPointsCache implements ProveedorEndPoints {
	
	/** mutex para acceder a mutexByServiceKey */
	private final Object mutexGlobal = new Object();
	/** mutex por cada serviceKey */
	private final Map<String, Object> mutexByServiceKey = new HashMap<String, Object>();
	/** endpoints obtenidos del proveedor por serviceKey */
	private final Map<String, String> endPoints;
	/** milisegungos desde el 1 de enero de 1970 con los que compara, para saber si todavia se mantiene dentro de la ventana de tiempo */
	private final Map<String, Long> expiracion;
	/** proveedorEndPoints verdadero */
	private ProveedorEndPoints proveedor;
	/** tiempo en milisegundos durante el que se reutiliza el EndPoint */
	private long tiempo;
	
	/** Trazador de errores. */
	private static Logger logger;
	
	/** @param proveedor proveedor verdadero
	 * @param tiempo<code>milisegundos</code> de duracion en la memoria cache */
	public ProveedorEndPointsCache(ProveedorEndPoints proveedor, long tiempo) {
		this.endPoints = new HashMap<String, String>();
		this.expiracion = new HashMap<String, Long>();
		this.proveedor = proveedor;
		this.tiempo = tiempo;
		
		//CHEQUSTYLE:OFF
		logger = LoggerFactory.getLogger(ProveedorEndPointsCache.class);
		//CHEQUSTYLE:ON
	}	
	
	/** @param idservicio id del servicio 
	 * @return objeto para sincronizar los accesos a la variable endPoints y expiracion */
	private Object mutex(String idservicio) {
		Object result = null;
		// One lock object per distinct service id is created on first use and kept for the life of
		// the cache. The global lock only guards its creation, so lookups for different ids do not
		// block each other.
		synchronized (mutexGlobal) {
			// hasta que no tengamos mutex sobre mutexByServiceKey no podemos coger ningun mutex por service key
			result = mutexByServiceKey.get(idservicio);
			if (result == null) {
				result = new Object();
				mutexByServiceKey.put(idservicio, result);
			}
		}
		return result;
	}
	
	/** realiza la consuta en la memoria cache, si la obtiene la devuelve.
	 * si no la puede obtener obtiene el endPoint, la almacena en la cache y la devuelve 
	 * @param cabecera cabecera.
	 * @param idServicio id del servicio
	 * @return endpoint de la solicitud mediante el nombre servicio */
	@Override
	public String getEndPointServicio(TE_Cabecera cabecera, String idServicio) throws TE_ExcepcionEndPointNoDisponible {
		logger.debug("getEndPointServicioCache");
		String result = null;
		// The per-id lock is held across the provider call, so concurrent callers for the same id
		// wait and reuse the fresh value instead of each calling the provider.
		synchronized (mutex(idServicio)) {
			
			logger.debug("serviceKey" + idServicio);
			result = endPoints.get(idServicio);
			logger.debug("result" + result);
			
			// endPoints and expiracion are written together under the same lock, so any id found
			// in endPoints also has an expiry. Example: tiempo 60000 stored at t keeps the value
			// until t + 60000 ms.
			if (result == null || expiracion.get(idServicio).longValue() < System.currentTimeMillis()) {
				// hasta ahora no se ha calculado o ha caducado el endpoint
				result = proveedor.getEndPointServicio(cabecera, idServicio);
				logger.debug("result" + result);
				this.endPoints.put(idServicio, result);
				expiracion.put(idServicio, Long.valueOf(System.currentTimeMillis() + tiempo));
			}
		}
		return result;
	}
}
