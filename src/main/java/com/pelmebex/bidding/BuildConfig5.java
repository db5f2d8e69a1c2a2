/*
 * Holds fixed release build constants: debug off, an application id, empty flavor, version code 2
 * and name.
 */
package com.pelmebex.bidding;

public final class BuildConfig5 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.thoughtbot.expandablerecyclerview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.4";
}
