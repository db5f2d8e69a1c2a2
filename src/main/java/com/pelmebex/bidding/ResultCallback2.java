/*
 * Callback with a no-argument success and a failure carrying a non-null Throwable.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback2 {
    void onSuccess();

    void onFailure(@NotNull Throwable t);
}
