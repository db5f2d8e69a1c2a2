/*
 * Logger3 implementation backed by android.util.Log in which only the error overloads write
 * anything. The warn, info, debug and verbose methods check their arguments and then discard the
 * message.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

public final class AndroidLogger implements Logger3 {
    @Override
    public void error(@NotNull String tag, @NotNull String message, @NotNull Throwable throwable) {
        // Each parameter goes through Kotlin's intrinsic check, which throws on null before
        // anything is logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "msg");
        Intrinsics.checkNotNullParameter(throwable, "error");
        Log.e(tag, message, throwable);
    }

    @Override
    public void error(@NotNull String tag, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(throwable, "error");
        // No message is supplied, so an empty string is passed and Log.e still records the
        // throwable's stack trace.
        Log.e(tag, "", throwable);
    }

    @Override
    public void error(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.e(tag, message);
    }

    @Override
    public void warn(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Only the null checks run here, so nothing reaches the system log at this level. The same
        // holds for info, debug and verbose.
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    @Override
    public void info(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    @Override
    public void debug(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    @Override
    public void verbose(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "msg");
    }

}
