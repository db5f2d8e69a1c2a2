/*
 * Turns Kotlin Pair and Triple values into lists that keep element order, and builds Pairs. The
 * two conversion methods reject a null receiver, but the elements themselves may be null.
 */
package com.pelmebex.bidding;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TuplesKt {
    @NotNull
    public static final <T> List<T> tripleToList(@NotNull Triple<? extends T, ? extends T, ? extends T> triple) {
        Intrinsics.checkNotNullParameter(triple, "<this>");
        // Elements go in first, second, third order, so index 0 is always getFirst().
        return CollectionsKt.listOf(triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    @NotNull
    public static final <T> List<T> pairToList(@NotNull Pair<? extends T, ? extends T> pair) {
        Intrinsics.checkNotNullParameter(pair, "<this>");
        return CollectionsKt.listOf(pair.getFirst(), pair.getSecond());
    }

    @NotNull
    public static final <A, B> Pair<A, B> pairOf(A a, B b) {
        return new Pair<>(a, b);
    }
}
