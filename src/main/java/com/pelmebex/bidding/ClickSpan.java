package com.pelmebex.bidding;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * A clickable span drawn without underline in its own color, and in its pressed color while
 * SpanTouchMovement holds it pressed. A color of 0 keeps the text view's link color.
 */
public abstract class ClickSpan extends ClickableSpan {
    private final int normalColor;
    private final int pressedColor;
    private boolean pressed;

    public ClickSpan() {
        this(0, 0);
    }

    public ClickSpan(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    public void onPress(TextView widget) {
        pressed = true;
        widget.invalidate();
    }

    public void onRelease(TextView widget) {
        pressed = false;
        widget.invalidate();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        int color = pressed ? pressedColor : normalColor;
        ds.setColor(color != 0 ? color : ds.linkColor);
        ds.setUnderlineText(false);
    }
}
