package com.lordalin.tran.comarq.cc.paginacion.builder;

import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;

/**
 * Builds a metadata header
 *
 */
public class MetadataParamsBuilder {

	/**
	 * Pagination query param
	 */
	public static final String QUERY_PARAM_NUMPAG = "numPage";
	
	/**
	 * Order by query param
	 */
	public static final String QUERY_PARAM_ORDER = "order";
	
	/**
	 * Sensitive type query param
	 */
	public static final String QUERY_PARAM_SENSITIVE = "sensitive";
	
	/**
	 * Sensitive true query param
	 */
	public static final String SEARCH_SENSITIVE = "true";
	
	/**
	 * Header name for metadatos
	 */
	public static final String RESPONSE_HEADER_METADATOS_NAME = "Metadatos";
	
	/**
	 * Header name for page number
	 */
	public static final String RESPONSE_HEADER_NUMPAG = "numeroPagina";
	
	/**
	 * Header name for has more
	 */
	public static final String RESPONSE_HEADER_HAYMAS = "hayMas";
	
	/**
	 * Header name for total records
	 */
	public static final String RESPONSE_HEADER_TOTREG = "totalRegistros";
	
	
	/**
	 * Create a metada response header string
	 * @param metadatos
	 * @param numPag
	 * @return
	 */
	public static StringBuilder getHeaderMetadatosPaginacion(TE_Metadatos metadatos, Long numPag){
		//"Metadatos":{"numeroPagina":"2","hayMas":"true","totalRegistros":"125879"
	 	StringBuilder headerMetadatos = new StringBuilder();
	 	
	 	// metadatos and its TE_Paginacion must be non-null or this throws NullPointerException;
	 	// with no TE_PaginacionOUT the result is empty.
	 	if ( metadatos.getTE_Paginacion().getTE_PaginacionOUT() != null ) {
		 	
	 		//Numero Pagina:
		 	if (numPag != null) {
		 		// Every entry, the last one too, ends with a comma and values are quoted, e.g.
		 		// numPag 2 and hayMas true give "numeroPagina":"2","hayMas":"true", with no
		 		// enclosing braces.
		 		headerMetadatos.append("\""+RESPONSE_HEADER_NUMPAG+"\":\""+numPag).append("\",");
		 	}
		 	
		 	//HayMás:
		 	if (metadatos.getTE_Paginacion().getTE_PaginacionOUT().isHayMas() != null) {
		 		headerMetadatos.append("\""+RESPONSE_HEADER_HAYMAS+"\":\""+metadatos.getTE_Paginacion().getTE_PaginacionOUT().isHayMas()).append("\",");
		 	}
		 	
		 	//Total Registros:
		 	if (metadatos.getTE_Paginacion().getTE_PaginacionOUT().getTotalElementos() != null) {
		 		headerMetadatos.append("\""+RESPONSE_HEADER_TOTREG+"\":\""+metadatos.getTE_Paginacion().getTE_PaginacionOUT().getTotalElementos()).append("\",");
		 	}
	 	
	 	}
		// The caller gets the builder itself and can keep appending to it.
		return headerMetadatos;
	}
	
}
