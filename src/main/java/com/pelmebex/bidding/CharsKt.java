/*
 * Static Char helpers in the style of the Kotlin standard library: string conversion,
 * case-insensitive comparison, conversion between digits and chars in radix 2..36, a surrogate
 * test and char-plus-string joining. Digit parsing goes through the inherited
 * CharDigitSupport.digitOf, where a negative return means "not a digit"; the radix overload first
 * calls checkRadix.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CharsKt extends CharDigitSupport
{
    @SinceKotlin(version = "1.5")
    @NotNull
    public static final String charToString(char $this$charToString)
    {
        return CharStrings.charToString($this$charToString);
    }

    /**
     * When bit 2 of the mask i is set, the ignore-case flag is replaced by false before
     * delegating.
     */
    public static boolean equalsIgnoreCase$default(char c, char c2, boolean z, int i, Object obj)
    {
        if ((i & 2) != 0)
        {
            z = false;
        }
        return CharsKt.equalsIgnoreCase(c, c2, z);
    }

    /**
     * Identical chars always match. With z set, it compares the uppercase forms and then the
     * lowercase of those, so 'a' and 'A' match through 'A'.
     */
    public static final boolean equalsIgnoreCase(char c, char c2, boolean z)
    {
        if (c == c2)
        {
            return true;
        }
        if (z)
        {
            char upper = Character.toUpperCase(c);
            char upper2 = Character.toUpperCase(c2);
            if (upper == upper2 || Character.toLowerCase(upper) == Character.toLowerCase(upper2))
            {
                return true;
            }
            return false;
        }
        return false;
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final char decimalDigitToChar(int $this$decimalDigitToChar)
    {
        // For example, 7 becomes '7'; anything outside 0..9 throws.
        if (new MatchRange(0, 9).contains($this$decimalDigitToChar))
        {
            return (char) ($this$decimalDigitToChar + '0');
        }
        throw new IllegalArgumentException("Int " + $this$decimalDigitToChar + " is not a decimal digit");
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final int decimalDigitToInt(char $this$decimalDigitToInt)
    {
        int digitOf = CharDigitSupport.digitOf($this$decimalDigitToInt, 10);
        if (digitOf < 0)
        {
            throw new IllegalArgumentException("Char " + $this$decimalDigitToInt + " is not a decimal digit");
        }
        return digitOf;
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final char digitToChar(int $this$digitToChar, int radix)
    {
        // The radix is checked before the digit. Values 0–9 map from code 48 ('0') and higher
        // values from 65 ('A'), so 11 in radix 16 gives 'B'; the letters are always uppercase.
        if (!new MatchRange(2, 36).contains(radix))
        {
            throw new IllegalArgumentException("Invalid radix: " + radix + ". Valid radix values are in range 2..36");
        }
        if ($this$digitToChar >= 0 && $this$digitToChar < radix)
        {
            return $this$digitToChar < 10 ? (char) ($this$digitToChar + 48) : (char) (($this$digitToChar + 65) - 10);
        }
        throw new IllegalArgumentException("Digit " + $this$digitToChar + " does not represent a valid digit in radix " + radix);
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final int digitToInt(char $this$digitToInt, int radix)
    {
        // This wraps the nullable lookup and turns null into an exception.
        Integer digit = CharsKt.digitToIntOrNull($this$digitToInt, radix);
        if (digit != null)
        {
            return digit.intValue();
        }
        throw new IllegalArgumentException("Char " + $this$digitToInt + " is not a digit in the given radix=" + radix);
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @Nullable
    public static final Integer digitToIntOrNull(char $this$digitToIntOrNull)
    {
        // Fixed at radix 10, so no radix check is needed.
        int digitOf = CharDigitSupport.digitOf($this$digitToIntOrNull, 10);
        if (digitOf < 0)
        {
            return null;
        }
        return Integer.valueOf(digitOf);
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @Nullable
    public static final Integer digitToIntOrNull(char $this$digitToIntOrNull, int radix)
    {
        // The radix is validated before the lookup.
        CharDigitSupport.checkRadix(radix);
        int digitOf = CharDigitSupport.digitOf($this$digitToIntOrNull, radix);
        if (digitOf < 0)
        {
            return null;
        }
        return Integer.valueOf(digitOf);
    }

    public static final boolean isSurrogate(char $this$isSurrogate)
    {
        return new CharInterval(Character.MIN_HIGH_SURROGATE, Character.MAX_LOW_SURROGATE).containsChar($this$isSurrogate);
    }

    @InlineOnly
    public static final String plus(char $this$plus, String other)
    {
        // A null string is rejected by the Kotlin intrinsic; otherwise the char is placed before
        // it, so 'x' with "yz" gives "xyz".
        Intrinsics.checkNotNullParameter(other, "other");
        return $this$plus + other;
    }
}
