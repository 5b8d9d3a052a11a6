package com.lordalin.prueba.anotaciones;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;

/** Interfaz del servicio anotado en la clase: el proxy es de JDK. */
public interface ServicioConsulta {

	String consultar(TE_Metadatos metadatos) throws TE_Excepcion;
}
