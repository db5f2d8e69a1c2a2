/*
 * Build constants for a release build with debugging off; the version fields hold no values, an
 * empty name and code -1.
 */
package com.pelmebex.bidding;

public final class BuildConfig6 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.trello.rxlifecycle3.android.lifecycle";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
}
