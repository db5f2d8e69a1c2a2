/*
 * Reads values out of org.json objects and arrays without throwing: each helper returns a sentinel
 * when the container is null or the lookup raises JSONException. Strings fall back to an empty
 * string; objects, arrays, maps and lists to null; numbers to -1; booleans to false.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Each key's value is read with getString, and if any single read fails the whole result is
     * null rather than a partial map.
     */
    public static HashMap<String, Object> toMap(JSONObject obj) {
        if (obj == null) return null;
        try {
            Iterator<String> it = obj.keys();
            HashMap<String, Object> map = new HashMap<String, Object>();
            String key;
            while (it.hasNext()) {
                key = it.next();
                map.put(key, obj.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getStringAt(JSONArray obj, int position) {
        if (obj == null) return "";
        try {
            return obj.getString(position);
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * An empty array gives null, not an empty list, and any element that is not a String raises
     * ClassCastException and also makes the whole result null.
     */
    public static ArrayList<String> toStringList(JSONArray arr) {
        if (arr == null) return null;
        try {
            if (arr.length() > 0) {
                int size = arr.length();
                ArrayList<String> list = new ArrayList<String>(size);
                for (int i = 0; i < size; i++) {
                    list.add((String)arr.get(i));
                }
                return list;
            } else {
                return null;
            }
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }

    public static String optString(JSONObject obj, String key) {
        if (obj == null) return "";
        try {
            return obj.getString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    public static JSONObject getObjectAt(JSONArray arr, int position) {
        if (arr == null) return null;
        try {
            return arr.getJSONObject(position);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject optObject(JSONObject obj, String key) {
        if (obj == null) return null;
        try {
            return obj.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A stored -1 cannot be told apart from a missing or unreadable key, since both return -1.
     */
    public static int optInt(JSONObject obj, String key) {
        if (obj == null) return -1;
        try {
            return obj.getInt(key);
        } catch (JSONException e) {
            return -1;
        }
    }

    /**
     * As with optInt, -1 doubles as the failure value.
     */
    public static double optDouble(JSONObject obj, String key) {
        if (obj == null) return -1;
        try {
            return obj.getDouble(key);
        } catch (JSONException e) {
            return -1;
        }
    }

    public static boolean optBoolean(JSONObject obj, String key) {
        if (obj == null) return false;
        try {
            return obj.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * A present but empty array is reported as null, the same as a missing key.
     */
    public static JSONArray optNonEmptyArray(JSONObject obj, String key) {
        if (obj == null) return null;
        try {
            JSONArray arr = obj.getJSONArray(key);
            return arr.length() > 0 ? arr : null;
        } catch (JSONException e) {
            return null;
        }
    }

}
