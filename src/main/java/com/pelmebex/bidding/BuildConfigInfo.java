/*
 * Holds fixed build constants as static finals; callers get these compile-time values inlined when
 * their own code compiles.
 */
package com.pelmebex.bidding;

public final class BuildConfigInfo {
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String VERSION_SUFFIX = "";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE = "com.zui.opendeviceidlibrary";
  public static final boolean DEBUG = false;
}
