/*
 * Holds fixed release constants: a library package name, release build type and debug off.
 */
package com.pelmebex.bidding;

public final class RelinkerBuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.getkeepsafe.relinker";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
