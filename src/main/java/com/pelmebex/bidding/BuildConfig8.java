/*
 * Compile-time constants: debug off, release build type, and a library package name.
 */
package com.pelmebex.bidding;

public final class BuildConfig8 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.BV.LinearGradient";
}
