/*
 * Immutable value holding a float x, y, width and height. Equality, hashing, positional components
 * and the string form all derive from those four fields in that order. copy builds a new instance,
 * and copy$default lets callers replace some fields while keeping the rest.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Rect2 {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Rect2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static Rect2 copy$default(Rect2 rect, float x, float y, float width, float height, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = rect.x;
        }
        if ((mask & 2) != 0) {
            y = rect.y;
        }
        if ((mask & 4) != 0) {
            width = rect.width;
        }
        if ((mask & 8) != 0) {
            height = rect.height;
        }
        return rect.copy(x, y, width, height);
    }

    public final float getY() {
        return this.y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    @NotNull
    public final Rect2 copy(float x, float y, float width, float height) {
        return new Rect2(x, y, width, height);
    }

    /**
     * component1 to component4 return x, y, width and height in declaration order, for positional
     * access.
     */
    public final float component1() {
        return this.x;
    }

    public final float component2() {
        return this.y;
    }

    public final float component3() {
        return this.width;
    }

    public final float component4() {
        return this.height;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.x, rect.x) != 0 || Float.compare(this.y, rect.y) != 0 || Float.compare(this.width, rect.width) != 0 || Float.compare(this.height, rect.height) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Float.hashCode uses each float's bit pattern, matching Float.compare on NaN and signed
        // zero. The fields are combined with multiplier 31 in the order x, y, width, height.
        return ((((Float.hashCode(this.x) * 31) + Float.hashCode(this.y)) * 31) + Float.hashCode(this.width)) * 31 + Float.hashCode(this.height);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as Rect(x=1.0, y=2.0, width=3.0, height=4.0); the prefix is the
        // literal Rect, not the class name.
        StringBuilder sb = new StringBuilder();
        sb.append("Rect(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }
}
