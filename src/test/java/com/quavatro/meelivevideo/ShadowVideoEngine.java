package com.quavatro.meelivevideo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the engine's native libraries (the codec, sender and player; .so files that a
 * JVM cannot load): nothing is loaded, and with the package instrumented the engine's native
 * methods answer nothing (0, false, null): no codec is there.
 */
@Implements(VideoEngine.class)
public class ShadowVideoEngine {

    @Implementation
    protected static void loadLibraries() {
    }
}
