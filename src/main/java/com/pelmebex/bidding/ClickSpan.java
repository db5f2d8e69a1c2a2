package com.pelmebex.bidding;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn in its own colour, without underline, that takes a second colour while
 * pressed (SpanTouchMovement calls onPress on DOWN and onRelease on UP or cancel).
 */
public abstract class ClickSpan extends ClickableSpan {

    private final int normalColor;
    private final int pressedColor;
    private boolean pressed;

    public ClickSpan(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    public void onPress(View widget) {
        pressed = true;
        widget.invalidate();
    }

    public void onRelease(View widget) {
        pressed = false;
        widget.invalidate();
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.setUnderlineText(false);
    }
}
