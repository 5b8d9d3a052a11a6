/*
 * Signs and verifies arbitrary objects. Each object is serialized to JSON with Jackson, that JSON
 * text is reduced to a lowercase hex MD5 digest, and the digest is encrypted with a per-user
 * CriptoUtil. The cipher key comes from the user seed of a PartyUserDetails, taken either from the
 * Spring Security context or passed in. Construction fails with FirmaException when no user is
 * available, so every instance holds a usable criptoUtil. sign returns hex ciphertext of the hash,
 * and validate decrypts a signature and compares it with a freshly computed hash, so both sides
 * must serialize the object to identical JSON.
 */
package com.lordalin.tran.comarq.cc.utils;

import com.lordalin.coco.lib.security.domain.PartyUserDetails;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class ContextoSecurityAPI {

    public static final String CONTEXTO_PRESENTACION_KEY = "contextoPresentacion";

    private static final String MD5 = "MD5";
    private static final String UTF8 = "UTF-8";

    private CriptoUtil criptoUtil = null;

    /**
     * Reads the principal of the current thread's security context. A missing authentication and a
     * principal of another type both end in FirmaException.
     */
    @Deprecated
    public ContextoSecurityAPI() throws FirmaException {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        Object pud = auth == null ? null : auth.getPrincipal();
        if (pud instanceof PartyUserDetails) {
            criptoUtil = new CriptoUtil(((PartyUserDetails) pud).getUserSeed());
        } else {
            throw new FirmaException("There is no princpal loaded in the security context.");
        }
    }

    /**
     * A null user throws at once, rather than leaving criptoUtil null for a later
     * NullPointerException in sign or validate.
     */
    public ContextoSecurityAPI(PartyUserDetails pud) throws FirmaException {
        if (pud != null) {
            criptoUtil = new CriptoUtil(pud.getUserSeed());
        } else {
            throw new FirmaException("There is no princpal loaded in the security context.");
        }
    }

    /**
     * The signature is the hex ciphertext of the 32-character MD5 hex string. Checked crypto
     * failures, plus SecurityException and IllegalArgumentException, are wrapped with this
     * message.
     */
    public String sign(Object json) throws FirmaException {

        String hash;

        try {
            hash = getHash(json);
            return criptoUtil.encriptar(hash);
        } catch (SecurityException | IllegalArgumentException | InvalidKeyException | NoSuchAlgorithmException
                | NoSuchPaddingException | InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            throw new FirmaException("Error Creating Signature Security Context", e);
        }
    }



    /**
     * Returns true only when the decrypted text equals the recomputed hash. A signature made with
     * another seed or altered in transit usually fails padding and throws FirmaException instead
     * of returning false.
     */
    public boolean validate(Object json, String signature) {
        String hash = getHash(json);
        String decrip;
        try {
            decrip = criptoUtil.desencriptar(signature, Cipher.DECRYPT_MODE, CriptoUtil.TRANSFORMATION, UTF8);
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException
                | UnsupportedEncodingException e) {
            throw new FirmaException("Error validando firma.", e);
        }
        return decrip == null ? false : decrip.equals(hash);
    }


    /**
     * Despite the name, any MessageDigest algorithm can be used. Each digest byte becomes two
     * lowercase hex digits, so MD5 yields 32 characters. Masking with 0xff turns byte -1 into "ff"
     * rather than a sign-extended value.
     */
    public String toMD5(String src, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digest = md.digest(src.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new FirmaException(e);

        }
    }

    /**
     * A new ObjectMapper is built on every call. The hash depends on the exact JSON text, so any
     * change in property order or formatting changes the signature.
     */
    public String getHash(Object object) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            return toMD5(objectMapper.writeValueAsString(object), MD5);
        } catch (JsonGenerationException e) {
            throw new FirmaException(e);
        } catch (JsonMappingException e) {
            throw new FirmaException(e);
        } catch (IOException e) {
            throw new FirmaException(e);
        }
    }
}
