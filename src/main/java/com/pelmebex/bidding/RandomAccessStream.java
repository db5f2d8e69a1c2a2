/*
 * Declares a byte stream with sequential reads, reads at an offset, writes, flushing and closing,
 * each reporting failure as StreamException.
 */
package com.pelmebex.bidding;

public interface RandomAccessStream {
    int read() throws StreamException;

    int readAt(byte[] data, long offset, int count) throws StreamException;

    void write(byte[] data, int len) throws StreamException;

    void flush() throws StreamException;

    void close() throws StreamException;

    boolean isOpen();
}
