/*
 * Reads one fixed-size table entry, tag then value, at tableOffset + id * 8, using the byte order
 * that the header flags.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetEntry extends ParserTypes.Entry {
    public OffsetEntry(BinaryReader reader, ParserTypes.Header header, long tableOffset, int id) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN: ByteOrder.LITTLE_ENDIAN);
        // Each entry holds two 4-byte words
        long offset = tableOffset + id * 8;
        tag = reader.readWord(buffer, offset);
        value = reader.readWord(buffer, offset + 4);
    }


}
