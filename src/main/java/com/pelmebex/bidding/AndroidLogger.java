package com.pelmebex.bidding;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * Logger3 backed by android.util.Log. Every method first checks its arguments for null; failures
 * report the names "tag", "msg" and "error".
 */
public final class AndroidLogger implements Logger3 {
    @Override
    public void error(@NotNull String tag, @NotNull String message, @NotNull Throwable throwable) {
        NullChecks.checkNotNullParameter(tag, "tag");
        NullChecks.checkNotNullParameter(message, "msg");
        NullChecks.checkNotNullParameter(throwable, "error");
        Log.e(tag, message, throwable);
    }

    @Override
    public void error(@NotNull String tag, @NotNull Throwable throwable) {
        NullChecks.checkNotNullParameter(tag, "tag");
        NullChecks.checkNotNullParameter(throwable, "error");
        // Without a message, an empty string is logged with the throwable.
        Log.e(tag, "", throwable);
    }

    @Override
    public void error(@NotNull String tag, @NotNull String message) {
        NullChecks.checkNotNullParameter(tag, "tag");
        NullChecks.checkNotNullParameter(message, "msg");
        Log.e(tag, message);
    }

    @Override
    public void warn(@NotNull String tag, @NotNull String message) {
        NullChecks.checkNotNullParameter(tag, "tag");
        NullChecks.checkNotNullParameter(message, "msg");
    }

    @Override
    public void info(@NotNull String tag, @NotNull String message) {
        NullChecks.checkNotNullParameter(tag, "tag");
        NullChecks.checkNotNullParameter(message, "msg");
    }

    @Override
    public void debug(@NotNull String tag, @NotNull String message) {
        NullChecks.checkNotNullParameter(tag, "tag");
        NullChecks.checkNotNullParameter(message, "msg");
    }

    @Override
    public void verbose(@NotNull String tag, @NotNull String message) {
        NullChecks.checkNotNullParameter(tag, "tag");
        NullChecks.checkNotNullParameter(message, "msg");
    }

}
