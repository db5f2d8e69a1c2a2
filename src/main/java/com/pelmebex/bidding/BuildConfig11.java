/*
 * Compile-time constants for a release build, with debugging and tracing switched off.
 */
package com.pelmebex.bidding;

public final class BuildConfig11 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.reactnativecommunity.webview";
  public static final boolean ENABLE_TRACE = false;
}
