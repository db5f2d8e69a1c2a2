/*
 * Creates per-class cached values by wrapping a compute function in ClassValueHolder. The static
 * block probes for java.lang.ClassValue, but ENABLED stays the constant false whatever the probe
 * finds.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ClassValueCaches {
    public static final boolean ENABLED = false;

    // Probes whether java.lang.ClassValue is available; the outcome is not stored.
    static {
        Object result;

        try {
            ClassLoaderProbe.Companion probe = ClassLoaderProbe.COMPANION;
            result = ClassLoaderProbe.of(Class.forName("java.lang.ClassValue"));
        } catch (Throwable e) {
            ClassLoaderProbe.Companion probe = ClassLoaderProbe.COMPANION;
            result = ClassLoaderProbe.of(ResultKt.createFailure(e));
        }

        // A successful lookup is reduced to true; a failure result is left in place for the check
        // below.
        if (ClassLoaderProbe.isSuccess(result)) {
            ClassLoaderProbe.Companion probe = ClassLoaderProbe.COMPANION;
            result = true;
        }

        Object checked = ClassLoaderProbe.of(result);
        Boolean sentinel = false;
        // Any failed probe falls back to false instead of throwing from class initialisation.
        if (ClassLoaderProbe.isFailure(checked)) {
            checked = sentinel;
        }
        ((Boolean) checked).booleanValue();
    }

    @NotNull
    public static final <V> CachedValue<V> createClassValue(@NotNull Function1<? super Class<?>, ? extends V> compute) {
        // A null compute fails here, before any holder exists.
        Intrinsics.checkNotNullParameter(compute, "compute");
        return new ClassValueHolder<>(compute);
    }
}
