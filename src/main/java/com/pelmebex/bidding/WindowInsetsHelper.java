/*
 * Static helper that creates a WindowInsets.Builder pre-filled from an existing insets object.
 */
package com.pelmebex.bidding;

import android.view.WindowInsets;

public final class WindowInsetsHelper {
  public static WindowInsets.Builder newBuilder(final WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }
}
