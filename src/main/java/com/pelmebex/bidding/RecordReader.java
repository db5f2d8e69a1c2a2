/*
 * Groups four nested abstract holder types whose state is plain public mutable fields with no
 * validation or defaults beyond Java's zero values. ChunkHeader is the entry point: its abstract
 * readers produce a ChunkInfo from an id, a ChunkTable from an offset, and a ChunkOffset from an
 * offset and index.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public interface RecordReader {

    public static abstract class ChunkHeader {
        public static final int FLAG_A = 0x2;
        public static final int FLAG_B = 0x2;
        public static final int FLAG_C = 0x1;
        public long offset, length;
        public int id, version, tag;
        public int flags, size, count;
        public boolean complete;

        /**
         * Subclasses supply the actual reading; each of the three readers may fail with
         * IOException, which callers must handle.
         */
        public abstract ChunkInfo readChunkInfo(int id)      throws IOException;
        public abstract ChunkTable readChunkTable(long offset) throws IOException;
        public abstract ChunkOffset readChunkOffset(long offset, int index)
                                             throws IOException;
    }

    public static abstract class ChunkTable {
        public static final int TYPE_A = 0x2;
        public static final int TYPE_B = 0x1;
        public long position, offset, length, count;
    }

    public static abstract class ChunkOffset {
        public static final int   MODE_A = 0x5;
        public static final int   MODE_B = 0x1;
        public static final int   MODE_C = 0x0;
        public              long  offset;
        public              long  size;
    }

    public static abstract class ChunkInfo {
        public long size;
    }
}
