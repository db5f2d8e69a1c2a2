/*
 * Receives log messages with a priority, an optional tag and a required text.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {

    void log(int priority, @Nullable String tag, @NonNull String msg);
}
