/*
 * Adapts java.time.Duration arguments to calls that take milliseconds. Each public method converts
 * its Duration through toMillisClamped and forwards the result, with its other arguments
 * unchanged, to ema, FlowBuildersKt, ChannelOps or CoroutineDelayKt. Because every conversion goes
 * through that one method, all of them follow the same rules. Zero or negative durations become 0,
 * small positive ones round up to 1, and very large ones saturate instead of throwing.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.FlowPreview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DurationSupportKt {

    @Nullable
    public static final <T> Object withTimeout(@NotNull Duration timeout, @NotNull Function2<? super um1, ? super ResumableCallback<? super T>, ? extends Object> block, @NotNull ResumableCallback<? super T> continuation) {
        return ema.withTimeoutMillis(toMillisClamped(timeout), block, continuation);
    }

    @Nullable
    public static final <T> Object withTimeoutOrNull(@NotNull Duration timeout, @NotNull Function2<? super um1, ? super ResumableCallback<? super T>, ? extends Object> block, @NotNull ResumableCallback<? super T> continuation) {
        return ema.withTimeoutOrNullMillis(toMillisClamped(timeout), block, continuation);
    }

    @FlowPreview
    @NotNull
    public static final <T> na3<T> timeoutFlow(@NotNull na3<? extends T> flow, @NotNull Duration duration) {
        return FlowBuildersKt.timeout(flow, toMillisClamped(duration));
    }

    public static final <R> void produceWithTimeout(@NotNull SinkChannel<? super R> channel, @NotNull Duration timeout, @NotNull Function1<? super ResumableCallback<? super R>, ? extends Object> callback) {
        ChannelOps.produceInto(channel, toMillisClamped(timeout), callback);
    }

    @Nullable
    public static final Object delayFor(@NotNull Duration timeout, @NotNull ResumableCallback<? super Unit> continuation) {
        // A positive delay of 300 microseconds becomes 1 ms here, so it is not collapsed to a
        // zero-length delay.
        Object unit = CoroutineDelayKt.delay(toMillisClamped(timeout), continuation);
        // The suspension marker is passed through; any other result is reported as Unit.INSTANCE.
        return unit == zf4.coroutineSuspended() ? unit : Unit.INSTANCE;
    }

    @FlowPreview
    @NotNull
    public static final <T> na3<T> sampleFlow(@NotNull na3<? extends T> flow, @NotNull Duration duration) {
        return FlowBuildersKt.sample(flow, toMillisClamped(duration));
    }

    // Converts to milliseconds: non-positive gives 0, up to one millisecond gives 1, overflow saturates.
    public static final long toMillisClamped(Duration duration) {
        // Zero and negative durations, such as Duration.ofSeconds(-5), map to 0.
        if (duration.compareTo(Duration.ZERO) <= 0) return 0L;
        // Rounds up anything above 0 and up to 1 ms. Duration.ofNanos(1) gives 1, where toMillis
        // alone would truncate it to 0.
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) return 1L;
        // Long.MAX_VALUE / 1000 is 9223372036854775 seconds and Long.MAX_VALUE % 1000 is 807. Any
        // duration at or beyond 9223372036854775 s plus 807,000,000 ns therefore returns
        // Long.MAX_VALUE before toMillis runs, since toMillis throws ArithmeticException when the
        // milliseconds overflow a long.
        if (duration.getSeconds() >= Long.MAX_VALUE / 1000 && (duration.getSeconds() != Long.MAX_VALUE / 1_000 || duration.getNano() >= Long.MAX_VALUE % 1_000 * 1_000_000)) return Long.MAX_VALUE;
        // Remaining values lose their sub-millisecond part: 1.9 ms gives 1 and 2500 ms gives 2500.
        return duration.toMillis();
    }
}
