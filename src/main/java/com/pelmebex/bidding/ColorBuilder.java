/*
 * Fluent base for builders that hold one color, starting as opaque black (0, 0, 0, 1).
 */
package com.pelmebex.bidding;

public abstract class ColorBuilder<T extends ColorBuilder<T>> {
    public final Color2 color = new Color2(0.0F, 0.0F, 0.0F, 1.0F);

    @SuppressWarnings("unchecked")
    public T setColor(Color2 color) {
        this.color.copyFrom(color);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setRgba(float r, float g, float b, float a) {
        color.setValues(r, g, b, a);
        return (T) this;
    }
}
