package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScopeUtilsKt {
    /**
     * Returns the owner's context if it is a {@link ScopeData}, otherwise {@link ScopeData#EMPTY}.
     */
    @NotNull
    public static final ScopeData getScopeData(@NotNull ContextOwner $this$getScopeData) {
        Intrinsics.checkNotNullParameter($this$getScopeData, "<this>");
        ScopeContext context = $this$getScopeData.getContext();
        // Any other context type, and a null context, falls back to ScopeData.EMPTY.
        ScopeData data = context instanceof ScopeData ? (ScopeData) context : null;
        if (data != null) {
            return data;
        }

        return ScopeData.EMPTY;
    }
}
