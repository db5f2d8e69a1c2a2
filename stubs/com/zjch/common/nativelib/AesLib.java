// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.nativelib.AesLib. The real
// class loads a native library; there is none to load here, so init only records that it was called.
package com.zjch.common.nativelib;

public class AesLib {
    private static volatile boolean initialized;

    public static void init() {
        initialized = true;
    }
}
