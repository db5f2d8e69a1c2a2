/*
 * Collects bytes in a fixed-size array and forwards them to the wrapped stream in chunks, writing
 * out when the array fills, on flush and on close. count is the number of leading bytes in buf
 * still waiting to be written.
 */
package com.pelmebex.bidding;

import java.util.Arrays;

import java.io.IOException;
import java.io.OutputStream;

public class BufferingOutputStream extends OutputStream {
    public final OutputStream out;
    public int count;
    public final byte[] buf;

    public BufferingOutputStream(OutputStream out) {
        this.out = out;
        buf = new byte[4096];
    }

    public BufferingOutputStream(OutputStream out, int size) {
        this.out = out;
        buf = new byte[size];
    }

    @Override
    public void close() throws IOException {
        flush();
        out.close();
    }

    @Override
    public void flush() throws IOException {
        // Writes the pending bytes and zeroes the array, but does not call flush on the wrapped
        // stream.
        out.write(buf, 0, count);
        count = 0;
        Arrays.fill(buf, (byte) 0);
    }

    @Override
    public void write(int oneByte) throws IOException {

        buf[count++] = (byte) oneByte;

        if (count == buf.length) {
            flush();
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Strict less-than sends a write that exactly fills the free space down the fill-and-flush
        // path; e.g. size 4096, count 4000, length 96 fills buf and flushes.
        if (length < buf.length - count) { // buf can carry all writing data
            System.arraycopy(buffer, offset, buf, count, length);
            count += length;
            return;
        }

        // if here: this write fills up buf

        // fill the rest of buf
        int upper = buf.length - count;
        System.arraycopy(buffer, offset, buf, count, upper);
        count += upper;

        flush(); // empty buf -> count=0

        offset += upper;
        length -= upper;

        // Example: size 4096, count 100, length 10000: 3996 bytes fill buf and are flushed, one
        // 4096-byte chunk goes straight to out, and 1908 bytes stay buffered.
        while (length >= buf.length) {
            out.write(buffer, offset, buf.length);
            offset += buf.length;
            length -= buf.length;
        }

        if (length <= 0) {
            return;
        }

        System.arraycopy(buffer, offset, buf, count, length);
        count += length;
    }
}
