package com.lordalin.tran.api.workspace.predicatebuilder;

import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;

/**
 * Se implementa la interfaz de tipo para tratamiento String, que en caso de ser
 * el tipo de operación IGUAL, se utiliza un TipoPredicado por defecto.
 *
 */
public class PredicateBuilderStringBase extends PredicateBuilderBase {
	/**
	 * Serial.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * CONTRUCTOR: Contructor del objeto.
	 * 
	 * @param tipoPredicado
	 *            El tipoPredicado asignado al objeto.
	 */
	public PredicateBuilderStringBase(int tipoPredicado) {
		// The type is kept by the base class and used for every operation except IGUAL.
		super(tipoPredicado);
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
		// IGUAL sends OP_EQ instead of the stored type, while CONTIENE goes through the
		// base with the stored type. A null operacion adds no clause and raises no exception.
		if (operacion != null && operacion == OPERACION.IGUAL) {
			predicado.addClause(Predicate.AND, columnaFiltrado.getColumn(),
					Predicate.OP_EQ, valorParametro);
		} else if (operacion != null) {
			super.build(predicado, columnaFiltrado, valorParametro, operacion);
		}
	}
}
