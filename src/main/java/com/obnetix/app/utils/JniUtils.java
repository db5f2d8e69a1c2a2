/*
 * Loads the native SquareSDK library once when the class is initialised, then exposes static
 * native calls: one that signs five strings and getters that return key and IV strings.
 */
package com.obnetix.app.utils;

public class JniUtils {

    static {
        System.loadLibrary("SquareSDK");
    }

    public static native String sign(String token, String userId, String appKey, String nonce, String params);

    public static native String getHPKPIV();

    public static native String getHPKPKey();

    public static native String getHeaderAESIV();

    public static native String getHeaderAESKey();

    public static native String getKtvEncryptIV();

    public static native String getKtvEncryptKey();

    public static native String getMgShortPlayAppSecret();
}
