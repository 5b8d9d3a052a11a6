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
		System.out.println("stand-in servers started");
	}
}
