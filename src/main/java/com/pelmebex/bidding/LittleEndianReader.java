/*
 * Reads 32- and 64-bit integers from byte arrays or InputStreams, little-endian except
 * readIntBigEndian. The stream overloads first fill a buffer from index 0 through readFully, which
 * repeats partial reads until the requested count arrives.
 */
package com.pelmebex.bidding;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 可以通过这个类从InputStream中读出int或是long
 */
@Deprecated
public class LittleEndianReader {

    /**
     * @param buffer 长度需要8以上, 这样才不会出界的,
     */
    public static long readLong64(byte[] buffer, int startIndex) {
        // Masking each byte with 0xffL stops sign extension. Bytes 01 02 00 00 00 00 00 00 give
        // 0x0201 = 513.
        long result = (buffer[startIndex] & 0xffL) | (buffer[startIndex + 1] & 0xffL) << 8 | (buffer[startIndex + 2] & 0xffL) << 16 | (buffer[startIndex + 3] & 0xffL) << 24 | (buffer[startIndex + 4] & 0xffL) << 32 | (buffer[startIndex + 5] & 0xffL) << 40 | (buffer[startIndex + 6] & 0xffL) << 48 | (buffer[startIndex + 7] & 0xffL) << 56;
        return result;
    }

    public static long readLong64(byte[] buffer) {
        return readLong64(buffer, 0);
    }

    public static long readLong64(InputStream inputStream, byte[] buffer) throws IOException {
        // The given buffer needs at least 8 bytes, or readFully throws IllegalArgumentException
        // before reading.
        readFully(inputStream, buffer, 8);
        return readLong64(buffer);
    }

    public static long readLong64(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8];
        return readLong64(inputStream, buffer);
    }

    public static int readIntBigEndian(byte[] buffer, int startIndex) {
        // Most significant byte first: 00 00 01 02 gives 258.
        int result = (buffer[startIndex] & 0xff) << 24
                | (buffer[startIndex + 1] & 0xff) << 16
                | (buffer[startIndex + 2] & 0xff) << 8
                | (buffer[startIndex + 3] & 0xff);

        return result;
    }

    public static int readIntLittleEndian(byte[] buffer, int startIndex) {
        // 01 02 00 00 gives 513. A high bit set in the last byte makes the result negative.
        int result = (buffer[startIndex] & 0xff) | ((buffer[startIndex + 1] & 0xff) << 8) | ((buffer[startIndex + 2] & 0xff) << 16) | ((buffer[startIndex + 3] & 0xff) << 24);
        return result;
    }

    public static int readIntLittleEndian(byte[] buffer) {
        return readIntLittleEndian(buffer, 0);
    }

    public static int readIntLittleEndian(InputStream inputStream, byte[] buffer) throws IOException {
        readFully(inputStream, buffer, 4);
        return readIntLittleEndian(buffer);
    }

    public static int readIntLittleEndian(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[4];
        return readIntLittleEndian(inputStream, buffer);
    }

    public static void readFully(InputStream inputStream, byte[] buffer, int offset, int len) throws IOException {
        // The bounds are checked before any read. A read returning -1 before len bytes arrive
        // throws EOFException, leaving the bytes read so far in the buffer.
        if (buffer.length < offset + len) {
            throw new IllegalArgumentException("Buffer is too small");
        }
        int num = len;
        int off = offset;
        while (num > 0) {
            int n = inputStream.read(buffer, off, num);
            if (n < 0) {
                throw new EOFException();
            }
            num -= n;
            off += n;
        }
    }

    public static void readFully(InputStream inputStream, byte[] buffer, int len) throws IOException {
        readFully(inputStream, buffer, 0, len);
    }

    public static void readFully(InputStream inputStream, byte[] buffer) throws IOException {
        readFully(inputStream, buffer, buffer.length);
    }
}
