/*
 * Constants for a release build with debugging off, plus a library package name and empty or unset
 * defaults.
 */
package com.pelmebex.bidding;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static final String LIBRARY_PACKAGE = "com.trello.rxlifecycle3.android";
    public static final String EMPTY_SUFFIX = "";
    public static final String EMPTY_TEXT = "";
    public static final int UNSET_INT = -1;
}
