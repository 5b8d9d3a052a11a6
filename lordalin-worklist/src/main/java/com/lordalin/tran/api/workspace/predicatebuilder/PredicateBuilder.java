package com.lordalin.tran.api.workspace.predicatebuilder;

import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.WorkflowException;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;

/**
 * Utilizado para añadir cláusulas al Predicado, se enumeran los posibles tipos
 * de búsqueda que puede existir: igual, diferente, mayor, menor, etc. Dichos
 * tipos se pueden probar sobre números, strings y fechas.
 *
 */
public interface PredicateBuilder {
	/**
	 * MÉTODO: Método utilizado para añadir las cláusulas para ser utilizadas
	 * posteriormente en el filtrado de la consulta.
	 * 
	 * @param predicado
	 *            Objeto de tipo Predicate a rellenar las cláusulas que se van a
	 *            crear.
	 * @param columnaFiltrado
	 *            Objeto de tipo COLUMNA con el número de columna por donde se
	 *            va a filtrar.
	 * @param valorParametro
	 *            Objeto utilizado como parámetro a utilizar en la cláusula.
	 * @param operacion
	 *            Objeto de tipo OPERACION que establece el tipo de operación a
	 *            utilizar en la cláusula.
	 * @throws WorkflowException
	 *             Excepción definida dentro de la API.
	 */
	public abstract void build(Predicate predicado, COLUMNA columnaFiltrado, Object valorParametro,
			OPERACION operacion) throws WorkflowException;
}
