/*
 * Stores settings in a private SharedPreferences file named by the string resource given to the
 * constructor. Each key is a string resource resolved through the application context. Each value
 * is written as text, so every typed getter reads a string and parses it. A missing key or
 * unparsable text gives the caller's default, and writes use apply.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import com.obnetix.app.base.SquareApp;

public abstract class PrefsStore {
    /**
     * Set in the constructor; volatile makes the reference visible to every thread using this
     * store.
     */
    public volatile SharedPreferences prefs;

    public PrefsStore(@StringRes int resId) {
        // The file name and every later key are resolved through this application context.
        Context context = SquareApp.appContext();
        prefs = context.getSharedPreferences(context.getString(resId), Context.MODE_PRIVATE);
    }

    // Maps a string resource to the key stored in the preferences file
    public final String getResourceText(final int resourceId) {
        return passThrough(SquareApp.appContext().getString(resourceId));
    }

    public void remove(final int resourceId) {
        prefs.edit().remove(getResourceText(resourceId)).apply();
    }

    public void putString(final int resourceId, final String data) {
        // A null data stays null, which SharedPreferences treats as removing the key, so a later
        // getString returns the default.
        prefs.edit().putString(getResourceText(resourceId), toStringOrNull(data)).apply();
    }

    public void putLong(final int resourceId, final long data) {
        // Numbers are stored as text: putLong(id, 42L) writes "42", which getLong parses back to
        // 42.
        prefs.edit().putString(getResourceText(resourceId), toStringOrNull(data)).apply();
    }

    public void putInt(final int resourceId, final int data) {
        prefs.edit().putString(getResourceText(resourceId), toStringOrNull(data)).apply();
    }

    public void putFloat(final int resourceId, final float data) {
        prefs.edit().putString(getResourceText(resourceId), toStringOrNull(data)).apply();
    }

    public void putBoolean(final int resourceId, final boolean data) {
        prefs.edit().putString(getResourceText(resourceId), toStringOrNull(data)).apply();
    }

    public String getString(final int resourceId, String defaultValue) {
        // A null default tells an absent key apart from a stored empty string.
        String result = prefs.getString(getResourceText(resourceId), null);
        if (result == null) {
            return defaultValue;
        }

        try {
            return passThrough(result);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        return defaultValue;
    }

    public String getString(final int resourceId) {
        return getString(resourceId, "");
    }

    public long getLong(final int resourceId, final long defaultValue) {
        String result = prefs.getString(getResourceText(resourceId), null);
        if (result == null) {
            return defaultValue;
        }

        try {
            // Text that is not a long, such as "4.5" or "abc", throws NumberFormatException, which
            // is logged before the default is returned.
            return Long.parseLong(passThrough(result));
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        return defaultValue;
    }

    public int getInt(final int resourceId, final int defaultValue) {
        String result = prefs.getString(getResourceText(resourceId), null);
        if (result == null) {
            return defaultValue;
        }

        try {
            return Integer.parseInt(passThrough(result));
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        return defaultValue;
    }

    public int getInt(final int resourceId) {
        // Returns -1 when the key is absent or its text is not an int.
        return getInt(resourceId, -1);
    }

    public float getFloat(final int resourceId, final float defaultValue) {
        String result = prefs.getString(getResourceText(resourceId), null);
        if (result == null) {
            return defaultValue;
        }

        try {
            return Float.parseFloat(passThrough(result));
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        return defaultValue;
    }

    public boolean getBoolean(final int resourceId, final boolean defaultValue) {
        String result = prefs.getString(getResourceText(resourceId), null);
        if (result == null) {
            return defaultValue;
        }

        try {
            // parseBoolean never throws: "true" in any letter case gives true and any other text
            // gives false, so the default applies only to a missing key.
            return Boolean.parseBoolean(passThrough(result));
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        return defaultValue;
    }

    /**
     * Only null stays null; anything else becomes its String.valueOf text, so 1.5f becomes "1.5".
     */
    public final String toStringOrNull(Object value) {
        if(value == null) {
            return null;
        }

        return String.valueOf(value);
    }

    /**
     * Returns its argument unchanged, and both keys and stored values pass through it.
     */
    public final String passThrough(final String data) {
        return data;
    }

    public boolean contains(final int resourceId) {
        return prefs.contains(getResourceText(resourceId));
    }

    public void clearAll() {
        // Removes every key in this file, including keys not written through this class.
        prefs.edit().clear().apply();
    }
}
