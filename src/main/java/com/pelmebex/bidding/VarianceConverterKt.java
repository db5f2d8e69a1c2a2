/*
 * Maps each TypeUsagePosition constant one to one onto the matching Variance, rejecting a null
 * position through the Kotlin intrinsic check.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class VarianceConverterKt {
    @NotNull
    public static final Variance toVariance(@NotNull TypeUsagePosition position) {
        Intrinsics.checkNotNullParameter(position, "<this>");
        Variance variance;
        switch (position) {
            case INVARIANT:
                variance = Variance.INV;
                break;
            case IN_VARIANCE:
                variance = Variance.IN;
                break;
            case OUT_VARIANCE:
                variance = Variance.OUT;
                break;
            // Any constant not listed above throws IllegalTypeException, so new positions need
            // their own case.
            default:
                throw new IllegalTypeException();
        }
        return variance;
    }
}
