/*
 * Converts a React Native ReadableMap into an instance of the given class using Gson. The work is
 * delegated to ReactNativeFiles.ReactNativeHelper, which takes the Gson instance before the map.
 */
package com.obnetix.app.rn;

import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public final class ReactMapsKt{
    public static final <T> T toObject(@NotNull final ReadableMap map, @NotNull final Gson gson, @NotNull final Class<T> type) throws JSONException {
        return ReactNativeFiles.ReactNativeHelper.toObject(gson, map, type);
    }
}
