package com.lordalin.tran.api.workspace.impl;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

import standin.bpm.BpmStandIn;

/**
 * Dos dominios del BPM sustituto (D1 y D2, datos de src/test/resources) arrancados en el proceso y
 * un contexto Spring real que llena EnvironmentProvider con la configuracion del worklist.
 * Con caido = true el segundo dominio apunta a un puerto donde no escucha nadie.
 */
final class EntornoBpm implements AutoCloseable {

	final BpmStandIn d1;
	final BpmStandIn d2;
	final GenericXmlApplicationContext contexto = new GenericXmlApplicationContext();

	EntornoBpm(boolean caido) throws Exception {
		d1 = BpmStandIn.start("D1", 0, fichero("worklist-bpm-D1.csv"), fichero("worklist-bpm-usuarios.properties"));
		d2 = caido ? null : BpmStandIn.start("D2", 0, fichero("worklist-bpm-D2.csv"), fichero("worklist-bpm-usuarios.properties"));
		Map<String, Object> p = new HashMap<>();
		p.put("system.ws.connect.timeout", "2000");
		p.put("system.ws.request.timeout", "20000");
		p.put("tran.api-jee-workspace.user", "bpmadmin");
		p.put("tran.api-jee-workspace.password", "bpmadmin");
		p.put("tran.api-jee-workspace.dominiosSOA", "D1;" + d1.getUrl() + ";D2;" + (caido ? "http://127.0.0.1:" + libre() : d2.getUrl()));
		p.put("tran.api-jee-workspace.cache.nombreCache", "worklist-pruebas");
		p.put("tran.api-jee-workspace.cache.timeoutCache", "60000");
		contexto.getEnvironment().getPropertySources().addFirst(new MapPropertySource("pruebas", p));
		contexto.load("classpath:worklist-contexto.xml");
		contexto.refresh();
	}

	private static String fichero(String recurso) throws Exception {
		return Paths.get(EntornoBpm.class.getResource("/" + recurso).toURI()).toString();
	}

	private static int libre() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	@Override
	public void close() {
		contexto.close();
		d1.close();
		if (d2 != null) {
			d2.close();
		}
	}
}
