/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte with the
 * high nibble first.
 */
package com.pelmebex.bidding;

public final class HexCodec {
    public static String toHexString(final byte[] data) {
        final StringBuilder r = new StringBuilder(data.length * 2);
        for (final byte b : data) {
            // Masking maps negative bytes into 0 to 255, so -1 becomes 255 and is written as ff.
            final int v = b & 0xff;
            r.append("0123456789abcdef".charAt(v / 16));
            r.append("0123456789abcdef".charAt(v % 16));
        }
        return r.toString();
    }

    public static byte[] fromHexString(final String data) {
        // Odd length is rejected before decoding; an empty string decodes to an empty array.
        if (data.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        final byte[] r = new byte[data.length() / 2];
        for (int i = 0; i < r.length; i++) {
            // Character.digit accepts either case and returns -1 for any other character.
            final int h = Character.digit(data.charAt(i * 2), 16);
            final int l = Character.digit(data.charAt(i * 2 + 1), 16);
            if (h == -1 || l == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            r[i] = (byte) (h * 16 + l);
        }
        return r;
    }
}
