/*
 * Fixed constants for a release build: a library file name, a version code, an empty flavor, a
 * package name and disabled debug logging.
 */
package com.pelmebex.bidding;

public final class BuildInfo3 {
    public static final String LIBRARY_FILE_NAME = "1.0.0.12.jar";
    public static final int VERSION_CODE = 13;
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE = "com.vivo.identifier";
    public static final boolean ENABLE_DEBUG_LOG = false;
}
