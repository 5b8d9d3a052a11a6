/*
 * Lists seven connection kinds as bare constants; reordering them changes their ordinals.
 */
package com.lordalin.tran.api.workspace.utils;

public enum TIPO_CONEXION {
	
	SOAP_CLIENT,
	REMOTE_CLIENT,
	SOAP_CLIENT_DELEGADA,
	REMOTE_CLIENT_DELEGADA,
	TOKEN_SOAP,
	TOKEN_SOAP_COHERENCE,
	TOKEN
	

}
