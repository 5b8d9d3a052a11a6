/*
 * Exercises the page, order and search validators on TE_Metadatos built with
 * MetadataRequestBuilder. It checks both the TE_Excepcion they throw and the effect of the boolean
 * second argument. Each validator treats an incomplete or empty block as absent: it is rejected
 * when the flag is false and accepted when the flag is true. The shared helper falla, imported
 * from MetadatosAnotacionesTest, takes the expected Errors value, the argument expected in the
 * message and the call that must fail.
 */
package com.lordalin.tran.comarq.cc.paginacion;

import static com.lordalin.tran.comarq.cc.paginacion.MetadatosAnotacionesTest.falla;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Busqueda;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.builder.MetadataRequestBuilder;
import com.lordalin.tran.comarq.cc.paginacion.enums.Errors;
import com.lordalin.tran.comarq.cc.paginacion.enums.SearchType;
import com.lordalin.tran.comarq.cc.paginacion.validator.OrderMetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.PageMetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.SearchMetadataValidator;

import org.junit.jupiter.api.Test;

/** Reglas de los validadores y sus codigos de error. */
class ValidadoresTest {

	@Test
	void codigoYMensajeDelError() {
		// Requests page 1 with size 51 against a maximum of 50, given as the third argument.
		TE_Excepcion e = assertThrows(TE_Excepcion.class, () -> new PageMetadataValidator()
				.validate(new MetadataRequestBuilder().withPagintation(1, 51).build(), false, 50L));
		// The code and the full message are pinned exactly, including the requested size 51 inside
		// the text.
		assertEquals("9900-00009", e.getCodigo());
		assertEquals("El tamaño de página especificado:51 , es superior al soportado por este servicio.", e.getMessage());
	}

	@Test
	void paginacionIncompletaCuentaComoAusente() throws TE_Excepcion {
		PageMetadataValidator validador = new PageMetadataValidator();
		TE_Metadatos sinNumero = new MetadataRequestBuilder().withPagintation(1, 500).build();
		// Clearing the page number leaves the pagination block incomplete rather than missing.
		sinNumero.getTE_Paginacion().getTE_PaginacionIN().setNumeroPagina(null);
		// With the flag false, incomplete pagination fails as INVALID_PAGE_METADATA with an empty
		// message argument.
		falla(Errors.INVALID_PAGE_METADATA, "", () -> validador.validate(sinNumero, false, 50L));
		// With the flag true, the same incomplete block passes, and so does metadata that carry
		// only ordering and no pagination.
		validador.validate(sinNumero, true, 50L);
		validador.validate(new MetadataRequestBuilder().withOrder("x").build(), true, 50L);
	}

	@Test
	void ordenacionVaciaCuentaComoAusente() throws TE_Excepcion {
		OrderMetadataValidator validador = new OrderMetadataValidator();
		// withOrder() with no fields yields an ordering block with nothing in it.
		TE_Metadatos vacia = new MetadataRequestBuilder().withOrder().build();
		String[] permitidos = { "nombre" };
		falla(Errors.INVALID_SORTING_METADATA, "", () -> validador.validate(vacia, false, permitidos));
		validador.validate(vacia, true, permitidos);
		// Even with the flag true, a field outside the allowed list fails as INVALID_SORTING_DSC
		// and names the field, here "fecha".
		falla(Errors.INVALID_SORTING_DSC, "fecha", () -> validador
				.validate(new MetadataRequestBuilder().withOrder("fecha").build(), true, permitidos));
	}

	@Test
	void tiposDeBusquedaYBanderaNula() throws TE_Excepcion {
		SearchMetadataValidator validador = new SearchMetadataValidator();
		TE_Metadatos sensible = new MetadataRequestBuilder().withSensitiveSearch().build();
		TE_Metadatos insensible = new MetadataRequestBuilder().withNoSensitiveSearch().build();
		// SENSITIVE_INSENSITIVE accepts both kinds of search, while SENSITIVE accepts only a
		// sensitive one.
		validador.validate(sensible, false, SearchType.SENSITIVE_INSENSITIVE);
		validador.validate(insensible, false, SearchType.SENSITIVE_INSENSITIVE);
		validador.validate(sensible, false, SearchType.SENSITIVE);
		// For this error the message argument is the boolean false, not a string.
		falla(Errors.INVALID_SEARCH_TYPE, false, () -> validador.validate(insensible, false, SearchType.SENSITIVE));

		// A TE_Busqueda whose flag was never set counts as missing search metadata.
		TE_Metadatos sinBandera = new TE_Metadatos();
		sinBandera.setTE_Busqueda(new TE_Busqueda());
		// It is rejected while the flag is false; the next line shows it is accepted once the flag
		// is true.
		falla(Errors.INVALID_SEARCH_METADATA, "", () -> validador.validate(sinBandera, false, SearchType.SENSITIVE));
		validador.validate(sinBandera, true, SearchType.SENSITIVE);
	}
}
