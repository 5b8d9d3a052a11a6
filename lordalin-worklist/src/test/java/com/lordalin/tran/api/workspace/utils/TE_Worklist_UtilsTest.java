/*
 * Checks evaluateValue on strings, integers, doubles and dates against each condition code,
 * including the cases that throw NullPointerException.
 */
package com.lordalin.tran.api.workspace.utils;

import static com.lordalin.tran.api.workspace.utils.TE_Worklist_Utils.evaluateValue;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

/**
 * Condiciones de alarma: "1" contiene, "2" igual, "3" mayor, "4" menor, "5" posterior y "6"
 * anterior a ahora mas las horas indicadas.
 */
class TE_Worklist_UtilsTest {

	@Test
	void texto() {
		assertTrue(evaluateValue("EXP-123", "123", "1"));
		// Contains is case-sensitive: exp is not found in EXP-123.
		assertFalse(evaluateValue("EXP-123", "exp", "1"));
		assertTrue(evaluateValue("EXP", "EXP", "2"));
		assertFalse(evaluateValue("EXP", "EXP-1", "2"));
		assertFalse(evaluateValue("EXP", "EXP", "3"));
		assertThrows(NullPointerException.class, () -> evaluateValue("a", "a", (String) null));
	}

	@Test
	void numeros() {
		assertTrue(evaluateValue(5, 3, "3"));
		// Greater and less are strict, so 3 against 3 fails both code 3 and code 4.
		assertFalse(evaluateValue(3, 3, "3"));
		assertTrue(evaluateValue(2, 3, "4"));
		assertFalse(evaluateValue(3, 3, "4"));
		assertTrue(evaluateValue(3, 3, "2"));
		assertFalse(evaluateValue(3, 3, "1"));

		assertTrue(evaluateValue(2.5, 2.0, "3"));
		assertTrue(evaluateValue(1.5, 2.0, "4"));
		assertTrue(evaluateValue(2.0, 2.0, "2"));
		// Two null doubles count as equal under code 2, but a null limit with code 3 throws.
		assertTrue(evaluateValue((Double) null, null, "2"));
		assertFalse(evaluateValue(2.0, null, "2"));
		assertThrows(NullPointerException.class, () -> evaluateValue(2.0, null, "3"));
	}

	@Test
	void fechasRespectoAAhoraMasHoras() {
		long hora = 3_600_000L;
		Date dentroDeTres = new Date(System.currentTimeMillis() + 3 * hora);
		// The date lies three hours ahead, so code 5 holds for 2 hours (now plus 2h is earlier)
		// and code 6 for 4 hours.
		assertTrue(evaluateValue(dentroDeTres, 2, "5"));
		assertFalse(evaluateValue(dentroDeTres, 4, "5"));
		assertTrue(evaluateValue(dentroDeTres, 4, "6"));
		assertFalse(evaluateValue(dentroDeTres, 2, "6"));
		Date haceDos = new Date(System.currentTimeMillis() - 2 * hora);
		// Negative hours move the reference into the past: two hours ago is before now minus one
		// hour and after now minus three.
		assertTrue(evaluateValue(haceDos, -1, "6"));
		assertTrue(evaluateValue(haceDos, -3, "5"));
		assertFalse(evaluateValue(haceDos, -3, "2"));
	}
}
