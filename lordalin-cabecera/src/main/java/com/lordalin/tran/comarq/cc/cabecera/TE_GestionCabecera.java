package com.lordalin.tran.comarq.cc.cabecera;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.MDC;

/**
 * Clase encargada de gestionar las cabeceras de la petición.
 *
 * Hay que tener en cuenta que la gestión de este componente está ligada al
 * contexto de Hilo. Por lo tanto, no es persistente fuera del mismo y por
 * tanto, se pierde al salir del mismo.
 *
 */
public final class TE_GestionCabecera {

	/**
	 * Constructor de la clase. No se puede inicializar desde fuera.
	 */
	private TE_GestionCabecera() {
		// No hacemos nada.
	}

	/**
	 * Key nombre de la etiqueta para la cabecera "idUsuario" en el MDC.
	 */
	public static final String MDC_ID_USUARIO = "cabecera.idUsuario";

	/**
	 * Key nombre de la etiqueta para la cabecera "idProceso" en el MDC.
	 */
	public static final String MDC_ID_PROCESO = "cabecera.idProceso";

	/**
	 * Key nombre de la etiqueta para la cabecera "idMensaje" en el MDC.
	 */
	public static final String MDC_ID_MENSAJE = "cabecera.idMensaje";

	/**
	 * Key nombre de la etiqueta para la cabecera "idGeneral" en el MDC.
	 */
	public static final String MDC_ID_GENERAL = "cabecera.idGeneral";

	/**
	 * Key nombre de la etiqueta para la cabecera "idGrupo" en el MDC.
	 */
	public static final String MDC_ID_GRUPO = "cabecera.idGrupo";

	/** Key nombre de la etiqueta para la cabecera "idOrigen" en el MDC. */
	public static final String MDC_ID_ORIGEN = "cabecera.idOrigen";

	/** Key nombre de la etiqueta para la cabecera "operacion" en el MDC. */
	public static final String MDC_OPERACION = "cabecera.operacion";

	/**
	 * Key nombre de la etiqueta para la cabecera "dominioOrigen" en el MDC.
	 */
	public static final String MDC_DOMINIO_ORIGEN = "cabecera.dominioOrigen";

	/**
	 * Key nombre de la etiqueta para la cabecera "uriOrigen" en el MDC.
	 */
	public static final String MDC_URI_ORIGEN = "cabecera.uriOrigen";

	/**
	 * Key nombre de la etiqueta para la cabecera "fechaPeticion" en el MDC.
	 */
	public static final String MDC_FECHA_PETICION = "cabecera.fechaPeticion";

	/**
	 * Key nombre de la etiqueta para la cabecera "lenguaje" en el MDC.
	 */
	public static final String MDC_LENGUAJE_PETICION = "cabecera.lenguaje";

	/**
	 * Formato de fecha utilizado en las trazas de la cabecera.
	 */
	private static final String FORMATO_FECHA = "MM/dd/yyyy HH:mm:ss";

	/** Separador de aplicaciones utilizado en la cabecera. */
	private static final String SEPARADOR_APLICACIONES = "/";

	/** Etiquetas utilizadas en la gestión del contexto MDC. */
	private static final String[] ETIQUETAS = { MDC_ID_USUARIO, MDC_ID_PROCESO,
			MDC_ID_MENSAJE, MDC_ID_GENERAL, MDC_ID_ORIGEN,
			MDC_OPERACION, MDC_DOMINIO_ORIGEN, MDC_FECHA_PETICION,
			MDC_LENGUAJE_PETICION, MDC_ID_GRUPO, MDC_URI_ORIGEN };

	/**
	 * Atributo mapa que contiene las cabeceras por identificador de hilo.
	 */
	private static final Map<Long, TE_Cabecera> CABECERAS = new ConcurrentHashMap<Long, TE_Cabecera>();

	/**
	 * Elimina la cabecera de la petición.
	 *
	 */
	public static void destruirCabecera() {
		// Headers are keyed by thread id and stay in the map until this runs; a pooled thread that
		// skips it hands its header to the next request.
		CABECERAS.remove(Thread.currentThread().getId());

		// Limpiar el MDC con las constantes
		for (String etiqueta : ETIQUETAS) {
			MDC.remove(etiqueta);
		}
	}

	/**
	 * Conversión de date a string con formato MM/dd/yyyy HH:mm:ss
	 *
	 * @param date
	 *            a convertir
	 * @return String con el date
	 */
	private static String date2String(Date date) {
		String result = null;

		if (date != null) {
			// A new formatter per call because SimpleDateFormat is not thread-safe; a null date
			// gives a null result.
			result = new SimpleDateFormat(FORMATO_FECHA).format(date);
		}
		return result;
	}

	/**
	 * Persiste la cabecera indicada para el hilo actual y en el MDC.
	 *
	 * @param cabecera a persistir temporalmente
	 */
	public static void persistirCabecera(TE_Cabecera cabecera) {
		// Stores the same instance, not a copy, so later edits show in recuperarCabecera; the MDC
		// only sees them after the next call here.
		CABECERAS.put(Thread.currentThread().getId(), cabecera);
		MDC.put(MDC_DOMINIO_ORIGEN, cabecera.getDominioOrigen());
		MDC.put(MDC_FECHA_PETICION, date2String(cabecera.getFechaPeticion()));
		MDC.put(MDC_ID_MENSAJE, cabecera.getIdMensaje());
		MDC.put(MDC_ID_PROCESO, cabecera.getIdProceso());
		MDC.put(MDC_ID_GENERAL, cabecera.getIdGeneral());
		MDC.put(MDC_ID_USUARIO, cabecera.getIdUsuario());
		MDC.put(MDC_URI_ORIGEN, cabecera.getUriOrigen());
		MDC.put(MDC_OPERACION, cabecera.getOperacion());
		MDC.put(MDC_LENGUAJE_PETICION, cabecera.getLenguaje());

		// idGrupo and idOrigen are put only when non-null, so a null leaves any earlier MDC value
		// in place.
		if (cabecera.getIdGrupo() != null) {
			MDC.put(MDC_ID_GRUPO, cabecera.getIdGrupo());
		}

		if (cabecera.getIdOrigen() != null) {
			MDC.put(MDC_ID_ORIGEN, cabecera.getIdOrigen());
		}
	}

	/**
	 * Obtiene la cabecera de la petición.
	 *
	 * @return cabecera asociada a la petición.
	 */
	public static TE_Cabecera recuperarCabecera() {
		// Null when nothing was persisted on this thread or it was destroyed.
		return CABECERAS.get(Thread.currentThread().getId());
	}

	/**
	 * Create new object copy.
	 *
	 * @param cabecera
	 *            Cabecera original
	 * @return cabecera copiada
	 */
	public static TE_Cabecera copy(TE_Cabecera cabecera) {
		// Shallow copy: the fechaPeticion Date is shared with the source. A null argument throws
		// NullPointerException.
		TE_Cabecera result = new TE_Cabecera();

		result.dominioOrigen = cabecera.dominioOrigen;
		result.fechaPeticion = cabecera.fechaPeticion;
		result.idMensaje = cabecera.idMensaje;
		result.idOrigen = cabecera.idOrigen;
		result.uriOrigen = cabecera.uriOrigen;
		result.idProceso = cabecera.idProceso;
		result.idUsuario = cabecera.idUsuario;
		result.lenguaje = cabecera.lenguaje;
		result.operacion = cabecera.operacion;
		result.idGeneral = cabecera.idGeneral;
		result.idGrupo = cabecera.idGrupo;

		return result;
	}

	/**
	 * Genera una nueva cabecera a partir de otra, cambiando la operación y
	 * añadiendo la aplicación al origen.
	 *
	 * @param cabecera a copiar.
	 * @param operacion a utilizar.
	 * @param aplicacion a añadir al origen.
	 *
	 * @return cabecera modificada.
	 */
	public static TE_Cabecera modificarCabeceraMensaje(TE_Cabecera cabecera,
			String operacion, String aplicacion) {
		// The source header is left untouched; only the copy gets the new operation and the
		// extended idOrigen, e.g. "A" plus "app" gives "A/app".
		TE_Cabecera result = copy(cabecera);
		result.setOperacion(operacion);
		result.setIdOrigen(cabecera.getIdOrigen() == null ? aplicacion
				: cabecera.getIdOrigen() + SEPARADOR_APLICACIONES + aplicacion);
		return result;
	}

	/**
	 * Crear una nueva cabecera.
	 *
	 * @return cabecera nueva generada
	 */
	public static TE_Cabecera crearNuevaCabecera() {

		// idGeneral and idProceso each get a new random UUID.
		return crearNuevaCabecera(generarId(), generarId());
	}

	/**
	 * Crear una nueva cabecera.
	 *
	 * @return cabecera nueva generada
	 */
	public static TE_Cabecera crearNuevaCabecera(String idGeneral) {

		return crearNuevaCabecera(idGeneral, generarId());
	}

	/**
	 * Crear una nueva cabecera.
	 *
	 * @return cabecera nueva generada
	 */
	public static TE_Cabecera crearNuevaCabecera(String idGeneral, String idProceso) {
		// idMensaje is always new; a null idGeneral or idProceso is replaced by a new UUID, and
		// fechaPeticion is set to now.
		TE_Cabecera result = new TE_Cabecera();

		result.setIdMensaje(generarId());
		result.setIdProceso(compruebaId(idProceso));
		result.setIdGeneral(compruebaId(idGeneral));
		result.setFechaPeticion(Calendar.getInstance().getTime());

		return result;
	}

	/**
	 * Si el identificador es nulo, lo sustituye por otro generado uno nuevo.
	 *
	 * @param id
	 * @return
	 */
	private static String compruebaId(String id) {
		String result = id;

		if (result == null) {
			result = generarId();
		}

		return result;
	}

	/**
	 * Clonar una petición existente y actualiza el aplicacion.
	 *
	 * @param cabecera
	 * @param aplicacion
	 * @return
	 */
	public static TE_Cabecera crearNuevaPeticion(TE_Cabecera cabecera,
			String aplicacion) {
		TE_Cabecera result = copy(cabecera);

		// The parent's idMensaje becomes the child's idProceso before a new idMensaje is drawn;
		// swapping these lines would lose the link. E.g. parent idMensaje "m1" gives child
		// idProceso "m1".
		result.setIdProceso(result.getIdMensaje());
		result.setIdMensaje(generarId());
		result.setFechaPeticion(Calendar.getInstance().getTime());
		result.setIdOrigen(cabecera.getIdOrigen() == null ? aplicacion
				: cabecera.getIdOrigen() + SEPARADOR_APLICACIONES + aplicacion);

		return result;
	}

	/**
	 * Genera un nuevo ID de una petición.
	 *
	 * @return ID genrerado.
	 */
	private static String generarId() {
		// Random version 4 UUID text, 36 characters with hyphens.
		return UUID.randomUUID().toString();
	}

}
