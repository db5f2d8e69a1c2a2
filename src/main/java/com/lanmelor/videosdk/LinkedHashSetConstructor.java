/*
 * Gson ObjectConstructor that builds a new, empty LinkedHashSet on each construct call, so filled
 * sets keep insertion order; getFactory returns the shared INSTANCE.
 */
package com.lanmelor.videosdk;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LinkedHashSetConstructor implements ObjectConstructor<Set<?>> {
    public static final LinkedHashSetConstructor INSTANCE = new LinkedHashSetConstructor();

    public static ObjectConstructor<Set<?>> getFactory() {
        return INSTANCE;
    }
    public Set<?> construct() {
        return new LinkedHashSet();
    }
}
