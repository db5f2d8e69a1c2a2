/*
 * Answers whether the running device's Android SDK level, read from Build.VERSION.SDK_INT, meets a
 * fixed minimum. Every isAtLeastApiN method, including the B-suffixed ones, passes its literal N
 * to isSdkAtLeast, so its answer depends only on the device and stays the same for the whole run.
 * The isAlwaysSupported methods return true and the isUnsupported methods return false without
 * reading the SDK level. isPreviewSdk alone tests for an exact value rather than a minimum. No
 * state is kept, so calls may come in any order.
 */
package com.pelmebex.bidding;

import android.os.Build;

public final class ApiLevels
{
  /**
   * Constant true that never reads SDK_INT, unlike isAtLeastApi1, which does.
   */
  public static final boolean isAlwaysSupportedA()
  {
    return true;
  }

  public static final boolean isAtLeastApi10()
  {
    return isSdkAtLeast(10);
  }

  public static final boolean isAtLeastApi11()
  {
    return isSdkAtLeast(11);
  }

  public static final boolean isAtLeastApi12()
  {
    return isSdkAtLeast(12);
  }

  public static final boolean isAtLeastApi13()
  {
    return isSdkAtLeast(13);
  }

  public static final boolean isAtLeastApi14()
  {
    return isSdkAtLeast(14);
  }

  public static final boolean isAtLeastApi15()
  {
    return isSdkAtLeast(15);
  }

  public static final boolean isAtLeastApi16()
  {
    return isSdkAtLeast(16);
  }

  public static final boolean isAtLeastApi17()
  {
    return isSdkAtLeast(17);
  }

  public static final boolean isAtLeastApi18()
  {
    return isSdkAtLeast(18);
  }

  public static final boolean isAtLeastApi19()
  {
    return isSdkAtLeast(19);
  }

  public static final boolean isAtLeastApi2()
  {
    return isSdkAtLeast(2);
  }

  public static final boolean isAtLeastApi3()
  {
    return isSdkAtLeast(3);
  }

  public static final boolean isAtLeastApi4()
  {
    return isSdkAtLeast(4);
  }

  public static final boolean isAtLeastApi5()
  {
    return isSdkAtLeast(5);
  }

  public static final boolean isAtLeastApi6()
  {
    return isSdkAtLeast(6);
  }

  public static final boolean isAtLeastApi7()
  {
    return isSdkAtLeast(7);
  }

  public static final boolean isAtLeastApi8()
  {
    return isSdkAtLeast(8);
  }

  public static final boolean isAtLeastApi9()
  {
    return isSdkAtLeast(9);
  }

  public static final boolean isAlwaysSupportedB()
  {
    return true;
  }

  /**
   * Uses the same threshold as isAtLeastApi10, so on any device both return the same value.
   */
  public static final boolean isAtLeastApi10B()
  {
    return isSdkAtLeast(10);
  }

  public static final boolean isAtLeastApi11B()
  {
    return isSdkAtLeast(11);
  }

  public static final boolean isAtLeastApi12B()
  {
    return isSdkAtLeast(12);
  }

  public static final boolean isAtLeastApi13B()
  {
    return isSdkAtLeast(13);
  }

  public static final boolean isAtLeastApi14B()
  {
    return isSdkAtLeast(14);
  }

  public static final boolean isAtLeastApi15B()
  {
    return isSdkAtLeast(15);
  }

  public static final boolean isAtLeastApi16B()
  {
    return isSdkAtLeast(16);
  }

  public static final boolean isAtLeastApi17B()
  {
    return isSdkAtLeast(17);
  }

  public static final boolean isAtLeastApi18B()
  {
    return isSdkAtLeast(18);
  }

  public static final boolean isAtLeastApi19B()
  {
    return isSdkAtLeast(19);
  }

  public static final boolean isAtLeastApi3B()
  {
    return isSdkAtLeast(3);
  }

  public static final boolean isAtLeastApi4B()
  {
    return isSdkAtLeast(4);
  }

  public static final boolean isAtLeastApi5B()
  {
    return isSdkAtLeast(5);
  }

  public static final boolean isAtLeastApi8B()
  {
    return isSdkAtLeast(8);
  }

  public static final boolean isAtLeastApi9B()
  {
    return isSdkAtLeast(9);
  }

  public static final boolean isAlwaysSupportedC()
  {
    return true;
  }

  public static final boolean isAtLeastApi1()
  {
    return isSdkAtLeast(1);
  }

  /**
   * On a device reporting SDK_INT 22 this returns true, while isAtLeastApi23 returns false.
   */
  public static final boolean isAtLeastApi21()
  {
    return isSdkAtLeast(21);
  }

  public static final boolean isAtLeastApi23()
  {
    return isSdkAtLeast(23);
  }

  /**
   * Constant false on every device, whatever its SDK level.
   */
  public static final boolean isUnsupportedA()
  {
    return false;
  }

  public static final boolean isUnsupportedB()
  {
    return false;
  }

  public static final boolean isUnsupportedC()
  {
    return false;
  }

  /**
   * Exact match on Build.VERSION_CODES.CUR_DEVELOPMENT, so any released level returns false.
   */
  public static final boolean isPreviewSdk() {
	    return Build.VERSION.SDK_INT == Build.VERSION_CODES.CUR_DEVELOPMENT;
  }

  /**
   * The comparison is inclusive: with SDK_INT 21, isSdkAtLeast(21) is true and isSdkAtLeast(22) is
   * false. A level of 0 or below returns true for any non-negative SDK_INT.
   */
  public static final boolean isSdkAtLeast(int level) {
    return Build.VERSION.SDK_INT >= (level);
  }
}
