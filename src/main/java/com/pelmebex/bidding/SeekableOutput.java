package com.pelmebex.bidding;

import java.io.IOException;

/**
 * A simple seekable resource that can do random access write.
 */
public interface SeekableOutput {

    /** Forces an write of all buffered output content. */
    void flush() throws IOException;

    /** Releases all resources associated with this resource. */
    void close() throws IOException;

    /**
     * Sets the file-pointer offset, measured from the beginning of this file, at which the next write
     * occurs.
     *
     * @param offset the offset position, measured in bytes from the beginning of the file.
     */
    void seek(long offset) throws IOException, IllegalAccessException;

    /** Changes the length. */
    void setLength(long length) throws IOException, IllegalAccessException;

    /**
     * Writes length bytes taken from the array starting at index offset. Here offset is an array
     * index, not a file position. The file position is the one set by seek.
     */
    void write(byte[] data, int offset, int length) throws IOException;
}
