/*
 * Wraps a Digest, forwards every Digest call to it and carries extra data alongside it. The two
 * constructors fill separate groups of fields. One sets output and tag, and the other sets params,
 * key, nonce and prefixes; the fields not set stay null. finishDigest writes the digest into a new
 * 34-byte buffer and then drops the wrapped digest, so later forwarded calls find no digest.
 */
package com.pelmebex.bidding;

public class HashingStream implements Digest {
    public final KeyMaterial output;
    public final Object tag;
    /**
     * Volatile, so the null written by finishDigest is visible to other threads.
     */
    public volatile Digest digest;
    public final ParameterSet params;
    public final ChunkSpec key;
    public final byte[] nonce;
    public final byte[][] prefixes;
    /**
     * Besides digest, this is the only field that can change after construction; setSegments
     * returns this so calls can be chained.
     */
    public Segment2[] segments;
    public HashingStream setSegments(Segment2[] segments) {
        this.segments = segments;
        return this;
    }
    public Segment2[] getSegments() {
        return segments;
    }
    public Object getTag() {
        return tag;
    }
    public ChunkSpec getKey() {
        return key;
    }
    public HashingStream(KeyMaterial output, Object tag, Digest digest) {
        this.output = output;
        this.tag = tag;
        this.digest = digest;
        this.params = null;
        this.key = null;
        this.nonce = null;
        this.prefixes = null;
    }

    public HashingStream(ParameterSet params, ChunkSpec key, Digest digest, byte[] nonce, byte[][] prefixes) {
        this.output = null;
        this.tag = null;
        this.params = params;
        this.key = key;
        this.digest = digest;
        this.nonce = nonce;
        this.prefixes = prefixes;
    }
    public byte[] finishDigest() {
        // The buffer is always 34 bytes whatever getDigestLength reports, so any bytes that
        // digestInto does not write stay zero.
        byte[] b = new byte[34];
        digest.digestInto(b,0);
        digest= null;
        return b;
    }
    public KeyMaterial getOutput() {
        return output;
    }

    @Override
    public int getDigestLength() {
        return digest.getDigestLength();
    }
    public ParameterSet getParams() {
        return params;
    }
    public byte[][] getPrefixes() {
        return prefixes;
    }
    @Override
    public int digestInto(byte[] output, int offset) {
        return digest.digestInto(output, offset);
    }

    @Override
    public String getAlgorithm() {
        return digest.getAlgorithm();
    }
    public byte[] getNonce() {
        return nonce;
    }

    @Override
    public void reset() {
        digest.reset();
    }

    @Override
    public void update(byte input) {
        digest.update(input);
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }
}
