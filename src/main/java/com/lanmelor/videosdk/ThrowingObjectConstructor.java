/*
 * Gson object constructor whose construct always throws JsonIOException with the stored message,
 * so every construction through it fails.
 */
package com.lanmelor.videosdk;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ThrowingObjectConstructor implements ObjectConstructor {

    public final String message;

    public ThrowingObjectConstructor(String message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
