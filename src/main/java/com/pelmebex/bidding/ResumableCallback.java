/*
 * Declares a callback that exposes its context and is resumed with a single result object.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
public interface ResumableCallback<T> {
    @NotNull
    CallbackContext getContext();

    void resumeWith(@NotNull Object obj);
}
