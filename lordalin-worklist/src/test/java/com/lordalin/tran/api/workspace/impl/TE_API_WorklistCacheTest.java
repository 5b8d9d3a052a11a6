package com.lordalin.tran.api.workspace.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lordalin.tran.api.workspace.msg.unlocktask.UnlockTask_IN;
import com.lordalin.tran.api.workspace.msg.unlocktask.UserTask_DTO_IN;
import com.lordalin.tran.api.workspace.utils.TE_Cache;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.tangosol.net.CacheFactory;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.core.env.MapPropertySource;

/**
 * TE_Cache sobre Coherence (configuracion de cache local de las pruebas) con los ajustes
 * tran.api-jee-workspace.cache.* del contexto Spring, y la URL de vuelta que el worklist deja en ella.
 */
class TE_API_WorklistCacheTest {

	@Test
	void teCache_guardaLeeConsumeYCaduca() throws Exception {
		try (EntornoBpm bpm = new EntornoBpm(false)) {
			TE_Cache.putObject("objeto", "valor");
			assertEquals("valor", TE_Cache.getObject("objeto"));
			assertEquals("worklist-pruebas", TE_Cache.getNombreCache());
			assertEquals("valor", CacheFactory.getCache("worklist-pruebas").get("objeto"));

			TE_Parametros p = new TE_Parametros();
			p.setBpmWorklistTaskId("T1-003");
			TE_Cache.putMessage("mensaje", p);
			assertEquals("T1-003", TE_Cache.getMessage("mensaje").getBpmWorklistTaskId());
			assertNull(TE_Cache.getMessage("mensaje"));

			TE_API_Worklist delegado = new TE_API_Worklist("1001", new TE_Cabecera());
			TE_Cache.put("1001", delegado.getConexiones());
			assertSame(delegado.getConexiones(), TE_Cache.get("1001"));

			// la URL de vuelta tras devolver una tarea a su grupo lleva la clave de los parametros en cache
			p.setBpmWorklistBack("/bandeja/vuelta");
			p.setParametros(Map.of("filtro", "BUZON_A"));
			delegado.setParametros(p);
			UnlockTask_IN in = new UnlockTask_IN();
			in.setUserTask(new UserTask_DTO_IN());
			in.setMassiveUnlockTasks(new UserTask_DTO_IN[] { new UserTask_DTO_IN() });
			in.getMassiveUnlockTasks()[0].setCode("T1-003");
			in.getMassiveUnlockTasks()[0].setDomain("D1");
			delegado.unlockTask(in);
			String vuelta = delegado.opDevolverTareaABuzonDeGrupo(tareaD1("T1-007"));
			assertTrue(vuelta.startsWith("/bandeja/vuelta?bpmWorklistSecurity="), vuelta);
			assertEquals(Map.of("filtro", "BUZON_A"), TE_Cache.getObject(vuelta.substring(vuelta.indexOf('=') + 1)));

			// las entradas caducan a los timeoutCache milisegundos, leidos en cada operacion
			bpm.contexto.getEnvironment().getPropertySources()
					.addFirst(new MapPropertySource("corto", Map.of("tran.api-jee-workspace.cache.timeoutCache", "200")));
			TE_Cache.putObject("breve", "valor");
			assertEquals(200, TE_Cache.getTimeoutCache());
			Thread.sleep(600);
			assertNull(TE_Cache.getObject("breve"));
		}
	}

	private static TE_Tarea tareaD1(String id) {
		TE_Tarea t = new TE_Tarea(id);
		t.setNombreDominio("D1");
		return t;
	}
}
