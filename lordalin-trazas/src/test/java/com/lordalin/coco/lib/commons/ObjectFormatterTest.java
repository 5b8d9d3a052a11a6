/*
 * Pins the text ObjectFormatter produces in its COMPACT, MULTILINE and XML formats. The inputs are
 * the nested Pedido fixture, a JAXB-annotated TE_Cabecera and the local Nota type. Objects render
 * as Type[field=value,...] and lists render as Object[][{...}]. MULTILINE starts with a newline
 * and indents each nesting level by two spaces. XML marshals JAXB types, wraps types that only
 * have @XmlType, and falls back to MULTILINE for other objects.
 */
package com.lordalin.coco.lib.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lordalin.coco.lib.commons.ObjectFormatter.Format;
import com.lordalin.prueba.Pedido;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.junit.jupiter.api.Test;

class ObjectFormatterTest {

	/**
	 * Two lines give a list with two elements, enough to pin the comma between them.
	 */
	private static final Pedido PEDIDO = new Pedido("Ana").linea("tornillo", 3).linea("tuerca", 5);

	/**
	 * Field access means the field's value becomes the element content, with no getter needed.
	 */
	@XmlType(name = "nota")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Nota {
		String texto = "hola";
	}

	@Test
	void compactoYMultilineaDeObjetoAnidado() {
		// With no format argument the output is compact, and nested types are named with their
		// outer class, as in Pedido.Linea.
		assertEquals("Pedido[cliente=Ana,lineas=Object[][{Pedido.Linea[articulo=tornillo,unidades=3],"
				+ "Pedido.Linea[articulo=tuerca,unidades=5]}]]", new ObjectFormatter(PEDIDO).toString());

		// Each closing bracket sits at its parent's indentation, while list elements stay
		// comma-joined inside the braces.
		assertEquals("\nPedido[\n  cliente=Ana\n  lineas=Object[][\n    {Pedido.Linea[\n      articulo=tornillo\n"
				+ "      unidades=3\n    ],Pedido.Linea[\n      articulo=tuerca\n      unidades=5\n    ]}\n  ]\n]",
				new ObjectFormatter(PEDIDO, Format.MULTILINE).toString());
	}

	@Test
	void xmlDeObjetoJaxb() {
		TE_Cabecera cabecera = new TE_Cabecera();
		cabecera.setIdGeneral("g1");
		cabecera.setOperacion("alta");
		// The namespaced root element keeps its namespace, the output opens with a newline, and
		// the marshaller indents by four spaces.
		assertEquals("\n<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
				+ "<TE_Cabecera xmlns=\"http://lordalin.com/tran/comarq/cc/cabecera\">\n"
				+ "    <idGeneral>g1</idGeneral>\n    <operacion>alta</operacion>\n</TE_Cabecera>\n",
				new ObjectFormatter(cabecera, Format.XML).toString());

		// Solo @XmlType: se envuelve en un elemento con el nombre del tipo
		assertEquals("\n<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
				+ "<nota>\n    <texto>hola</texto>\n</nota>\n", new ObjectFormatter(new Nota(), Format.XML).toString());

		// Sin anotaciones JAXB: texto multilinea
		assertEquals(new ObjectFormatter(PEDIDO, Format.MULTILINE).toString(),
				new ObjectFormatter(PEDIDO, Format.XML).toString());
	}

	@Test
	void profundidadMaximaYObjetosConToStringPropio() {
		// With maximum depth 0 only Pedido is expanded field by field, and each Linea falls back
		// to its own toString, for example "3 x tornillo".
		assertEquals("Pedido[cliente=Ana,lineas=Object[][{3 x tornillo,5 x tuerca}]]",
				new ObjectFormatter(PEDIDO, Format.COMPACT, 0).toString());

		// A top-level list prints through its own toString, unlike the list nested inside Pedido.
		assertEquals("[a, b]", new ObjectFormatter(java.util.Arrays.asList("a", "b")).toString());
		// null prints as "null" with no leading newline, even in MULTILINE.
		assertEquals("null", new ObjectFormatter(null, Format.MULTILINE).toString());
	}
}
