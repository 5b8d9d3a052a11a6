/*
 * Catalogues the pagination, sorting and search validation failures, each constant pairing an
 * error code with a Spanish message built from a caller-supplied value. The validators log
 * message(...) and throw a TE_Excepcion carrying code() and message(...), so the two methods are
 * used together for one failure.
 */
package com.lordalin.tran.comarq.cc.paginacion.enums;

/**
 * Defines pagination exceptions
 *
 */
public enum Errors {

	/**
	 * invalid pagination size
	 */
	INVALID_PAGE_SIZE {

		@Override
		public String code() {
			// All seven constants return this same code, so only the message tells the failures
			// apart.
			return Errors.ERROR_9900_00009;
		}

		@Override
		public String message(Object param) {
			// The param is joined by string concatenation, so a null prints as "null" and a Long
			// page size such as 500 appears as 500.
			return "El tamaño de página especificado:" + param + " , es superior al soportado por este servicio.";
		}
	},
	
	/**
	 * Invalid page number exception
	 */
	INVALID_PAGE_NUMBER {

		@Override
		public String code() {
			return Errors.ERROR_9900_00009;
		}

		@Override
		public String message(Object param) {
			return "El número de página especificado:"+ param +", no está soportado por este servicio";
		}
	},
	
	/**
	 * Invalid pagination info
	 */
	INVALID_PAGE_METADATA {

		@Override
		public String code() {
			return Errors.ERROR_9900_00009;
		}

		@Override
		public String message(Object param) {
			// The param is ignored here, so callers may pass an empty string.
			return "La información de paginación, no ha sido especificada en TE_Metadatos.";
		}
	},

	/**
	 * Invalid sorting metadata
	 */
	INVALID_SORTING_METADATA {

		@Override
		public String code() {
			return Errors.ERROR_9900_00009;
		}

		@Override
		public String message(Object param) {
			return "La información de ordenación, no ha sido especificada en TE_Metadatos.";
		}
		
	},
	
	/**
	 * Invalid sorting criterion
	 */
	INVALID_SORTING_DSC {

		@Override
		public String code() {
			return Errors.ERROR_9900_00009;
		}

		@Override
		public String message(Object param) {
			return "El criterio de ordenación especificado:"+ param +", no está soportado por este servicio";
		}

	},
	
	/**
	 * Invalid search metadata
	 */
	INVALID_SEARCH_METADATA {

		@Override
		public String code() {
			return Errors.ERROR_9900_00009;
		}

		@Override
		public String message(Object param) {
			return "La información de búsquedas, no ha sido especificada en TE_Metadatos.";
		}

	},
	
	/**
	 * Invalid search type sensitivity
	 */
	INVALID_SEARCH_TYPE {

		@Override
		public String code() {
			return Errors.ERROR_9900_00009;
		}

		@Override
		public String message(Object param) {
			return "El tipo de búsqueda especificado:"+ param +", no está soportado por este servicio";
		}
		
	};

	/**
	 * Because this is a compile-time constant string, the constant bodies above can read it even
	 * though it is declared after them.
	 */
	private static final String ERROR_9900_00009 = "9900-00009";

	/**
	 * Error message 
	 * @param param this is arbitrary value
	 * @return
	 */
	public abstract String message(Object param);

	/**
	 * Error code
	 * @return
	 */
	public abstract String code();

}
