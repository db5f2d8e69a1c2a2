/*
 * Process-wide logging settings. The flag and the logger live in static fields, so the fluent
 * setters called on INSTANCE change state seen everywhere. Logging starts disabled, with an
 * AndroidLogger.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogConfig {

    public  boolean isEnabled() {
        return LogConfig.enabled;
    }

    public  @Nullable Logger3 getLogImp() {
        return LogConfig.logImp;
    }

    public  @NotNull LogConfig setEnabled(boolean value) {
        enabled = value;
        return this;
    }

    public  @NotNull LogConfig setLogImp(@NotNull Logger3 logImp) {
        // A null logger throws here, before the shared logger is replaced.
        Intrinsics.checkNotNullParameter(logImp, "logImp");
        LogConfig.logImp = logImp;
        return this;
    }

    public static  boolean enabled = false;

    public static Logger3 logImp = new AndroidLogger();


    public static final LogConfig INSTANCE = new LogConfig();

    private LogConfig() {}
}
