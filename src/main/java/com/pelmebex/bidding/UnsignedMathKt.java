/*
 * Forwards int and long division and remainder calls unchanged to the matching UnsignedOps
 * methods.
 */
package com.pelmebex.bidding;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;

public final class UnsignedMathKt
{

    /**
     * These Kotlin annotations mark the method as available since 1.5 and name its former
     * experimental marker. InlineOnly has Kotlin callers inline the body instead of calling this
     * method.
     */
    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    @InlineOnly
    public static final int divideUnsignedInt(int dividend, int divisor) {
        return UnsignedOps.divideInt(dividend, divisor);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    @InlineOnly
    public static final long divideUnsignedLong(long dividend, long divisor) {
        return UnsignedOps.divideLong(dividend, divisor);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    @InlineOnly
    public static final int remainderUnsignedInt(int dividend, int divisor) {
        return UnsignedOps.remainderInt(dividend, divisor);
    }

    /**
     * The long remainder goes to remainderLong, matching the int version, which goes to
     * remainderInt.
     */
    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = {ExperimentalUnsignedTypes.class}
    )
    @InlineOnly
    public static final long remainderUnsignedLong(long dividend, long divisor) {
        return UnsignedOps.remainderLong(dividend, divisor);
    }
}
