/*
 * Decodes entry i of a table through ElfReader, reading integers at entry offsets 0, 4, 8 and 20
 * through one 4-byte buffer set to the table's byte order.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EntryHeader extends RecordReader.ChunkInfo {
    public EntryHeader(ElfReader reader, RecordReader.ChunkTable table, long i) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(4);
        b.order(table.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With offset 4096, entrySize 24 and i 2, the entry starts at 4096 + 2 * 24 = 4144.
        long entryOffset = table.offset + i * table.entrySize;

        nameOffset = reader.readInt(b, entryOffset);
        valueAddress = reader.readInt(b, entryOffset + 4);
        size = reader.readInt(b, entryOffset + 8);
        sectionIndex = reader.readInt(b, entryOffset + 20);
    }
}
