/*
 * Holds compile-time build constants for a release build with debugging turned off.
 */
package com.pelmebex.bidding;

public final class BuildConfig9 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.otaliastudios.cameraview";
  public static final String BUILD_TYPE = "release";
}
