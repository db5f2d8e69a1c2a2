/*
 * Sums iterables of unsigned bytes, shorts, ints and longs. Each element is read as its unsigned
 * value, and the total wraps on overflow instead of failing. The byte, short and int sums return
 * an int holding the unsigned bits, and the long sum returns a long. An empty iterable gives 0.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public class UnsignedSumsKt {

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
    @JvmName(name = "sumOfUByte")
    public static final int sumOfUByte(@NotNull UnsignedIterable<UByte> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (UByte next : $this$sum) {
            int element = next.unboxImpl();
            // Masking with 255 takes the byte as unsigned, so a stored -1 (0xFF) adds 255, not -1.
            sum = GlIntUtils.constructorImpl(sum + GlIntUtils.constructorImpl(element & 255));
        }
        return sum;
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
    @JvmName(name = "sumOfUShort")
    public static final int sumOfUShort(@NotNull UnsignedIterable<UShort> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (UShort next : $this$sum) {
            short element = next.unboxImpl();
            // Masking with 65535 widens the short without sign extension, so a stored -1 adds
            // 65535.
            int i = sum + GlIntUtils.constructorImpl(element & 65535);
            sum = GlIntUtils.constructorImpl(i);
        }
        return sum;
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
    @JvmName(name = "sumOfUInt")
    public static final int sumOfUInt(@NotNull UnsignedIterable<GlIntUtils> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (GlIntUtils element : $this$sum) {
            int other = element.unboxImpl();
            // Plain int addition wraps modulo 2^32, so 0xFFFFFFFF plus 1 gives 0, matching
            // unsigned arithmetic.
            sum = GlIntUtils.constructorImpl(sum + other);
        }
        return sum;
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
    @JvmName(name = "sumOfULong")
    public static final long sumOfULong(@NotNull UnsignedIterable<ULong> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        long sum = 0;
        for (ULong element : $this$sum) {
            long other = element.unboxImpl();
            // Long addition wraps modulo 2^64 in the same way as the int sum.
            sum = ULong.constructorImpl(sum + other);
        }
        return sum;
    }
}
