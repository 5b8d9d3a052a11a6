/*
 * Tests XMLLoader reading a TE_Cabecera from an XML string and from a file, then has JAXB write it
 * back and reads it again. The request date has milliseconds and an offset, so getting an equal
 * Date after the round trip shows neither is lost. The second test expects JAXBException for
 * malformed text, for a root other than TE_Cabecera and for a DOCTYPE declaring an external
 * entity.
 */
package com.lordalin.tran.comarq.cc.cabecera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;


import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLLoaderTest {

	private static final String NS = "http://lordalin.com/tran/comarq/cc/cabecera";

	private static final String XML = "<TE_Cabecera xmlns=\"" + NS + "\"><idGeneral>g1</idGeneral>"
			+ "<idProceso>p1</idProceso><idMensaje>m1</idMensaje><idUsuario>u1</idUsuario>"
			+ "<operacion>alta</operacion><idOrigen>portal/pedidos</idOrigen><dominioOrigen>dom</dominioOrigen>"
			+ "<lenguaje>1</lenguaje><fechaPeticion>2024-05-06T10:20:30.250+02:00</fechaPeticion></TE_Cabecera>";

	/**
	 * Built through OffsetDateTime rather than JAXB, so the comparisons check the parsed instant,
	 * including its 250 ms.
	 */
	private static final Date FECHA = Date.from(OffsetDateTime.parse("2024-05-06T10:20:30.250+02:00").toInstant());

	private final XMLLoader<TE_Cabecera> loader = new XMLLoader<TE_Cabecera>();

	@Test
	void leeDeTextoYDeFicheroYSeEscribeConLaMismaFecha(@TempDir Path dir) throws Exception {
		final TE_Cabecera leida = loader.getObjectFromString(TE_Cabecera.class, XML);
		assertEquals("g1", leida.getIdGeneral());
		assertEquals("m1", leida.getIdMensaje());
		assertEquals("portal/pedidos", leida.getIdOrigen());
		assertNull(leida.getUriOrigen());
		assertEquals(FECHA, leida.getFechaPeticion());

		final Path fichero = Files.write(dir.resolve("cabecera.xml"), XML.getBytes(StandardCharsets.UTF_8));
		// The two reads give different instances, so this equality needs TE_Cabecera to compare
		// field values.
		assertEquals(leida, loader.getObjectFromXMLFile(TE_Cabecera.class, fichero.toString()));

		final StringWriter escrita = new StringWriter();
		JAXBContext.newInstance(TE_Cabecera.class).createMarshaller().marshal(leida, escrita);
		// The root must be written in the default namespace without a prefix; the failure message
		// shows the produced XML.
		assertTrue(escrita.toString().contains("<TE_Cabecera xmlns=\"" + NS + "\">"), escrita.toString());
		final TE_Cabecera releida = loader.getObjectFromString(TE_Cabecera.class, escrita.toString());
		assertEquals(FECHA, releida.getFechaPeticion());
		assertEquals(leida, releida);
	}

	@Test
	void rechazaMalFormadoOtraRaizYEntidadesExternas(@TempDir Path dir) throws Exception {
		assertThrows(JAXBException.class, () -> loader.getObjectFromString(TE_Cabecera.class, "<TE_Cabecera"));
		assertThrows(JAXBException.class,
				() -> loader.getObjectFromString(TE_Cabecera.class, "<Otra xmlns=\"" + NS + "\"/>"));

		// The entity points at a real temporary file and replaces idGeneral's text, so reading
		// must fail rather than put the file's contents into the header.
		final Path secreto = Files.write(dir.resolve("secreto.txt"), "SECRETO".getBytes(StandardCharsets.UTF_8));
		final String xxe = "<?xml version=\"1.0\"?><!DOCTYPE TE_Cabecera [<!ENTITY x SYSTEM \""
				+ secreto.toUri() + "\">]>" + XML.replace(">g1<", ">&x;<");
		assertThrows(JAXBException.class, () -> loader.getObjectFromString(TE_Cabecera.class, xxe));
	}
}
