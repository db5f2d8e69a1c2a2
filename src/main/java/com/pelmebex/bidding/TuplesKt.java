package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TuplesKt {
    @NotNull
    public static final <T> List<T> tripleToList(@NotNull Triple<? extends T, ? extends T, ? extends T> triple) {
        Intrinsics.checkNotNullParameter(triple, "<this>");
        return EmptyLists.listOf(triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    @NotNull
    public static final <T> List<T> pairToList(@NotNull Pair2<? extends T, ? extends T> pair) {
        Intrinsics.checkNotNullParameter(pair, "<this>");
        return EmptyLists.listOf(pair.getFirst(), pair.getSecond());
    }

    @NotNull
    public static final <A, B> Pair2<A, B> pairOf(A a, B b) {
        return new Pair2<>(a, b);
    }
}
