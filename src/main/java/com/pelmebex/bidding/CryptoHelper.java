package com.pelmebex.bidding;

import android.util.Base64;

import com.obnetix.app.utils.JniUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) on strings, Base64 without line breaks. Keys and IVs are hex strings,
 * as JniUtils hands them over (the KTV files use its keys the same way): the request headers use
 * the header key, the older encrypted preferences (getInstance()) the same, HpkpManager its own.
 * hashKey/encodeKey name a preference entry by the SHA-256 hex of its plain name. Instance calls
 * (getInstance().encrypt) reach the same static methods.
 */
public final class CryptoHelper {

    private static final CryptoHelper INSTANCE = new CryptoHelper();

    private CryptoHelper() {
    }

    public static CryptoHelper getInstance() {
        return INSTANCE;
    }

    /** Encrypts with the header key (request signatures, older preference values); any failure gives null. */
    public static String encrypt(String data) {
        try {
            return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), JniUtils.getHeaderAESIV(), JniUtils.getHeaderAESKey()), Base64.NO_WRAP);
        } catch (Exception e) {
            CrashReporter.reportException(e);
            return null;
        }
    }

    /** Decrypts what encrypt gave; any failure gives null. */
    public static String decrypt(String data) {
        return decrypt(data, JniUtils.getHeaderAESIV(), JniUtils.getHeaderAESKey());
    }

    /** Decrypts Base64 data with the given hex IV and key; any failure gives null. */
    public static String decrypt(String data, String iv, String key) {
        try {
            return new String(aes(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP), iv, key), StandardCharsets.UTF_8);
        } catch (Exception e) {
            CrashReporter.reportException(e);
            return null;
        }
    }

    public static String hashKey(String name) {
        try {
            return HexCodec.toHexString(MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            CrashReporter.reportException(e);
            return name;
        }
    }

    public static String encodeKey(String name) {
        return hashKey(name);
    }

    private static byte[] aes(int mode, byte[] input, String iv, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(HexCodec.fromHexString(key), "AES"), new IvParameterSpec(HexCodec.fromHexString(iv)));
        return cipher.doFinal(input);
    }
}
