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
		// each stand-in adds its start line here
		System.out.println("stand-in servers started");
	}
}
