/*
 * Converts int, byte, short and long values to unsigned-short form by narrowing each to short and
 * passing the result to UShortValue.create.
 */
package com.pelmebex.bidding;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;

public final class UShortConversionsKt {

   @SinceKotlin(version = "1.5")
  @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
   @InlineOnly
   public static final short toUShort(int value) {
      // Narrowing keeps the low 16 bits, so 70000 becomes 4464, because 70000 minus 65536 is 4464.
      return UShortValue.create((short) value);
   }

   @SinceKotlin(version = "1.5")
  @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
   @InlineOnly
   public static final short toUShort(byte value) {
      // A byte is sign-extended, so -1 becomes short -1, whose bits 0xFFFF read as 65535 when
      // unsigned.
      return UShortValue.create((short)value);
   }

   @SinceKotlin(version = "1.5")
  @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
   @InlineOnly
   public static final short toUShort(short value) {
      return UShortValue.create(value);
   }

   @SinceKotlin(version = "1.5")
  @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
   @InlineOnly
   public static final short toUShort(long value) {
      // Casting to int first and then to short still leaves only the low 16 bits of the long.
      return UShortValue.create((short)((int) value));
   }
}
