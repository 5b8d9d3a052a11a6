package com.lordalin.tran.comarq.cc.uddi;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** gestiona las peticiones vip */
public class ProveedorEndPointsGestionVip implements ProveedorEndPoints {
	
	/** Repositorio del trazador de errores. */
	private static final Logger TRAZADOR = LoggerFactory.getLogger(ProveedorEndPointsGestionVip.class);		
	
	/** cadena con el valor VIP */
	private static final String VIP = "VIP";
	
	/** sufijo de los serviceKey vip */
	private static final String SUFIJO_VIP = '.' + VIP;
	
	/** proveedorEndPoints verdadero */
	private ProveedorEndPoints proveedor;
	
	/** Trazador de errores. */
	private static Logger logger;
	
	/** @param proveedor proveedorEndPoints verdadero */
	public ProveedorEndPointsGestionVip(ProveedorEndPoints proveedor) {
		this.proveedor = proveedor;
		
		//CHEQUSTYLE:OFF
		logger = LoggerFactory.getLogger(ProveedorEndPointsGestionVip.class);
		//CHEQUSTYLE:ON
	}
	
	/** @param cabecera cabecera del servicio
	 * @return false si no es usuario vip */
	private static boolean esUsuarioVIP(TE_Cabecera cabecera) {
		// A user is VIP only when the header group id equals VIP, ignoring case.
		return VIP.equalsIgnoreCase(cabecera.getIdGrupo());
	}
	
	/** quita el sufijo vip si el serviceKey lo tiene y no se quiere un resultado vip,
	 * o lo añade si el serviceKey no lo tiene y se quiere un resultado vip
	 * @param esVip el serviceKey tiene el sufijo vip
	 * @param resultadoVip se quiere el serviceKey vip
	 * @param serviceKey serviceKey */
	private static String formatoVip(boolean esVip, boolean resultadoVip, String serviceKey) {
		// Example: svc.VIP becomes svc when the plain key is wanted, and svc becomes svc.VIP when
		// the VIP key is wanted. Otherwise the key is returned unchanged.
		String result = serviceKey;
		if (esVip && !resultadoVip) {
			// Only reached when the key ends with the suffix, so this strips exactly the four
			// characters of .VIP.
			result = result.substring(0, result.length() - SUFIJO_VIP.length());
		} else if (resultadoVip && !esVip) {
			result = result + SUFIJO_VIP;
		}
		return result;
	}
	
	/** comprueba si el usuario es vip
	 * @param cabecera cabecera
	 * @param serviceKey id servicio
	 * @return endpoint */
	@Override
	public String getEndPointServicio(TE_Cabecera cabecera, String serviceKey) throws TE_ExcepcionEndPointNoDisponible {	
		
		logger.debug("init getEndpoint vip");
		String result = null;
		// endsWith is case-sensitive, unlike the user group check.
		boolean vipServiceKey = serviceKey.endsWith(SUFIJO_VIP);
		boolean usuarioVip = esUsuarioVIP(cabecera);
		// 1. si el servicio se llama vip y el usuario no es vip se obtiene el endpoint vip
		// 2. si el usuario es vip y el servicio no se llama vip se obtiene el endpoint vip
		if (vipServiceKey || usuarioVip) {
			if (!usuarioVip) {
				logger.info("user not vip");
				TRAZADOR.warn("En la operacion '{}', el Usuario '{}' no es Vip y trata de recuperar el endpoint de un serviceKey vip: '{}'", 
						new Object[] {cabecera.getOperacion(), cabecera.getIdUsuario() , serviceKey});
			}
			try {
				logger.info("usuario vip serviceKey vip proveedor: " + proveedor);
				result = proveedor.getEndPointServicio(cabecera, formatoVip(vipServiceKey, true, serviceKey));
			} catch (Exception e) {
				TRAZADOR.warn("El serviceKey '{}' no tiene un endpoint para usuarios VIP, exception: {}", serviceKey, e);
				// pasa a obtener el endpoint por defecto, 
			}			
		}
		if (result == null) {
			logger.info("no vip nada provider: " + proveedor);
			// Errors from the plain lookup are not caught here and reach the caller.
			result = proveedor.getEndPointServicio(cabecera, formatoVip(vipServiceKey, false, serviceKey));
		}
		return result;
	}	
}
