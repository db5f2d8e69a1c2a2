package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.InlineOnly;

public class PreconditionsKt {
    @InlineOnly
    public static final void require(boolean value) {
    }

    @InlineOnly
    public static final void requireWithMessage(boolean value, Function0<? extends Object> lazyMessage) {
        Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
    }
}
