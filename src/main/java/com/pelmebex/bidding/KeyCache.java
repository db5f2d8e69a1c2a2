package com.pelmebex.bidding;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnetix.app.base.SquareApp;

import java.security.SecureRandom;

/**
 * The keys ApiUtils puts into each request: the secret key is made once per install (16 random
 * bytes, hex) and kept in the app's private preferences; the version key is the app's version name.
 * Both are cached after the first read.
 */
public final class KeyCache {

    private static final String PREF_FILE = "key_cache";
    private static final String PREF_SECRET_KEY = "secret_key";

    private static String secretKey;
    private static String versionKey;

    private KeyCache() {
    }

    public static synchronized String getSecretKey() {
        if (secretKey == null) {
            SharedPreferences prefs = SquareApp.appContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
            secretKey = prefs.getString(PREF_SECRET_KEY, null);
            if (secretKey == null) {
                byte[] random = new byte[16];
                new SecureRandom().nextBytes(random);
                secretKey = HexCodec.toHexString(random);
                prefs.edit().putString(PREF_SECRET_KEY, secretKey).apply();
            }
        }
        return secretKey;
    }

    public static synchronized String getVersionKey() {
        if (versionKey == null) {
            Context context = SquareApp.appContext();
            try {
                versionKey = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                CrashReporter.reportException(e);
                return "";
            }
        }
        return versionKey;
    }
}
