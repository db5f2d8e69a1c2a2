/*
 * Converts Java int and long values to and from their byte encodings in both little-endian and
 * big-endian order. The allocating helpers size a new array and pass it to the offset-taking
 * writers. The array writers loop over the single-value writers, moving the offset forward by 4 or
 * 8 each time. Each long conversion is made from two int conversions on its low and high 32-bit
 * halves. Nothing is stored between calls, and callers must pass arrays that can hold every byte
 * from the offset onward.
 */
package com.pelmebex.bidding;

/**
 * Utility class for LittleEndian and BigEndian conversions.
 */
public abstract class ByteOrderUtil {

    public static byte[] longArrayToLittleEndian(long[] components) {
        // Eight bytes per element, so an empty input gives an empty array.
        byte[] bytes = new byte[components.length * 8];
        longArrayToLittleEndian(components, bytes, 0);
        return bytes;
    }

    public static byte[] longToLittleEndian(long component) {
        byte[] bytes = new byte[8];
        longToLittleEndian(component, bytes, 0);
        return bytes;
    }

    /**
     * Writes components.length * 8 bytes from offset; if the array is too short an
     * ArrayIndexOutOfBoundsException is thrown partway through, after earlier elements have
     * already been written.
     */
    public static void longArrayToLittleEndian(long[] components, byte[] bytes, int offset) {
        for (int i = 0; i < components.length; ++i) {
            longToLittleEndian(components[i], bytes, offset);
            offset += 8;
        }
    }

    /**
     * The low half is written first, so 0x0102030405060708L becomes 08 07 06 05 04 03 02 01.
     */
    public static void longToLittleEndian(long component, byte[] bytes, int offset) {
        intToLittleEndian((int) (component & 0xffffffffL), bytes, offset);
        intToLittleEndian((int) (component >>> 32), bytes, offset + 4);
    }

    public static byte[] longArrayToBigEndian(long[] i) {
        byte[] bytes = new byte[i.length * 8];
        longArrayToBigEndian(i, bytes, 0);
        return bytes;
    }

    public static byte[] longToBigEndian(long i) {
        byte[] bytes = new byte[8];
        longToBigEndian(i, bytes, 0);
        return bytes;
    }

    public static void longArrayToBigEndian(long[] i, byte[] bytes, int offset) {
        for (int j = 0; j < i.length; ++j) {
            longToBigEndian(i[j], bytes, offset);
            offset += 8;
        }
    }

    /**
     * The high half is written first, so 0x0102030405060708L becomes 01 02 03 04 05 06 07 08, the
     * reverse of the little-endian writer.
     */
    public static void longToBigEndian(long i, byte[] bytes, int offset) {
        int value = (int) (i >>> 32);
        intToBigEndian(value, bytes, offset);
        value = (int) (i & 0xffffffffL);
        intToBigEndian(value, bytes, offset + 4);
    }

    /**
     * Fills every slot of the array, reading bigEndianLongs.length * 8 bytes from offset.
     */
    public static void littleEndianToLongArray(byte[] bytes, int offset, long[] bigEndianLongs) {
        for (int i = 0; i < bigEndianLongs.length; ++i) {
            bigEndianLongs[i] = littleEndianToLong(bytes, offset);
            offset += 8;
        }
    }

    public static long littleEndianToLong(byte[] buf, int off) {
        // The mask prevents sign extension: without it a low half of 0x80000000 would widen to a
        // negative long, and the OR would set all 32 high bits.
        long n = littleEndianToInt(buf, off) & 0xffffffffL;
        long m = littleEndianToInt(buf, off + 4) & 0xffffffffL;
        return n | (m << 32);
    }

    /**
     * Fills only nsLen slots of ns, starting at nsOff and reading 4 bytes for each, so unlike the
     * overload below it can fill part of ns.
     */
    public static void littleEndianToIntArray(byte[] bytes, int off, int[] ns, int nsOff,
                                              int nsLen) {
        for (int i = 0; i < nsLen; ++i) {
            ns[nsOff + i] = littleEndianToInt(bytes, off);
            off += 4;
        }
    }

    public static void littleEndianToIntArray(byte[] bytes, int off, int[] ns) {
        for (int i = 0; i < ns.length; ++i) {
            ns[i] = littleEndianToInt(bytes, off);
            off += 4;
        }
    }

    /**
     * Builds the int from four bytes, lowest first; bytes 01 00 00 00 give 1 and FF FF FF FF give
     * -1.
     */
    public static int littleEndianToInt(byte[] buf, int off) {
        int n = buf[off] & 0xff;
        n |= (buf[++off] & 0xff) << 8;
        n |= (buf[++off] & 0xff) << 16;
        // The top byte needs no mask because shifting it left by 24 pushes its sign-extended bits
        // out of the int.
        n |= buf[++off] << 24;
        return n;
    }

    public static byte[] intArrayToLittleEndian(int[] i) {
        byte[] bytes = new byte[i.length * 4];
        intArrayToLittleEndian(i, bytes, 0);
        return bytes;
    }

    public static byte[] intToLittleEndian(int i) {
        byte[] bytes = new byte[4];
        intToLittleEndian(i, bytes, 0);
        return bytes;
    }

    public static void intArrayToLittleEndian(int[] i, byte[] bytes, int offset) {
        for (int j = 0; j < i.length; ++j) {
            intToLittleEndian(i[j], bytes, offset);
            offset += 4;
        }
    }

    /**
     * Each cast to byte keeps only the low 8 bits, so every shift picks out one byte.
     */
    public static void intToLittleEndian(int i, byte[] bytes, int offset) {
        bytes[offset] = (byte) i;
        bytes[offset + 1] = (byte) (i >>> 8);
        bytes[offset + 2] = (byte) (i >>> 16);
        bytes[offset + 3] = (byte) (i >>> 24);
    }

    // -------------------------------------------------------------------------
    // ------------------------------ Big Endian -------------------------------
    // -------------------------------------------------------------------------

    public static byte[] intArrayToBigEndian(int[] i) {
        byte[] bytes = new byte[i.length * 4];
        intArrayToBigEndian(i, bytes, 0);
        return bytes;
    }

    public static byte[] intToBigEndian(int i) {
        byte[] bytes = new byte[4];
        intToBigEndian(i, bytes, 0);
        return bytes;
    }

    public static void intArrayToBigEndian(int[] i, byte[] bytes, int offset) {
        for (int j = 0; j < i.length; ++j) {
            intToBigEndian(i[j], bytes, offset);
            offset += 4;
        }
    }

    /**
     * The most significant byte comes first, so 0x12345678 is written as 12 34 56 78.
     */
    public static void intToBigEndian(int i, byte[] bytes, int offset) {
        bytes[offset] = (byte) (i >>> 24);
        bytes[offset + 1] = (byte) (i >>> 16);
        bytes[offset + 2] = (byte) (i >>> 8);
        bytes[offset + 3] = (byte) i;
    }

    public static void bigEndianToLongArray(byte[] bytes, int offset, long[] output) {
        for (int i = 0; i < output.length; ++i) {
            output[i] = bigEndianToLong(bytes, offset);
            offset += 8;
        }
    }

    public static long bigEndianToLong(byte[] buf, int off) {
        // Both halves are masked to unsigned values before they are combined, so a negative low
        // word cannot spill into the high word.
        long n = bigEndianToInt(buf, off) & 0xffffffffL;
        long m = bigEndianToInt(buf, off + 4) & 0xffffffffL;
        return (n << 32) | m;
    }

    public static void bigEndianToIntArray(byte[] bytes, int offset, int[] ns) {
        for (int i = 0; i < ns.length; ++i) {
            ns[i] = bigEndianToInt(bytes, offset);
            offset += 4;
        }
    }

    public static int bigEndianToInt(byte[] buf, int off) {
        // The first byte needs no mask because its sign bits are shifted out; the other three are
        // masked so sign extension cannot fill the upper bits.
        int n = buf[off] << 24;
        n |= (buf[++off] & 0xff) << 16;
        n |= (buf[++off] & 0xff) << 8;
        n |= (buf[++off] & 0xff);
        return n;
    }
}
