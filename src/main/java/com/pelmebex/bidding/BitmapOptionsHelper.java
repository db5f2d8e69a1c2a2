/*
 * Copies the given ColorSpace into a BitmapFactory.Options object's outColorSpace field, replacing
 * any earlier value.
 */
package com.pelmebex.bidding;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsHelper {
  public static void setColorSpace(final BitmapFactory.Options options, final ColorSpace outColorSpace) {
    options.outColorSpace = outColorSpace;
  }
}
