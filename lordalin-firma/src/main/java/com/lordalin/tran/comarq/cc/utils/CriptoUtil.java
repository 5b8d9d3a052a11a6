/*
 * Encrypts and decrypts strings with Triple DES (DESede) in CBC mode with PKCS5 padding, keyed
 * from a user seed, and exchanges ciphertext as lowercase hex text. The constructor derives the
 * SecretKey and the IV once; encriptar and desencriptar then reuse both. Text encrypted by one
 * instance therefore decrypts with any instance built from the same seed. Private hex helpers
 * convert between the cipher's bytes and the strings callers pass around.
 */
package com.lordalin.tran.comarq.cc.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CriptoUtil {

    public static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    private static final String ALGORITHM = "DESede";

    /**
     * The IV is 8 bytes, matching the DESede block size, and is the same for every call. Equal
     * input under the same key therefore always gives equal ciphertext.
     */
    private IvParameterSpec iv = null;

    private byte[] keyValue = null;

    private SecretKey key = null;

    public CriptoUtil(String userSeed) {
        this(userSeed, ALGORITHM);
    }

    /**
     * The seed is converted with the platform default charset, and DESedeKeySpec needs at least 24
     * of those bytes, using the first 24. A shorter seed raises InvalidKeyException, wrapped here
     * in FirmaException. The algorithm argument only selects the SecretKeyFactory; the key spec is
     * always DESede.
     */
    public CriptoUtil(String userSeed, String algorithm) {
        keyValue = userSeed.getBytes();
        iv = new IvParameterSpec(new byte[8]);
        try {
            DESedeKeySpec keySpec = new DESedeKeySpec(keyValue);
            key = SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new FirmaException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new FirmaException(e);
        } catch (InvalidKeyException e) {
            throw new FirmaException(e);
        }
    }


    /**
     * The input is encrypted as UTF-8 bytes and padded to a multiple of 8. A 32-character hash
     * takes 32 bytes plus a full 8-byte pad block, giving 40 bytes, which is 80 hex characters.
     */
    public String encriptar(String input) throws
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {


        Cipher encrypter = Cipher.getInstance(TRANSFORMATION);
        encrypter.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] encrypted = encrypter.doFinal(input.getBytes("UTF-8"));
        return byteArrayToHexString(encrypted);
    }


    /**
     * The caller picks the mode, transformation and charset, but the key and IV are always the
     * ones fixed in the constructor. The hex text is decoded before doFinal, and a wrong key
     * typically fails with BadPaddingException.
     */
    public String desencriptar(String input, int initMode, String transformation, String encoding)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {

        Cipher decrypter = Cipher.getInstance(transformation);
        decrypter.init(initMode, key, iv);
        byte[] sDec = hexStringToByteArray(input);
        byte[] decrypted = decrypter.doFinal(sDec);
        return new String(decrypted, encoding);

    }


    public String desencriptar(String input) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return desencriptar(input, Cipher.DECRYPT_MODE, TRANSFORMATION, "UTF-8");
    }



    /**
     * Reads the text two hex digits at a time, for example "a1" gives (10<<4)+1 = 161, stored as
     * byte -95. A string of odd length makes charAt throw StringIndexOutOfBoundsException on the
     * last pair.
     */
    private byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] =
                    (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(
                            s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Writes two lowercase hex digits per byte, the inverse of hexStringToByteArray. For example,
     * byte -95 is masked to 161 and written as "a1".
     */
    private String byteArrayToHexString(byte[] src) {
        StringBuilder result = new StringBuilder();
        for (byte b : src) {
            result.append(String.format("%02x", b & 0xff));
        }
        return result.toString();
    }
}
