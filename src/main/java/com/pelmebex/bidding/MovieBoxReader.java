/*
 * Reads one fixed-size entry of a chunk table into the inherited size and time fields, using the
 * table's byte order.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MovieBoxReader extends RecordReader.ChunkInfo {
    public MovieBoxReader(ElfReader reader, RecordReader.ChunkTable chunk_table, long sub_chunk_count) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(chunk_table.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Entry n starts n entry sizes past the table start; for example, offset 64, entrySize 48
        // and n 2 give 160.
        long offset = chunk_table.offset + sub_chunk_count * chunk_table.entrySize;
        this.size = reader.readInt(buffer, offset);
        this.creationTime = reader.readLong(buffer, offset + 8);
        this.modificationTime = reader.readLong(buffer, offset + 8 + 8);
        this.duration = reader.readLong(buffer, offset + 8 + 8 + 8 + 8 + 8);
    }
}
