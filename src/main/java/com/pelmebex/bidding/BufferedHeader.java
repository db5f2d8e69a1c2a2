/*
 * Reads one program-header table entry field by field into the fields inherited from
 * ParserTypes.ProgramHeader. A 4-byte buffer set to the byte order the parsed header reports is
 * reused for each reader.readWord call.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferedHeader extends ParserTypes.ProgramHeader {

    public BufferedHeader(ElfReader reader,
                          ParserTypes.Header parser,
                          long index) throws IOException {

        ByteBuffer buffer = ByteBuffer.allocate(4) ;
        buffer.order(parser.bigEndian? ByteOrder.BIG_ENDIAN: ByteOrder.LITTLE_ENDIAN);//设置数据的大小端

        // The entry starts at the table offset plus index times the entry size, e.g. offset 52,
        // entry size 32 and index 2 give byte 116.
        long bufferedIndex = parser.programHeaderOffset + index * parser.programHeaderEntrySize;
        type = reader.readWord(buffer, bufferedIndex);//读取第0-3字节

        bufferedIndex += 4L;
        offset = reader.readWord(buffer, bufferedIndex);//读取第4-7字节
        bufferedIndex += 4L;
        virtualAddress = reader.readWord(buffer, bufferedIndex);//读取第8-11字节
        // Adding 12 to bufferedIndex, which is the entry start plus 8 here, skips bytes 12 to 19
        // of the entry.
        memorySize = reader.readWord(buffer, bufferedIndex + 12L);//读取第20-23字节
    }
}
