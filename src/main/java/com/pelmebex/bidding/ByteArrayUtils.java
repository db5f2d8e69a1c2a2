/*
 * Static helpers that XOR two byte arrays and copy slices from the start, middle or end of an
 * array.
 */
package com.pelmebex.bidding;

public class ByteArrayUtils {
    public static byte[] xor(byte[] b1, byte[] b2) {
        byte[] enc = new byte[b1.length];

        // Loops over b1's length, so b2 must be at least as long or an
        // ArrayIndexOutOfBoundsException follows; any extra bytes in b2 are ignored.
        for (int i = 0; i < b1.length; i++) {
            enc[i] = (byte) (b1[i] ^ b2[i]);
        }
        return enc;
    }


    public static byte[] subArray(byte[] input, int maxLen, int offset) {
        // Clamps the length to what remains after offset: input of 10 bytes, offset 8 and maxLen 5
        // copies 2 bytes.
        if (input.length < maxLen + offset)
            maxLen = input.length - offset;

        byte[] result = new byte[maxLen];
        System.arraycopy(input, offset, result, 0, maxLen);
        return result;

    }

    public static byte[] takeHead(byte[] input, int length) {
        return ArrayUtils.takeHead(input, length);
    }

    public static byte[] takeTail(byte[] input, int length) {
        byte[] result = new byte[length];
        // Copies the last length bytes; a length above input.length makes the start negative, and
        // System.arraycopy then throws.
        System.arraycopy(input, (input.length - length), result, 0, length);
        return result;

    }
}
