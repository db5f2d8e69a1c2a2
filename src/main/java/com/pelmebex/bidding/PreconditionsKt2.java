/*
 * Java forms of Kotlin-style precondition helpers. The require variants throw
 * IllegalArgumentException and the check variants throw IllegalStateException; requireWithMessage,
 * despite its name, throws IllegalStateException. Variants that take a Function0 invoke it only on
 * failure and use its result's toString as the message, while the others use fixed messages.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.internal.InlineOnly;

public class PreconditionsKt2 extends PreconditionsKt {
    @InlineOnly
    public static final <T> T requireNotNull(T t, Function0<? extends Object> valueProducer) {
        // The producer must be non-null even when t is non-null, because this check runs first.
        Intrinsics.checkNotNullParameter(valueProducer, "lazyMessage");
        if (t != null) {
            return t;
        }
        Object objInvoke = valueProducer.invoke();
        // A producer that returns null makes toString throw NullPointerException instead.
        throw new IllegalArgumentException(objInvoke.toString());
    }

    @InlineOnly
    public static final <T> T requireNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @InlineOnly
    public static final void require(boolean z, Function0<? extends Object> valueProducer) {
        Intrinsics.checkNotNullParameter(valueProducer, "lazyMessage");
        if (!z) {
            Object objInvoke = valueProducer.invoke();
            throw new IllegalArgumentException(objInvoke.toString());
        }
    }

    @InlineOnly
    public static final void require(boolean z) {
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @InlineOnly
    public static final Void error(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "message");
        throw new IllegalStateException(obj.toString());
    }

    @InlineOnly
    public static final <T> T checkNotNull(T t, Function0<? extends Object> valueProducer) {
        Intrinsics.checkNotNullParameter(valueProducer, "lazyMessage");
        if (t != null) {
            return t;
        }
        Object objInvoke = valueProducer.invoke();
        throw new IllegalStateException(objInvoke.toString());
    }

    @InlineOnly
    public static final <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    @InlineOnly
    public static final void requireWithMessage(boolean z, Function0<? extends Object> valueProducer) {
        Intrinsics.checkNotNullParameter(valueProducer, "lazyMessage");
        // Throws IllegalStateException, not the IllegalArgumentException thrown by require.
        if (!z) {
            Object objInvoke = valueProducer.invoke();
            throw new IllegalStateException(objInvoke.toString());
        }
    }

    @InlineOnly
    public static final void check(boolean z) {
        if (!z) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }
}
