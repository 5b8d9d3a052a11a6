/*
 * A test calls marca before acting, to record the current length of the log file. It then calls
 * desde with that mark to read back only the text appended since, decoded as UTF-8. The log file
 * must already exist when marca is called.
 */
package com.lordalin.tran.comarq.cc.trazas;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Lee lo que el FileAppender de logback-test.xml escribe a partir de una marca.
 */
public final class SalidaLog {

	private static final String FICHERO = "target/trazas-test.log";

	private SalidaLog() {
	}

	/**
	 * The mark is a byte offset, not a line count.
	 */
	public static long marca() throws IOException {
		try (RandomAccessFile f = new RandomAccessFile(FICHERO, "r")) {
			return f.length();
		}
	}

	public static String desde(long marca) throws IOException {
		try (RandomAccessFile f = new RandomAccessFile(FICHERO, "r")) {
			// Reads only the bytes added after the mark, starting at that offset.
			byte[] datos = new byte[(int) (f.length() - marca)];
			f.seek(marca);
			f.readFully(datos);
			return new String(datos, StandardCharsets.UTF_8);
		}
	}
}
