package com.lordalin.tran.api.workspace.impl;
import com.lordalin.coco.lib.propertysources.EnvironmentProvider;
import com.lordalin.tran.api.worklist.dto.Category;
import com.lordalin.tran.api.worklist.dto.GroupMailbox;
import com.lordalin.tran.api.worklist.dto.MailBoxTaskCountReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxTaskCountResJson;
import com.lordalin.tran.api.worklist.dto.MailBoxesTaskCategoriesCountReqJson;
import com.lordalin.tran.api.worklist.dto.MailBoxesTaskCategoriesCountResJson;
import com.lordalin.tran.api.worklist.dto.Mailbox;
import com.lordalin.tran.api.worklist.dto.QueryMailbox;
import com.lordalin.tran.api.worklist.dto.UserMailbox;
import com.lordalin.tran.api.workspace.adaptador.Ordering;
import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_IN;
import com.lordalin.tran.api.workspace.msg.countingtasksmailbox.CountingTasksMailbox_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskCounter_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TasksByCategory_DTO_OUT;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.T3_ERRORES;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.bpel.services.workflow.query.model.AssignmentFilterEnum;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Builds task queries against the worklist and asks the api-Worklist REST service for task counts
 * per mailbox and per category. Each REST call creates its own RestTemplate and reads the service
 * base URL from the environment on every call.
 */
public class TE_API_Worklist implements Serializable
{

    private static final Logger logger = LoggerFactory.getLogger(TE_API_Worklist.class);

    /**
     * Sent as the user mailbox id only when countTaskByCategoryR is given a task mailbox and no
     * organization role.
     */
    protected String usuario;

    /**
     * findTaskByState
     * 
     * Servicio para consultar la lista de tareas por estado (expirada,pendiente,asignada,realizada,etc)
     * 
     * @param organizationalRolId
     *            :Id buzon. Opcional
     * @param taskMailBoxCode
     *            : Id TaskMailBox o grupo. No se usa
     * @param ownerGroup
     *            : grupo propietario. Opcional
     * @param state
     *            : estado de las tareas. Obligatorio
     * @param startPeriod
     * @param endPeriod
     */
    public List<TE_Tarea> findTaskByState(String organizationalRolId, String taskMailBoxCode, String ownerGroup,
            String state, Date startPeriod, Date endPeriod) throws ServicioTareaException
    {
        logger.debug("Inicio  metodo findTaskByState, TE_API_Worklist");
        Predicate lhsPredicado = null;
        Predicate rhsPredicado = null;
        // The same code 7 also joins the extra clauses of the left predicate, and this value is
        // passed to opTareasMultipredicado as the operator between the two predicates.
        int logicalOperator = 7;

        // The state is the only mandatory filter, and null and "" are rejected alike. The
        // comparison with "COMPLETED" below is case-sensitive.
        if (state == null || state.equals(""))
        {
            logger.debug("Metodo findTaskByState =>  El estado debe venir informado, TE_API_Worklist");
            throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name());
        }
        else
        {

            lhsPredicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0, state);
            if (ownerGroup != null && !ownerGroup.equals(""))
            {
                lhsPredicado.addClause(7, TableConstants.WFTASK_OWNERGROUP_COLUMN, 0, ownerGroup);
            }
            // Calendar.set(year, month, day) keeps the current time of day, so the default start
            // is 1 January 1970 at the hour the call runs, not at midnight.
            if (startPeriod == null)
            {
                Calendar c = Calendar.getInstance();
                c.set(1970, 0, 1);
                startPeriod = c.getTime();
            }

            if (endPeriod == null)
            {
                Calendar c = Calendar.getInstance();
                c.set(2999, 12, 30);
                endPeriod = c.getTime();
            }

            // Both bounds go through codes 3 and 4 on the assigned date, so an open period still
            // adds these two clauses, using the defaults above.
            lhsPredicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 3, startPeriod);
            lhsPredicado.addClause(7, TableConstants.WFTASK_ASSIGNEDDATE_COLUMN, 4, endPeriod);

            // Without a role id, the right predicate repeats the state condition instead of
            // staying null, so opTareasMultipredicado always gets two predicates.
            if (organizationalRolId != null && !organizationalRolId.equals(""))
            {
                rhsPredicado = new Predicate(TableConstants.WFTASK_ASSIGNEES_COLUMN, 12, organizationalRolId);
                rhsPredicado.addClause(8, TableConstants.WFTASK_APPROVERS_COLUMN, 12, organizationalRolId);
            }
            else
            {
                rhsPredicado = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0, state);
            }

            // Por defecto se ordena por la fecha de asignacion.
            Map<COLUMNA, Boolean> orden = new LinkedHashMap<COLUMNA, Boolean>();
            orden.put(COLUMNA.FX_ASIGNACION, true);

            Ordering ordenacion = creaOrdering(orden);

            logger.debug("Llamando a opTareasMultipredicado para saber inicio de actividad...");
            // Completed tasks are searched with the ALL filter. Every other state is limited to
            // MY_GROUP.
            AssignmentFilterEnum filter = AssignmentFilterEnum.MY_GROUP;
            if (state.equals("COMPLETED"))
            {
                filter = AssignmentFilterEnum.ALL;
            }

            List<TE_Tarea> tareas = opTareasMultipredicado(filter, lhsPredicado, rhsPredicado, logicalOperator,
                    ordenacion, organizationalRolId);

            return tareas;

        }

    }

    /**
     * countingTasksMailbox
     * 
     * Servicio que devuelve el número de tareas asignadas a un rol
     * 
     * @param in
     *            CountingTasksMailbox_IN. Parametros de entrada son el organization role id y task mail box code
     * @return CountingTaskMailBox_OUT. Contiene el organization role id, el task counter y si tiene categoria asignada y
     *         en caso de indicar buzon/es el codigo del buzon/es, el task counter y si tiene categoria(s)
     * @throws ServicioTareaException
     */
    public CountingTasksMailbox_OUT countingTasksMailboxR(CountingTasksMailbox_IN in) throws ServicioTareaException
    {
        logger.debug("inicio Metodo countingTasksMailboxR");
        // 1. Comprobar los parametros
        if (in.getOrganizationRole( ) == null)
        {
            logger.debug("Error en Metodo countingTasksMailbox {}", T3_ERRORES.ERROR_GESTOR_NULL.name());
            throw new ServicioTareaException(T3_ERRORES.ERROR_GESTOR_NULL.name());
        }

        // 2. Invocar al servicio getMailboxesTaskCount
        // 2.1 Obtener url para invocar a la operación getMailboxesTaskCount
        Environment propiedades = EnvironmentProvider.getEnvironment( );
        String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
        // A missing property stops the call before any request is built.
        if (urlApiWorklistRest == null)
        {
            logger.error("No se puede leer variable de entorno de Zookeeper");
            throw new ServicioTareaException(
                    "Error en Metodo countTaskByCategoryR, no se puede leer la variable de zookeeper: "
                            + "URL de del servicio REST api-Worklist");

        }

        // 2.2 Generar el RestTemplate con MappingJackson2HttpMessageConverter
        RestTemplate restTemplate = new RestTemplate( );
        // The Jackson converter is appended to the default converters, so it is not first in the
        // list.
        restTemplate.getMessageConverters( ).add(new org.springframework.http.converter.json.MappingJackson2HttpMessageConverter( ));

        // 2.3 Generar uri del servicio REST
        String uri = urlApiWorklistRest + "/APIWorkList/getMailboxesTaskCount";

        // 2.4 Generar el request
        MailBoxTaskCountReqJson getMailboxesTaskCountIN = new MailBoxTaskCountReqJson( );

        // 2.5 Incorporar parametros el request
        getMailboxesTaskCountIN.setUserMailbox(new UserMailbox( ));
        getMailboxesTaskCountIN.getUserMailbox( ).setId(in.getOrganizationRole( ).getId( ).toString( ));

        // 2.5.1 Se generan los buzones del json de peticion en funcion del listado de buzones de entrada
        // Si no se indican buzones se incorpora el id del rol organizativo pasado como entrada como buzon de entrada
        List<GroupMailbox> listBuzones = new ArrayList<GroupMailbox>( );
        // When no task mailboxes are given, the role id is sent as the only group mailbox. The
        // output then carries only the role counter and leaves the task mailbox list unset.
        if (in.getTaskMailboxes( ) == null || in.getTaskMailboxes( ).length == 0)
        {
            GroupMailbox m = new GroupMailbox( );
            m.setId(in.getOrganizationRole( ).getId( ).toString( ));
            listBuzones.add(m);
        }
        else
        {
            for (com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_IN mailBox : in.getTaskMailboxes( ))
            {
                GroupMailbox m = new GroupMailbox( );
                m.setId(mailBox.getCode( ));
                listBuzones.add(m);
            }
        }
        getMailboxesTaskCountIN.setGroupMailboxes(listBuzones);

        // 2.6 incorporar el json al mensaje
        HttpHeaders headers = new HttpHeaders( );
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<MailBoxTaskCountReqJson> entity = new HttpEntity<MailBoxTaskCountReqJson>(getMailboxesTaskCountIN,
                headers);

        // 2.7 Invocacion al servicio REST (POST)
        MailBoxTaskCountResJson response;
        logger.debug("...invocando al servicio Rest: {}", uri);
        try
        {
            response = restTemplate.postForObject(uri, entity, MailBoxTaskCountResJson.class);
        }
        catch (RestClientException e)
        {
            logger.error("Metodo findTaskListR {}", T3_ERRORES.ERROR_CALLING_APIREST, e);
            throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(), e.getMessage( ));
        }

        // 3. Preparacion del mensaje de salida
        // Control de errores
        if (response.getMailboxes( ) == null)
        {
            logger.error("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
            throw new ServicioTareaException("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
        }
        // For an empty list this gives -1, which is rejected the same way as a null list.
        int numMailboxes = response.getMailboxes( ).size( ) - 1;
        if (numMailboxes < 0)
        {
            logger.error("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
            throw new ServicioTareaException("Error en Metodo getMailboxesTaskCount, no se devuelve ningún buzón");
        }

        // 3.1 Inicializacion del mensaje de salida
        CountingTasksMailbox_OUT out = new CountingTasksMailbox_OUT( );
        com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT oROut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.OrganizationRole_DTO_OUT( );

        /*****************************************************
         * Se obtienen los datos usados por el rol organizativo
         *****************************************************/
        // 3.2 Carga del buzon logico referente al rol organizativo id = buzon logico
        oROut.setId(new BigDecimal(response.getMailboxes( ).get(0).getId( )));
        oROut.setOrganizationRoleTaskCounter(new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT( ));
        oROut.getOrganizationRoleTaskCounter( ).setTaskCounter(response.getMailboxes( ).get(0).getTaskCount( ).longValue( ));
        oROut.getOrganizationRoleTaskCounter( ).setHasCategory(response.getMailboxes( ).get(0).getHasCategories( ));
        out.setOrganizationRole(oROut);

        /*****************************************************
         * Se obtienen los datos usados por el buzon/es de trabajo
         *****************************************************/
        if (in.getTaskMailboxes( ) != null && in.getTaskMailboxes( ).length >= 1)
        {
            // 3.3 Carga el/los buzones de trabajo y su numero de tareas
            com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[] tMsOut = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT[in.getTaskMailboxes( ).length];
            // The output array keeps the length and order of the input mailboxes, not of the
            // response.
            for (int i = 0; i < in.getTaskMailboxes( ).length; i++)
            {
                // Generacion del buzón
                com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT tm = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskMailbox_DTO_OUT( );
                tm.setCode(in.getTaskMailboxes(i).getCode( ));
                com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT tmc = new com.lordalin.tran.api.workspace.msg.countingtasksmailbox.TaskCounter_DTO_OUT( );
                // A mailbox that is missing from the response is reported with 0 tasks and no
                // category.
                tmc.setHasCategory(false);
                tmc.setTaskCounter(0L);
                // Se recorre toda la respuesta del servicio de worklist por si hay varios buzones
                for (Mailbox m : response.getMailboxes( ))
                {
                    // Si el resultado contiene información sobre el buzón
                    if (m.getId( ).equals(in.getTaskMailboxes(i).getCode( )))
                    {
                        tmc.setHasCategory(m.getHasCategories( ));
                        tmc.setTaskCounter(m.getTaskCount( ).longValue( ));
                    }
                }
                tm.setTaskMailBoxCounter(tmc);
                tMsOut[i] = tm;
            }
            out.setTaskMailboxes(tMsOut);
        }

        logger.debug("fin Metodo countingTasksMailbox");
        return (out);
    }

    public CountTaskByCategory_OUT countTaskByCategoryR(CountTaskByCategory_IN in) throws ServicioTareaException
    {
        logger.debug("inicio Metodo countTaskByCategoryR");
        // 1. Comprobar los parametros 
        // Task Mailbox es opcional en el request por lo cual el servicio pasa por si mismo los parametros.

        // 2. Invocar al servicio getMailboxesTaskCategoriesCount
        // 2.1 Obtener url para invocar a la operación getMailboxesTaskCategoriesCount

        Environment propiedades = EnvironmentProvider.getEnvironment( );
        String urlApiWorklistRest = propiedades.getProperty("tran.api-jee-workspace.descubridorSoaUrl");
        if (urlApiWorklistRest == null)
        {
            logger.error("No se puede leer variable de entorno de Zookeeper");
            throw new ServicioTareaException(
                    "Error en Metodo countTaskByCategoryR, no se puede leer la variable de zookeeper: "
                            + "URL de del servicio REST api-Worklist");

        }

        // 2.2 Generar el RestTemplate con MappingJackson2HttpMessageConverter
        RestTemplate restTemplate = new RestTemplate( );
        restTemplate.getMessageConverters( ).add(new org.springframework.http.converter.json.MappingJackson2HttpMessageConverter( ));

        // 2.3 Generar uri del servicio REST
        String uri = urlApiWorklistRest + "/APIWorkList/getMailboxesTaskCategoriesCount";

        // 2.4 Generar el request
        MailBoxesTaskCategoriesCountReqJson mailBoxesTaskCategoriesCountReqJson = new MailBoxesTaskCategoriesCountReqJson( );

        // 2.5 Incorporar parametros el request
        mailBoxesTaskCategoriesCountReqJson.setUserMailbox(new UserMailbox( ));
        mailBoxesTaskCategoriesCountReqJson.setQueryMailbox(new QueryMailbox( ));
        // 2.5.1 Caso de uso I (consulta de tareas de un gestor)
        if (in.getOrganizationRole( ) != null)
        {
            mailBoxesTaskCategoriesCountReqJson.getUserMailbox( ).setId(in.getOrganizationRole( ).getId( ).toString( ));
            mailBoxesTaskCategoriesCountReqJson.getQueryMailbox( ).setId(in.getOrganizationRole( ).getId( ).toString( ));
        }
        else
        { // 2.5.2 Caso de uso II (consulta de tareas de un buzón)
            // When querying by task mailbox, the user id comes from the usuario field, not from
            // the request.
            if (in.getTaskMailbox( ) != null)
            {
                mailBoxesTaskCategoriesCountReqJson.getUserMailbox( ).setId(usuario);
                mailBoxesTaskCategoriesCountReqJson.getQueryMailbox( ).setId(in.getTaskMailbox( ).getCode( ));
            }
            else
            {// 2.5.3 Generar un error con ambos parametros de entrada nulos
                // A request with neither a role nor a task mailbox is rejected with the same error
                // code that findTaskByState uses for a missing state.
                logger.error("Metodo countTaskByCategoryR. Detalle: {}", T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name( ));
                throw new ServicioTareaException(T3_ERRORES.ERROR_NOBUZONES_NOGESTORES.name( ));
            }
        }

        // 2.6 incorporar el json al mensaje
        HttpHeaders headers = new HttpHeaders( );
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<MailBoxesTaskCategoriesCountReqJson> entity = new HttpEntity<MailBoxesTaskCategoriesCountReqJson>(
                mailBoxesTaskCategoriesCountReqJson, headers);

        // 2.7 Invocacion al servicio REST (POST)
        MailBoxesTaskCategoriesCountResJson response;
        logger.debug("...invocando al servicio Rest: {}", uri);
        try
        {
            response = restTemplate.postForObject(uri, entity, MailBoxesTaskCategoriesCountResJson.class);
        }
        catch (RestClientException e)
        {
            logger.error("Metodo findTaskListR {}", T3_ERRORES.ERROR_CALLING_APIREST, e);
            throw new ServicioTareaException(e, T3_ERRORES.ERROR_CALLING_APIREST.name(), e.getMessage( ));
        }

        // 3. Preparacion del mensaje de salida (CountTaskByCategory_OUT)
        // Inicializacion del mensaje de salida
        CountTaskByCategory_OUT out = new CountTaskByCategory_OUT( );
        out.setTaskCounter(new TaskCounter_DTO_OUT( ));
        // 3.1 Carga de los datos extraídos del servicio getMailboxesTaskCategoriesCount (categorías y número de tareas)
        // 3.1.1 Comprobación de que el servicio getMailboxesTaskCategoriesCount devolvio categorias
        if (response != null && response.getCategories( ) != null && !response.getCategories( ).isEmpty( ))
        {// 3.1.2 El servicio tiene respuesta con las categorías asociadas al rol organizativo
            int num_categorias = 0;
            int indice = 0;
            // 3.1.2.1 Tareas agrupadas por categoria y con "SIN CATEGORIA" en la primera posicion
            TasksByCategory_DTO_OUT tBC = new TasksByCategory_DTO_OUT( );
            // 3.1.2.2 TOMAR EL PRIMERO
            if (response.getCategories( ).get(0).getId( ).equals("SIN CATEGORIA"))
            {
                tBC.setAssignedTasksNumber(response.getCategories( ).get(indice).getTaskCount( ).longValue( ));
                tBC.setCategory(response.getCategories( ).get(indice).getId( ));
                num_categorias = response.getCategories( ).size( );
                indice = 1;
            }
            else
            {
                tBC.setAssignedTasksNumber(0L);
                tBC.setCategory("SIN CATEGORIA");
                num_categorias = response.getCategories( ).size( ) + 1;
                indice = 0;
            }
            TasksByCategory_DTO_OUT[] tBCs = new TasksByCategory_DTO_OUT[num_categorias];
            tBCs[0] = tBC;
            // Resto de categorias a partir de la posicion 1 del array de salida
            for (int j = 1; j < num_categorias; j++)
            {
                TasksByCategory_DTO_OUT tBC1 = new TasksByCategory_DTO_OUT( );
                // A category with a null task count cannot be converted here.
                tBC1.setAssignedTasksNumber(response.getCategories( ).get(indice).getTaskCount( ).longValue( ));
                tBC1.setCategory(response.getCategories( ).get(indice).getId( ));
                tBCs[j] = tBC1;
                indice++;
            }
            out.getTaskCounter( ).setTasksByCategories(tBCs);

        }
        else
        {
            // 3.1.2 Ninguna de las categorías asociadas al rol organizativo
            TasksByCategory_DTO_OUT[] tBCs = new TasksByCategory_DTO_OUT[1];
            TasksByCategory_DTO_OUT tBC = new TasksByCategory_DTO_OUT( );
            // 3.1.2.1 Sin categorías tareas no agrupadas
            tBC.setAssignedTasksNumber(0L);
            tBC.setCategory("SIN CATEGORIA");
            tBCs[0] = tBC;
            out.getTaskCounter( ).setTasksByCategories(tBCs);
        }
        logger.debug("final Metodo countTaskByCategoryR");

        return out;
    }

}
