/*
 * Pins the static helpers of LegacyIntegrationSigner. Every overload of generateSignature must
 * give the same HMAC-SHA256 for the same key and message, whether each one arrives as a String or
 * as bytes. An explicit charset applies to whichever part arrives as a String. An unknown charset
 * ends in FirmaException plus one ERROR log entry that carries the exception, and
 * generateTimestamp returns epoch milliseconds.
 */
package com.lordalin.coco.lib.firma.legacy;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import com.lordalin.tran.comarq.cc.utils.FirmaException;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

class LegacyIntegrationSignerTest {

    // RFC 4231, test case 2
    private static final String KEY = "Jefe";
    private static final String MSG = "what do ya want for nothing?";
    /**
     * Expected lowercase hex digest for KEY and MSG; all seven overloads are checked against this
     * one value.
     */
    private static final String HMAC = "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843";

    private static String hex(byte[] b) {
        // HexFormat.of() prints lowercase hex, which matches how the expected constants are
        // written.
        return HexFormat.of().formatHex(b);
    }

    @Test
    void firmaHmacSha256ConTodasLasFormasDeClaveYMensaje() {
        byte[] k = KEY.getBytes(StandardCharsets.UTF_8);
        byte[] m = MSG.getBytes(StandardCharsets.UTF_8);
        assertEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature(k, m)));
        assertEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature(KEY, MSG)));
        assertEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature(k, MSG)));
        assertEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature(KEY, m)));
        // US-ASCII gives the same digest as UTF-8 here only because KEY and MSG contain nothing
        // outside ASCII.
        assertEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature(KEY, MSG, "US-ASCII")));
        assertEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature(k, MSG, "UTF-8")));
        assertEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature(KEY, m, "UTF-8")));
    }

    @Test
    void elCharsetSeAplicaAClaveYMensaje() {
        // Two expected digests for the same key and message that differ only in how the ñ is
        // encoded. UTF-8 turns it into two bytes and ISO-8859-1 into one, so the HMAC input, and
        // with it the digest, changes.
        String utf8 = "9fa5c42190d87a7aaee4fe9feaf4265dced262e9497937d9c46b0626bf754c75";
        String latin1 = "25929bef30b3c83113b698de0647f078deb3453199ea7c5ac9fe94dd88924643";
        // sin charset, UTF-8
        assertEquals(utf8, hex(LegacyIntegrationSigner.generateSignature("clave", "año")));
        assertEquals(latin1, hex(LegacyIntegrationSigner.generateSignature("clave", "año", "ISO-8859-1")));
        // The key is passed as bytes already encoded in ISO-8859-1, and the charset argument
        // encodes the message. The result matches the all-ISO-8859-1 digest.
        assertEquals(latin1, hex(LegacyIntegrationSigner.generateSignature(
                "clave".getBytes(StandardCharsets.ISO_8859_1), "año", "ISO-8859-1")));
        // This is the reverse of the previous case: the message is passed as ready bytes and the
        // charset encodes the key.
        assertEquals(latin1, hex(LegacyIntegrationSigner.generateSignature(
                "clave", "año".getBytes(StandardCharsets.ISO_8859_1), "ISO-8859-1")));
        // la clave cuenta: otra clave, otra firma
        assertNotEquals(HMAC, hex(LegacyIntegrationSigner.generateSignature("jefe", MSG)));
    }

    @Test
    void charsetDesconocidoDaFirmaExceptionYQuedaEnElLog() {
        // The cast to the logback Logger is needed to attach a ListAppender. Turning additivity
        // off keeps the expected errors out of the parent appenders. The finally block undoes both
        // changes so that later tests log as usual.
        Logger logger = (Logger) LoggerFactory.getLogger(LegacyIntegrationSigner.class);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        logger.setAdditive(false);
        try {
            assertThrows(FirmaException.class,
                    () -> LegacyIntegrationSigner.generateSignature(KEY, MSG, "no-such-charset"));
            // With the message passed as bytes, only the key goes through the unknown charset, and
            // that alone still fails.
            assertThrows(FirmaException.class,
                    () -> LegacyIntegrationSigner.generateSignature(KEY, new byte[0], "no-such-charset"));
            // Two entries means one ERROR entry for each failing call.
            assertEquals(2, appender.list.size());
            assertEquals(Level.ERROR, appender.list.get(0).getLevel());
            assertNotNull(appender.list.get(0).getThrowableProxy());
        } finally {
            logger.detachAppender(appender);
            logger.setAdditive(true);
        }
    }

    @Test
    void marcaDeTiempoEnMilisegundos() {
        // Reading the clock before and after the call brackets the timestamp. A value in seconds
        // would fall below antes, so the check fails.
        long antes = System.currentTimeMillis();
        long ts = Long.parseLong(LegacyIntegrationSigner.generateTimestamp());
        assertTrue(ts >= antes && ts <= System.currentTimeMillis());
    }
}
