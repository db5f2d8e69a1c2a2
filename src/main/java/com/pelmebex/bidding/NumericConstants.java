/*
 * Holds int and short constants and one shared instance; the private constructor keeps other code
 * from creating further instances.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class NumericConstants {
    public static final int SIXTEEN = 16;
    @NotNull
    public static final NumericConstants INSTANCE = new NumericConstants();
    public static final short SHORT_MAX = Short.MAX_VALUE;
    public static final short SHORT_MIN = Short.MIN_VALUE;

    public static final int TWO = 2;

    private NumericConstants() {
    }
}
