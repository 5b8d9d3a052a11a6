/*
 * A plain service in a package that the map-driven aspects' pointcut matches. The aspect
 * configuration decides which of its methods are checked, and contarClientes is not checked, so it
 * accepts null.
 */
package com.lordalin.prueba.sae.servicio.impl;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;

/** SAE de prueba en un paquete com.lordalin.*.sae.servicio.impl. */
public class ClientesSAEImpl {

	public String listarClientes(TE_Metadatos metadatos) throws TE_Excepcion {
		return "clientes";
	}

	public String buscarClientes(String texto, TE_Metadatos metadatos) throws TE_Excepcion {
		return texto;
	}

	public int contarClientes(TE_Metadatos metadatos) throws TE_Excepcion {
		return 7;
	}
}
