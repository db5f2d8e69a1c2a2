/*
 * Holds build constants: a release, non-debug build with an empty flavor and version name, version
 * code −1 and a library package name.
 */
package com.pelmebex.bidding;

public final class BuildConfig7 {


  public static final String LIBRARY_PACKAGE_NAME = "de.hdodenhof.circleimageview";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";
}
