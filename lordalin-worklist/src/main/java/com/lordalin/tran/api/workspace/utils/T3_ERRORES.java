package com.lordalin.tran.api.workspace.utils;

/**
 * Enumerado para manejar los tipos de datos de errores lanzados posibles, se
 * asocia un valor al tipo de error.
 *
 */
public enum T3_ERRORES {
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_BPM("Error en la capa BPM"), // 00
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TAREA_ASIGNADA_OTRO_USUARIO("Error La tarea está asignada a otro usuario"), // 01
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TAREA_BLOQUEADA("Error La tarea está adquirida por otro usuario"), // 02
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_PRIORIDAD("Error El campo prioridad es nulo o distinto de 1 2 3 4 o 5"), // 03
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_NOBUZONES_NOGESTORES("Error No vienen informados nigun buzón de grupo ni nigún Gestor"), // 04
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_MAILBOX_NULL("Error el nombre del buzon viene a null o vacio"), // 05
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_MAILBOXES_NULL("Error no se ha infomado ningún buzón de grupo"), // 06
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_LISTA_GESTORES_NULL("Error la lista de Gestores viene a null o vacia"), // 07
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_GESTOR_NULL("Error el nombre del gestor viene a null o vacio"), // 08
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_COUNT_TASK_MAILBOX("Error al contar tareas por Buzon"), // 09
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_COUNT_TASK_USER("Error al contar tareas por Gestor"), // 0A
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_OWNERGROUP_NULL("Error el OwnerGroup es nulo o viene vacio"), // 0B
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_PARSEO_DATE("Error al parsear fecha TaskCriteria"), // 0C
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_NO_CONNECTIONS("No hay dominios conectados disponibles"), // 0D
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TASK_NOT_FOUND("No se han encontrado ninguna tarea con el taskId proporcionado"), // 0E
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_CHANGE_OWNERGROUP("Error realizando el cambio de grupo de una tarea"), // 0F
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_AUTENTICATE_USER("Error al autenticar el usuario"), // 10
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_CREATE_CACHE("Error al crear la cache"), // 11
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_COUNT_TASK("Error al invocar al Service countTask"), // 12
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_ENVIRONMENT_PROVIDER("Error al obtener EnvironmentProvider"), // 13
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_ORDER("Error al crear el objeto para la ordenacion en metodo creaOrdering"), // 14
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_REASSING_TASK("Error al reasignar la tarea a usuarios o grupos en metodo  opReasignarTarea"), // 15
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TASK_NULL("Error tarea nula"), // 16
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TASK_URL("Error al obtener la url de la tarea en metodo OpenUserTask"), // 17
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_READING_PROPERTIES("Error al leer las propiedades de api-Workspace con TelcoPropertySource"), // 18
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_DATE_FORMAT("Error al formatear la fecha"), // 19
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_ONLY_ONE_CRITERIA(
			"Error solo uno de los criterios de entrada debe estar informado en metodo FindTaskbyTaskMailBoxAndOperator"), // 1A
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_COMPLETE_TASK("Error al intentar completar la Tarea"), // 1B
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_UPDATE_OUTCOME_TASK("Error al intentar actualizar la salida de la Tarea en metodo completeTask"), // 1C
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_BPM_AUTHENTICATE_ADMIN("Error al autenticar al usuario en metodo generarConexionAdmin"), // 1D
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_BPM_AUTHENTICATE_USER("Error al autenticar al usuario en metodo autenticarUserDelegado"), // 1E
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TASKID_NULL("Error codigo de tarea nulo o vacio en metodo reassignTask"), // 1F
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_PARAM_TASKID_NULL("Error codigo de tarea nulo en objeto Parametros"), // 20
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_GET_TASK_DETAILS_BY_ID("Error al obtener detalle de tarea en metodo getTaskById"), // 21
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_CONNECTION_FACTORY_TOKEN_SOAP("Error al obtener el contexto de la conexion en metodo conexionFactoriaTokenSOAP"), // 22
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_GET_CONNECTION_FROM_CACHE("Error al obtener la conexion para el usuario dado desde la cache"), // 23
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_DECRYPT_PASSWORD("Error al desencriptar la contraseña"), // 24
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_GET_CONNECTION("Error al obtner la conexion con un dominio concreto"), // 25
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_DOMAIN_NULL("Error en metodo reassingTask: dominio nulo o vacio"), // 26
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_DECRYPT_PASS("Error al desencriptar la contraseña"), // 27
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_UPDATETASK_STALE("Error al actualizar Tarea en metodo taskUpdate tarea en estado Stale"), // 28
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_UPDATETASK("Error al actualizar Tarea en metodo taskUpdate"), // 29
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_OPERATION_NOT_VALID("Operacion para busqueda no valida, debe ser IGUAL o CONTIENE"), // 2A
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TITLE_NULL("Error al completar Tarea en metodo completeTask: el titulo debe venir relleno"), // 2B
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_TASKHISTORY("Error al obtener las tareas de historico en metodo opHistoricoTarea"), // 2C
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_BLOCK_NULL("Error el parametro block debe venir informado, en metodo getTaskDetail"), // 2D
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_NULL_POINTER("Error Null Pointer Exception, algun objeto es nulo"), // 2E
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_ACQUIRING_TASK("Error al adquirir la tarea en metodo opAdquirirTarea"), // 2F
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_START_TASK("Error al actualizar  la fecha de comienzo de trabajo de la tarea"), // 30
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_STOP_TASK("Error al actualizar  la fecha de parada de trabajo de la tarea"), // 31
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_DOMINIOS_SOA_EMPTY("Error al leer los dominios SOA de la variable de Zookeeper"), // 32
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_DOMINIOS_SOA_WRONG("Error variable dominiosSOA de Zookeeper mal formada debe venir con parejas DOMINIO;URL"), // 33
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_RETURN_OWNERGROUP("Error al reasignar tarea al Buzon de Grupo debido a qeu el campo ownerGroup no viene informado en BPM"), // 34
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_CHANGE_CTX("Error al cambiar el conexto de usuario"), // 35
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_INVALID_COLUMN_NAME("Nombre de columna no valido"), // 36
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_INVALID_OPERATION_NAME("Nombre de operacion no valido"), // 37
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_MULTIHILO("Error en la ejecucion de los hilos"), // 38
	/**
	 * INSTANCIA: Se asigna un tipo de error.
	 */
	ERROR_CALLING_APIREST("Error invocando al servicio Rest api-WorkList"); // 39

	/**
	 * Mensaje del error.
	 */
	private String mensaje;

	/**
	 * CONSTRUCTOR: Constructor por defecto. Se utiliza para enumerar los
	 * errores posibles.
	 *
	 * @param nombre
	 *            Nombre asociado al tipo de error a obtener.
	 */
	T3_ERRORES(String nombre) {
		// The message text is the only data each constant carries; it is both what callers report
		// and the key getEnumerado searches by. Some messages name the method where the error
		// arises; for example, ERROR_TASKID_NULL mentions reassignTask. Add new constants at the
		// end of the list so the ordinal of every existing constant stays unchanged.
		this.mensaje = nombre;

	}

	/**
	 * MÉTODO: Devuelve un String asociado al enumerado el tipo de salida
	 * obtenida.
	 * 
	 * @return Valor asociado al enumerado.
	 */
	public String getMensaje() {
		// Returns the descriptive text, not the constant name; for example, ERROR_TASK_NULL
		// returns "Error tarea nula". getMensaje() and toString() always return the same value.
		return mensaje;
	}

	/**
	 * MÉTODO: Passa a String Devuelve un String asociado al enumerado el tipo
	 * de salida obtenida.
	 * 
	 * @return Valor asociado al enumerado como un String.
	 */
	public String toString() {
		// Because toString() returns the message, concatenating or logging a constant shows the
		// text, and T3_ERRORES.valueOf(x.toString()) throws IllegalArgumentException. Use name()
		// when the identifier is needed.
		return this.mensaje;
	}

	/**
	 * MÉTODO: Devuelve el valor del enumerado.
	 * 
	 * @param mensaje
	 *            Objeto String con el valor a recorrer la enumeración.
	 * @return Valor asociado a un mensaje determinado
	 */
	public static T3_ERRORES getEnumerado(String mensaje) {
		// Reverse lookup by message text, not by name. The whole text must match exactly,
		// including case, accents and spacing. Some messages contain two consecutive spaces, such
		// as those of ERROR_START_TASK and ERROR_REASSING_TASK, and a lookup must reproduce them.
		for (T3_ERRORES enumerado : T3_ERRORES.values()) {
			// ERROR_DECRYPT_PASSWORD and ERROR_DECRYPT_PASS hold identical text, so looking up
			// that message always returns ERROR_DECRYPT_PASSWORD, the one declared first;
			// ERROR_DECRYPT_PASS is never returned by this method. Any new constant that must be
			// found this way needs a message no other constant uses.
			if (enumerado.getMensaje().equals(mensaje)) {
				return enumerado;
			}
		}
		// An unknown or null message returns null, never an exception, so callers must check the
		// result.
		return null;
	}

}
