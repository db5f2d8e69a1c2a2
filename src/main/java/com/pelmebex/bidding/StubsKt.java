/*
 * Fifteen empty static methods whose only content is a SinceKotlin annotation. Thirteen are marked
 * 1.1, while eleventhMarker and fifteenthMarker are marked 1.3. Calling any of them does nothing
 * at run time.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

public final class StubsKt {

    @SinceKotlin(
            version = "1.1"
    )
    public static void firstMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void secondMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void thirdMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void fourthMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void fifthMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void sixthMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void seventhMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void eighthMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void ninthMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void tenthMarker() {
    }

    /**
     * One of the two markers carrying version 1.3 instead of 1.1.
     */
    @SinceKotlin(
            version = "1.3"
    )
    public static void eleventhMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void twelfthMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void thirteenthMarker() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public static void fourteenthMarker() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void fifteenthMarker() {
    }
}
