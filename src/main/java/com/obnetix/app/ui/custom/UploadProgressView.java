package com.obnetix.app.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Mask over an image being uploaded: the part not yet sent is dimmed, and the percentage is
 * written in the middle. progress runs from 0 to 100.
 */
public class UploadProgressView extends View {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public UploadProgressView(Context context) {
        this(context, null);
    }

    public UploadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x80000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float sentHeight = height * progress / 100f;
        canvas.drawRect(0, 0, width, height - sentHeight, maskPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText((int) progress + "%", width / 2f, baseline, textPaint);
    }
}
