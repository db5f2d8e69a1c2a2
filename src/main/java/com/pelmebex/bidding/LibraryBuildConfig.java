/*
 * Compile-time constants for a release build of a library module: debugging off, no flavor,
 * version code 1 named 1.0.
 */
package com.pelmebex.bidding;

public final class LibraryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gavin.com.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
