/*
 * Declares two empty static methods, each marked as available since Kotlin 1.2.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

public class StdlibFunctionsKt {

    @SinceKotlin(version = "1.2")
    public static void sinceKotlin12Marker() {
    }

    @SinceKotlin(version = "1.2")
    public static void sinceKotlin12Stub() {
    }
}
