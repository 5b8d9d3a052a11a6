package com.lordalin.tran.prueba.opsa.servicio.impl;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;

/** Servicio de prueba en un paquete com.lordalin.*.*.opsa.servicio.impl. */
public class CuentasOpsaImpl {

	public String listarCuentas(TE_Metadatos metadatos) throws TE_Excepcion {
		return "cuentas";
	}
}
