/*
 * Holds a single static method that does nothing when called.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

public final class PlaceholderKt {

    @SinceKotlin(version = "1.6")
    public static void noOp(){}
}
