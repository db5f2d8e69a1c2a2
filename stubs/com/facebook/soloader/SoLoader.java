// Stand-in for SoLoader (com.facebook.soloader:soloader, served; its only job is loading native libraries,
// which cannot load on this JVM): com.facebook.soloader.SoLoader.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static volatile boolean initialized;

    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }
}
