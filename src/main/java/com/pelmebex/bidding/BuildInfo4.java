package com.pelmebex.bidding;

/**
 * Compile-time configuration and build properties
 */
public final class BuildInfo4 {

    /**
     * Java inlines these constants into callers at compile time, so changing them requires
     * recompiling those callers.
     */
    public static final boolean DEBUG_MODE = false;

    /**
     * The name of the xcrash library.
     */
    public static final String LIBRARY_NAME = "xcrash.lib";

    public static final String BUILD_TYPE = "release";
}
