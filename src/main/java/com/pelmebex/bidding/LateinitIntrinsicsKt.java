/*
 * Two static stubs taking a PropertyRef: markLateinitAccessed has an empty body, and
 * isLateinitInitialized throws UnimplementedError on every call, so neither reports any property
 * state.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;
import kotlin.internal.AccessibleLateinitPropertyLiteral;
import kotlin.internal.InlineOnly;

public final class LateinitIntrinsicsKt {
    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static void markLateinitAccessed(PropertyRef property) {
    }

    /**
     * Intrinsic: the body itself only throws.
     */
    public static final boolean isLateinitInitialized(@AccessibleLateinitPropertyLiteral PropertyRef<?> property) {
        throw new UnimplementedError("Implementation is intrinsic");
    }
}
