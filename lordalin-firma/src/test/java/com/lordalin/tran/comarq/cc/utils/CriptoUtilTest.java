/*
 * Checks the CriptoUtil round trip. Text encrypted with a seed comes back as lowercase hex in
 * groups of 16 characters and decrypts to the original, including non-ASCII and empty text. A
 * different seed gives different ciphertext.
 */
package com.lordalin.tran.comarq.cc.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.security.NoSuchAlgorithmException;

import org.junit.jupiter.api.Test;

class CriptoUtilTest {

    private static final String SEED = "0123456789abcdefghijklmn";

    @Test
    void cifraYDescifraEnHexadecimal() throws Exception {
        CriptoUtil cripto = new CriptoUtil(SEED);
        String texto = "Año 2024: señal €";
        String cifrado = cripto.encriptar(texto);
        // Each group of 16 hex characters is one 8-byte block, and the pattern requires at least
        // one block even for empty text.
        assertTrue(cifrado.matches("([0-9a-f]{16})+"), cifrado);
        assertNotEquals(texto, cifrado);
        assertEquals(texto, cripto.desencriptar(cifrado));
        // Naming DESede explicitly decrypts what the default instance encrypted.
        assertEquals(texto, new CriptoUtil(SEED, "DESede").desencriptar(cifrado));
        assertEquals("", cripto.desencriptar(cripto.encriptar("")));
    }

    @Test
    void otraSemillaCifraDistintoYAlgoritmoDesconocidoFalla() throws Exception {
        assertNotEquals(new CriptoUtil(SEED).encriptar("hola"),
                new CriptoUtil("nmlkjihgfedcba9876543210").encriptar("hola"));
        // An unknown algorithm name is wrapped in FirmaException with NoSuchAlgorithmException as
        // the cause.
        FirmaException e = assertThrows(FirmaException.class, () -> new CriptoUtil(SEED, "NoExiste"));
        assertInstanceOf(NoSuchAlgorithmException.class, e.getCause());
    }
}
