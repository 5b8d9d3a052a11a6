package standin;

/**
 * Stand-in servers for local runs and tests: one program that starts, on loopback, every
 * stand-in whose settings are given as system properties. It replaces servers that cannot be had
 * here; it is not part of the framework.
 */
public final class StandInServers {

	private StandInServers() {
	}

	public static void main(final String[] args) throws Exception {
		// arguments name=value are read as system properties, e.g. osr.port=8091 osr.data=osr-services.properties
		for (String arg : args) {
			int eq = arg.indexOf('=');
			if (eq > 0) {
				System.setProperty(arg.substring(0, eq), arg.substring(eq + 1));
			}
		}
		// each stand-in adds its start line here
		if (System.getProperty("osr.data") != null) {
			System.out.println("OSR / UDDI inquiry stand-in at "
					+ standin.osr.OsrStandIn.start(Integer.getInteger("osr.port", 8091), System.getProperty("osr.data")).getUrl());
		}
		// bpm.domains=D1,D2 with bpm.<D>.data, bpm.<D>.users (bpm.<D>.port, default 8101, 8102...);
		// the api-Worklist REST stand-in (worklist.port, default 8201) answers from worklist.domain (default the first)
		if (System.getProperty("bpm.domains") != null) {
			String[] domains = System.getProperty("bpm.domains").split(",");
			standin.bpm.TaskStore rest = null;
			for (int i = 0; i < domains.length; i++) {
				String d = domains[i].trim();
				standin.bpm.BpmStandIn bpm = standin.bpm.BpmStandIn.start(d, Integer.getInteger("bpm." + d + ".port", 8101 + i),
						System.getProperty("bpm." + d + ".data"), System.getProperty("bpm." + d + ".users"));
				System.out.println("Oracle BPM workflow stand-in, domain " + d + ", at " + bpm.getUrl());
				rest = i == 0 || d.equals(System.getProperty("worklist.domain")) ? bpm.getStore() : rest;
			}
			System.out.println("api-Worklist REST stand-in at "
					+ standin.worklist.WorklistRestStandIn.start(Integer.getInteger("worklist.port", 8201), rest).getUrl());
		}
		System.out.println("stand-in servers started");
	}
}
