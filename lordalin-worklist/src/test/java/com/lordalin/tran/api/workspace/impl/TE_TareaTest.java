/*
 * Builds Oracle workflow Task objects by hand and checks what TE_Tarea and TE_Task expose for
 * them. Every test starts from tareaMinima, which sets only the task id, so any field a test
 * leaves unset shows the value expected for missing data. The cal helper turns epoch milliseconds
 * into the XMLGregorianCalendar values the Task model stores, so each expected date can be written
 * as new Date of the same milliseconds.
 */
package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bpel.services.workflow.task.model.CustomAttributesType;
import oracle.bpel.services.workflow.task.model.ProcessType;
import oracle.bpel.services.workflow.task.model.ScaType;
import oracle.bpel.services.workflow.task.model.SystemAttributesType;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.task.model.TaskStateEnum;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class TE_TareaTest {

	/**
	 * Goes through a GregorianCalendar in the default time zone; the zone does not change the
	 * outcome because the assertions compare instants, for example cal(1_000_000L) against new
	 * Date(1_000_000L).
	 */
	private static XMLGregorianCalendar cal(long ms) throws Exception {
		GregorianCalendar g = new GregorianCalendar();
		g.setTimeInMillis(ms);
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(g);
	}

	/**
	 * Without these two holders the tests' calls such as getSystemAttributes().setCreatedDate
	 * would meet null; the id T-1 is the only value filled in.
	 */
	private static Task tareaMinima() {
		Task task = new Task();
		task.setSystemAttributes(new SystemAttributesType());
		task.setProcessInfo(new ProcessType());
		task.getSystemAttributes().setTaskId("T-1");
		return task;
	}

	@Test
	void copiaFechasAtributosYPayload() throws Exception {
		Task task = tareaMinima();
		SystemAttributesType sa = task.getSystemAttributes();
		// Each date gets its own value from 1_000_000 to 9_000_000 ms, so a getter that read the
		// wrong source field would fail its assertion instead of passing by coincidence.
		sa.setCreatedDate(cal(1_000_000L));
		sa.setAssignedDate(cal(2_000_000L));
		sa.setUpdatedDate(cal(3_000_000L));
		sa.setEndDate(cal(4_000_000L));
		sa.setExpirationDate(cal(5_000_000L));
		sa.setStartTime(cal(6_000_000L));
		sa.setState(TaskStateEnum.ASSIGNED);
		sa.setTaskNumber(200123);
		sa.setWorkingDuration(BigInteger.valueOf(90));
		task.setDueDate(cal(7_000_000L));
		task.setStartDate(cal(8_000_000L));
		task.setPriority(BigInteger.valueOf(3));
		task.getProcessInfo().setProcessId("P-9");
		CustomAttributesType ca = new CustomAttributesType();
		ca.setCustomAttributeString2("s2");
		ca.setCustomAttributeNumber2(2.5);
		ca.setCustomAttributeDate1(cal(9_000_000L));
		task.setCustomAttributes(ca);
		task.setSca(new ScaType());
		task.getSca().setCompositeInstanceId("C-77");
		// A DOM Element from an empty document; the assertSame at the end expects the wrapper to
		// hand back this very instance.
		Element payload = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("payload");
		task.setPayload(payload);

		TE_Tarea t = new TE_Tarea(task, "D1");

		assertEquals(new Date(1_000_000L), t.getFechaCreacion());
		assertEquals(new Date(2_000_000L), t.getFechaAsignacion());
		assertEquals(new Date(3_000_000L), t.getFechaModificacion());
		assertEquals(new Date(4_000_000L), t.getFechaFin());
		assertEquals(new Date(5_000_000L), t.getFechaExpiracion());
		assertEquals(new Date(6_000_000L), t.getStartTime());
		assertEquals(new Date(7_000_000L), t.getFechaInteresada());
		assertEquals(new Date(8_000_000L), t.getFechaAlta());
		assertNull(t.getStopTime());
		assertEquals("ASSIGNED", t.getEstado());
		assertEquals(200123, t.getNumTarea());
		// The BigInteger working duration 90 and priority 3 are expected back as the primitives
		// 90L and 3.
		assertEquals(90L, t.getWorkingDuration());
		assertEquals(3, t.getPrioridad());
		assertEquals("T-1", t.getIdTarea());
		assertEquals("D1", t.getNombreDominio());
		assertEquals("P-9", t.getIdProceso());
		assertEquals("C-77", t.getIdentificadorTecnico());
		// atributos personalizados: los que faltan quedan a null / 0
		assertNull(t.getCadena1());
		assertEquals("s2", t.getCadena2());
		assertEquals(0.0, t.getNumero1());
		assertEquals(2.5, t.getNumero2());
		assertEquals(new Date(9_000_000L), t.getFecha1());
		assertNull(t.getFecha2());
		assertSame(payload, t.getPayLoad());
	}

	@Test
	void tareaSinOpcionales() throws Exception {
		Task task = tareaMinima();
		// A String payload instead of an Element; getPayLoad is expected to return null for it.
		task.setPayload("<no-es-un-elemento/>");
		TE_Tarea t = new TE_Tarea(task, "D2");
		assertNull(t.getFechaModificacion());
		assertNull(t.getFechaCreacion());
		assertNull(t.getEstado());
		assertEquals(0, t.getPrioridad());
		assertNull(t.getIdentificadorTecnico());
		assertNull(t.getCadena2());
		assertNull(t.getPayLoad());
		// sin listas de asignados ni de displayInfo
		assertTrue(new TE_Tarea("T-9").toString().contains("assignees: null"));
	}

	@Test
	void tareasEnConjuntos() throws Exception {
		// Both tasks share the updated date 1_000_000 ms but have ids T-1 and T-2; size 2 in the
		// TreeSet means the comparison of TE_Task must not return 0 for them.
		Task a = tareaMinima();
		a.getSystemAttributes().setUpdatedDate(cal(1_000_000L));
		Task b = tareaMinima();
		b.getSystemAttributes().setTaskId("T-2");
		b.getSystemAttributes().setUpdatedDate(cal(1_000_000L));
		// dos tareas distintas modificadas en el mismo instante, y dos envoltorios de la misma tarea
		assertEquals(2, new TreeSet<>(List.of(new TE_Task(a), new TE_Task(b))).size());
		// A HashSet keeps one element only when equals is true and hashCode matches for the two
		// wrappers of the same Task.
		assertEquals(1, new HashSet<>(List.of(new TE_Task(a), new TE_Task(a))).size());
	}
}
