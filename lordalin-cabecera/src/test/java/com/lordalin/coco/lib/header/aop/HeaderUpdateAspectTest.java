/*
 * Tests the aspect that updates the thread's header around service calls, using the test
 * PedidoServiceImpl, which calls StockServiceImpl, from the cabecera-aop.xml context. On entry
 * each service appends its name to idOrigen after a slash and makes it the operation. On exit the
 * previous idOrigen comes back, also when the nested call throws. A header stored beforehand is
 * updated in place. Without one, the header passed as second argument is persisted with a new
 * message id. The context is shared by all tests, and the header is destroyed after each test.
 */
package com.lordalin.coco.lib.header.aop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lordalin.prueba.srv.nuc.stock.service.impl.StockServiceImpl;
import com.lordalin.prueba.srv.pres.pedidos.service.impl.PedidoServiceImpl;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class HeaderUpdateAspectTest {

	private static final String PEDIDO = "srv-pres-Pedido.alta";
	private static final String STOCK = "srv-nuc-jee-Stock.reservar";

	private static ClassPathXmlApplicationContext contexto;

	@BeforeAll
	static void arrancar() {
		contexto = new ClassPathXmlApplicationContext("cabecera-aop.xml");
	}

	@AfterAll
	static void parar() {
		contexto.close();
	}

	@AfterEach
	void limpiar() {
		TE_GestionCabecera.destruirCabecera();
	}

	@Test
	void apilaElOrigenALaEntradaYLoDesapilaALaSalida() {
		// The three values are Pedido's name on entry, Pedido/Stock inside the nested call, and
		// after Stock returns the origin loses the Stock part while the operation is still
		// Pedido's name.
		assertEquals(Arrays.asList(PEDIDO, PEDIDO + "/" + STOCK, PEDIDO + " " + PEDIDO),
				contexto.getBean(PedidoServiceImpl.class).alta("tornillo"));

		final TE_Cabecera cab = TE_GestionCabecera.recuperarCabecera();
		// No header was stored beforehand, yet one exists afterwards with empty origin and
		// operation, and the MDC mirrors the empty origin.
		assertEquals("", cab.getIdOrigen());
		assertEquals("", cab.getOperacion());
		assertEquals("", MDC.get(TE_GestionCabecera.MDC_ID_ORIGEN));
	}

	@Test
	void desapilaTambienCuandoElServicioFalla() {
		// A null article makes Stock throw with its idOrigen as the message, which shows the
		// nested name was present when it failed and was still removed on exit.
		assertEquals(Arrays.asList(PEDIDO, "error en " + PEDIDO + "/" + STOCK, PEDIDO + " " + PEDIDO),
				contexto.getBean(PedidoServiceImpl.class).alta(null));
	}

	@Test
	void extiendeLaCabeceraGuardadaSinCambiarSuMensaje() {
		final TE_Cabecera guardada = TE_GestionCabecera.crearNuevaCabecera();
		final String idMensaje = guardada.getIdMensaje();
		guardada.setIdOrigen("portal");
		TE_GestionCabecera.persistirCabecera(guardada);

		assertEquals(Arrays.asList("portal/" + PEDIDO, "portal/" + PEDIDO + "/" + STOCK, "portal/" + PEDIDO + " " + PEDIDO),
				contexto.getBean(PedidoServiceImpl.class).alta("tornillo"));

		// The stored instance is kept and its message id is unchanged, while its operation ends up
		// equal to the restored origin.
		assertSame(guardada, TE_GestionCabecera.recuperarCabecera());
		assertEquals("portal", guardada.getIdOrigen());
		assertEquals("portal", guardada.getOperacion());
		assertEquals(idMensaje, guardada.getIdMensaje());
	}

	@Test
	void sinCabeceraGuardadaUsaLaDelSegundoArgumentoConMensajeNuevo() {
		final TE_Cabecera argumento = TE_GestionCabecera.crearNuevaCabecera();
		final String idMensaje = argumento.getIdMensaje();

		// Called directly with no stored header, Stock sees only its own name, and the argument
		// header becomes the thread's header with a new message id.
		assertEquals(STOCK, contexto.getBean(StockServiceImpl.class).reservar("tornillo", argumento));

		assertSame(argumento, TE_GestionCabecera.recuperarCabecera());
		assertNotEquals(idMensaje, argumento.getIdMensaje());
		assertEquals("", argumento.getIdOrigen());
	}
}
