/*
 * Writes the given display cutout mode straight into the window layout parameters.
 */
package com.pelmebex.bidding;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

  public static void setCutoutMode(WindowManager.LayoutParams lp, int cutoutMode) {
    lp.layoutInDisplayCutoutMode = cutoutMode;
  }
}
