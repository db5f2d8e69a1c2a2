package com.pelmebex.bidding;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view from {@code fromDegrees} to {@code toDegrees} about the pivot (pivotX, pivotY),
 * shifted by (dx, dy); all lengths in dp.
 */
public class PivotRotateAnimation extends Animation {

    private final float dx;
    private final float dy;
    private final float pivotX;
    private final float pivotY;
    private final float fromDegrees;
    private final float toDegrees;

    public PivotRotateAnimation(float dx, float dy, float pivotX, float pivotY, float fromDegrees, float toDegrees) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.dx = dx * density;
        this.dy = dy * density;
        this.pivotX = pivotX * density;
        this.pivotY = pivotY * density;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        matrix.setRotate(degrees, pivotX, pivotY);
        matrix.postTranslate(dx, dy);
    }
}
