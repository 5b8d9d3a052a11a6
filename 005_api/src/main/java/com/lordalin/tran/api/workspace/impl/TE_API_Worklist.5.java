package com.lordalin.tran.api.workspace.impl;
import com.oracle.xmlns.bpel.workflow.taskservice.StaleObjectFaultMessage;
import com.oracle.xmlns.bpel.workflow.taskservice.TaskAssigneeType;
import com.lordalin.tran.api.workspace.adaptador.Column;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import oracle.bpel.services.workflow.task.model.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TE_API_Worklist implements Serializable {

	private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);
	// Nombre del dominio y conexion creada con el.
	protected Map<String, TE_ConnectionPointDescriptor> conexiones;

	/**
	 * Orders tasks by the columns in camposOrden, each with its own direction flag.
	 */
	public static class ComparadorTeTarea implements Comparator<TE_Tarea> {

		private Map<COLUMNA, Boolean> camposOrden;

		public ComparadorTeTarea(Map<COLUMNA, Boolean> camposOrden) {
			this.camposOrden = camposOrden;
		}

		public Map<COLUMNA, Boolean> getCamposOrden() {
			return camposOrden;
		}

		public void setCamposOrden(Map<COLUMNA, Boolean> camposOrden) {
			this.camposOrden = camposOrden;
		}

		// Devuelve el valor de la columna de la tarea como cadena para poder compararlo
		public static String getValue(COLUMNA columna, TE_Tarea tarea) {
			// A null field leaves the empty string, which sorts before any non-empty value before
			// the direction is applied.
			String salida = "";
			// Every date is written in the same fixed-width pattern, so comparing the strings
			// gives the same order as comparing the dates.
			String patron = "yyyyMMddHHmmss"; // Patron para formatear fechas
			switch (columna) {
				case FX_ASIGNACION:
					if (tarea.getFechaAsignacion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaAsignacion());
					}
					break;
				case FX_PERSONALIZADA1:
					if (tarea.getFecha1() != null) {
						SimpleDateFormat df = new SimpleDateFormat(patron);
						salida = df.format(tarea.getFecha1());
					}
					break;
				case FX_PERSONALIZADA2:
					if (tarea.getFecha2() != null) {
						SimpleDateFormat df = new SimpleDateFormat(patron);
						salida = df.format(tarea.getFecha2());
					}
					break;
				case ID_TAREA:
					if (tarea.getIdTarea() != null) {
						// Text values are lowercased so the comparison ignores case.
						salida = tarea.getIdTarea().toLowerCase();
					}
					break;
				case NUMERO_PERSONALIZADO1:
					salida = Double.toString(tarea.getNumero1());
					break;
				case NUMERO_PERSONALIZADO2:
					salida = Double.toString(tarea.getNumero2());
					break;
				case PRIORIDAD:
					salida = Integer.toString(tarea.getPrioridad());
					break;
				case TEXTO_PERSONALIZADO1:
					if (tarea.getCadena1() != null) {
						salida = tarea.getCadena1().toLowerCase();
					}
					break;
				case TEXTO_PERSONALIZADO2:
					if (tarea.getCadena2() != null) {
						salida = tarea.getCadena2().toLowerCase();
					}
					break;
				case FX_ALTA:
					if (tarea.getFechaAlta() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaAlta());
					}
					break;
				case CREATION_DATE:
					if (tarea.getFechaCreacion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaCreacion());
					}
					break;
				case EXPIRED_DATE:
					if (tarea.getFechaExpiracion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaExpiracion());
					}
					break;
				case UPDATED_DATE:
					if (tarea.getFechaModificacion() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaModificacion());
					}
					break;
				case START_TIME:
					if (tarea.getStartTime() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getStartTime());
					}
					break;
				case STOP_TIME:
					if (tarea.getStopTime() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getStopTime());
					}
					break;
				case WORKING_DURATION:
					if (tarea.getWorkingDuration() != null) {
						salida = String.valueOf(tarea.getWorkingDuration());
					}
					break;
				case FX_INTERESADA:
					if (tarea.getFechaInteresada() != null) {
						SimpleDateFormat sdf = new SimpleDateFormat(patron);
						salida = sdf.format(tarea.getFechaInteresada());
					}
					break;
				case GESTOR:
					if (tarea.getGestor() != null) {
						salida = tarea.getGestor().toLowerCase();
					}
					break;
				case IDENTIFICADOR:
					if (tarea.getIdentificador() != null) {
						salida = tarea.getIdentificador().toLowerCase();
					}
					break;
				case IDENTIFICADOR_TECNICO:
					if (tarea.getIdentificadorTecnico() != null) {
						salida = tarea.getIdentificadorTecnico().toLowerCase();
					}
					break;
				case OWNER_GROUP:
					if (tarea.getGrupoPropietario() != null) {
						salida = tarea.getGrupoPropietario().toLowerCase();
					}
					break;
				case ACTIVITY_NAME:
					if (tarea.getActivityName() != null) {
						salida = tarea.getActivityName().toLowerCase();
					}
					break;
				case TITULO:
					if (tarea.getTitulo() != null) {
						salida = tarea.getTitulo().toLowerCase();
					}
					break;
				case STATE:
					if (tarea.getEstado() != null) {
						salida = tarea.getEstado().toLowerCase();
					}
					break;
				case CATEGORY:
					if (tarea.getCategory() != null) {
						salida = tarea.getCategory().toLowerCase();
					}
					break;
				// Any column without its own case, CORRELATION_ID included, is compared by title.
				default:
					if (tarea.getTitulo() != null) {
						salida = tarea.getTitulo().toLowerCase();
					}
					break;
			}
			return salida;
		}

		/**
		 * Keys are tried in the map's iteration order, so with a LinkedHashMap the first inserted
		 * column decides and later ones only break ties. The first non-zero difference is
		 * returned. If every column is equal, or the map is null, the tasks compare as equal.
		 */
		@Override
		public int compare(TE_Tarea o1, TE_Tarea o2) {
			if (camposOrden == null) {
				return 0;
			}
			for (Map.Entry<COLUMNA, Boolean> entrada : camposOrden.entrySet()) {
				int d;
				// Only these two columns are parsed as numbers. Every other column,
				// NUMERO_PERSONALIZADO2 included, is compared as text, character by character.
				if (entrada.getKey() == COLUMNA.NUMERO_PERSONALIZADO1 || entrada.getKey() == COLUMNA.PRIORIDAD) {
					Double numero1, numero2;
					// For these two columns getValue always returns the output of Double.toString
					// or Integer.toString, so parsing it back does not fail.
					numero1 = Double.parseDouble(getValue(entrada.getKey(), o1));
					numero2 = Double.parseDouble(getValue(entrada.getKey(), o2));
					// o2 is compared against o1, so the raw result is descending. A true flag
					// keeps that order and false flips it to ascending. Example: priorities 3 and
					// 1 with true put the 3 first.
					d = numero2.compareTo(numero1);
				} else {
					d = getValue(entrada.getKey(), o2).compareTo(getValue(entrada.getKey(), o1));
				}
				if (d != 0) {

					// A null flag is treated the same as true, giving descending order.
					return (entrada.getValue()==null||entrada.getValue())? d:-d;
				}
			}
			return 0;
		}
	}

	/**
	 * Marshals the payload into a new DOM document, using a JAXBContext built for its runtime
	 * class on every call. The root element becomes the task payload. Only the returned Task
	 * object changes; nothing is sent to the task service here. A null payload returns the fetched
	 * task unchanged.
	 */
	private Task setPayload(TE_Tarea tarea, Object payload) throws ServicioTareaException {
		logger.debug("Inicio de metodo setPayload(tarea,Object payload), TE_API_Worklist");
		logger.debug("Antes de getTaskById en metodo setPayload(tarea,Object payload), TE_API_Worklist");
		Task task = getTaskById(tarea);
		logger.debug("Despues getTaskById en metodo setPayload(tarea,Object payload), TE_API_Worklist");
		Element payloadAsElement = null;
		JAXBContext contextXML = null;

		if (payload != null) {
			try {
				Class<?> clase = payload.getClass();
				contextXML = JAXBContext.newInstance(clase);
				Marshaller marshaller = contextXML.createMarshaller();
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
				Document document = docBuilder.newDocument();
				marshaller.marshal(payload, document);
				payloadAsElement = document.getDocumentElement();
				logger.debug(
						"Antes  de  setPayloadAsElement en metodo " + "setPayload(tarea,Element payload), TE_API_Worklist");
				task.setPayload(payloadAsElement);
				logger.debug("Despues de setPayloadAsElement de metodo " + "setPayload(tarea,Element payload), TE_API_Worklist");
			} catch (NullPointerException | JAXBException | ParserConfigurationException e) {
				logger.error("Metodo setPayLoad. Error al hacer marshall del payload, TE_API_Worklist",
						e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name());
			}
		}
		logger.debug("Salimos de metodo setPayload(tarea,Object payload), TE_API_Worklist");
		return task;
	}

	/**
	 * Like the other overload, this changes only the returned Task object, and a null payload
	 * leaves it unchanged.
	 */
	private Task setPayload(TE_Tarea tarea, Element payload) throws ServicioTareaException {
		logger.debug("Inicio de metodo setPayload(tarea,Element payload), TE_API_Worklist");
		logger.debug("Antes  de getTaskById en metodo setPayload(tarea,Element payload), TE_API_Worklist");
		Task task = getTaskById(tarea);
		logger.debug("Despues de getTaskById en metodo setPayload(tarea,Element payload), TE_API_Worklist");
		if (payload != null) {
			try {
				logger.debug(
						"Antes de setPayloadAsElement en metodo setPayload(tarea,Element payload), TE_API_Worklist");
				task.setPayload(payload);
				logger.debug("Despues de setPayloadAsElement en  metodo setPayload(tarea,Element payload), TE_API_Worklist");
			} catch (NullPointerException e) {
				logger.error("Metodo setPayload(tarea,Element payload) Detalle:{}", T3_ERRORES.ERROR_NULL_POINTER.name());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
			}
		}
		logger.debug(" Salimos de metodo setPayload(tarea,Element payload), TE_API_Worklist");
		return task;
	}

	/**
	 * Passing null users means only the groups become assignees.
	 */
	int opReasignarTareaGrupo(TE_Tarea tarea, List<String> grupos)
			throws ServicioTareaException {
		logger.debug("Inicio de metodo opReasignarTareaGrupo(tarea,grupos), TE_API_Worklist");
		return opReasignarTarea(tarea, null, grupos);
	}

	/**
	 * Users are added before groups, and the return value is the number of assignees sent. Null or
	 * empty lists add nothing, so with both empty, reassignTask is still called with an empty list
	 * and 0 is returned. A null task throws ERROR_TASK_NULL before any service call.
	 */
	private int opReasignarTarea(TE_Tarea tarea, List<String> usuarios, List<String> grupos) throws ServicioTareaException {
		logger.debug("Inicio de metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
		List<TaskAssigneeType> taskAssignees = new ArrayList<>();
		if (tarea != null) {
			// The connection is chosen by the task's domain name.
			TE_ConnectionPointDescriptor conexionDominio = conexiones().get(tarea.getNombreDominio());
			reasignarTareaAuxiliar(taskAssignees, usuarios, "user");
			reasignarTareaAuxiliar(taskAssignees, grupos, "group");
			try {
				logger.debug("Antes de reassignTask en metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
				conexionDominio.getTaskService().reassignTask(conexionDominio.getCtx(), tarea.getIdTarea(),
						taskAssignees);
				logger.debug("Despues de reassignTask en metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo opReasignarTarea {} Detalle: {}", T3_ERRORES.ERROR_REASSING_TASK.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_REASSING_TASK.name(),
						e.getFaultInfo().toString());
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo opReasignarTarea {}", T3_ERRORES.ERROR_REASSING_TASK.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_REASSING_TASK.name());
			}
			logger.debug("Salimos de metodo opReasignarTarea(tarea,usuarios,grupos), TE_API_Worklist");
			return taskAssignees.size();
		} else {
			logger.error("Metodo opReasignarTarea {}", T3_ERRORES.ERROR_TASK_NULL.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_TASK_NULL.name());
		}
	}

	// Anade a la lista de asignados un elemento por cada usuario o grupo recibido
	private void reasignarTareaAuxiliar(List<TaskAssigneeType> taskAssignees, List<String> items,
			String identityType) {
		if (items != null && !items.isEmpty()) {
			for (String item : items) {
				TaskAssigneeType iTaskAssignee = new TaskAssigneeType();
				iTaskAssignee.setValue(item);
				iTaskAssignee.setType(identityType);
				// isGroup is true only for the "group" type.
				iTaskAssignee.setIsGroup(("group".equals(identityType)) ? true : false);
				taskAssignees.add(iTaskAssignee);
			}
		}
	}

	/**
	 * A null column falls back to the title column.
	 */
	private Column traduceColumnas(COLUMNA columna) {
		Column result = TableConstants.WFTASK_TITLE_COLUMN;
		if (columna != null)
			result = columna.getColumn();
		return result;
	}

	/**
	 * With no column given, the default order is priority and assignment date (flag true,
	 * descending), then title (flag false, ascending). The LinkedHashMap keeps that insertion
	 * order, which sets precedence in the comparator. An unknown column id throws from
	 * dameColumna.
	 */
	private java.util.LinkedHashMap<COLUMNA, Boolean> creaOrdenacion(Long columnaOrdenacion, boolean tipoOrdenacion)
			throws ServicioTareaException {
		java.util.LinkedHashMap<COLUMNA, Boolean> orden = null;
		if (columnaOrdenacion != null) {
			orden = new java.util.LinkedHashMap<>();
			orden.put(dameColumna(columnaOrdenacion), tipoOrdenacion);
		} else {
			orden = new java.util.LinkedHashMap<>();
			orden.put(dameColumna(COLUMNA.PRIORIDAD.getSalida()), true);
			orden.put(dameColumna(COLUMNA.FX_ASIGNACION.getSalida()), true);
			orden.put(dameColumna(COLUMNA.TITULO.getSalida()), false);
		}
		return orden;
	}

	/**
	 * A null id gives null. Any id not listed here throws ERROR_INVALID_COLUMN_NAME.
	 */
	private COLUMNA dameColumna(Long idColumna) throws ServicioTareaException {
		if (idColumna == null) {
			return null;
		} else if (idColumna == COLUMNA.FX_ASIGNACION.getSalida()) {
			return COLUMNA.FX_ASIGNACION;
		} else if (idColumna == COLUMNA.FX_PERSONALIZADA1.getSalida()) {
			return COLUMNA.FX_PERSONALIZADA1;
		} else if (idColumna == COLUMNA.FX_PERSONALIZADA2.getSalida()) {
			return COLUMNA.FX_PERSONALIZADA2;
		} else if (idColumna == COLUMNA.ID_TAREA.getSalida()) {
			return COLUMNA.ID_TAREA;
		} else if (idColumna == COLUMNA.NUMERO_PERSONALIZADO1.getSalida()) {
			return COLUMNA.NUMERO_PERSONALIZADO1;
		} else if (idColumna == COLUMNA.NUMERO_PERSONALIZADO2.getSalida()) {
			return COLUMNA.NUMERO_PERSONALIZADO2;
		} else if (idColumna == COLUMNA.PRIORIDAD.getSalida()) {
			return COLUMNA.PRIORIDAD;
		} else if (idColumna == COLUMNA.TEXTO_PERSONALIZADO1.getSalida()) {
			return COLUMNA.TEXTO_PERSONALIZADO1;
		} else if (idColumna == COLUMNA.TEXTO_PERSONALIZADO2.getSalida()) {
			return COLUMNA.TEXTO_PERSONALIZADO2;
		} else if (idColumna == COLUMNA.TITULO.getSalida()) {
			return COLUMNA.TITULO;
		} else if (idColumna == COLUMNA.FX_ALTA.getSalida()) {
			return COLUMNA.FX_ALTA;
		} else if (idColumna == COLUMNA.FX_INTERESADA.getSalida()) {
			return COLUMNA.FX_INTERESADA;
		} else if (idColumna == COLUMNA.CREATION_DATE.getSalida()) {
			return COLUMNA.CREATION_DATE;
		} else if (idColumna == COLUMNA.EXPIRED_DATE.getSalida()) {
			return COLUMNA.EXPIRED_DATE;
		} else if (idColumna == COLUMNA.UPDATED_DATE.getSalida()) {
			return COLUMNA.UPDATED_DATE;
		} else if (idColumna == COLUMNA.GESTOR.getSalida()) {
			return COLUMNA.GESTOR;
		} else if (idColumna == COLUMNA.IDENTIFICADOR.getSalida()) {
			return COLUMNA.IDENTIFICADOR;
		} else if (idColumna == COLUMNA.IDENTIFICADOR_TECNICO.getSalida()) {
			return COLUMNA.IDENTIFICADOR_TECNICO;
		} else if (idColumna == COLUMNA.OWNER_GROUP.getSalida()) {
			return COLUMNA.OWNER_GROUP;
		} else if (idColumna == COLUMNA.STATE.getSalida()) {
			return COLUMNA.STATE;
		} else if (idColumna == COLUMNA.ACTIVITY_NAME.getSalida()) {
			return COLUMNA.ACTIVITY_NAME;
		} else if (idColumna == COLUMNA.START_TIME.getSalida()) {
			return COLUMNA.START_TIME;
		} else if (idColumna == COLUMNA.STOP_TIME.getSalida()) {
			return COLUMNA.STOP_TIME;
		} else if (idColumna == COLUMNA.CORRELATION_ID.getSalida()) {
			return COLUMNA.CORRELATION_ID;
		} else if (idColumna == COLUMNA.CATEGORY.getSalida()) {
			return COLUMNA.CATEGORY;
		} else {
			logger.error("Metodo dameColumna. Detalle: {}", T3_ERRORES.ERROR_INVALID_COLUMN_NAME.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_INVALID_COLUMN_NAME.name());
		}
	}

	/**
	 * Matches the text against each enum value's toString. Null passes through as null, and any
	 * other text throws ERROR_OPERATION_NOT_VALID.
	 */
	private OPERACION dameOperacion(String operacion) throws ServicioTareaException {
		if (operacion == null) {
			return null;
		} else if (operacion.equals(OPERACION.CONTIENE.toString())) {
			return OPERACION.CONTIENE;
		} else if (operacion.equals(OPERACION.IGUAL.toString())) {
			return OPERACION.IGUAL;
		} else {
			logger.error("Metodo dameOperacion {}", T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
		}
	}

	/**
	 * Accepts the same values as dameOperacion. It returns the operator padded with spaces so it
	 * can sit between a column and a value in a condition string.
	 */
	private String dameOperacionR(String operacion) throws ServicioTareaException {
		if (operacion == null) {
			return null;
		} else if (operacion.equals(OPERACION.CONTIENE.toString())) {
			return " LIKE ";
		} else if (operacion.equals(OPERACION.IGUAL.toString())) {
			return " = ";
		} else {
			logger.error("Metodo dameOperacion {}", T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
			throw new ServicioTareaException(T3_ERRORES.ERROR_OPERATION_NOT_VALID.name());
		}
	}

	/**
	 * Metodo que nos permite buscar las tareas de un gestor que pertenecen a un
	 * grupo propietario.
	 *
	 * @param gestor
	 * @param ownerGroup
	 * @throws ServicioTareaException
	 */

	private List<TE_Tarea> dameTareasGestorOwnerGroup(String gestor, String ownerGroup,
			java.util.LinkedHashMap<COLUMNA, Boolean> orden, COLUMNA columnaFiltrado, Object valorParametro,
			OPERACION operacion) throws ServicioTareaException {
		// The owner group match is exact and case-sensitive. Tasks with no owner group are
		// dropped, so a null ownerGroup yields an empty list.
		List<TE_Tarea> tareas = opTareasPorUsuario(0, 0, orden, columnaFiltrado, valorParametro, operacion, gestor);
		List<TE_Tarea> tareasOut = new ArrayList<>();
		for (TE_Tarea te_Tarea : tareas) {
			if (te_Tarea.getGrupoPropietario() != null) {
				if (te_Tarea.getGrupoPropietario().equals(ownerGroup)) {
					tareasOut.add(te_Tarea);
				}
			}
		}
		return tareasOut;
	}

	/**
	 * A null or empty ownerGroup leaves the task untouched. An unchanged group returns before any
	 * update is sent.
	 */
	public void cambiaOwnerGroup(TE_Tarea tarea, String ownerGroup) throws ServicioTareaException {
		// Sin grupo propietario no se modifica nada
		if (ownerGroup != null && ownerGroup.length() != 0) {
			Task task = getTaskById(tarea);
			// Si el grupo propietario es el mismo no se modifica
			if (task.getOwnerGroup() != null && task.getOwnerGroup().equals(ownerGroup)) {
				return;
			}
			// The whole fetched Task is sent back through updateTask. A StaleObjectFaultMessage
			// from that call is reported as ERROR_CHANGE_OWNERGROUP.
			task.setOwnerGroup(ownerGroup);
			// modifico
			TE_ConnectionPointDescriptor conexionDominio = conexiones().get(tarea.getNombreDominio());
			try {
				conexionDominio.getTaskService().updateTask(conexionDominio.getCtx(), task);
			} catch (NullPointerException e) {
				logger.error("Metodo cambiaOwnerGroup {}", T3_ERRORES.ERROR_NULL_POINTER.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
			} catch (StaleObjectFaultMessage e) {
				logger.error("Metodo cambiaOwnerGroup {}", T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name(), e);
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name());
			} catch (com.oracle.xmlns.bpel.workflow.taskservice.WorkflowErrorMessage e) {
				logger.error("Metodo cambiaOwnerGroup {}", T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name(),
						e.getFaultInfo().toString());
				throw new ServicioTareaException(e, T3_ERRORES.ERROR_CHANGE_OWNERGROUP.name(),
						e.getFaultInfo().toString());
			}
		}
	}
}
