/*
 * Throws ClassCastException for any non-null argument and returns quietly for null.
 */
package com.lanmelor.videosdk;

public abstract class CastUtils {
    public static void throwIfNotNull(Object any) {
        if (any != null) {
            throw new ClassCastException();
        }
    }
}
