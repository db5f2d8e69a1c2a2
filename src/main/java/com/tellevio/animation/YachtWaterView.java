package com.tellevio.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The water under the yacht: two sine waves drawn across the view's width, shifted by a running
 * phase while the water animation runs.
 */
public class YachtWaterView extends View {

    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public ValueAnimator waveAnimator;
    public float phase;

    public YachtWaterView(Context context) {
        this(context, null);
    }

    public YachtWaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0x8046A3F0);
        frontPaint.setColor(0xB02E86DE);
    }

    public void startWaterAnimation() {
        stopWaterAnimation();
        waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        waveAnimator.setDuration(2000);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        waveAnimator.start();
    }

    public void stopWaterAnimation() {
        if (waveAnimator != null) {
            waveAnimator.removeAllUpdateListeners();
            waveAnimator.cancel();
            waveAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopWaterAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        drawWave(canvas, backPaint, width, height, phase + (float) Math.PI / 2, height / 3f);
        drawWave(canvas, frontPaint, width, height, phase, height / 2f);
    }

    public void drawWave(Canvas canvas, Paint paint, int width, int height, float shift, float level) {
        float amplitude = height / 8f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            float y = level + amplitude * (float) Math.sin(2 * Math.PI * x / width + shift);
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
