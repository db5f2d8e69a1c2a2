package com.ex.videosdk.veiw.tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ex.videosdk.R;

/**
 * Badge text of the tab layout: a filled, rounded background with an optional stroke, styled by
 * the MsgView attributes. Written from its caller (BadgeHelper): setStrokeWidth takes dp and
 * redraws the background.
 */
public class MsgView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        backgroundColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.TRANSPARENT);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT);
        ta.recycle();
        applyBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = (int) (strokeWidth * getResources().getDisplayMetrics().density + 0.5f);
        applyBackground();
    }

    private void applyBackground() {
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
