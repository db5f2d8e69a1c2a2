/*
 * Holds compile-time constants for a release build with debugging switched off, plus its
 * identifiers.
 */
package com.pelmebex.bidding;

public final class BuildConfig12 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qumeng.advlib";
  public static final String BUILD_TYPE = "release";
  public static final String UPDATE_TYPE = "update";
}
