/*
 * Holds a mutable set of transform values (three offsets, rotation, two scales and alpha) plus an
 * optional listener. Each value has a plain getter and setter. Setters only store the value, with
 * no validation or notification.
 */
package com.pelmebex.bidding;

public class TransformState extends BaseTransform {

    public float offsetX = 0;
    public float offsetY = 0;
    public float offsetZ = 0;
    public float rotation = 0;
    /**
     * Scales default to 1, the identity factor, while offsets and rotation default to 0.
     */
    public float scaleX = 1;
    public float scaleY = 1;
    /**
     * Alpha starts at 0, not 1 like the scales.
     */
    public float alpha = 0;
    /**
     * May be null, since the no-argument constructor leaves it unset.
     */
    public ConfigBuilder listener;

    /**
     * Delegates with a null listener, so only the field defaults apply.
     */
    public TransformState() {
        this(null);
    }

    public TransformState(ConfigBuilder listener) {
        this.listener = listener;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setListener(ConfigBuilder listener) {
        this.listener = listener;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setOffsetZ(float offsetZ) {
        this.offsetZ = offsetZ;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public ConfigBuilder getListener() {
        return listener;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getOffsetZ() {
        return offsetZ;
    }
}
