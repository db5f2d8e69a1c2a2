/*
 * Static helpers read and write Android SharedPreferences values. Most of them catch Throwable, so
 * callers get a default, null, an empty value or a skipped write instead of an exception.
 * Encrypted strings go through CryptoUtil with an IV and key that are derived from KeyProvider and
 * cached in static fields, then through EncodingUtil for storage as text. Writers take an Editor
 * and leave committing to apply, except putEncryptedString, which opens its own editor and applies
 * it.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import java.util.Arrays;

public final class SharedPrefsUtil {
    public static byte[] sIv;
    public static byte[] sKey;
    public String spName;

    public SharedPrefsUtil(String realName) {
        // Digit-only names are replaced by "SPUtil" before PrefsNameUtil converts them; the result
        // is kept in spName, which the static methods cannot read.
        this.spName = PrefsNameUtil.toPrefsName(TextUtils.isDigitsOnly(realName) ? "SPUtil" : realName);
    }

    public static byte[] decrypt(Context context, byte[] encrypted) {
        try {
            // Any Exception from CryptoUtil yields an empty array rather than null.
            return CryptoUtil.decrypt(getIv(context), encrypted, getKey(context));
        } catch (Exception e) {
            return new byte[]{};
        }
    }

    public static long getLong(Context context, String spName, String key) {
        long value = 0;
        try {
            // Returns 0 both for a missing key and on failure, such as a null context throwing
            // inside the try.
            value = context.getSharedPreferences(spName, 0).getLong(key, 0L);
        } catch (Throwable e2) {
            CrashLogger.logError(e2, "csp", "glv");
        }
        return value;
    }

    public static int getInt(Context context, String spName, String key, int defaultValue) {
        int value = defaultValue;
        try {
            value = context.getSharedPreferences(spName, 0).getInt(key, defaultValue);
        } catch (Throwable e2) {
            CrashLogger.logError(e2, "csp", "giv");
        }
        return value;
    }

    public static byte[] encrypt(Context context, byte[] raw) {
        try {
            return CryptoUtil.encrypt(getIv(context), raw, getKey(context));
        } catch (Throwable e) {
            return new byte[]{};
        }
    }

    public static byte[] getIv(Context context) {
        if (context == null) {
            return new byte[]{};
        }
        // Derived once and shared by every caller; a null context returns an empty array without
        // caching, and an empty cache is rebuilt on the next call.
        if (sIv == null || sIv.length <= 0) {
            sIv = KeyProvider.getKeyString(context).getBytes();
        }
        return sIv;
    }

    public static byte[] getKey(Context context) {
        if (sKey == null || sKey.length <= 0) {
            // The key is the first half of the IV bytes, so a 32-byte IV gives a 16-byte key. With
            // a null context both are empty, so the copy is empty and is derived again next time.
            sKey = Arrays.copyOfRange(getIv(context), 0, getIv(context).length / 2);
        }
        return sKey;
    }

    /**
     * Unlike putLong, there is no null check: a null editor throws inside the try and is only
     * logged, and putInt behaves the same.
     */
    public static void putBoolean(Editor editor, String key, boolean value) {
        try {
            editor.putBoolean(key, value);
        } catch (Throwable e) {
            CrashLogger.logError(e, "csp", "setPrefsStr");
        }
    }

    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        try {
            // Empty keys and empty or null values are skipped without notice, so this cannot store
            // an empty string.
            if (editor != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                editor.putString(key, value);
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "sp", "ps");
        }
    }

    public static void putEncryptedString(
            Context context,
            String spName,
            String key,
            String value) {
        // Bad input and any failure during encryption or writing both return without any report.
        if (context == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            Editor editor = context.getSharedPreferences(spName, 0).edit();
            // The value becomes bytes, is encrypted, and is then encoded to a storable string;
            // getEncryptedString undoes these steps in reverse order.
            String encrypted = EncodingUtil.encode(encrypt(context, EncodingUtil.stringToBytes(value)));
            editor.putString(key, encrypted);
            apply(editor);
        } catch (Throwable e) {
        }
    }

    public static void putLong(Editor editor, String key, long value) {
        if (editor == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            editor.putLong(key, value);
        } catch (Throwable e2) {
            CrashLogger.logError(e2, "csp", "plv");
        }
    }

    public static void putInt(Editor editor, String key, int value) {
        try {
            editor.putInt(key, value);
        } catch (Throwable e) {
            CrashLogger.logError(e, "csp", "putPrefsInt");
        }
    }


    public static void apply(Editor editor) {
        if (editor == null) {
            return;
        }
        try {
            editor.apply();
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "sp", "cm");
        }
    }

    public static String getEncryptedString(Context context, String spName, String key) {
        if (context == null) {
            return "";
        }
        String content = "";
        try {
            // A missing key reads as "", and any failure in decoding, decryption or conversion
            // leaves content as "".
            String encryptContent = context.getSharedPreferences(spName, 0).getString(key, "");
            content = EncodingUtil.bytesToString(decrypt(context, EncodingUtil.decode(encryptContent)));
        } catch (Throwable ignored) {
        }
        return content;
    }

    public static boolean getBoolean(Context context, String spName, String key, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            // A null context makes getSharedPreferences throw inside the try, so defaultValue
            // comes back after logging.
            value = context.getSharedPreferences(spName, 0).getBoolean(key, defaultValue);
        } catch (Throwable e2) {
            CrashLogger.logError(e2, "csp", "gbv");
        }
        return value;
    }

    public static String getString(Context context, String spName, String key, String def) {
        String value = def;
        // A null context returns null, not def; other failures return def after logging.
        if (context == null) {
            return null;
        }
        try {
            value = context.getSharedPreferences(spName, 0).getString(key, def);
        } catch (Throwable e2) {
            CrashLogger.logError(e2, "csp", "gsv");
        }
        return value;
    }

    public static void remove(Editor editor, String key) {
        try {
            if (editor != null && !TextUtils.isEmpty(key)) {
                editor.remove(key);
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "sp", "rk");
        }
    }

    /**
     * Returns null for a null context, an empty name or a failure; remove, putString, putLong and
     * apply check for a null editor.
     */
    public static Editor getEditor(Context context, String spName) {
        try {
            if (context != null && !TextUtils.isEmpty(spName)) {
                return context.getSharedPreferences(spName, 0).edit();
            }
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "sp", "ge");
        }
        return null;
    }


}
