/*
 * Immutable pair of a ChunkSpec and a DigestAlgorithm; getFirst and getSecond return the same
 * objects as the public final fields.
 */
package com.pelmebex.bidding;

public class SessionPair {

    public final ChunkSpec chunkSpec;
    public final DigestAlgorithm digestAlgorithm;

    public SessionPair(ChunkSpec chunkSpec, DigestAlgorithm digestAlgorithm) {
        this.chunkSpec = chunkSpec;
        this.digestAlgorithm = digestAlgorithm;
    }

    public ChunkSpec getFirst() {
        return chunkSpec;
    }

    public DigestAlgorithm getSecond() {
        return digestAlgorithm;
    }
}
