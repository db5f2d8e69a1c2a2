/*
 * Reads and writes typed values in two preference files, each opened in private mode. The
 * Object-taking writers and readers pick the SharedPreferences method from the runtime type of the
 * value or default, so a type outside Boolean, Float, Integer, Long, String and Set means no write
 * or a null result. The fusion methods use only the fusion file, and every other method uses only
 * the dalrilor file.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;
import java.util.Set;

/**
 * Key-value helpers over two preference files, dalrilorConfigFile and fusionConfigFile. The
 * commit-based writers block until the write finishes. The apply-based writers return at once and
 * write in the background.
 */
public class SharedPrefsHelper {
    /**
     * Changing either name points the helpers at a different file and leaves values in the old
     * file unread.
     */
    public static final String dalrilorConfigFile = "beizisdk_config";
    public static final String fusionConfigFile = "fusion_config";

    /**
     * commit makes the value durable before this method returns.
     */
    public static void putDalrilorString(Context ctx, String key, String value) {
        SharedPreferences p = ctx.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        Editor ed = p.edit();
        // Android treats a null value here as removing the key.
        ed.putString(key, value);
        ed.commit();
    }

    public static void removeDalrilorValue(Context cxt, String key) {
        SharedPreferences prefs = cxt.getSharedPreferences(dalrilorConfigFile, android.content.Context.MODE_PRIVATE);
        // apply updates the in-memory copy at once, so a read right after this already sees the
        // key gone before the disk write finishes.
        if (prefs != null) {
            Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public static void putFusionValue(Context context, String name, Object object) {
        SharedPreferences prefs = context.getSharedPreferences(fusionConfigFile, android.content.Context.MODE_PRIVATE);
        if (prefs != null) {
            Editor editor = prefs.edit();
            // Dispatch follows the runtime type. Null, or any other type such as Double, matches
            // no branch, so apply commits an empty edit and nothing is stored.
            if (object instanceof Boolean)
                editor.putBoolean(name, (Boolean) object);
            else if (object instanceof Float)
                editor.putFloat(name, (Float) object);
            else if (object instanceof Integer)
                editor.putInt(name, (Integer) object);
            else if (object instanceof Long)
                editor.putLong(name, (Long) object);
            else if (object instanceof String)
                editor.putString(name, (String) object);
            else if (object instanceof Set<?>) {
                // An editor applies removals before puts in the same edit, so the key ends up
                // holding the given set.
                editor.remove(name);
                editor.putStringSet(name, (Set<String>) object);
            }
            editor.apply();
        }
    }

    /**
     * Synchronous write, like putDalrilorString.
     */
    public static void putDalrilorInt(Context ctx, String name, int value) {
        SharedPreferences p = ctx.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        Editor ed = p.edit();
        ed.putInt(name, value);
        ed.commit();
    }

    /**
     * Same type dispatch as putFusionValue, but written to the dalrilor file.
     */
    public static void putDalrilorValue(Context context, String name, Object object) {
        SharedPreferences prefs = context.getSharedPreferences(dalrilorConfigFile, android.content.Context.MODE_PRIVATE);
        if (prefs != null) {
            Editor editor = prefs.edit();
            if (object instanceof Boolean)
                editor.putBoolean(name, (Boolean) object);
            else if (object instanceof Float)
                editor.putFloat(name, (Float) object);
            else if (object instanceof Integer)
                editor.putInt(name, (Integer) object);
            else if (object instanceof Long)
                editor.putLong(name, (Long) object);
            else if (object instanceof String)
                editor.putString(name, (String) object);
            else if (object instanceof Set<?>) {
                editor.remove(name);
                editor.putStringSet(name, (Set<String>) object);
            }
            // As in the fusion writer, a null or unsupported type reaches apply with an empty
            // edit.
            editor.apply();
        }
    }

    public static String getDalrilorStringOrNow(Context ctx, String name) {
        SharedPreferences p = ctx.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        // The default is the current Unix time in whole seconds as a string, so 12345678 ms gives
        // "12345". It is returned but not stored, so a missing key gives a fresh value on each
        // call.
        return p.getString(name, String.valueOf(System.currentTimeMillis()/1000L));
    }

    public static String getFusionString(Context context, String key) {
        String result = null;
        // A null context or a missing key both give null rather than throwing.
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(fusionConfigFile, Context.MODE_PRIVATE);
            if (preferences == null) {
                return result;
            }
            return preferences.getString(key, null);
        }
        return result;
    }
    public static String getDalrilorString(Context context, String key) {
        String result = null;
        // Same null handling as getFusionString, read from the dalrilor file.
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
            if (preferences == null) {
                return result;
            }
            return preferences.getString(key, null);
        }
        return result;
    }

    /**
     * Unlike getDalrilorString, this has no null check on ctx.
     */
    public static int getDalrilorInt(Context ctx, String name, int def) {
        SharedPreferences p = ctx.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        // A missing key returns def; a key stored with another type makes getInt throw
        // ClassCastException.
        return p.getInt(name, def);
    }

    public static Object getFusionValue(Context context, String name, Object defaultValue) {
        Object object = null;
        try {
            SharedPreferences prefs = context.getSharedPreferences(fusionConfigFile, Context.MODE_PRIVATE);
            if (prefs == null) {
                return null;
            }
            // The default's type picks the getter, so a null default matches nothing and returns
            // null even when the key exists.
            if (defaultValue instanceof Boolean)
                object = prefs.getBoolean(name, (Boolean) defaultValue);
            else if (defaultValue instanceof Float)
                object = prefs.getFloat(name, (Float) defaultValue);
            else if (defaultValue instanceof Integer)
                object = prefs.getInt(name, (Integer) defaultValue);
            else if (defaultValue instanceof Long)
                object = prefs.getLong(name, (Long) defaultValue);
            else if (defaultValue instanceof String)
                object = prefs.getString(name, (String) defaultValue);
            else if (defaultValue instanceof Set<?>)
                object = prefs.getStringSet(name, (Set<String>) defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Map<String, ?> getDalrilorAll(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        if (preferences != null) {
            // The map holds every entry in the file; Android requires callers not to modify it.
            return preferences.getAll();
        }
        return null;
    }

    public static Object getDalrilorValue(Context ctx, String key, Object defaultValue) {
        Object object = null;
        SharedPreferences prefs = ctx.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        if (prefs == null) {
            return null;
        }
        // Same dispatch as getFusionValue but with no try, so a type mismatch or a null context
        // throws to the caller.
        if (defaultValue instanceof Boolean)
            object = prefs.getBoolean(key, (Boolean) defaultValue);
        else if (defaultValue instanceof Float)
            object = prefs.getFloat(key, (Float) defaultValue);
        else if (defaultValue instanceof Integer)
            object = prefs.getInt(key, (Integer) defaultValue);
        else if (defaultValue instanceof Long)
            object = prefs.getLong(key, (Long) defaultValue);
        else if (defaultValue instanceof String)
            object = prefs.getString(key, (String) defaultValue);
        else if (defaultValue instanceof Set<?>)
            object = prefs.getStringSet(key, (Set<String>) defaultValue);
        return object;
    }

    public static boolean hasDalrilorKey(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        if (prefs == null) {
            return false;
        }
        // True for a stored key of any type, and a key written with apply shows here at once.
        return prefs.contains(key);
    }

    /**
     * Empties only the dalrilor file. The fusion file is untouched.
     */
    public static void clearDalrilor(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(dalrilorConfigFile, Context.MODE_PRIVATE);
        if (prefs != null) {
            Editor editor = prefs.edit();
            editor.clear();
            editor.apply();
        }
    }

}
