package com.obnetix.app;

import com.obnetix.app.utils.JniUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.security.SecureRandom;

/**
 * Test stand-in for the native library SquareSDK that JniUtils loads (it is not in the tree): the
 * library is not loaded, and the keys and IVs are random hex made by the test run, not the
 * product's. sign() gives a random hex too, so that signed requests carry a header value.
 */
@Implements(JniUtils.class)
public class ShadowJniUtils {

    private static final String HEADER_IV = randomHex(16);
    private static final String HEADER_KEY = randomHex(16);
    private static final String HPKP_IV = randomHex(16);
    private static final String HPKP_KEY = randomHex(16);
    private static final String KTV_IV = randomHex(16);
    private static final String KTV_KEY = randomHex(16);

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String sign(String token, String userId, String appKey, String nonce, String params) {
        return randomHex(32);
    }

    @Implementation
    protected static String getHPKPIV() {
        return HPKP_IV;
    }

    @Implementation
    protected static String getHPKPKey() {
        return HPKP_KEY;
    }

    @Implementation
    protected static String getHeaderAESIV() {
        return HEADER_IV;
    }

    @Implementation
    protected static String getHeaderAESKey() {
        return HEADER_KEY;
    }

    @Implementation
    protected static String getKtvEncryptIV() {
        return KTV_IV;
    }

    @Implementation
    protected static String getKtvEncryptKey() {
        return KTV_KEY;
    }

    @Implementation
    protected static String getMgShortPlayAppSecret() {
        return randomHex(16);
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
