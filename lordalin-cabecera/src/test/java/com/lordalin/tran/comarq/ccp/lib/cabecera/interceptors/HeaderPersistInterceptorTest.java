/*
 * Tests HeaderPersistInterceptor in a Weld SE container with discovery off and only the nested
 * Servicio registered. Before the method runs, the interceptor gives the header in the Holder
 * argument a new message id and persists that same instance for the thread, also when the method
 * then throws. A null holder makes the call fail with IllegalArgumentException before the method
 * body runs.
 */
package com.lordalin.tran.comarq.ccp.lib.cabecera.interceptors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import javax.interceptor.Interceptors;
import javax.xml.ws.Holder;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HeaderPersistInterceptorTest {

	/** Servicio del contenedor con el interceptor declarado, como un puerto SOAP con cabecera. */
	public static class Servicio {

		/**
		 * Counts calls that reached the method body, which shows that the null-holder call was
		 * stopped earlier.
		 */
		public int llamadas;

		@Interceptors(HeaderPersistInterceptor.class)
		public String enviar(final String dato, final Holder<TE_Cabecera> cabecera) {
			llamadas++;
			// Returned, or thrown as the message, so the test can compare the id the method saw
			// with the header afterwards.
			final String guardado = TE_GestionCabecera.recuperarCabecera().getIdMensaje();
			if (dato == null) {
				throw new IllegalStateException(guardado);
			}
			return guardado;
		}
	}

	@AfterEach
	void limpiar() {
		TE_GestionCabecera.destruirCabecera();
	}

	@Test
	void nuevoMensajePersistidoAntesDeProceder() {
		try (WeldContainer weld = new Weld().disableDiscovery().addBeanClass(Servicio.class).initialize()) {
			final Servicio servicio = weld.select(Servicio.class).get();
			final TE_Cabecera cab = TE_GestionCabecera.crearNuevaCabecera();
			final String previo = cab.getIdMensaje();
			final Holder<TE_Cabecera> holder = new Holder<TE_Cabecera>(cab);

			final String visto = servicio.enviar("x", holder);
			assertNotEquals(previo, cab.getIdMensaje());
			assertEquals(cab.getIdMensaje(), visto);
			// The holder still holds the same instance, since the id was changed on it in place.
			assertSame(cab, holder.value);
			assertSame(cab, TE_GestionCabecera.recuperarCabecera());

			final String segundo = cab.getIdMensaje();
			final IllegalStateException fallo = assertThrows(IllegalStateException.class,
					() -> servicio.enviar(null, holder));
			assertNotEquals(segundo, fallo.getMessage());
			assertEquals(cab.getIdMensaje(), fallo.getMessage());

			assertThrows(IllegalArgumentException.class, () -> servicio.enviar("x", null));
			// Only the two calls with a holder reached the body.
			assertEquals(2, servicio.llamadas);
		}
	}
}
