/*
 * Plain mutable holder for one codec buffer's timestamp, end-of-stream flag, size, offset and
 * buffers.
 */
package com.pelmebex.bidding;

import java.nio.ByteBuffer;

public class CodecBufferState {

    public long presentationTimeUs;
    public boolean endOfStream;
    public int size;
    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    public int offset;

}
