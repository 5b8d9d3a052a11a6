package com.lordalin.tran.comarq.cpp.lib.cabecera;

/**
 * Utils class to manage CabeceraSOAP.
 * 
 * @deprecated
 */
@Deprecated
public class CabeceraConsts {

	/** The Constant of idGeneral. */
	public static final String IDGENERAL = "idGeneral";

	/** The Constant of idProceso. */
	public static final String IDPROCESO = "idProceso";

	/** The Constant of idMensaje. */
	public static final String IDMENSAJE = "idMensaje";

	/** The Constant of idUsuario. */
	public static final String IDUSUARIO = "idUsuario";

	/** The Constant of operacion. */
	public static final String OPERACION = "operacion";

	/** The Constant of idOrigen. */
	public static final String IDORIGEN = "idOrigen";

	/** The Constant of dominioOrigen. */
	public static final String DOMINIOORIGEN = "dominioOrigen";

	/** The Constant of lenguaje. */
	public static final String LENGUAJE = "lenguaje";

	/** The Constant of fecha. */
	public static final String FECHA = "fecha";

	/**
	 * Instantiates a new cabecera consts.
	 */
	private CabeceraConsts() {
		// The private constructor keeps this constants holder from being instantiated. Its values
		// equal the attribute names CabeceraManager writes and CabeceraPresentacion reads as
		// literals, so a renamed key must change in all three.
		super();
	}
}
