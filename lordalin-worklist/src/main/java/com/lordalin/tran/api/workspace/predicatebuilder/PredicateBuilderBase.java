package com.lordalin.tran.api.workspace.predicatebuilder;

import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;

import java.io.Serializable;

/**
 * Se implementa la interfaz específica básica que implementa a su vez los
 * distintos tipos de operaciones.
 *
 */
public class PredicateBuilderBase implements PredicateBuilder, Serializable {
	/**
	 * Serial.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Almacena el tipo de Predicado.
	 */
	int tipoPredicado;

	/**
	 * CONSTRUCTOR: Constructor por defecto.
	 * 
	 * @param tipoPredicado
	 *            El tipoPredicado asignado al objeto.
	 */
	public PredicateBuilderBase(int tipoPredicado) {
		// The stored type is sent unchanged with every clause this builder adds; subclasses may
		// replace it for some operations.
		this.tipoPredicado = tipoPredicado;

	}

	/**
	 * MÉTODO: Método para añadir clausula.
	 * 
	 * @param predicado
	 *            El Predicado a utilizar.
	 * @param columnaFiltrado
	 *            La columna por donde se va a filtrar.
	 * @param valorParametro
	 *            El valor a filtrar.
	 * @param operacion
	 *            El tipo de operación a utilizar.
	 * @throws WorkflowException
	 *             En caso de fallo.
	 */
	public void build(Predicate predicado, COLUMNA columnaFiltrado, Object valorParametro, OPERACION operacion)
			throws WorkflowException {
		// The first argument is always AND, and operacion is not consulted here. columnaFiltrado
		// must be non-null; for GESTOR, getColumn() yields null and that null is passed on as the
		// column.
		predicado.addClause(Predicate.AND, columnaFiltrado.getColumn(), tipoPredicado,
				valorParametro);
	}
}
