package com.lordalin.prueba.servicio.impl;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;

/** Servicio de prueba fuera de los paquetes del pointcut de los aspectos por mapa. */
public class ClientesFueraImpl {

	public String listarClientes(TE_Metadatos metadatos) throws TE_Excepcion {
		return "fuera";
	}
}
