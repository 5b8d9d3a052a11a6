/*
 * Checks ContextoSecurityAPI, which signs an object with the seed of a PartyUserDetails. getHash
 * turns the object into a 32-character hex hash, sign encrypts that hash with CriptoUtil keyed by
 * the seed, and validate checks a signature against a given object. The user comes either from the
 * constructor or, through the deprecated no-argument constructor, from the principal held in
 * SecurityContextHolder. A missing user or a seed the cipher rejects ends in FirmaException.
 */
package com.lordalin.tran.comarq.cc.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.security.InvalidKeyException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

import com.lordalin.coco.lib.security.domain.PartyUserDetails;

class ContextoSecurityAPITest {

    /**
     * This seed is long enough for the cipher key; the later "corta" seed is not, and fails with
     * InvalidKeyException as the cause.
     */
    private static final String SEED = "semilla-de-usuario-24-bytes!";

    private static PartyUserDetails usuario(String seed) {
        return new PartyUserDetails("ana", "secreto", List.of(new SimpleGrantedAuthority("ROLE_USER")), seed);
    }

    private static Map<String, Object> pedido(int id) {
        // The hash fixed in a later assertion depends on exactly these entries. pedido(7) and
        // pedido(8) differ only in id, so their hashes differ.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("nombre", "pedido");
        return m;
    }

    private static void autenticar(Object principal) {
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(principal, null, List.of()));
    }

    @AfterEach
    void limpiar() {
        // Clearing the context after each test stops a principal set by autenticar from reaching
        // the next test.
        SecurityContextHolder.clearContext();
    }

    @Test
    @SuppressWarnings("deprecation")
    void firmaConElPrincipalDelContextoYValidaConElUsuario() {
        autenticar(usuario(SEED));
        // The signature made from the context principal validates with a user passed explicitly
        // that has the same seed, so both ways of getting the user give interchangeable
        // signatures.
        String firma = new ContextoSecurityAPI().sign(pedido(7));

        ContextoSecurityAPI api = new ContextoSecurityAPI(usuario(SEED));
        assertTrue(api.validate(pedido(7), firma));
        assertFalse(api.validate(pedido(8), firma));
    }

    @Test
    void laFirmaEsElMd5DelJsonCifradoConLaSemilla() throws Exception {
        ContextoSecurityAPI api = new ContextoSecurityAPI(usuario(SEED));
        // Pins the hash of pedido(7); any change in how getHash reads the map changes this value.
        assertEquals("c33d2a6f9e8c3d4631db452ee4c369ca", api.getHash(pedido(7)));
        String firma = api.sign(pedido(7));
        assertEquals(api.getHash(pedido(7)), new CriptoUtil(SEED).desencriptar(firma));
        // Signing twice gives equal output, so the encryption is deterministic for a given seed
        // and input.
        assertEquals(firma, api.sign(pedido(7)));
    }

    @Test
    void otraSemillaOUnaFirmaRotaNoValidan() {
        String firma = new ContextoSecurityAPI(usuario(SEED)).sign(pedido(7));
        ContextoSecurityAPI otro = new ContextoSecurityAPI(usuario("otra-semilla-de-24-bytes-xx"));
        boolean valida;
        // With another seed, decryption may either throw FirmaException or produce a different
        // hash. The test treats both outcomes as an invalid signature.
        try {
            valida = otro.validate(pedido(7), firma);
        } catch (FirmaException e) {
            valida = false;
        }
        assertFalse(valida);
        ContextoSecurityAPI api = new ContextoSecurityAPI(usuario(SEED));
        // Dropping two hex characters removes one byte, so the text is no longer whole 8-byte
        // blocks. validate reports this as FirmaException instead of returning false.
        assertThrows(FirmaException.class, () -> api.validate(pedido(7), firma.substring(2)));
    }

    @Test
    @SuppressWarnings("deprecation")
    void semillaCortaOSinPrincipalDanFirmaException() {
        FirmaException e = assertThrows(FirmaException.class, () -> new ContextoSecurityAPI(usuario("corta")));
        assertInstanceOf(InvalidKeyException.class, e.getCause());
        assertThrows(FirmaException.class, () -> new ContextoSecurityAPI(null));

        // A short seed held by the context principal fails the same way as one passed directly.
        // autenticar(null) leaves an authentication with no principal, which also fails.
        autenticar(usuario("corta"));
        assertThrows(FirmaException.class, ContextoSecurityAPI::new);
        autenticar(null);
        assertThrows(FirmaException.class, ContextoSecurityAPI::new);
    }
}
