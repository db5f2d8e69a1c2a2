package com.pelmebex.bidding;

/**
 * The user's portrait on a gift: placed by (dx, dy) and turned about (pivotX, pivotY), in dp.
 */
public class PortraitAnimation extends PivotRotateAnimation {

    public PortraitAnimation(float dx, float dy, float pivotX, float pivotY, float fromDegrees, float toDegrees) {
        super(dx, dy, pivotX, pivotY, fromDegrees, toDegrees);
    }
}
