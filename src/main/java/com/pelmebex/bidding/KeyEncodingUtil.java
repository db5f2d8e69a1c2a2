/*
 * Converts big integers to byte arrays of a fixed width, and turns bit lengths into byte lengths
 * by rounding up.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class KeyEncodingUtil {

    public byte[] toFixedLengthBytes(BigInteger value, int byteLengthNeeded) {
        byte[] valueBytes = value.toByteArray();
        // toByteArray gives big-endian two's complement, so 255 becomes the two bytes 0x00 0xFF,
        // and a width of 1 keeps only 0xFF.
        if (byteLengthNeeded < valueBytes.length) {
            // Truncate (drop leading bytes)
            byte[] newValueBytes = new byte[byteLengthNeeded];
            System.arraycopy(valueBytes, valueBytes.length - byteLengthNeeded, newValueBytes, 0, byteLengthNeeded);
            return newValueBytes;
        } else if (byteLengthNeeded > valueBytes.length) {
            // Pad
            byte[] newValueBytes = new byte[byteLengthNeeded];
            // Copying into the right end leaves zero bytes in front, so the value 1 padded to
            // width 3 yields 0, 0, 1.
            System.arraycopy(valueBytes, 0, newValueBytes, byteLengthNeeded - valueBytes.length, valueBytes.length);
            return newValueBytes;
        } else {
            return valueBytes;
        }
    }

    public int getKeyByteLength(AbstractFieldElement value) {
        // Rounds up to whole bytes: 255 or 256 bits give 32 bytes, and 257 bits give 33.
        return (value.getBitLength() + 7) / 8;
    }

    public int getCurveByteLength(CurveParams curve) {
        return (curve.getBitLength() + 7) / 8;
    }
}
