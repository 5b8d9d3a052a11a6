/*
 * Computes HMAC-SHA256 signatures of a message under a key, and builds a millisecond timestamp
 * string. Each String or charset overload turns its text into bytes, using UTF-8 unless a charset
 * is named, and then hands off to the byte[]/byte[] method, which does the actual MAC work.
 * Checked JCA and encoding exceptions are logged and rethrown as the unchecked FirmaException. The
 * class keeps no mutable state, so its static methods need no call order.
 */
package com.lordalin.coco.lib.firma.legacy;

import com.lordalin.tran.comarq.cc.utils.FirmaException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LegacyIntegrationSigner {

    private static final String UTF_8 = "UTF-8";
    private static final String ALGORITMO = "HmacSHA256";
    private static final Logger LOGGER = LoggerFactory.getLogger(LegacyIntegrationSigner.class);

    /**
     * A new Mac is created and initialised on every call, so no instance is shared between
     * callers. The result is the 32-byte HMAC-SHA256 of message keyed by key.
     */
    public static byte[] generateSignature(byte[] key, byte[] message) {

        byte[] hmac = null;

        try {
            Mac sha256_HMAC = Mac.getInstance(ALGORITMO);
            SecretKeySpec secret_key = new SecretKeySpec(key, ALGORITMO);
            sha256_HMAC.init(secret_key);
            hmac = sha256_HMAC.doFinal(message);
            return hmac;
        } catch (NoSuchAlgorithmException e) {
            // The thrown FirmaException carries only the message, so the original exception and
            // its stack trace appear only in this log entry.
            LOGGER.error("Error generating signature, algorith is not supported.", e);
            throw new FirmaException("Error generating signature, algorith is not supported.");
        } catch (InvalidKeyException e) {
            LOGGER.error("Error generating signature, the key is not valid.", e);
            throw new FirmaException("Error generating signature, the key is not valid.");
        }
    }

    public static byte[] generateSignature(String key, String message) {

        return generateSignature(getBytes(key), getBytes(message));
    }

    /**
     * Encodes the message with UTF-8 directly instead of going through getBytes, and wraps the
     * encoding failure the same way.
     */
    public static byte[] generateSignature(byte[] key, String message) {

        try {
            return generateSignature(key, message.getBytes(UTF_8));
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("Error generating signature, UTF-8 is not a supported encoding.", e);
            throw new FirmaException("Error generating signature, UTF-8 is not a supported encoding.");
        }
    }

    public static byte[] generateSignature(String key, byte[] message) {

        return generateSignature(getBytes(key), message);
    }

    /**
     * Key and message are both encoded with the same charset. An unknown charset name surfaces as
     * FirmaException from getBytes.
     */
    public static byte[] generateSignature(String key, String message, String charset) {

        return generateSignature(getBytes(key, charset), getBytes(message, charset));
    }

    public static byte[] generateSignature(byte[] key, String message, String charset) {

        return generateSignature(key, getBytes(message, charset));
    }

    public static byte[] generateSignature(String key, byte[] message, String charset) {

        return generateSignature(getBytes(key, charset), message);
    }

    /**
     * Genera un string con la marca de tiempo actual. El importe
     * tiempo devuelto es como el que ofrece el metodo System.currentTimeMillis.
     * 
     * @return String con la marca de tiempo.
     */
    public static String generateTimestamp() {

        // Returns the decimal text of the milliseconds since the epoch, for example 1500 ms giving
        // "1500".
        return new Long(System.currentTimeMillis()).toString();
    }

    private static byte[] getBytes(String string) {

        return getBytes(string, UTF_8);
    }

    /**
     * Shared by every String overload. Its error text names UTF-8 even when a different charset
     * was passed in.
     */
    private static byte[] getBytes(String string, String charset) {

        try {
            return string.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("Error generating signature, UTF-8 is not a supported encoding.", e);
            throw new FirmaException("Error generating signature, UTF-8 is not a supported encoding.");
        }
    }
}
