/*
 * Gson ObjectConstructor singleton that returns a new empty Gson LinkedTreeMap on every
 * construct() call, giving each deserialized map its own instance.
 */
package com.lanmelor.videosdk;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public final class LinkedTreeMapFactory implements ObjectConstructor {
    public static final LinkedTreeMapFactory INSTANCE = new LinkedTreeMapFactory();

    public static ObjectConstructor getInstance() {
        return INSTANCE;
    }

    @Override
    public LinkedTreeMap construct() {
        return new LinkedTreeMap();
    }
}
