/*
 * Passes a ResumableCallback to CoroutineIntrinsicsKt.intercepted and returns the result, typed as
 * a callback for T.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class FlowUtils {

    
    @NotNull
    public static final <T> ResumableCallback<T> asReadOnly(@NotNull ResumableCallback<? super T> $this$asReadOnly) {
        return CoroutineIntrinsicsKt.intercepted($this$asReadOnly);
    }
}
