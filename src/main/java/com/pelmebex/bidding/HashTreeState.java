/*
 * Runs nodeCount hash chains and then hashes their ends into retainAlt, which getRoot returns.
 * Each chain starts from a seed that wrapper derives from retain and is hashed windowSize-1 times.
 * Each chain's end is stored in treeHash. index and level track progress, so getParams and
 * getRetained can save a state that the array constructor restores. initialize sets retain and
 * resets progress, and copy runs the chains on a duplicate.
 */
package com.pelmebex.bidding;

public class HashTreeState {

    /**
     * Holds the digest output length, which the code treats as bytes: it multiplies the value by 8
     * for bits and sizes every buffer with it.
     */
    public int hashBits;
    public int nodeCount;
    public NonceHasher wrapper;

    public byte[] retain, retainAlt;

    public byte[] authPath, treeHash;
    public int level, index;

    public int windowSize, keepBits, treeHeight;

    public Digest digest;

    public HashTreeState(Digest digest, int w, int treeHeight) {
        super();
        this.keepBits = w;
        this.digest = digest;
        wrapper = new NonceHasher(digest);
        hashBits = this.digest.getLength();
        int treeNodesBits = (int) Math.ceil(hashBits * 8 / (double) w);
        // With a 32-byte digest and w = 4, 256/4 gives 64 chains, log2Ceil(1025) is 11, and
        // ceil(11/4) adds 3, so nodeCount is 67.
        nodeCount = treeNodesBits + (int) Math.ceil(log2Ceil((1 << w) * treeNodesBits + 1) / (double) w);
        windowSize = (1 << w);
        // The field holds the total step count divided by the argument and rounded up, which is
        // ceil(1073 / argument) for the example above.
        this.treeHeight = (int) Math.ceil(((windowSize - 1) * nodeCount + 1 + nodeCount) / (double) treeHeight);
        retain = new byte[hashBits];
        retainAlt = new byte[hashBits];
        authPath = new byte[hashBits];
        treeHash = new byte[hashBits * nodeCount];
    }

    // Runs the hash chains until all of them are complete, then hashes their concatenation
    public final void updateInSteps() {
        byte[] rv = new byte[digest.getLength()];
        // Each chain takes one start step plus windowSize-1 hash steps, and the root takes one
        // more step: 67*16+1 = 1073 in the example.
        for (int j = 0; j < treeHeight + 10000; j++) {
            // This branch is reached only after the last chain ends, when treeHash holds every
            // chain end in order.
            if (index == nodeCount && level == windowSize - 1) {
                digest.update(treeHash, 0, treeHash.length);
                retainAlt = new byte[digest.getLength()];
                digest.doFinal(retainAlt, 0);
                return;
            } else if (index == 0 || level == windowSize - 1) {
                index++;
                level = 0;
                authPath = wrapper.nextSeed(retain);
            } else {
                digest.update(authPath, 0, authPath.length);
                // authPath is redirected to rv only after update has read it, so each step writes
                // its output over the buffer it just hashed.
                authPath = rv;
                digest.doFinal(authPath, 0);
                if (++level == windowSize - 1) {
                    // index is 1-based here, so chain k lands at byte offset hashBits*(k-1).
                    System.arraycopy(authPath, 0, treeHash, hashBits * (index - 1), hashBits);
                }
            }
        }
        throw new IllegalStateException("unable to updateLeaf in steps: " + treeHeight + " " + index + " " + level);
    }

    /**
     * The chains run on a state built by the copy constructor, so this object's index and level do
     * not advance.
     */
    public HashTreeState copy() {
        HashTreeState next = new HashTreeState(this);
        next.updateInSteps();
        return next;
    }

    /**
     * A seed shorter than hashBits bytes makes arraycopy throw.
     */
    public void initialize(byte[] seed) {
        index = level = 0;
        byte[] buf = new byte[hashBits];
        System.arraycopy(seed, 0, buf, 0, retain.length);
        retain = wrapper.nextSeed(buf);
    }

    public HashTreeState(Digest digest, int w, int treeHeight, byte[] initValue) {
        super();
        this.keepBits = w;
        this.digest = digest;
        wrapper = new NonceHasher(digest);
        hashBits = this.digest.getLength();
        int authHeight = (int) Math.ceil(hashBits * 8 / (double) w);
        nodeCount = authHeight + (int) Math.ceil(log2Ceil((1 << w) * authHeight + 1) / (double) w);
        windowSize = (1 << w);
        this.treeHeight = (int) Math.ceil(((windowSize - 1) * nodeCount + 1 + nodeCount) / (double) treeHeight);
        retain = new byte[hashBits];
        retainAlt = new byte[hashBits];
        authPath = new byte[hashBits];
        treeHash = new byte[hashBits * nodeCount];
        initialize(initValue);
    }

    /**
     * params and buffers follow the order of getParams and getRetained. treeHeight is taken as
     * stored, while nodeCount and windowSize are recomputed from keepBits.
     */
    public HashTreeState(Digest digest, byte[][] buffers, int[] params) {
        super();
        index = params[0];
        level = params[1];
        treeHeight = params[2];
        keepBits = params[3];
        this.digest = digest;
        wrapper = new NonceHasher(digest);
        hashBits = this.digest.getLength();
        int authHeight = (int) Math.ceil(hashBits * 8 / (double) keepBits);
        nodeCount = authHeight + (int) Math.ceil(log2Ceil((1 << keepBits) * authHeight + 1) / (double) keepBits);
        windowSize = (1 << keepBits);
        authPath = buffers[0];
        retain = buffers[1];
        treeHash = buffers[2];
        retainAlt = buffers[3];
    }

    public HashTreeState(HashTreeState src) {
        // digest and wrapper are the same instances as in src.
        digest = src.digest;
        hashBits = src.hashBits;
        nodeCount = src.nodeCount;
        wrapper = src.wrapper;
        authPath = ByteUtils.cloneArray(src.authPath);
        treeHash = ByteUtils.cloneArray(src.treeHash);
        level = src.level;
        index = src.index;
        windowSize = src.windowSize;
        keepBits = src.keepBits;
        treeHeight = src.treeHeight;
        retain = ByteUtils.cloneArray(src.retain);
        retainAlt = ByteUtils.cloneArray(src.retainAlt);
    }

    public int[] getParams() {
        int[] params = new int[4];
        params[0] = index;
        params[1] = level;
        params[2] = treeHeight;
        params[3] = keepBits;
        return params;
    }

    /**
     * These are the live arrays, so writing through them changes this state.
     */
    public byte[][] getRetained() {
        return new byte[][]{authPath, retain, treeHash, retainAlt};
    }

    /**
     * Returns the smallest d of at least 1 with 2^d >= nodeHeight. For 1025 the doubling stops at
     * 2048, giving 11.
     */
    public final int log2Ceil(int nodeHeight) {
        int treeDepth = 1, interHalfHeight = 2;
        while (interHalfHeight < nodeHeight) {
            treeDepth++;
            interHalfHeight = interHalfHeight << 1;
        }
        return treeDepth;
    }

    public byte[] getRoot() {
        return ByteUtils.cloneArray(retainAlt);
    }

    @Override
    public String toString() {
        String rv = "";
        for (int param : getParams()) {
            rv += param + " ";
        }
        rv += " " + hashBits + " " + nodeCount + " " + windowSize + " ";
        for (byte[] value : getRetained()) {
            // Buffers are rendered through ByteCodec2.decode, and a null buffer prints as null.
            if (value != null) {
                rv += new String(ByteCodec2.decode(value)) + " ";
            } else {
                rv += "null ";
            }
        }
        return rv;
    }
}
