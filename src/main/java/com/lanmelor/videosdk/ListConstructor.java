/*
 * Stateless shared constructor that hands Gson a new empty `ArrayList` whenever a list must be
 * created.
 */
package com.lanmelor.videosdk;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;
import java.util.List;

public final class ListConstructor implements ObjectConstructor {
    public static final ListConstructor INSTANCE = new ListConstructor();

    public static ObjectConstructor getInstance() {
        return INSTANCE;
    }

    public List<Object> construct() {
        return new ArrayList<>();
    }
}
