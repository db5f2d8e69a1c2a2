package com.pelmebex.bidding;

/**
 * A text style: size in sp and color.
 */
public class FloatIntHolder {

    private final float textSize;
    private final int textColor;

    public FloatIntHolder(float textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
