/*
 * Holds one byte range of a multi-connection download and how far that range has progressed. It
 * converts the range to database column values and sums progress over a list of chunks. The range
 * is [startOffset, endOffset), and currentOffset minus startOffset counts the bytes already done.
 */
package com.pelmebex.bidding;

import android.content.ContentValues;

import java.util.List;

public class DownloadChunk {

    /**
     * These names double as the keys in toContentValues, so renaming one changes the stored
     * column.
     */
    public final static String COLUMN_ID = "id";
    public final static String COLUMN_CONNECTION_INDEX = "connectionIndex";
    public final static String COLUMN_START_OFFSET = "startOffset";
    public final static String COLUMN_CURRENT_OFFSET = "currentOffset";
    public final static String COLUMN_END_OFFSET = "endOffset";

    // 下载块的序号
    public int id;

    // 连接序号
    public int connectionIndex;

    // 下载块数据在整个逻辑文件中的起始位置
    public long startOffset;

    // 当前下载块的偏移量，表示下载数据流的当前值
    public long currentOffset;

    //下载块数据在整个逻辑文件中的结束位置
    public long endOffset;

    // Sum of the bytes already downloaded by each chunk
    public static long getTotalLength(final List<DownloadChunk> parts) {
        // An empty list gives 0, and endOffset plays no part. For example, chunks starting at 0
        // with current 100 and starting at 500 with current 650 give 100 + 150 = 250.
        long totalRangeLength = 0;
        for (DownloadChunk dp : parts) {
            totalRangeLength += dp.getCurrentOffset() - dp.getStartOffset();
        }
        return totalRangeLength;
    }

    public ContentValues toContentValues() {

        // Holds one entry per field, keyed by the COLUMN_ constants; the int and long values go
        // through the matching put overloads.
        ContentValues values = new ContentValues();

        // 新增原始数据
        values.put(COLUMN_ID, id);
        values.put(COLUMN_CONNECTION_INDEX, connectionIndex);
        values.put(COLUMN_START_OFFSET, startOffset);
        values.put(COLUMN_CURRENT_OFFSET, currentOffset);
        values.put(COLUMN_END_OFFSET, endOffset);
        return values;
    }

    public void setStartOffset(long offset) {
        startOffset = offset;
    }

    public void setConnectionIndex(int index) {
        connectionIndex = index;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCurrentOffset(long currentOffset) {

        this.currentOffset = currentOffset;
    }

    public void setEndOffset(long endOffset) {

        this.endOffset = endOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public int getConnectionIndex() {
        return connectionIndex;
    }

    public int getId() {
        return id;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }



    @Override
    public String toString() {
        // Prints the range half-open, for example id[2] index[1] range[0, 1024) current
        // offset(300).
        return StringFormatter.format(
                "id[%d] index[%d] range[%d, %d) current offset(%d)",
                id, connectionIndex, startOffset, endOffset, currentOffset);
    }
}
