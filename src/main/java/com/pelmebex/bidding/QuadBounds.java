/*
 * Immutable holder of four double edges with getters. The constructor takes top first, then left,
 * right and bottom, unlike the field order, so callers must pass arguments in that order.
 */
package com.pelmebex.bidding;

public final class QuadBounds {
    public final double bottom;
    public final double left;
    public final double right;
    public final double top;

    public QuadBounds(double top, double left, double right, double bottom) {

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final double getLeft() {
        return left;
    }

    public final double getTop() {
        return top;
    }

    public final double getRight() {
        return right;
    }

    public final double getBottom() {
        return bottom;
    }
}
