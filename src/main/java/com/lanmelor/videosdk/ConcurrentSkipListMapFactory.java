/*
 * Gson object constructor shared as one instance whose construct returns a new empty
 * ConcurrentSkipListMap each call, so maps built through it are sorted and concurrent.
 */
package com.lanmelor.videosdk;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ConcurrentSkipListMapFactory implements ObjectConstructor {

    public static final ConcurrentSkipListMapFactory INSTANCE = new ConcurrentSkipListMapFactory();

    public static ObjectConstructor getInstance() {
        return INSTANCE;
    }

    @Override
    public ConcurrentSkipListMap construct() {
        return new ConcurrentSkipListMap<>();
    }
}
