/*
 * Builds long arrays that hold unsigned 64-bit values: one from a per-index init function and one
 * straight from varargs.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class UnsignedLongArrayKt
{
    @ExperimentalUnsignedTypes
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final long[] unsignedLongArrayInit(int size, Function1<? super Integer, UnsignedLong> init)
    {
        // A null init is rejected before anything is allocated; a negative size makes the array
        // allocation throw.
        Intrinsics.checkNotNullParameter(init, "init");
        long[] values = new long[size];
        for (int i = 0; i < size; i++)
        {
            // init is called once per index, from 0 up to size - 1, and only the raw 64-bit
            // pattern of each value is stored.
            values[i] = init.invoke(Integer.valueOf(i)).rawValue();
        }
        return UnsignedLongArray.wrap(values);
    }

    @ExperimentalUnsignedTypes
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final long[] unsignedLongArrayOf(long... elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The varargs array itself is returned here, without a copy.
        return elements;
    }
}
