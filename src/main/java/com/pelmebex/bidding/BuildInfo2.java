/*
 * Compile-time build constants: a release build with debugging off, an empty flavor and version
 * name, and version code -1.
 */
package com.pelmebex.bidding;

public final class BuildInfo2 {
   public static final String buildType = "release";
   public static final boolean debug = false;
   public static final String flavor = "";
   public static final String libraryId = "me.tatarka.rxlifecycle_android_lifecycle_kotlin";
   public static final String versionName = "";
   public static final int versionCode = -1;
}
