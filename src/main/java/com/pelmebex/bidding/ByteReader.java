/*
 * Declares reading bytes into a buffer at an offset, failing with ZipException.
 */
package com.pelmebex.bidding;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws ZipException;
}
