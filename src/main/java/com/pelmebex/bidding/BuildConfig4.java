/*
 * Compile-time constants for a release build with debugging off, a version code of -1 and an empty
 * version name.
 */
package com.pelmebex.bidding;

public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.dreamtobe.kpswitch";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
