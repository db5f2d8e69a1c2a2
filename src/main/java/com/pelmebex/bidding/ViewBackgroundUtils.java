/*
 * Builds a rectangular GradientDrawable from hex color strings, a stroke width and a corner
 * radius; setShapeBackground installs it as a view's background.
 */
package com.pelmebex.bidding;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

public class ViewBackgroundUtils {

  @SuppressLint("NewApi")
  public static void setShapeBackground(View view, String fillColor, int strokeSize, String strokeColor,
      int cornerRadius) {
    view.setBackground(
        createShapeDrawable(fillColor, strokeSize, strokeColor, cornerRadius));

  }

  public static Drawable createShapeDrawable(String fillColor, int strokeSize, String strokeColor,
      int cornerRadius) {
    GradientDrawable gd = new GradientDrawable();
    gd.setShape(GradientDrawable.RECTANGLE);
    // Only strings starting with '#' are parsed; null, empty or other values give a fully
    // transparent fill, while a malformed '#' string makes Color.parseColor throw.
    if (!TextUtils.isEmpty(fillColor) && fillColor.startsWith("#")) {
      gd.setColor(Color.parseColor(fillColor));
    } else {
      gd.setColor(Color.parseColor("#00000000"));
    }

    if (cornerRadius > 0) {
      gd.setCornerRadius(cornerRadius);
    }
    // No border is drawn unless the width is positive and the color starts with '#'.
    if (strokeSize > 0 && !TextUtils.isEmpty(strokeColor) && strokeColor.startsWith("#")) {
      gd.setStroke(strokeSize, Color.parseColor(strokeColor));
    }

    return gd;
  }


}
