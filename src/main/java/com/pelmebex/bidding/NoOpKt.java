/*
 * Holds one static method with an empty body, marked since Kotlin 1.4.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

public final class NoOpKt {
    @SinceKotlin(version = "1.4")
    public static final void doNothing() {
    }
}
