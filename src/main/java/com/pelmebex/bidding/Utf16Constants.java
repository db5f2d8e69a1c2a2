package com.pelmebex.bidding;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * Various constants used in the Unicode Transformation Format, 16-bit.
 */
public final class Utf16Constants {
    /**
     * The number of bits used when encoding UTF-16 data into memory.
     */
    public static final int BIT_SIZE = 16;
    /**
     * The number of bytes used when encoding UTF-16 data into memory.
     */
    public static final int BYTE_SIZE = 2;
    /**
     * The maximum code point of any Unicode surrogate character.
     */
    public static final char MAX_SURROGATE = 57343;
    /**
     * The minimum code point of any Unicode surrogate character.
     */
    public static final char MIN_SURROGATE = '\ud800';
    /**
     * The maximum value of any Unicode trailing (low) surrogate character.
     */
    public static final char MAX_LOW_SURROGATE = 57343;
    /**
     * The minimum code point of any Unicode trailing (low) surrogate character.
     */
    public static final char MIN_LOW_SURROGATE = 56320;
    /**
     * The maximum code point of any Unicode leading (high) surrogate character.
     */
    public static final char MAX_HIGH_SURROGATE = 56319;
    /**
     * The minimum value of any Unicode leading (high) surrogate character.
     */
    public static final char MIN_HIGH_SURROGATE = '\ud800';
    /**
     * The maximum code point allowed in UTF-16 format.
     */
    public static final char MAX_VALUE = 65535;
    /**
     * The minimum code point allowed in UTF-16 format.
     */
    public static final char MIN_VALUE = 0;

    /**
     * The only instance. It holds no state because every constant is static. The high range ends
     * at 56319 and the low range starts at 56320, so together they cover exactly 55296 to 57343
     * (MIN_SURROGATE to MAX_SURROGATE).
     */
    @NotNull
    public static final Utf16Constants Companion = new Utf16Constants();

    /**
     * Private so that Companion stays the sole instance.
     */
    private Utf16Constants() {
    }

    /**
     * These four methods have empty bodies, so calling any of them does nothing.
     */
    @SinceKotlin(version = "1.3")
    public static void reservedA() {
    }

    @SinceKotlin(version = "1.3")
    public static void reservedB() {
    }

    @SinceKotlin(version = "1.3")
    public static void reservedC() {
    }

    @SinceKotlin(version = "1.3")
    public static void reservedD() {
    }
}
