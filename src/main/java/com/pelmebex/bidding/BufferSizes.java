/*
 * Constants for small, medium and large buffer sizes, in bytes.
 */
package com.pelmebex.bidding;

public final class BufferSizes {
    public static final int SMALL_BUFFER_SIZE = 512;

    public static final int MEDIUM_BUFFER_SIZE = 4096;

    public static final int LARGE_BUFFER_SIZE = 8192;
}
