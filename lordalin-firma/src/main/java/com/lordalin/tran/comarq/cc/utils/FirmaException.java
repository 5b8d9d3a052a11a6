/*
 * Unchecked exception that carries failures from JCA, encoding and Jackson calls, so the signing
 * code needs no checked throws clauses. Each typed constructor just stores the wrapped exception
 * as its cause. The String constructors set a message, with or without a cause. Because it extends
 * RuntimeException, callers may catch it but are never forced to.
 */
package com.lordalin.tran.comarq.cc.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;

public class FirmaException extends RuntimeException {


    private static final long serialVersionUID = 1L;

    /**
     * Overloads are chosen at compile time by the argument's static type. JsonGenerationException
     * and JsonMappingException are IOException subclasses, so they bind to their own constructors,
     * but every typed constructor behaves the same.
     */
    public FirmaException(InvalidKeyException e) {
        super(e);
    }

    public FirmaException(NoSuchAlgorithmException e) {
        super(e);
    }

    public FirmaException(IllegalBlockSizeException e) {
        super(e);
    }

    public FirmaException(BadPaddingException e) {
        super(e);
    }

    public FirmaException(UnsupportedEncodingException e) {
        super(e);
    }

    public FirmaException(InvalidAlgorithmParameterException e) {
        super(e);
    }

    public FirmaException(NoSuchPaddingException e) {
        super(e);
    }

    public FirmaException(JsonGenerationException e) {
        super(e);
    }

    public FirmaException(JsonMappingException e) {
        super(e);
    }

    public FirmaException(IOException e) {
        super(e);
    }

    public FirmaException(IllegalAccessException e) {
        super(e);
    }

    public FirmaException(IllegalArgumentException e) {
        super(e);
    }

    public FirmaException(InvocationTargetException e) {
        super(e);
    }

    public FirmaException(NoSuchMethodException e) {
        super(e);
    }

    public FirmaException(SecurityException e) {
        super(e);
    }

    /**
     * Message-only form with no cause. LegacyIntegrationSigner uses it, so the underlying
     * exception is visible only where it was logged.
     */
    public FirmaException(String msg) {
        super(msg);
    }

    public FirmaException(InvalidKeySpecException e) {
        super(e);
    }

    /**
     * Keeps both a message and the cause. ContextoSecurityAPI.sign and validate use it to preserve
     * the original crypto failure.
     */
    public FirmaException(String msg, Exception e) {
        super(msg, e);
    }

}
