/*
 * Gson ObjectConstructor singleton that returns a new empty LinkedHashMap on every construct()
 * call, so each deserialized map keeps insertion order in its own instance.
 */
package com.lanmelor.videosdk;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory implements ObjectConstructor {
    public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

    public static ObjectConstructor getInstance() {
        return INSTANCE;
    }

    @Override
    public LinkedHashMap construct() {
        return new LinkedHashMap<>();
    }
}
