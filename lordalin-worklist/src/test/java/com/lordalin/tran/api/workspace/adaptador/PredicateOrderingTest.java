/*
 * Tests the conversion of Predicate and Ordering clauses into the workflow query model types. A
 * Predicate is built from a first clause plus clauses added with AND or OR, and each clause is
 * converted by toClauseType. The tests check where each kind of value lands: plain value, date
 * value, value list or column value. They also check how integer operator codes map to
 * PredicateOperationEnum, and that ordering clauses keep the order in which they were added.
 */
package com.lordalin.tran.api.workspace.adaptador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import oracle.bpel.services.workflow.query.model.ClauseType;
import oracle.bpel.services.workflow.query.model.OrderingClauseType;
import oracle.bpel.services.workflow.query.model.PredicateJoinOperatorEnum;
import oracle.bpel.services.workflow.query.model.PredicateOperationEnum;
import oracle.bpel.services.workflow.query.model.SortOrderEnum;

import org.junit.jupiter.api.Test;

class PredicateOrderingTest {

	@Test
	void clausulasAlModeloDeConsulta() throws Exception {
		// A fixed instant with a nonzero millisecond part lets the date round trip be compared
		// exactly, milliseconds included.
		Date fecha = new Date(1_700_000_000_123L);
		Predicate p = new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ, "ASSIGNED");
		p.addClause(Predicate.AND, TableConstants.WFTASK_CUSTOMATTRIBUTEDATE2_COLUMN, Predicate.OP_ON, fecha);
		p.addClause(Predicate.OR, TableConstants.WFTASK_OWNERGROUP_COLUMN, Predicate.OP_IN, new String[] { "G1", "G2" });
		p.addClause(Predicate.AND, TableConstants.WFTASK_CATEGORY_COLUMN, Predicate.OP_IS_NULL, null);
		p.addClause(Predicate.AND, TableConstants.WFTASK_TITLE_COLUMN, Predicate.OP_NOT_CONTAINS, Boolean.TRUE);
		p.addClause(Predicate.AND, TableConstants.WFTASK_DUEDATE_COLUMN, Predicate.OP_GT, TableConstants.WFTASK_EXPIREDDATE_COLUMN);
		List<Predicate.Clause> l = p.getPredicateClauseList();

		ClauseType c0 = l.get(0).toClauseType();
		// The first clause comes from the constructor and has no join operator.
		assertNull(c0.getJoinOperator());
		assertEquals(PredicateOperationEnum.EQ, c0.getOperator());
		assertEquals("ASSIGNED", c0.getValue());
		// Each column constant carries both a table and a column name, here "WFTask" and "state".
		assertEquals("state", c0.getColumn().getColumnName());
		assertEquals("WFTask", c0.getColumn().getTableName());

		ClauseType c1 = l.get(1).toClauseType();
		assertEquals(PredicateJoinOperatorEnum.AND, c1.getJoinOperator());
		assertEquals(PredicateOperationEnum.ON, c1.getOperator());
		// A Date goes into dateValue as an XML calendar, not into the string value, and converting
		// it back must give the same instant.
		assertEquals(fecha, c1.getDateValue().toGregorianCalendar().getTime());
		assertNull(c1.getValue());

		ClauseType c2 = l.get(2).toClauseType();
		assertEquals(PredicateJoinOperatorEnum.OR, c2.getJoinOperator());
		assertEquals(PredicateOperationEnum.IN, c2.getOperator());
		// A String array becomes the clause's valueList, with its order kept.
		assertEquals(Arrays.asList("G1", "G2"), c2.getValueList().getValue());

		ClauseType c3 = l.get(3).toClauseType();
		assertEquals(PredicateOperationEnum.IS_NULL, c3.getOperator());
		assertNull(c3.getValue());

		ClauseType c4 = l.get(4).toClauseType();
		assertEquals(PredicateOperationEnum.NOT_CONTAINS, c4.getOperator());
		// Boolean.TRUE is expected to be written as the string "T".
		assertEquals("T", c4.getValue());

		ClauseType c5 = l.get(5).toClauseType();
		// A column constant given as the value becomes a column-to-column comparison, so it goes
		// into columnValue ("expirationdate") and the plain value stays null.
		assertEquals("expirationdate", c5.getColumnValue().getColumnName());
		assertNull(c5.getValue());
	}

	@Test
	void codigosDeOperador() throws Exception {
		// The arrays are read in pairs, so codigos[i] must map to esperados[i]; keep both the same
		// length and in the same order.
		int[] codigos = { 1, 2, 3, 4, 5, 6, 10, 11, 12, 14, 15, 16, 17, 19, 20, 22, 23, 24 };
		PredicateOperationEnum[] esperados = { PredicateOperationEnum.NEQ, PredicateOperationEnum.GT,
				PredicateOperationEnum.GTE, PredicateOperationEnum.LT, PredicateOperationEnum.LTE,
				PredicateOperationEnum.LIKE, PredicateOperationEnum.NOT_IN, PredicateOperationEnum.NOT_LIKE,
				PredicateOperationEnum.CONTAINS, PredicateOperationEnum.BEGINS, PredicateOperationEnum.NOT_BEGINS,
				PredicateOperationEnum.ENDS, PredicateOperationEnum.NOT_ENDS, PredicateOperationEnum.NEXT_N_DAYS,
				PredicateOperationEnum.LAST_N_DAYS, PredicateOperationEnum.IS_NOT_NULL,
				PredicateOperationEnum.IS_IN_PAST, PredicateOperationEnum.IS_IN_FUTURE };
		// This clause serves only as the receiver for getEnumOperator; its own codes do not affect
		// the lookups.
		Predicate.Clause c = new Predicate.Clause(-1, TableConstants.WFTASK_TITLE_COLUMN, 0, "x");
		for (int i = 0; i < codigos.length; i++) {
			assertEquals(esperados[i], c.getEnumOperator(codigos[i]), "codigo " + codigos[i]);
		}
		// AND/OR solo valen como operador logico; un codigo fuera de rango tampoco es operador
		for (int malo : new int[] { Predicate.AND, Predicate.OR, -1, 25 }) {
			// The loop variable is effectively final, so the lambda can capture it.
			assertThrows(WorkflowException.class, () -> c.getEnumOperator(malo));
		}
		// un operador logico distinto de AND/OR no da operador de union
		assertNull(new Predicate.Clause(3, TableConstants.WFTASK_TITLE_COLUMN, 0, "x").toClauseType().getJoinOperator());
		// The clause is both built and converted inside the lambda, so a WorkflowException from
		// either step makes the assertion pass.
		assertThrows(WorkflowException.class,
				() -> new Predicate.Clause(7, TableConstants.WFTASK_TITLE_COLUMN, 99, "x").toClauseType());
	}

	@Test
	void ordenacionEnOrdenDeAlta() {
		// As the assertions read them, the second argument chooses ascending order and the third
		// chooses nulls first; addClause appends, so the list index follows call order.
		Ordering o = new Ordering(TableConstants.WFTASK_PRIORITY_COLUMN, true, false);
		o.addClause(TableConstants.WFTASK_UPDATEDDATE_COLUMN, false, true);

		OrderingClauseType primero = o.getOrderClauseList().get(0).toOrderingClauseType();
		assertEquals("priority", primero.getColumn());
		assertEquals("WFTask", primero.getTable());
		assertEquals(SortOrderEnum.ASCENDING, primero.getSortOrder());
		// isNullFirst returns a Boolean object, so it is compared with Boolean.FALSE and not
		// asserted as a primitive.
		assertEquals(Boolean.FALSE, primero.isNullFirst());

		OrderingClauseType segundo = o.getOrderClauseList().get(1).toOrderingClauseType();
		assertEquals("updateddate", segundo.getColumn());
		assertEquals(SortOrderEnum.DESCENDING, segundo.getSortOrder());
		assertEquals(Boolean.TRUE, segundo.isNullFirst());
	}
}
