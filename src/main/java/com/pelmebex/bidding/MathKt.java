/*
 * Kotlin-style integer helpers: a modulo with a non-negative result, a modular difference built on
 * it, and the last element of an arithmetic progression, each for long and int.
 * getProgressionLastElement depends on differenceModulo, which depends on mod.
 */
package com.pelmebex.bidding;

import kotlin.PublishedApi;

public final class MathKt {
    /**
     * For positive b the result is in [0, b). For example, -7 % 3 is -1, and adding 3 gives 2.
     * When b is 0, % throws ArithmeticException.
     */
    public static final long mod(long a, long b) {
        long remainder = a % b;
        long result = remainder;
        if (remainder < 0L) {
            result = remainder + b;
        }

        return result;
    }

    public static final int mod(int a, int b) {
        int remainder = a % b;
        int result = remainder;
        if (remainder < 0) {
            result = remainder + b;
        }

        return result;
    }

    /**
     * Reduces both operands first, so the subtraction stays within (-c, c) and cannot overflow,
     * even where a - b would.
     */
    public static final long differenceModulo(long a, long b, long c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    public static final int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    @PublishedApi
    public static final long getProgressionLastElement(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= differenceModulo(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                end += differenceModulo(start, end, -step);
            }
        }

        return end;
    }

    @PublishedApi
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                end -= differenceModulo(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                end += differenceModulo(start, end, -step);
            }
        }

        return end;
    }
}
