package com.lordalin.tran.comarq.cc.uddi;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

/** Se encarga de obtener los endPoints de los servicios con la cabecera al OSR 
 * implementadores:
 * - ProveedorEndPointsOsr (solo el osr, sin cache)
 * - ProveedorEndPointsCache optimizacion en memoria
 * - ProveedorEndPointsCoherence cache en coherence
 * - ProveedorEndPointsGestionVip gestion de serviceKeys vip
 *  */
public interface ProveedorEndPoints {
	
	/** devuelve el endpoint */
	String getEndPointServicio(TE_Cabecera cabecera, String idservicio) throws TE_ExcepcionEndPointNoDisponible;
}
