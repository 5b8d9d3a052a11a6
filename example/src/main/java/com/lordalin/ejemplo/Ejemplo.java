package com.lordalin.ejemplo;

import com.lordalin.ejemplo.srv.pres.pedidos.service.impl.PedidoServiceImpl;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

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

			// 004 cabecera: la petición entra con su cabecera; el aspecto la actualiza en cada servicio.
			final TE_Cabecera cabecera = TE_GestionCabecera.crearNuevaCabecera();
			cabecera.setIdOrigen("ejemplo");
			cabecera.setOperacion("ejemplo");
			cabecera.setIdUsuario("demo");
			cabecera.setLenguaje("1");
			TE_GestionCabecera.persistirCabecera(cabecera);
			LOG.info("cabecera inicial {}", cabecera);
			final String reserva = contexto.getBean(PedidoServiceImpl.class).alta("tornillo", 3);
			LOG.info("alta -> {}; cabecera final {}", reserva, TE_GestionCabecera.recuperarCabecera());
			TE_GestionCabecera.destruirCabecera();

		} catch (final RuntimeException e) {
			LOG.error("El ejemplo ha fallado", e);
			salida = 1;
		}
		System.exit(salida);
	}
}
