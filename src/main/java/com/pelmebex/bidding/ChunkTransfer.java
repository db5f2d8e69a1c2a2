/*
 * Declares chunk writing and reading against documents, a callback setter, and completion.
 */
package com.pelmebex.bidding;

public interface ChunkTransfer {
    int writeChunk(DocumentLike sink);

    byte[] readChunk(DocumentLike source);

    void setCallback(ChunkCallback property);

    void done();
}
