/*
 * Reads the BUILDERS map of TE_API_Worklist through reflection and runs the PredicateBuilder for a
 * column against a Predicate that already holds one clause on the task state column. construye
 * checks that exactly one clause was added and returns it as a ClauseType, so each test can
 * inspect its operator, column name and value.
 */
package com.lordalin.tran.api.workspace.predicatebuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.tran.api.workspace.adaptador.Predicate;
import com.lordalin.tran.api.workspace.adaptador.TableConstants;
import com.lordalin.tran.api.workspace.impl.TE_API_Worklist;
import com.lordalin.tran.api.workspace.utils.COLUMNA;
import com.lordalin.tran.api.workspace.utils.OPERACION;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

import oracle.bpel.services.workflow.query.model.ClauseType;
import oracle.bpel.services.workflow.query.model.PredicateOperationEnum;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Los constructores de predicado tal como los registra TE_API_Worklist por columna.
 */
class PredicateBuildersTest {

	/**
	 * Filled once by registrados before any test runs and shared by all of them.
	 */
	private static Map<COLUMNA, PredicateBuilder> builders;

	@BeforeAll
	@SuppressWarnings("unchecked")
	static void registrados() throws Exception {
		// get(null) works because BUILDERS is static, and setAccessible lets the test read it even
		// if it is not public; renaming the field makes getDeclaredField throw
		// NoSuchFieldException.
		Field f = TE_API_Worklist.class.getDeclaredField("BUILDERS");
		f.setAccessible(true);
		builders = (Map<COLUMNA, PredicateBuilder>) f.get(null);
	}

	private static ClauseType construye(COLUMNA columna, Object valor, OPERACION operacion) throws Exception {
		// The state clause sits at index 0, so the builder's clause is read from index 1; for a
		// column with no builder, builders.get gives null and the build call throws
		// NullPointerException.
		Predicate p = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
		builders.get(columna).build(p, columna, valor, operacion);
		assertEquals(2, p.getPredicateClauseList().size());
		return p.getPredicateClauseList().get(1).toClauseType();
	}

	@Test
	void texto_igualYContiene() throws Exception {
		ClauseType igual = construye(COLUMNA.TITULO, "Alta", OPERACION.IGUAL);
		assertEquals(PredicateOperationEnum.EQ, igual.getOperator());
		assertEquals("title", igual.getColumn().getColumnName());
		assertEquals("Alta", igual.getValue());

		// CONTIENE on a text column gives CONTAINS, and the column name shows which custom
		// attribute the builder targets.
		ClauseType contiene = construye(COLUMNA.TEXTO_PERSONALIZADO2, "lta", OPERACION.CONTIENE);
		assertEquals(PredicateOperationEnum.CONTAINS, contiene.getOperator());
		assertEquals("customAttributeString2", contiene.getColumn().getColumnName());

		// sin operacion, la columna de texto no anade clausula
		Predicate p = new Predicate(TableConstants.WFTASK_STATE_COLUMN, 0, "ASSIGNED");
		builders.get(COLUMNA.IDENTIFICADOR).build(p, COLUMNA.IDENTIFICADOR, "x", null);
		assertEquals(1, p.getPredicateClauseList().size());
	}

	@Test
	void fechasYNumeros_ignoranLaOperacion() throws Exception {
		Date dia = new Date(1_700_000_000_000L);
		// On a date column CONTIENE still gives ON, and the value comes back through getDateValue
		// rather than getValue.
		ClauseType fecha = construye(COLUMNA.FX_PERSONALIZADA2, dia, OPERACION.CONTIENE);
		assertEquals(PredicateOperationEnum.ON, fecha.getOperator());
		assertEquals("customAttributeDate2", fecha.getColumn().getColumnName());
		assertEquals(dia, fecha.getDateValue().toGregorianCalendar().getTime());

		// For FX_ALTA the expected operator follows the operation: EQ for IGUAL, ON for CONTIENE.
		ClauseType alta = construye(COLUMNA.FX_ALTA, dia, OPERACION.IGUAL);
		assertEquals(PredicateOperationEnum.EQ, alta.getOperator());
		assertEquals(PredicateOperationEnum.ON, construye(COLUMNA.FX_ALTA, dia, OPERACION.CONTIENE).getOperator());

		// A number column gives EQ even for CONTIENE and carries the value as the string 7.5.
		ClauseType numero = construye(COLUMNA.NUMERO_PERSONALIZADO2, 7.5, OPERACION.CONTIENE);
		assertEquals(PredicateOperationEnum.EQ, numero.getOperator());
		assertEquals("customAttributeNumber2", numero.getColumn().getColumnName());
		assertEquals("7.5", numero.getValue());
	}

	@Test
	void columnas() {
		// cada columna ...2 apunta a su propio atributo, no al ...1
		assertEquals("customAttributeString2", COLUMNA.getEnumerado(13L).getColumn().getName());
		assertEquals("customAttributeDate2", COLUMNA.getEnumerado(14L).getColumn().getName());
		assertEquals("customAttributeNumber2", COLUMNA.getEnumerado(15L).getColumn().getName());
		assertTrue(COLUMNA.FX_PERSONALIZADA2.isFecha());
		assertFalse(COLUMNA.NUMERO_PERSONALIZADO2.isFecha());
		// Code 26 maps to no column, and getEnumerado is expected to return null rather than
		// throw.
		assertNull(COLUMNA.getEnumerado(26L));
		// sin constructor: el filtro por esas columnas no anade clausula
		assertNull(builders.get(COLUMNA.GESTOR));
		assertNull(builders.get(COLUMNA.CATEGORY));
	}
}
