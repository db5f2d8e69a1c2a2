/*
 * Holds constant build settings: a release build type with debug and the extra flag both off, and
 * version code 6.
 */
package com.pelmebex.bidding;

/**
 * Build configuration values.
 */
public final class BuildConfig10 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.reactnativecommunity.asyncstorage";
  public static final boolean ENABLED_FLAG = false;
  public static final Long VERSION_CODE = 6L;
}
