package com.lordalin.tran.comarq.cc.uddi;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.osr.OsrStandIn;

/** OSR stand-in shared by every test of the JVM, and the -Dwasp.location directory pointing at it.
 * TE_CatalogoServicios reads that directory once, when it loads, so this runs before it. */
public final class OsrPrueba {

	public static final String CLIENTES = "http://127.0.0.1:9080/clientes/ClientesService";
	public static final String CLIENTES_VIP = "http://127.0.0.1:9081/vip/clientes/ClientesService";
	public static final String CUENTAS = "http://127.0.0.1:9080/cuentas/CuentasService";
	public static final String TARJETAS = "http://127.0.0.1:9080/tarjetas/TarjetasService";
	public static final String CACHE = "UDDI-test-osr";

	private static final OsrStandIn OSR;
	private static final Path WASP;

	static {
		try {
			OSR = OsrStandIn.start(0, Paths.get(OsrPrueba.class.getResource("/uddi-test-osr.data").toURI()).toString());
			WASP = Files.createTempDirectory("uddi-wasp");
			escribirConfiguracion("osr.url=" + OSR.getUrl() + "\nosr.cache=" + CACHE + "\n");
			System.setProperty(TE_CatalogoServicios.PROPIEDAD_OSR, WASP.toString());
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private OsrPrueba() {
	}

	/** @return URL del stand-in */
	public static String url() {
		return OSR.getUrl();
	}

	/** @return directorio de -Dwasp.location */
	public static Path wasp() {
		return WASP;
	}

	/** escribe conf/t3_fmk_osr.properties bajo -Dwasp.location */
	public static Path escribirConfiguracion(String contenido) throws Exception {
		Path conf = WASP.resolve("conf");
		Files.createDirectories(conf);
		return Files.writeString(conf.resolve("t3_fmk_osr.properties"), contenido);
	}
}
