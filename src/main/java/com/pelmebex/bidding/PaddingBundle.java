/*
 * Immutable pair of start and end paddings stored as floats, with value-based equals, hashCode and
 * toString. It also has component accessors, a copy method, and copy$default, which fills
 * arguments from an existing bundle according to a bit mask before delegating to copy.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaddingBundle {

    public final float paddingStart;

    public final float paddingEnd;

    /**
     * component1 and component2 return the fields in constructor order, which supports Kotlin
     * destructuring.
     */
    public final float component1() {
        return this.paddingStart;
    }

    public final float component2() {
        return this.paddingEnd;
    }

    public PaddingBundle(float padding_start, float padding_end) {
        this.paddingStart = padding_start;
        this.paddingEnd = padding_end;
    }

    /** Copies the bundle, taking each value flagged in {@code mask} from {@code padding_bundle}. */
    public static PaddingBundle copy$default(PaddingBundle padding_bundle, float paddingStart, float paddingEnd, int mask, Object marker) {
        // Bit 1 keeps paddingStart and bit 2 keeps paddingEnd. For example, mask = 3 returns a copy
        // equal to padding_bundle, whatever paddingStart and paddingEnd are passed.
        if ((mask & 1) != 0) {
            paddingStart = padding_bundle.paddingStart;
        }
        if ((mask & 2) != 0) {
            paddingEnd = padding_bundle.paddingEnd;
        }
        // Delegates to copy, so the result is always a new instance, even when both values came
        // from padding_bundle.
        return padding_bundle.copy(paddingStart, paddingEnd);
    }

    @NotNull
    public final PaddingBundle copy(float padding_start, float padding_end) {
        return new PaddingBundle(padding_start, padding_end);
    }

    public final float getPaddingEnd() {
        return this.paddingEnd;
    }

    public final float getPaddingStart() {
        return this.paddingStart;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingBundle)) {
            return false;
        }
        PaddingBundle other = (PaddingBundle) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.paddingStart, other.paddingStart) == 0 && Float.compare(this.paddingEnd, other.paddingEnd) == 0;
    }

    @Override
    public int hashCode() {
        // Multiplying the first hash by 31 makes order matter; for example, (1f, 2f) and (2f, 1f)
        // hash differently.
        return (Float.hashCode(this.paddingStart) * 31) + Float.hashCode(this.paddingEnd);
    }

    @Override
    @NotNull
    public String toString() {
        return "PaddingBundle(paddingStart=" + this.paddingStart + ", paddingEnd=" + this.paddingEnd + ")";
    }
}
