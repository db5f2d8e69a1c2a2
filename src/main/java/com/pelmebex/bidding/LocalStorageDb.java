/*
 * Reads and writes string values by key in the catalystLocalStorage SQLite table. mergeValue reads
 * the stored value with getValue, deep-merges the new JSON into it, and writes the result back
 * through insertOrReplace. readStringRange and buildInClause help build batch queries keyed on
 * many entries.
 */
package com.pelmebex.bidding;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableArray;

import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalStorageDb {
    public static boolean insertOrReplace(SQLiteDatabase db, String key, String val) {
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", val);
        long rowId = db.insertWithOnConflict("catalystLocalStorage", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 on failure. With CONFLICT_REPLACE, a row that has the
        // same key is replaced rather than rejected.
        return rowId != -1;
    }

    public static boolean mergeValue(SQLiteDatabase db, String key, String val) throws JSONException {
        String oldStr = getValue(db, key);
        // When the key is absent, val is stored as given and never parsed as JSON.
        if (oldStr != null) {
            JSONObject oldJson = new JSONObject(oldStr);
            JSONObject newJson = new JSONObject(val);
            // For example, with old {"a":{"x":1},"b":2} and new {"a":{"y":3}}, the result is
            // {"a":{"x":1,"y":3},"b":2}.
            deepMerge(oldJson, newJson);
            val = oldJson.toString();
        }
        return insertOrReplace(db, key, val);
    }

    @Nullable
    public static String getValue(SQLiteDatabase db, String key) {
        Cursor c = db.query("catalystLocalStorage", new String[]{"value"}, "key=?", new String[]{key}, null, null, null);
        try {
            // With no matching row this returns null. The cursor is closed in every case.
            return !c.moveToFirst() ? null : c.getString(0);
        } finally {
            c.close();
        }
    }

    public static void deepMerge(JSONObject destination, JSONObject source) throws JSONException {
        Iterator keys = source.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            JSONObject sourceChild = source.optJSONObject(key);
            JSONObject targetChild = destination.optJSONObject(key);
            // Recursion happens only when both sides hold an object. Otherwise the source value
            // replaces the target, including arrays and mixed types.
            if (sourceChild != null && targetChild != null) {
                deepMerge(targetChild, sourceChild);
                destination.put(key, targetChild);
            } else {
                destination.put(key, source.get(key));
            }
        }
    }

    public static String[] readStringRange(ReadableArray array, int offset, int length) {
        String[] s = new String[length];
        for (int i = 0; i < length; i++) {
            // Reads the elements from offset up to offset + length - 1.
            s[i] = array.getString(offset + i);
        }
        return s;
    }

    public static String buildInClause(int length) {
        String[] keysPlaceHolders = new String[length];
        // For example, a length of 3 gives "key IN (?, ?, ?)", with one bind slot per key.
        Arrays.fill(keysPlaceHolders, "?");
        return "key IN (" + TextUtils.join(", ", keysPlaceHolders) + ")";
    }

}
