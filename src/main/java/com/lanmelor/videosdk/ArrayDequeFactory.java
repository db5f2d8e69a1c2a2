/*
 * Gson ObjectConstructor singleton that builds a new empty ArrayDeque on every construct() call,
 * so each deserialized Queue gets its own instance.
 */
package com.lanmelor.videosdk;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ArrayDequeFactory implements ObjectConstructor {
    public static final ArrayDequeFactory INSTANCE = new ArrayDequeFactory();

    public static ObjectConstructor getInstance() {
        return INSTANCE;
    }

    @Override
    public Queue construct() {
        return new ArrayDeque<>();
    }
}
