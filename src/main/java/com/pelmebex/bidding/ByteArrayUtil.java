/*
 * Reverses a range of a byte array in place.
 */
package com.pelmebex.bidding;

public final class ByteArrayUtil {
  private ByteArrayUtil() {}

  public static void reverse(byte[] data, int start, int length) {
    // Example: start 2 and length 3 swap only indexes 2 and 4, and a length of 0 or 1 swaps
    // nothing.
    for (int i = start, j = start + length - 1; i < j; ++i, --j) {
      byte b = data[i];
      data[i] = data[j];
      data[j] = b;
    }
  }
}
