package com.lordalin.tran.api.workspace.utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * 
 * Utilidad de la API.<br>
 * Contiene constantes de la api y funciones para obtener las urls en función del dominio BPM
 *
 */
public class TE_Worklist_Utils implements Serializable {

	private static final long serialVersionUID = 1L;

	/* VARIABLES BPM */
	/**
	 * Usuario que se utilizará para la conexión.
	 */
	public static final String USER_COCO = "tran.api-jee-workspace.user";

	/**
	 * Propiedad que indica la contraseña que se utilizará para la conexión.
	 */
	public static final String PASS_COCO = "tran.api-jee-workspace.password";
	/**
	 * Propiedad que contiene el nombre de la cache y las propeidades de la misma existentes en el COCO.
	 */
	public static final String NOMBRE_CACHE_COCO = "tran.api-jee-workspace.cache.nombreCache";
	/**
	 * Propiedad que indica el número máximo de usuarios que permite la cache en el COCO.
	 */
	public static final String MAX_USERS_CACHE_COCO = "tran.api-jee-workspace.cache.contextCacheMaxUsers";
	/**
	 * Propiedad que indica el tiempo máximo en el que se cachea cada usuario en la caché de contexto.
	 */
	public static final String USER_TIMEOUT_CACHE_COCO = "tran.api-jee-workspace.cache.contextCacheUserTimeOut";
	/**
	 * Tiempo máximo de caché de una petición en los servicios BPM
	 */
	public static final String TIMEOUT_CACHE_COCO = "tran.api-jee-workspace.cache.timeoutCache";

	/**
	 * URL del DescubridorSOA y del repositorio de Coherence que, a partir de la misma, obtendrá las URLs de los WS.
	 */
	public static final String DESCUBRIDOR_SOA_COCO = "tran.api-jee-workspace.descubridorSoaUrl";

	/**
	 * Dominios SOA donde están localizados los DS y el repositorio del servicio SOA.
	 */
	public static final String DOMINIOS_SOA = "tran.api-jee-workspace.dominiosSOA";
	
	/**
	 * Prefijo de los servicios web de BPM
	 */
	public static final String PREFIJO_URL = "tran.api-jee-workspace.prefijoUrl";
	
	/** Nombre ENDPOINT TaskService */
	public static final String ENDPONINTTASKSERVICE = "taskService";
	/** Nombre ENDPOINT TaskQueryService */
	public static final String ENDPONINTTASKQUERYSERVICE = "taskQueryService";


	
	/**
	 * Same property key as DESCUBRIDOR_SOA_COCO, so both read one configured value.
	 */
	public static final String URL_APIWORKLISTREST = "tran.api-jee-workspace.descubridorSoaUrl";
	public static final String GET_MAILBOXESTASKCOUNT = "/APIWorkList/getMailboxesTaskCount";
	public static final String GET_MAILBOXESTASKCATEGORIESCOUNT = "/APIWorkList/getMailboxesTaskCategoriesCount";
	public static final String GET_MAILBOXESTASKS = "/APIWorkList/getMailboxesTasks";
	public static final String GET_MAILBOXANDOPERATORTASKCOUNT = "/APIWorkList/getMailboxAndOperatorTaskCount";
	public static final int MAX_TAREAS = 1000;
	private static final int NUM_MAX_HILOS_BPM = 32;
	
	// Evitamos el instanciamiento por parte del cliente
	private TE_Worklist_Utils() {

	}

	/**
	 * función para obtener el nombre del wsdl a partir de la url
	 * 
	 * @param dominio
	 *                    indica la url
	 * @param endpoint
	 *                    nombre del endpoint que se añade a la url
	 * @return String con la url formada con el wsdl
	 */
	public static String getWsdl(String dominio, String endpoint) {
		StringBuilder wsdl = new StringBuilder(dominio);

		if (!dominio.endsWith("/")) {
			wsdl.append("/");
		}

		wsdl.append(endpoint);

		return wsdl.toString();
	}

	/**
	 * Obtenemos el numero máximo de hilos
	 * 
	 * @return número máximo de hilos BPM
	 */
	public static int getNumMaxHilosBPM() {

		// Fixed at compile time, with no property key to override it.
		return NUM_MAX_HILOS_BPM;
	}

	// Condiciones: "1" contiene, "2" igual
	public static boolean evaluateValue(String value1, String value2, String condicion) {

		// A null condicion throws, and any code other than "1" or "2" yields false.
		if (condicion.equals("1")) {
			return value1.contains(value2);
		} else if (condicion.equals("2")) {
			return value1.equals(value2);
		}

		return false;

	}

	// Condiciones: "3" mayor, "4" menor, "2" igual
	public static boolean evaluateValue(int value1, int value2, String condicion) {

		// Code "1" is not handled for numbers and falls through to false.
		if (condicion.equals("3")) {
			if (value1 > value2) {
				return true;
			}
		} else if (condicion.equals("4")) {
			if (value1 < value2) {
				return true;
			}
		} else if (condicion.equals("2")) {
			if (value1 == value2) {
				return true;
			}
		}

		return false;
	}

	// Condiciones: "3" mayor, "4" menor, "2" igual
	public static boolean evaluateValue(Double value1, Double value2, String condicion) {

		// Comparing with > or < unboxes both values, so a null throws NullPointerException.
		if (condicion.equals("3")) {
			if (value1 > value2) {
				return true;
			}
		} else if (condicion.equals("4")) {
			if (value1 < value2) {
				return true;
			}
		} else if (condicion.equals("2")) {
			// Two nulls count as equal and one null as unequal, while NaN never equals itself.
			if (value1 != null && value2 != null ? value1.doubleValue() == value2.doubleValue() : value1 == value2) {
				return true;
			}
		}

		return false;
	}

	
	
	// Condiciones: "5" posterior, "6" anterior a la fecha actual más las horas indicadas
	public static boolean evaluateValue(java.util.Date value1, int horas, String condicion) {
		Calendar rightNow = Calendar.getInstance();

		rightNow.setTime(new Date());
		// A negative horas shifts the limit back. Example: at 10:00 with horas 2 the limit is
		// 12:00.
		rightNow.add(Calendar.HOUR, horas);

		Date fechaConHoras = rightNow.getTime();

		// Both checks are strict, so a date exactly at the limit returns false.
		if (condicion.equals("5")) {
			if (value1.after(fechaConHoras)) {
				return true;
			}

		} else if (condicion.equals("6")) {
			if (value1.before(fechaConHoras)) {
				return true;
			}
		}

		return false;
	}
}
