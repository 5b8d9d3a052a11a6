/*
 * Order fixture holding a client name and a growing list of lines. linea appends one line and
 * returns the same order, so calls can chain. Linea has its own toString, which formatter output
 * shows when field expansion stops.
 */
package com.lordalin.prueba;

import java.util.ArrayList;
import java.util.List;

/**
 * Objeto de dominio anidado para las pruebas de trazas.
 */
public class Pedido {

	private final String cliente;
	/**
	 * The list starts empty and grows only through linea.
	 */
	private final List<Linea> lineas = new ArrayList<>();

	public Pedido(String cliente) {
		this.cliente = cliente;
	}

	public Pedido linea(String articulo, int unidades) {
		lineas.add(new Linea(articulo, unidades));
		return this;
	}

	public static class Linea {
		private final String articulo;
		private final int unidades;

		Linea(String articulo, int unidades) {
			this.articulo = articulo;
			this.unidades = unidades;
		}

		@Override
		public String toString() {
			// For example, 5 units of "tuerca" give "5 x tuerca".
			return unidades + " x " + articulo;
		}
	}
}
