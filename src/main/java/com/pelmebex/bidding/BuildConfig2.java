/*
 * Fixed build constants as compile-time values: debug off, release build type, empty flavor, and
 * the library's version name and code.
 */
package com.pelmebex.bidding;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.dingmouren.layoutmanagergroup";
    public static final String VERSION_NAME = "1.0.1";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
}
