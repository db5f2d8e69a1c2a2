/*
 * Adapts a two-argument Kotlin function into a raw Java Comparator by handing each pair to
 * SortHelpersKt.compareWithFunction together with the stored function.
 */
package com.pelmebex.bidding;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * 将 Function2 包装为 Comparator
 */
public class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public int compare(Object a, Object b) {
        return SortHelpersKt.compareWithFunction(function, a, b);
    }
}
