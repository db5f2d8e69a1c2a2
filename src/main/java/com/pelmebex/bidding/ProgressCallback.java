/*
 * Callback that reports progress for a path as four int values.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface ProgressCallback {
    void onProgress(@NotNull String path, int sp, int hp, int ep, int fp);
}
