package com.lordalin.tran.api.workspace.impl;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.lordalin.tran.api.workspace.adaptador.Ordering;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.predicatebuilder.PredicateBuilder;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;
import com.lordalin.tran.api.workspace.utils.TE_ConnectionPointDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import oracle.bpel.services.workflow.task.model.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Worklist of one user across several functional domains. Queries run against every entry in
 * conexiones, and each resulting task is tagged with its domain key.
 */
public class TE_API_Worklist implements Serializable {

  private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

  /**
   * Constructores de predicado por columna de filtrado.
   */
  private static final Map<COLUMNA, PredicateBuilder> BUILDERS = new EnumMap<COLUMNA, PredicateBuilder>(COLUMNA.class);

  /**
   * Mapa con los dominios funcionales.
   */
  protected Map<String, TE_ConnectionPointDescriptor> conexiones;

  /**
   * Usuario propietario del worklist.
   */
  protected String usuario;

  /**
   * Metodo que devuelve todas las tareas de un grupo/usuario en un machine, con paginado de resultados.
   * @param nombreGrupoOUsuario
   * @param predicad
   * @param primerResultado
   * @param ultimoResultado
   * @param orden
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMonoHilo(String nombreGrupoOUsuario, Predicate predicad, int primerResultado,
      int ultimoResultado, Ordering orden, String userCTX) throws ServicioTareaException {
    logger.debug("Inicio de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    AssignmentFilterEnum filtro = null;
    final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
        this.conexiones().entrySet().iterator();
    Predicate predicado = null;
    // A null or empty name selects the GROUP assignment filter; otherwise the query uses MY_GROUP.
    if (nombreGrupoOUsuario != null && !"".equals(nombreGrupoOUsuario)) {
      filtro = AssignmentFilterEnum.GROUP;
    } else {
      filtro = AssignmentFilterEnum.MY_GROUP;
    }
    // Built once, outside the loop, and shared by every domain query.
    predicado = this.creaPredicadoOrden(predicad, nombreGrupoOUsuario, userCTX);
    int numeroDominiosArriba = 0;
    while (it.hasNext()) {
      Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
      List<Task> tasks = new ArrayList<Task>();
      try {
        // Page bounds and ordering are passed to the domain only when there is exactly one. With
        // several domains, each is queried without bounds and the merged list is not cut to a
        // page.
        if (this.conexiones().size() == 1) {
          logger.debug("Antes de getTaskList dentro de if en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
          tasks =
              this.getTaskList(entry.getValue(), predicado, filtro, primerResultado, ultimoResultado, orden, userCTX);
          logger.debug("Despues de getTaskList dentro de if metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } else {
          logger.debug("Antes de getTaskList dentro de else en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
          tasks = this.getTaskList(entry.getValue(), predicado, filtro, userCTX);
          logger.debug("Despues de getTaskList dentro de else en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        }
        for (int i = 0; i < tasks.size(); i++) {
          tareas.add(new TE_Tarea(tasks.get(i), entry.getKey()));
        }
        numeroDominiosArriba++;
      } catch (NullPointerException e) {
        this.opEliminarDominio(entry.getKey());
      }
    }
    // Thrown only when no domain answered, which includes an empty conexiones map. One working
    // domain is enough to return a list, possibly empty.
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMonoHilo Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Metodo que devuelve todas las tareas de un grupo/usuario en un machine, con paginado de resultados y con dos
   * predicados.
   * @param filtro
   * @param lhsPredicado
   * @param rhsPredicado
   * @param logicalOperator
   * @param primerResultado
   * @param ultimoResultado
   * @param orden
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMonoHilo(AssignmentFilterEnum filtro, Predicate lhsPredicado, Predicate rhsPredicado,
      int logicalOperator, int primerResultado, int ultimoResultado, Ordering orden, String userCTX)
          throws ServicioTareaException {
    logger.debug("Inicio de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
        this.conexiones().entrySet().iterator();
    int numeroDominiosArriba = 0;
    while (it.hasNext()) {
      Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
      List<Task> tasks = new ArrayList<Task>();
      try {
        if (this.conexiones().size() == 1) {
          logger.debug("Antes de getTaskList dentro de if en metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
          tasks =
              this.getTaskList(entry.getValue(), lhsPredicado, rhsPredicado, logicalOperator, filtro, primerResultado,
                  ultimoResultado, orden, userCTX);
          logger.debug("Despues de getTaskList dentro de if metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        }
        for (int i = 0; i < tasks.size(); i++) {
          tareas.add(new TE_Tarea(tasks.get(i), entry.getKey()));
        }
        numeroDominiosArriba++;
      } catch (NullPointerException e) {
        this.opEliminarDominio(entry.getKey());
      }
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMonoHilo Multipredicado Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMonoHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Construye el predicado de busqueda y filtros teniendo en cuenta si se proporciona o no un nombre de grupo/usuario.
   * @param predicad
   * @param nombreGrupoOUsuario
   * @param userCTX
   * @return Predicate
   * @throws ServicioTareaException
   */
  private Predicate creaPredicadoOrden(Predicate predicad, String nombreGrupoOUsuario, String userCTX)
      throws ServicioTareaException {
    logger.debug("Inicio de metodo creaPredicadoOrden, TE_API_Worklist");
    Predicate predicado = null;
    // A predicate given by the caller is used as is, and the name and userCTX are then ignored for
    // the predicate. They still decide the filter in the callers.
    if (predicad != null) {
      predicado = predicad;
    } else {
      if (nombreGrupoOUsuario != null && !"".equals(nombreGrupoOUsuario)) {
        try {
          predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, nombreGrupoOUsuario);
          // Every built predicate also requires the task state to be ASSIGNED.
          predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
        } catch (NullPointerException e) {
          logger.debug("Metodo crearPredicadoOrden Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
          throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
        }
      } else {
        try {
          // With no group or user name, the assignee is userCTX when given, or else the worklist
          // owner usuario.
          if (userCTX == null) {
            predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, this.usuario);
          } else {
            predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, userCTX);
          }
          predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
        } catch (NullPointerException e) {
          logger.error("Metodo crearPredicadoOrden Detalle: {}", T3_ERRORES.ERROR_NULL_POINTER.name());
          throw new ServicioTareaException(e, T3_ERRORES.ERROR_NULL_POINTER.name());
        }
      }
    }
    logger.debug("Salimos de metodo creaPredicadoOrden, TE_API_Worklist");
    return predicado;
  }

  /**
   * Metodo que devuelve las tareas de un grupo/usuario usando varios hilos, en todos los BPMs disponibles. Sin
   * paginado.
   * @param nombreGrupoOUsuario
   * @param predicad
   * @param order
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMultiHilo(String nombreGrupoOUsuario, Predicate predicad, Ordering order, String userCTX)
      throws ServicioTareaException {

    logger.debug("Inicio de metodo opTareasMultiHilo (grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    // A new factory per call, so thread numbering restarts at telco30-worklist-0 on each call.
    ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("telco30-worklist-%d").build();
    // One thread per domain, so every domain is queried at the same time. An empty conexiones map
    // makes newFixedThreadPool throw IllegalArgumentException before any query is sent.
    final ExecutorService pool =
        Executors.newFixedThreadPool(this.conexiones().size(), namedThreadFactory);
    int numeroDominiosArriba = 0;
    try {
      Map<String, Future<List<Task>>> result = new HashMap<String, Future<List<Task>>>();
      AssignmentFilterEnum filtro = null;
      Predicate predicado = null;
      if (nombreGrupoOUsuario != null && !"".equals(nombreGrupoOUsuario)) {
        filtro = AssignmentFilterEnum.GROUP;
      } else {
        filtro = AssignmentFilterEnum.MY_GROUP;
      }
      final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
          this.conexiones().entrySet().iterator();
      predicado = this.creaPredicadoOrden(predicad, nombreGrupoOUsuario, userCTX);
      while (it.hasNext()) {
        Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
        // The same predicate and filter instances are shared by all worker threads.
        Callable<List<Task>> callable = new ListaTareasHilo(entry.getValue(), predicado, filtro, userCTX);
        Future<List<Task>> future = pool.submit(callable);
        result.put(entry.getKey(), future);
      }
      // result is a HashMap, so tasks are collected grouped by domain in hash order, not in the
      // iteration order of conexiones.
      Iterator<Map.Entry<String, Future<List<Task>>>> iteratorMap = result.entrySet().iterator();
      while (iteratorMap.hasNext()) {
        Map.Entry<String, Future<List<Task>>> entry = iteratorMap.next();
        logger.debug("Cargamos tareas del dominio: " + entry.getKey()
            + "en el hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        List<Task> tasksFuture;
        try {
          // get() blocks with no timeout, so the merged list is only returned once every domain
          // has answered or failed.
          tasksFuture = entry.getValue().get();
          for (Task tar : tasksFuture) {
            tareas.add(new TE_Tarea(tar, entry.getKey()));
          }
          numeroDominiosArriba++;
          logger.debug("Hemos cargado tareas del dominio: " + entry.getKey()
              + "en su hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } catch (NullPointerException | InterruptedException | ExecutionException e) {
          logger.error("Metodo opTareasMultihilo Dominio{} Detalle: {}",
              new Object[] {entry.getKey(), T3_ERRORES.ERROR_MULTIHILO.name(), e});
          // A failing domain is removed and its error recorded, but the other domains still
          // contribute. The caller gets partial results rather than an exception.
          this.opEliminarDominio(entry.getKey());
          this.addErroresConexion(new ServicioTareaException(e, T3_ERRORES.ERROR_BPM.name()), entry.getKey());
        }
      }
    } finally {
      // shutdown sits in finally so the pool threads end even when creaPredicadoOrden throws
      // before any task is submitted. It does not cancel running tasks; by this point every future
      // has already been waited on.
      pool.shutdown();
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMultihilo. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Metodo que devuelve las tareas de un grupo/usuario usando varios hilos, en todos los BPMs disponibles. Sin
   * paginado. Con dos predicados.
   * @param filtro
   * @param lhsPredicado
   * @param rhsPredicado
   * @param logicalOperator
   * @param order
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMultiHilo(AssignmentFilterEnum filtro, Predicate lhsPredicado, Predicate rhsPredicado,
      int logicalOperator, Ordering order, String userCTX) throws ServicioTareaException {
    logger.debug("Inicio de metodo opTareasMultiHilo (grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("telco30-worklist-%d").build();
    final ExecutorService pool =
        Executors.newFixedThreadPool(this.conexiones().size(), namedThreadFactory);
    int numeroDominiosArriba = 0;
    try {
      Map<String, Future<List<Task>>> result = new HashMap<String, Future<List<Task>>>();
      final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
          this.conexiones().entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
        Callable<List<Task>> callable =
            new ListaTareasHilo(entry.getValue(), lhsPredicado, rhsPredicado, logicalOperator, filtro, userCTX);
        Future<List<Task>> future = pool.submit(callable);
        result.put(entry.getKey(), future);
      }
      Iterator<Map.Entry<String, Future<List<Task>>>> iteratorMap = result.entrySet().iterator();
      while (iteratorMap.hasNext()) {
        Map.Entry<String, Future<List<Task>>> entry = iteratorMap.next();
        logger.debug("Cargamos tareas del dominio: " + entry.getKey()
            + "en el hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        List<Task> tasksFuture;
        try {
          tasksFuture = entry.getValue().get();
          for (Task tar : tasksFuture) {
            tareas.add(new TE_Tarea(tar, entry.getKey()));
          }
          numeroDominiosArriba++;
          logger.debug(
              "Hemos cargado tareas del dominio: " + entry.getKey()
                  + "en su hilo correspondiente en metodo opTareasMultiHilo(filro,lhspredicado,rhspredicado,"
                  + "logicalOperator,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } catch (NullPointerException | InterruptedException | ExecutionException e) {
          logger.error("Metodo opTareasMultiHilo Multipredicado. Dominio {} Detalle {}",
              new Object[] {entry.getKey(), T3_ERRORES.ERROR_MULTIHILO.name(), e});
          // Same recovery as the single-predicate version: the domain is dropped and the error
          // kept, while the other domains' tasks are still returned.
          this.opEliminarDominio(entry.getKey());
          this.addErroresConexion(new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name()), entry.getKey());
        }
      }
    } finally {
      pool.shutdown();
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMultihilo Multipredicado. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Metodo que devuelve todas las tareas que cumplen el predicado en todos los BPMs del cluster.
   * @param predicad
   * @param filtro
   * @param userCTX
   * @return List<TE_Tarea>
   * @throws ServicioTareaException
   */
  private List<TE_Tarea> opTareasMultiHiloAdmin(final Predicate predicad, final AssignmentFilterEnum filtro,
      String userCTX) throws ServicioTareaException {
    logger.debug("Inicio de metodo opTareasMultiHiloAdmin (predicado,orden,filtro,userCTX), TE_API_Worklist");
    List<TE_Tarea> tareas = new ArrayList<TE_Tarea>();
    ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("telco30-worklist-%d").build();
    final ExecutorService pool =
        Executors.newFixedThreadPool(this.conexiones().size(), namedThreadFactory);
    int numeroDominiosArriba = 0;
    try {
      Map<String, Future<List<Task>>> result = new HashMap<String, Future<List<Task>>>();
      final Iterator<Map.Entry<String, TE_ConnectionPointDescriptor>> it =
          this.conexiones().entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<String, TE_ConnectionPointDescriptor> entry = it.next();
        // The admin query passes the caller's predicate through unchanged, with no assignee or
        // state clause added.
        Callable<List<Task>> callable = new ListaTareasHilo(entry.getValue(), predicad, filtro, userCTX);
        Future<List<Task>> future = pool.submit(callable);
        result.put(entry.getKey(), future);
      }
      Iterator<Map.Entry<String, Future<List<Task>>>> iteratorMap = result.entrySet().iterator();
      while (iteratorMap.hasNext()) {
        Map.Entry<String, Future<List<Task>>> entry = iteratorMap.next();
        logger.debug("Cargamos tareas del dominio: " + entry.getKey()
            + "en el hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        List<Task> tasksFuture;
        try {
          tasksFuture = entry.getValue().get();
          for (Task tar : tasksFuture) {
            tareas.add(new TE_Tarea(tar, entry.getKey()));
          }
          numeroDominiosArriba++;
          logger.debug("Hemos cargado tareas del dominio: " + entry.getKey()
              + "en su hilo correspondiente en metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
        } catch (NullPointerException | InterruptedException | ExecutionException e) {
          logger.debug("Metodo opTareasMultihiloAdmin Dominio: {} Detalle {} ",
              new Object[] {entry.getKey(), T3_ERRORES.ERROR_MULTIHILO.name(), e});
          this.opEliminarDominio(entry.getKey());
          this.addErroresConexion(new ServicioTareaException(e, T3_ERRORES.ERROR_MULTIHILO.name()), entry.getKey());
        }
      }
    } finally {
      pool.shutdown();
    }
    if (numeroDominiosArriba == 0) {
      logger.error("Metodo opTareasMultihilo Multipredicado. Detalle: {}", T3_ERRORES.ERROR_NO_CONNECTIONS.name());
      throw new ServicioTareaException(T3_ERRORES.ERROR_NO_CONNECTIONS.name());
    }
    logger.debug("Salimos de metodo opTareasMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    return tareas;
  }

  /**
   * Construye el predicado de tareas asignadas al grupo/usuario y le anade el filtro de la columna indicada, si hay
   * constructor para ella.
   * @param nombreGrupoOUsuario
   * @param columnaFiltrado
   * @param valorParametro
   * @param operacion
   * @param userCTX
   * @return Predicate
   * @throws WorkflowException
   */
  private Predicate creaPredicadoFiltrado(String nombreGrupoOUsuario, COLUMNA columnaFiltrado, Object valorParametro,
      OPERACION operacion, String userCTX) throws WorkflowException {
    logger.debug("Inicio de metodo creaPredicadoFiltrado(grupo,columnaFiltrado, valorParametro,operacion), TE_API_Worklist");
    Predicate predicado;
    if (nombreGrupoOUsuario != null && nombreGrupoOUsuario.length() != 0) {
      logger.debug("Valor de predicado:TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, Predicate.OP_EQ, nombreGrupo en metodo creaPredicadoFiltrado(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
      predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, nombreGrupoOUsuario);
      predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
    } else {
      logger.debug("Valor de predicado:TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, IWorkflowConstants.TASK_STATE_ASSIGNED en metodo creaPredicadoFiltrado(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
      predicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
      if (userCTX == null) {
        predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, this.usuario);
      } else {
        predicado = new Predicate(TableConstants.ASSIGNEE_ASSIGNEE_COLUMN, 0, userCTX);
      }
      predicado.addClause(7, TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
    }
    // EnumMap.get returns null for a column with no builder and for a null column. In that case
    // the predicate keeps only the assignee and state clauses, and valorParametro and operacion
    // are ignored.
    PredicateBuilder predicateBuilder = BUILDERS.get(columnaFiltrado);
    if (predicateBuilder != null) {
      // The builder adds its clause to predicado in place; the return value is not used.
      predicateBuilder.build(predicado, columnaFiltrado, valorParametro, operacion);
    }
    logger.debug("Salimos de metodo opTareasPorGrupoMultiHilo(grupo,predicado,primerResultado,ultimoResultado,orden),orden), TE_API_Worklist");
    logger.debug("Predicado:" + predicado);
    return predicado;
  }

  /**
   * An inner class rather than a static one, so call() can reach the enclosing worklist's
   * getTaskList. Each task keeps a reference to that worklist.
   */
  private class ListaTareasHilo implements Callable<List<Task>> {
    private final TE_ConnectionPointDescriptor conexion;
    private final Predicate predicate;
    private final Predicate lhsPredicate;
    private final Predicate rhsPredicate;
    private final int logicalOperator;
    private final AssignmentFilterEnum filtro;
    private final String userCTX;

    private ListaTareasHilo(TE_ConnectionPointDescriptor conexion, Predicate predicate, AssignmentFilterEnum filtro,
        String userCTX) {
      this.conexion = conexion;
      this.predicate = predicate;
      this.filtro = filtro;
      this.lhsPredicate = null;
      this.rhsPredicate = null;
      // -1 marks a single-predicate task: lhsPredicate and rhsPredicate stay null and only
      // predicate is used.
      this.logicalOperator = -1;
      this.userCTX = userCTX;
    }

    private ListaTareasHilo(TE_ConnectionPointDescriptor conexion, Predicate lhsPredicate, Predicate rhsPredicate,
        int logicalOperator, AssignmentFilterEnum filtro, String userCTX) {
      this.conexion = conexion;
      // A two-predicate task leaves predicate null. Passing -1 as logicalOperator here would send
      // that null predicate down the single-predicate path.
      this.predicate = null;
      this.filtro = filtro;
      this.lhsPredicate = lhsPredicate;
      this.rhsPredicate = rhsPredicate;
      this.logicalOperator = logicalOperator;
      this.userCTX = userCTX;
    }

    @Override
    public List<Task> call() throws ServicioTareaException {
      // logicalOperator == -1 indica consulta con un solo predicado
      if (logicalOperator == -1) {
        return TE_API_Worklist.this.getTaskList(conexion, predicate, filtro, userCTX);
      } else {
        // The two-predicate path always passes 0 and 0 as the page bounds and a null ordering, so
        // threaded two-predicate queries are never paged or ordered per domain.
        return TE_API_Worklist.this.getTaskList(conexion, lhsPredicate, rhsPredicate, logicalOperator, filtro, 0, 0,
            null, userCTX);
      }
    }
  }
}
