package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public class ScopeFunctionsKt {
    @InlineOnly
    public static final <T, R> R let(T t, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(t);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> T takeUnless(T t, Function1<? super T, Boolean> block) {
        Intrinsics.checkNotNullParameter(block, "predicate");
        // A true predicate drops the value: takeUnless(5, x -> x > 3) returns null, while
        // takeUnless(2, same) returns 2.
        if (block.invoke(t).booleanValue()) {
            return null;
        }
        return t;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> T takeIf(T t, Function1<? super T, Boolean> block) {
        Intrinsics.checkNotNullParameter(block, "predicate");
        // The inverse of takeUnless: takeIf(5, x -> x > 3) returns 5, and takeIf(2, same) returns
        // null.
        if (block.invoke(t).booleanValue()) {
            return t;
        }
        return null;
    }

    @InlineOnly
    public static final <T, R> R run(T t, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(t);
    }

    @InlineOnly
    public static final <R> R runBlock(Function0<? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke();
    }

    @InlineOnly
    public static final void repeat(int times, Function1<? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        int i = 0;
        // Passes indices 0 to times-1 in order, so times 3 gives 0, 1, 2. A count of zero or less
        // never calls action.
        while (i < times) {
            action.invoke(Integer.valueOf(i));
            i++;
        }
    }

    @InlineOnly
    public static final <T, R> R with(T receiver, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(receiver);
    }

    @InlineOnly
    public static final <T> T also(T $this$also, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The block's result is discarded and the same reference is returned, so side effects can
        // sit inside a chain.
        block.invoke($this$also);
        return $this$also;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> T apply(T $this$apply, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke($this$apply);
        return $this$apply;
    }

    @InlineOnly
    public static final Void TODO(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @InlineOnly
    public static final Void TODO() {
        throw new NotImplementedError(null, 1, null);
    }
}
