package com.lordalin.ejemplo;

import com.lordalin.coco.lib.security.domain.PartyUserDetails;
import com.lordalin.coco.lib.uddi.EndpointNotFoundException;
import com.lordalin.coco.lib.uddi.ServiceRegistry;
import com.lordalin.ejemplo.srv.pres.pedidos.service.impl.PedidoServiceImpl;
import com.lordalin.tran.api.workspace.exception.ServicioTareaException;
import com.lordalin.tran.api.workspace.impl.TE_API_Worklist;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_IN;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.CountTaskByCategory_OUT;
import com.lordalin.tran.api.workspace.msg.counttaskbycategory.TasksByCategory_DTO_OUT;
import com.lordalin.tran.api.workspace.msg.findtasklist.FindTaskList_IN;
import com.lordalin.tran.api.workspace.msg.findtasklist.UserTask_DTO_OUT;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;
import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataRequestBuilder;
import com.lordalin.tran.comarq.cc.utils.ContextoSecurityAPI;
import com.tangosol.net.CacheFactory;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Ejemplo: arranca el contexto Spring de ejemplo-context.xml, hace una petición a través de los
 * servicios de demostración y termina con System.exit (0 si todo fue bien).
 */
public final class Ejemplo {

	/** Logger de la clase; logback.xml muestra la cabecera del hilo en cada línea. */
	private static final Logger LOG = LoggerFactory.getLogger(Ejemplo.class);

	private Ejemplo() {
	}

	public static void main(final String[] args) {
		int salida = 0;
		try (ClassPathXmlApplicationContext contexto = new ClassPathXmlApplicationContext("ejemplo-context.xml")) {

			// cabecera: la petición entra con su cabecera; el aspecto la actualiza en cada servicio.
			final TE_Cabecera cabecera = TE_GestionCabecera.crearNuevaCabecera();
			cabecera.setIdOrigen("ejemplo");
			cabecera.setOperacion("ejemplo");
			cabecera.setIdUsuario("demo");
			cabecera.setLenguaje("1");
			TE_GestionCabecera.persistirCabecera(cabecera);
			LOG.info("cabecera inicial {}", cabecera);
			final String reserva = contexto.getBean(PedidoServiceImpl.class).alta("tornillo", 3);
			LOG.info("alta -> {}; cabecera final {}", reserva, TE_GestionCabecera.recuperarCabecera());

			// metadatos: una página de 20 pasa; una de 500 la rechaza @PageMetadataRequired(maxPageSize = 50).
			final PedidoServiceImpl pedidos = contexto.getBean(PedidoServiceImpl.class);
			LOG.info("listar(1, 20) -> {}", pedidos.listar(new MetadataRequestBuilder().withPagintation(1, 20).build()));
			try {
				pedidos.listar(new MetadataRequestBuilder().withPagintation(1, 500).build());
			} catch (final TE_Excepcion e) {
				LOG.info("listar(1, 500) rechazado -> {} {}", e.getCodigo(), e.getMessage());
			}

			// cache: la segunda llamada no calcula; el valor está en la cache de Coherence.
			LOG.info("precio -> {}", pedidos.precio("tornillo"));
			LOG.info("precio -> {}", pedidos.precio("tornillo"));
			LOG.info("CACHE_EJEMPLO_MEDIA[tornillo] = {}", CacheFactory.getCache("CACHE_EJEMPLO_MEDIA").get("tornillo"));
			TE_GestionCabecera.destruirCabecera();

			// dataloader: la cache T3_FMK_UDDI_CONF se lee de conf/uddi-conf.properties.
			LOG.info("T3_FMK_UDDI_CONF[osr.url] = {}", CacheFactory.getCache("T3_FMK_UDDI_CONF").get("osr.url"));

			// uddi: la clave no está en el Environment; la resuelve el OSR (stand-in de stubs/servers).
			final ServiceRegistry registro = contexto.getBean("serviceRegistry", ServiceRegistry.class);
			LOG.info("uddi:lordalin:clientes -> {}", registro.getEndpoint("uddi:lordalin:clientes"));

			// firma: el usuario, con su semilla, es el principal del contexto de Spring Security.
			final PartyUserDetails usuario = new PartyUserDetails("demo", "n/a",
					List.of(new SimpleGrantedAuthority("ROLE_USER")), "semilla-de-24-bytes-o-mas!");
			SecurityContextHolder.getContext().setAuthentication(
					new UsernamePasswordAuthenticationToken(usuario, null, usuario.getAuthorities()));
			final Map<String, Object> pedido = Map.of("id", 7, "nombre", "pedido");
			final String firma = new ContextoSecurityAPI().sign(pedido);
			LOG.info("firma {} valida={}", firma, new ContextoSecurityAPI(usuario).validate(pedido, firma));

			// worklist (SOAP): sesión delegada (bpmadmin en nombre del rol 1001) en los dominios D1 y D2 del BPM sustituto.
			final TE_API_Worklist worklist = new TE_API_Worklist("1001", cabecera);
			final FindTaskList_IN lista = new FindTaskList_IN();
			lista.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.findtasklist.TaskMailbox_DTO_IN());
			lista.getTaskMailbox().setCode("BUZON_A");
			lista.setPaginationPosition("1");
			lista.setPaginationNumberOfItems(10L);
			for (final UserTask_DTO_OUT tarea : worklist.findTaskList(lista).getUserTasks()) {
				LOG.info("BUZON_A: {} {} '{}' categoria={}", tarea.getDomain(), tarea.getCode(), tarea.getTaskTitle(), tarea.getCategory());
			}
			final CountTaskByCategory_IN categorias = new CountTaskByCategory_IN();
			categorias.setTaskMailbox(new com.lordalin.tran.api.workspace.msg.counttaskbycategory.TaskMailbox_DTO_IN());
			categorias.getTaskMailbox().setCode("BUZON_A");
			LOG.info("countTaskByCategory(BUZON_A) -> {}", porCategoria(worklist.countTaskByCategory(categorias)));

			// worklist (REST): el mismo recuento por el servicio api-Worklist (sustituto en 8201, dominio D1).
			LOG.info("countTaskByCategoryR(BUZON_A) -> {}", porCategoria(new TE_API_Worklist("1001").countTaskByCategoryR(categorias)));

		} catch (final RuntimeException | TE_Excepcion | EndpointNotFoundException | ServicioTareaException e) {
			LOG.error("El ejemplo ha fallado", e);
			salida = 1;
		}
		System.exit(salida);
	}

	/** Recuento por categoría como texto: "URGENTE=2 SIN CATEGORIA=1". */
	private static String porCategoria(final CountTaskByCategory_OUT out) {
		final StringBuilder texto = new StringBuilder();
		for (final TasksByCategory_DTO_OUT c : out.getTaskCounter().getTasksByCategories()) {
			texto.append(c.getCategory()).append('=').append(c.getAssignedTasksNumber()).append(' ');
		}
		return texto.toString().trim();
	}
}
