package com.lordalin.tran.api.workspace.impl;

import com.lordalin.tran.api.workspace.exception.ServicioTareaException;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import oracle.bpel.services.workflow.task.model.DisplayInfoType;
import oracle.bpel.services.workflow.task.model.IdentityType;
import oracle.bpel.services.workflow.task.model.Task;

import org.w3c.dom.Element;

/**
 * **************************************************************<br>
 * Clase: TE_Tarea <br>
 * ****************************************************************<br>
 * <b> Descripción: Clase que solo contiene la metainformación
 * relacionada con una tarea </b><br>
 * **************************************************************<br>
 *
 */
public class TE_Tarea implements Serializable {

	/**
	 * Número de serie de la clase.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Número de tarea.
	 */
	private int numTarea;

	/**
	 * idTarea = ID de la tarea en BPM.
	 */
	private String idTarea;

	/**
	 * Título de la tarea.
	 */
	private String titulo;

	/**
	 * Número que indica la prioridad.
	 */
	private int prioridad;

	/**
	 * Usuario que ha creado la tarea.
	 */
	private String creador;

	/**
	 * Usuario que ha adquirido la tarea.
	 */
	private String acquirer;

	/**
	 * Fecha en la que se ha creado la tarea.
	 */
	private Date fechaCreacion;

	/**
	 * Fecha en la que se asignó la tarea a un usuario. Solo tiene fecha cuando
	 * se ha asignado.
	 */
	private Date fechaAsignacion;

	/**
	 * ID del proceso BPM asociado a la tarea.
	 */
	private String idProceso;

	/**
	 * Dato numérico libre.
	 */
	private double numero1;

	/**
	 * Dato de cadena libre.
	 */
	private String cadena1;

	/**
	 * Dato de fecha libre.
	 */
	private Date fecha1;

	/**
	 * Dato numérico libre.
	 */
	private double numero2;

	/**
	 * Dato de cadena libre.
	 */
	private String cadena2;

	/**
	 * Dato de fecha libre.
	 */
	private Date fecha2;

	/**
	 * Nombre legible de la tarea.
	 */
	private String activityName;

	/**
	 * Dominio del tipo tarea.
	 */
	private String nombreDominio;

	/**
	 * Fecha de la tarea completada
	 */
	private Date fechaFin;

	/**
	 * Estado de la tarea.
	 */
	private String estado;

	/**
	 * Fecha de expiración de la tarea.
	 */
	private Date fechaExpiracion;

	/**
	 * Última fecha en la que se actualizó una tarea.
	 */
	private Date fechaModificacion;

	/**
	 * Fecha la que se interesa tener finalizada la tarea.
	 */
	private Date fechaInteresada;

	/**
	 * Grupo propietario de la tarea.
	 */
	private String grupoPropietario;

	/**
	 * Identificador de negocio.
	 */
	private String identificador;

	/**
	 * Identificador técnico de la instancia de bpm
	 */
	private String identificadorTecnico;

	/**
	 * Fecha en la que se dio de alta la tarea.
	 */
	private Date fechaAlta;

	/**
	 * Id del diseño de la tarea.
	 */
	private String definitionId;

	/**
	 * Usuario que tiene asignada la tarea.
	 */
	private String gestor;

	/**
	 * Fecha en la que se inicia una tarea. La información está disponible una
	 * vez que la tarea se ha iniciado.
	 */
	private Date startTime;

	/**
	 * Fecha en la que se completa la tarea.
	 */
	private Date stopTime;

	/**
	 * Duración desde el inicio hasta que termina en un estado de terminación.
	 */
	private Long workingDuration;

	/**
	 * Categoría a la cual se asigna la tarea.
	 */
	private String category;

	/**
	 * Ayuda para identificar la tarea compuesta.
	 */
	private String correlationId;

	/**
	 * Datos payload que pueden cargarse con la tarea en el momento de la
	 * creación. Solo se guarda si es un elemento XML.
	 */
	private Object payLoad;

	/**
	 * Es la URL generada por BPM para mostrar la tarea en un navegador. Se
	 * añade el valor sin modificaciones.
	 */
	private String displayUrl;

	/**
	 * Es la definición de la tarea.
	 */
	private String definitionURI;

	/**
	 * Identificador de la composición que lanza la tarea humana.
	 */
	private String compositeInstanceId;

	/**
	 * Nombre de la composición.
	 */
	private String compositeName;

	/**
	 * Versión de la composición.
	 */
	private String compositeVersion;

	/**
	 * Instancia de flujo que ha generado la tarea humana.
	 */
	private Long flowId;

	/**
	 * Aprobadores de la tarea.
	 */
	private String approvers;

	/**
	 * Lista de usuarios a los que está asignada la tarea.
	 */
	private List<IdentityType> assignees;

	/**
	 * Usuario originalmente asignado a la tarea.
	 */
	private String originalAssigneeUser;

	/**
	 * Lista con otra información de la tarea.
	 */
	private List<DisplayInfoType> displayInfo;

	/**
	 * Obtiene el correlationId.
	 * 
	 * @return el correlationId
	 */
	public String getCorrelationId() {
		return correlationId;
	}

	/**
	 * El correlationId a establecer
	 * 
	 * @param correlationId
	 *            Correlation Id para tareas compuestas y secuenciales
	 */
	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	/**
	 * Getter de numero2.
	 * 
	 * @return numero2
	 */
	public double getNumero2() {
		return numero2;
	}

	/**
	 * Setter de numero2.
	 * 
	 * @param numero2Ior
	 *            valor
	 */
	public void setNumero2(double numero2Ior) {
		this.numero2 = numero2Ior;
	}

	/**
	 * Getter de cadena 2.
	 * 
	 * @return cadena2
	 */
	public String getCadena2() {
		return cadena2;
	}

	/**
	 * Setter de cadena2.
	 * 
	 * @param cadena2Ior
	 *            valor
	 */
	public void setCadena2(String cadena2Ior) {
		this.cadena2 = cadena2Ior;
	}

	/**
	 * Getter de fecha2.
	 * 
	 * @return fecha2
	 */
	public Date getFecha2() {
		return fecha2;
	}

	/**
	 * Setter de fecha2.
	 * 
	 * @param fecha2Ior
	 *            valor
	 */
	public void setFecha2(Date fecha2Ior) {
		this.fecha2 = fecha2Ior;
	}

	/**
	 * Getter de activityName.
	 * 
	 * @return activityName
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * Setter de activityName.
	 * 
	 * @param activityNameIor
	 *            Nombre de la actividad
	 */
	public void setActivityName(String activityNameIor) {
		this.activityName = activityNameIor;
	}

	/**
	 * Constructor vacío.
	 */
	public TE_Tarea() {
		// Nada
	}

	/**
	 * Constructor de tarea a partir de su identificador, la tarea tiene las
	 * consideraciones de:
	 * <ul>
	 * <li>Solo asigna el identificador.
	 * <li>Asigna el dominio a TOKEN.
	 * </ul>
	 * 
	 * @param id
	 *            identificador de la tarea
	 */
	public TE_Tarea(String id) {
		// Builds a placeholder that holds only the id, with the domain fixed to "TOKEN"; every
		// other field keeps its default.
		this.idTarea = id;
		this.nombreDominio = "TOKEN";
	}

	/**
	 * Constructor que inicializa todos los parámetros verificando que no sean
	 * nulos.
	 * 
	 * @param task
	 *            tarea a "clonar"
	 * @param dominio
	 *            dominio
	 * @throws ServicioTareaException
	 *             excepción
	 */
	public TE_Tarea(Task task, String dominio) throws ServicioTareaException {

		// Copies a BPM Task into plain fields. The task, its system attributes and its process
		// info must be non-null because they are dereferenced without checks; only the optional
		// values are tested for null. A value missing from the task leaves its field at the
		// default: null for objects, and 0 for numTarea, prioridad, numero1 and numero2. A missing
		// number therefore reads the same as a real zero. gestor is never
		// set here.
		if (task.getSystemAttributes().getAcquiredBy() != null) {
			this.acquirer = task.getSystemAttributes().getAcquiredBy();
		}

		if (task.getSystemAttributes().getTaskNumber() != null) {
			// The task number is narrowed to an int with intValue.
			this.numTarea = task.getSystemAttributes().getTaskNumber()
					.intValue();
		}
		// Priority is unboxed only when present; otherwise prioridad stays 0.
		if (task.getPriority() != null) {
			this.prioridad = task.getPriority().intValue();
		}
		if (task.getSystemAttributes().getCreatedDate() != null) {
			// Each XML calendar becomes a Date through GregorianCalendar, so the stored value is
			// an absolute instant. The calendar's offset is applied and then dropped. Every date
			// field below follows the same pattern.
			this.fechaCreacion = task.getSystemAttributes().getCreatedDate()
					.toGregorianCalendar().getTime();
		}
		// los valores personalizados
		if (task.getCustomAttributes() != null) {
			if (task.getCustomAttributes().getCustomAttributeNumber1() != null) {
				// Numbers are taken only when present, because unboxing a null into the double
				// field would throw.
				this.numero1 = task.getCustomAttributes()
						.getCustomAttributeNumber1();
			} // cadena
			// Strings are copied even when null, since the field starts null and nothing is lost.
			this.cadena1 = task.getCustomAttributes()
					.getCustomAttributeString1();
			// fecha
			if (task.getCustomAttributes().getCustomAttributeDate1() != null) {
				this.fecha1 = task.getCustomAttributes()
						.getCustomAttributeDate1().toGregorianCalendar()
						.getTime();
			}
			if (task.getCustomAttributes().getCustomAttributeNumber2() != null) {
				this.numero2 = task.getCustomAttributes()
						.getCustomAttributeNumber2();
			} // cadena
			this.cadena2 = task.getCustomAttributes()
					.getCustomAttributeString2();
			// fecha
			if (task.getCustomAttributes().getCustomAttributeDate2() != null) {
				this.fecha2 = task.getCustomAttributes()
						.getCustomAttributeDate2().toGregorianCalendar()
						.getTime();
			}

		}
		if (task.getSystemAttributes().getAssignedDate() != null) {
			this.fechaAsignacion = task.getSystemAttributes()
					.getAssignedDate().toGregorianCalendar().getTime();
		}
		if (task.getSystemAttributes().getState() != null) {
			// The state is kept as the enum constant name, so code that compares estado must use
			// that exact text.
			this.estado = task.getSystemAttributes().getState().name();
		}
		if (task.getSystemAttributes().getEndDate() != null) {
			this.fechaFin = task.getSystemAttributes().getEndDate()
					.toGregorianCalendar().getTime();
		}

		if (task.getSystemAttributes().getExpirationDate() != null) {
			this.fechaExpiracion = task.getSystemAttributes()
					.getExpirationDate().toGregorianCalendar().getTime();
		}
		if (task.getSystemAttributes().getUpdatedDate() != null) {
			this.fechaModificacion = task.getSystemAttributes()
					.getUpdatedDate().toGregorianCalendar().getTime();
		}

		// fechaInteresada comes from the task due date and fechaAlta from its start date. The
		// system start time is a separate value and goes to startTime.
		if (task.getDueDate() != null) {
			this.fechaInteresada = task.getDueDate().toGregorianCalendar()
					.getTime();
		}

		if (task.getStartDate() != null) {
			this.fechaAlta = task.getStartDate().toGregorianCalendar()
					.getTime();
		}
		if (task.getSystemAttributes().getStartTime() != null) {
			this.startTime = task.getSystemAttributes().getStartTime()
					.toGregorianCalendar().getTime();
		}
		if (task.getSystemAttributes().getStopTime() != null) {
			this.stopTime = task.getSystemAttributes().getStopTime()
					.toGregorianCalendar().getTime();
		}
		if (task.getSystemAttributes().getWorkingDuration() != null) {
			this.workingDuration = task.getSystemAttributes()
					.getWorkingDuration().longValue();
		}

		// From here on, values are assigned without null checks, so nulls pass through unchanged.
		// nombreDominio takes the caller's dominio, not a value read from the task.
		this.idProceso = task.getProcessInfo().getProcessId();
		this.creador = task.getCreatorDisplayName();
		this.idTarea = task.getSystemAttributes().getTaskId();
		this.titulo = task.getTitle();
		this.nombreDominio = dominio;
		this.grupoPropietario = task.getOwnerGroup();

		this.identificador = task.getIdentificationKey();
		this.correlationId = task.getCorrelationId();
		this.definitionId = task.getTaskDefinitionId();
		this.category = task.getCategory();

		this.activityName = task.getSystemAttributes().getActivityName();
		
		/* Es un objeto XML lo que se carga en payload */
		this.payLoad = null;
		// Only a DOM Element payload is kept; any other payload type, or no payload, leaves
		// payLoad null. The setter accepts any Object, so callers of the getter cannot rely on
		// receiving an Element.
		if (task.getPayload() instanceof Element) {
			this.payLoad = task.getPayload();
		}

		this.displayUrl = task.getTaskDisplayUrl();
		this.definitionURI = task.getTaskDefinitionURI();

		this.approvers = task.getSystemAttributes().getApprovers(); 
		// The lists are stored as returned, without being copied here.
		this.assignees = task.getSystemAttributes().getAssignees(); 
		this.originalAssigneeUser = task.getSystemAttributes()
				.getOriginalAssigneeUser(); 
		this.displayInfo = task.getSystemAttributes().getDisplayInfo();

		// The SCA block is optional and, when absent, leaves these four fields null. Its composite
		// instance id is stored in identificadorTecnico; this constructor does not fill
		// compositeInstanceId.
		if (task.getSca() != null) {
			this.identificadorTecnico = task.getSca().getCompositeInstanceId();
			this.compositeName = task.getSca().getCompositeName();
			this.compositeVersion = task.getSca().getCompositeVersion();
			this.flowId = task.getSca().getFlowId();
		}
	}

	/**
	 * Obtiene categoría.
	 * 
	 * @return la categoría
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Establece la categoría.
	 * 
	 * @param category
	 *            la categoría a establecer
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * El gestor
	 * 
	 * @return el gestor
	 */
	public String getGestor() {
		return gestor;
	}

	/**
	 * Establece el gestor
	 * 
	 * @param gestor
	 *            gestor a establecer
	 */
	public void setGestor(String gestor) {
		this.gestor = gestor;
	}

	/**
	 * Obtiene la fechaFin.
	 * 
	 * @return fecha final
	 */
	public Date getFechaFin() {
		return fechaFin;
	}

	/**
	 * Establece la fechaFin.
	 * 
	 * @param fechaFin
	 *            fecha a establecer.
	 */
	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

	/**
	 * Obtiene la fechaExpiracion.
	 * 
	 * @return date
	 */
	public Date getFechaExpiracion() {
		return fechaExpiracion;
	}

	/**
	 * Establece la fechaExpiracion.
	 * 
	 * @param fechaExpiracion
	 *            date
	 */
	public void setFechaExpiracion(Date fechaExpiracion) {
		this.fechaExpiracion = fechaExpiracion;
	}

	/**
	 * Obtiene la fechaInteresada.
	 * 
	 * @return fecha interesada
	 */
	public Date getFechaInteresada() {
		return fechaInteresada;
	}

	/**
	 * Establece la fechaInteresada.
	 * 
	 * @param fechaInteresada
	 *            fecha interesada a establecer
	 */
	public void setFechaInteresada(Date fechaInteresada) {
		this.fechaInteresada = fechaInteresada;
	}

	/**
	 * Obtiene el grupo propietario.
	 * 
	 * @return el grupo
	 */
	public String getGrupoPropietario() {
		return grupoPropietario;
	}

	/**
	 * Establece el grupo propietario.
	 * 
	 * @param grupoPropietario
	 *            el grupo propietario a establecer
	 */
	public void setGrupoPropietario(String grupoPropietario) {
		this.grupoPropietario = grupoPropietario;
	}

	/**
	 * Obtiene el identificador.
	 * 
	 * @return el identificador
	 */
	public String getIdentificador() {
		return identificador;
	}

	/**
	 * Establece el identificador.
	 * 
	 * @param identificador
	 *            el identificador a establecer
	 */
	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	/**
	 * Obtiene el identificadorTecnico.
	 * 
	 * @return el identificador técnico
	 */
	public String getIdentificadorTecnico() {
		return identificadorTecnico;
	}

	/**
	 * Establece el identificadorTecnico.
	 * 
	 * @param identificadorTecnico
	 *            el identificador técnico a establecer
	 */
	public void setIdentificadorTecnico(String identificadorTecnico) {
		this.identificadorTecnico = identificadorTecnico;
	}

	/**
	 * Obtiene la fechaAlta.
	 * 
	 * @return la fecha alta
	 */
	public Date getFechaAlta() {
		return fechaAlta;
	}

	/**
	 * Establece la fechaAlta.
	 * 
	 * @param fechaAlta
	 *            la fecha alta a establecer
	 */
	public void setFechaAlta(Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	/**
	 * Obtiene el acquirer.
	 * 
	 * @return el usuario que ha adquirido la tarea
	 */
	public String getAcquirer() {
		return acquirer;
	}

	/**
	 * Obtiene el estado.
	 * 
	 * @return el estado
	 */
	public String getEstado() {
		return estado;
	}

	/**
	 * Establece el estado.
	 * 
	 * @param estado
	 *            el estado a establecer
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}

	/**
	 * Establece el acquirer.
	 * 
	 * @param acquirer
	 *            acquirer
	 */
	public void setAcquirer(String acquirer) {
		this.acquirer = acquirer;
	}

	/**
	 * Obtiene la fechaAsignacion.
	 * 
	 * @return fecha de asignación
	 */
	public Date getFechaAsignacion() {
		return fechaAsignacion;
	}

	/**
	 * Establece la fechaAsignacion.
	 * 
	 * @param fechaAsignacion
	 *            fecha de asignación
	 */
	public void setFechaAsignacion(Date fechaAsignacion) {
		this.fechaAsignacion = fechaAsignacion;
	}

	/**
	 * Obtiene el numTarea.
	 * 
	 * @return el número de tarea
	 */
	public int getNumTarea() {
		return numTarea;
	}

	/**
	 * Establece el numTarea.
	 * 
	 * @param numTarea
	 *            número de tarea
	 */
	public void setNumTarea(int numTarea) {
		this.numTarea = numTarea;
	}

	/**
	 * Obtiene el idTarea.
	 * 
	 * @return el id tarea
	 */
	public String getIdTarea() {
		return idTarea;
	}

	/**
	 * Establece el idTarea.
	 * 
	 * @param idTarea
	 *            el ID de la tarea
	 */
	public void setIdTarea(String idTarea) {
		this.idTarea = idTarea;
	}

	/**
	 * Obtiene el título.
	 * 
	 * @return el título
	 */
	public String getTitulo() {
		return titulo;
	}

	/**
	 * Establece el título.
	 * 
	 * @param titulo
	 *            el título a establecer
	 */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	/**
	 * Obtiene la prioridad.
	 * 
	 * @return el prioridad
	 */
	public int getPrioridad() {
		return prioridad;
	}

	/**
	 * Establece la prioridad.
	 * 
	 * @param prioridad
	 *            el prioridad a establecer
	 */
	public void setPrioridad(int prioridad) {
		this.prioridad = prioridad;
	}

	/**
	 * Obtiene el creador.
	 * 
	 * @return el creador
	 */
	public String getCreador() {
		return creador;
	}

	/**
	 * Establece el creador.
	 * 
	 * @param creador
	 *            el creador a establecer
	 */
	public void setCreador(String creador) {
		this.creador = creador;
	}

	/**
	 * Obtiene el fechaCreacion.
	 * 
	 * @return el fechaCreacion
	 */
	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	/**
	 * Establece el fechaCreacion.
	 * 
	 * @param fechaCreacion
	 *            el fechaCreacion a establecer
	 */
	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	/**
	 *
	 * @return the idProceso
	 */
	public String getIdProceso() {
		return idProceso;
	}

	/**
	 *
	 * @param idProceso
	 *            the idProceso to set
	 */
	public void setIdProceso(String idProceso) {
		this.idProceso = idProceso;
	}

	/**
	 * Obtiene numero1 para el dato libre.
	 * 
	 * @return the numero1
	 */
	public double getNumero1() {
		return numero1;
	}

	/**
	 * Establece numero1 para el dato libre.
	 * 
	 * @param numero1
	 *            the numero1 to set
	 */
	public void setNumero1(double numero1) {
		this.numero1 = numero1;
	}

	/**
	 * Obtiene cadena1 para el dato libre.
	 * 
	 * @return the cadena1
	 */
	public String getCadena1() {
		return cadena1;
	}

	/**
	 * Establece cadena1 para el dato libre.
	 * 
	 * @param cadena1
	 *            the cadena1 to set
	 */
	public void setCadena1(String cadena1) {
		this.cadena1 = cadena1;
	}

	/**
	 * Obtiene fecha1 para el dato libre.
	 * 
	 * @return the fecha1
	 */
	public Date getFecha1() {
		return fecha1;
	}

	/**
	 * Establece fecha1 para el dato libre.
	 * 
	 * @param fecha1
	 *            the fecha1 to set
	 */
	public void setFecha1(Date fecha1) {
		this.fecha1 = fecha1;
	}

	/**
	 * Obtiene nombreDominio.
	 * 
	 * @return the nombreDominio
	 */
	public String getNombreDominio() {
		return nombreDominio;
	}

	/**
	 * Establece nombreDominio.
	 * 
	 * @param dominio
	 *            the nombreDominio to set
	 */
	public void setNombreDominio(String dominio) {
		this.nombreDominio = dominio;
	}

	/**
	 * Getter de definitionId.
	 * 
	 * @return un String
	 */
	public String getDefinitionId() {
		return definitionId;
	}

	/**
	 * Setter de definitionId.
	 * 
	 * @param definitionId
	 *            DefinitionId de la tarea
	 */
	public void setDefinitionId(String definitionId) {
		this.definitionId = definitionId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Writes a multi-line dump of the fields, one per line. Unset object fields print as
		// "null" and unset numbers as 0, assignees and displayInfo included.
		StringBuilder buf = new StringBuilder();
		buf.append("\nNum tarea: ").append((this.getNumTarea()))
				.append("\n idTarea: ").append((this.getIdTarea()))
				.append("\n estado: ").append((this.getEstado()))
				.append("\n idProceso : ").append((this.getIdProceso()))
				.append("\n flowId: ").append((this.getFlowId()))
				.append("\n titulo : ").append((this.getTitulo()))
				.append("\n prioridad : ").append((this.getPrioridad()))
				.append("\n creador : ").append((this.getCreador()))
				.append("\n gestor : ").append((this.getGestor()))
				.append("\n fechaAlta : ").append((this.getFechaAlta()))
				.append("\n feacheCreacion : ")
				.append((this.getFechaCreacion()))
				.append("\n fechaAsignacion : ")
				.append(this.getFechaAsignacion())
				.append("\n fechaExpiracion :  ")
				.append((this.getFechaExpiracion()))
				.append("\n fechaInteresada : ")
				.append((this.getFechaInteresada()))
				.append("\n fechaModificacion : ")
				.append((this.getFechaModificacion()))
				.append("\n fechaFin :  ")
				.append((this.getFechaFin()))
				.append("\n numero1 : ").append((this.getNumero1()))
				.append("\n cadena1 : ").append((this.getCadena1()))
				.append("\n fecha1 : ").append((this.getFecha1()))
				.append("\n numero2 : ").append((this.getNumero2()))
				.append("\n cadena2 : ").append((this.getCadena2()))
				.append("\n fecha2 : ").append((this.getFecha2()))
				.append("\n activityName : ").append((this.getActivityName()))
				.append("\n category: ").append((this.getCategory()))
				.append("\n identificador: ").append((this.getIdentificador()))
				.append("\n identificadorTecnico :")
				.append((this.getIdentificadorTecnico()))
				.append("\n ownerGroup: ").append((this.getGrupoPropietario()))
				.append("\n correlationId: ")
				.append((this.getCorrelationId()))
				.append("\n startTime: ").append((this.getStartTime()))
				.append("\n stopTime: ").append((this.getStopTime()))
				.append("\n workingDurartion: ")
				.append((this.getWorkingDuration()))
				.append("\n compositeInstanceId: ")
				.append((this.getCompositeInstanceId()))
				.append("\n compositeName: ").append((this.getCompositeName()))
				.append("\n compositeVersion: ")
				.append((this.getCompositeVersion()))
				.append("\n displayUrl: ").append((this.getDisplayUrl()))
				.append("\n definitionURI: ").append((this.getDefinitionURI()))
				.append("\n approvers: ").append((this.getApprovers()))
				.append("\n originalAssignee: ")
				.append((this.getOriginalAssigneeUser()))
				.append("\n assignees: ").append(this.getAssignees())
				.append("\n displayInfo: ")
				.append(this.getDisplayInfo());
		return buf.toString();
	}

	/**
	 * Getter de startTime.
	 * 
	 * @return the startTime
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * Setter de startTime.
	 * 
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * Getter de stopTime.
	 * 
	 * @return the stopTime
	 */
	public Date getStopTime() {
		return stopTime;
	}

	/**
	 * Setter de stopTime.
	 * 
	 * @param stopTime
	 *            the stopTime to set
	 */
	public void setStopTime(Date stopTime) {
		this.stopTime = stopTime;
	}

	/**
	 * getter de fechaModificacion.
	 * 
	 * @return the fechaModificacion
	 */
	public Date getFechaModificacion() {
		return fechaModificacion;
	}

	/**
	 * setter de fechaModificacion.
	 * 
	 * @param fechaModificacion
	 *            the fechaModificacion to set
	 */
	public void setFechaModificacion(Date fechaModificacion) {
		this.fechaModificacion = fechaModificacion;
	}

	/**
	 * Duración de una tarea.
	 * 
	 * @return la duración
	 */
	public Long getWorkingDuration() {
		return workingDuration;
	}

	/**
	 * Establece la duración total de la tarea.
	 * 
	 * @param workingDuration
	 *            la duración a establecer
	 */
	public void setWorkingDuration(Long workingDuration) {
		this.workingDuration = workingDuration;
	}

	/**
	 * Obtiene el payload.
	 * 
	 * @return el payload de la tarea
	 */
	public Object getPayLoad() {
		return payLoad;
	}

	/**
	 * Establece el payload.
	 * 
	 * @param payLoad
	 *            el payload a establecer
	 */
	public void setPayLoad(Object payLoad) {
		this.payLoad = payLoad;
	}

	/**
	 * Obtiene el displayUrl.
	 * 
	 * @return la URL para indicar el acceso a la tarea
	 */
	public String getDisplayUrl() {
		return displayUrl;
	}

	/**
	 * Establece el displayUrl.
	 * 
	 * @param displayUrl
	 *            la URL a establecer
	 */
	public void setDisplayUrl(String displayUrl) {
		this.displayUrl = displayUrl;
	}

	/**
	 * Obtiene la definitionURI.
	 * 
	 * @return la definitionURI
	 */
	public String getDefinitionURI() {
		return definitionURI;
	}

	/**
	 * Establece la definitionURI.
	 * 
	 * @param definitionURI
	 *            la URL de la definición a establecer
	 */
	public void setDefinitionURI(String definitionURI) {
		this.definitionURI = definitionURI;
	}

	/**
	 * Obtiene el compositeInstanceId.
	 * 
	 * @return el compositeInstanceId
	 */
	public String getCompositeInstanceId() {
		return compositeInstanceId;
	}

	/**
	 * Establece compositeInstanceId.
	 * 
	 * @param compositeInstanceId
	 *            el compositeInstanceId a establecer
	 */
	public void setCompositeInstanceId(String compositeInstanceId) {
		this.compositeInstanceId = compositeInstanceId;
	}

	/**
	 * Obtiene el compositeName.
	 * 
	 * @return compositeName.
	 */
	public String getCompositeName() {
		return compositeName;
	}

	/**
	 * Establece el compositeName.
	 * 
	 * @param compositeName
	 *            el compositeName a establecer.
	 */
	public void setCompositeName(String compositeName) {
		this.compositeName = compositeName;
	}

	/**
	 * Obtiene el compositeVersion.
	 * 
	 * @return el compositeVersion.
	 */
	public String getCompositeVersion() {
		return compositeVersion;
	}

	/**
	 * Establece el compositeVersion.
	 * 
	 * @param compositeVersion
	 *            el compositeVersion a establecer
	 */
	public void setCompositeVersion(String compositeVersion) {
		this.compositeVersion = compositeVersion;
	}

	/**
	 * Obtiene el flowId.
	 * 
	 * @return el flowId.
	 */
	public Long getFlowId() {
		return flowId;
	}

	/**
	 * Establece el flowId.
	 * 
	 * @param flowId
	 *            el flowId a establecer
	 */
	public void setFlowId(Long flowId) {
		this.flowId = flowId;
	}

	/**
	 * @return the approvers
	 */
	public String getApprovers() {
		return approvers;
	}

	/**
	 * @param approvers
	 *            the approvers to set
	 */
	public void setApprovers(String approvers) {
		this.approvers = approvers;
	}

	/**
	 * @return the originalAssigneeUser
	 */
	public String getOriginalAssigneeUser() {
		return originalAssigneeUser;
	}

	/**
	 * @param originalAssigneeUser
	 *            the originalAssigneeUser to set
	 */
	public void setOriginalAssigneeUser(String originalAssigneeUser) {
		this.originalAssigneeUser = originalAssigneeUser;
	}

	/**
	 * @param assignees
	 *            the assignees to set
	 */
	public void setAssignees(List<IdentityType> assignees) {
		this.assignees = assignees;
	}

	/**
	 * @return the assignees
	 */
	public List<IdentityType> getAssignees() {
		return assignees;
	}

	/**
	 * @return the displayInfo
	 */
	public List<DisplayInfoType> getDisplayInfo() {
		return displayInfo;
	}

	/**
	 * @param displayInfo
	 *            the displayInfo to set
	 */
	public void setDisplayInfo(List<DisplayInfoType> displayInfo) {
		this.displayInfo = displayInfo;
	}
}
