/*
 * Produces BLAKE2Xs extendable output. Input goes straight into a root Blake2sHash, which the
 * first generateOutput finalizes into rootBlock. Output then comes in 32-byte blocks, each a fresh
 * Blake2sHash of rootBlock. Each block's offset value, outputBlocks, carries the digest length in
 * its upper 32 bits and the block number below them. generateOutput can be called repeatedly to
 * stream output, while doFinal emits and then resets.
 */
package com.pelmebex.bidding;

public class Blake2xsDigest implements ExtendableOutputDigest {
    public static final long UINT32_RANGE = 4294967296L;
    public static final int BLOCK_SIZE = 32;
    /**
     * 2^16-1 also selects unknown-length mode, where output is bounded only by getMaxOutputLength.
     */
    public static final int MAX_DIGEST_SIZE = 65535;
    public int blockIndex;
    public byte[] blockBuffer;
    public int bufferOffset;
    public int digestLength;
    public byte[] rootBlock;
    public Blake2sHash rootDigest;
    public long outputBlocks;
    public long totalBlocks;

    public Blake2xsDigest() {
        this(MAX_DIGEST_SIZE);
    }

    public Blake2xsDigest(int n) {
        this(n, (byte[]) null, (byte[]) null, (byte[]) null);
    }

    public Blake2xsDigest(int n, byte[] keyBytes) {
        this(n, keyBytes, (byte[]) null, (byte[]) null);
    }

    public Blake2xsDigest(int n, byte[] keyBytes, byte[] saltBytes, byte[] personalizationBytes) {
        this.rootBlock = null;
        this.blockBuffer = new byte[BLOCK_SIZE];
        // Starting at BLOCK_SIZE marks the buffer as used up, so the first output byte triggers a
        // new block.
        this.bufferOffset = BLOCK_SIZE;
        this.blockIndex = 0;
        this.totalBlocks = 0L;
        if (n < 1 || n > MAX_DIGEST_SIZE) {
            throw new IllegalArgumentException("BLAKE2xs digest length must be between 1 and 2^16-1");
        } else {
            this.digestLength = n;
            this.outputBlocks = this.getBlockCountLimit();
            this.rootDigest = new Blake2sHash(BLOCK_SIZE, keyBytes, saltBytes, personalizationBytes, this.outputBlocks);
        }
    }

    /**
     * Takes dig's root hash state, root block, buffer and counters, so output continues from dig's
     * current position.
     */
    public Blake2xsDigest(Blake2xsDigest dig) {
        this.rootBlock = null;
        this.blockBuffer = new byte[BLOCK_SIZE];
        this.bufferOffset = BLOCK_SIZE;
        this.blockIndex = 0;
        this.totalBlocks = 0L;
        this.digestLength = dig.digestLength;
        this.rootDigest = new Blake2sHash(dig.rootDigest);
        this.rootBlock = ArrayUtils.clone(dig.rootBlock);
        this.blockBuffer = ArrayUtils.clone(dig.blockBuffer);
        this.bufferOffset = dig.bufferOffset;
        this.blockIndex = dig.blockIndex;
        this.totalBlocks = dig.totalBlocks;
        this.outputBlocks = dig.outputBlocks;
    }

    @Override
    public int getDigestSize() {
        return this.digestLength;
    }

    @Override
    public int getByteLength() {
        return this.rootDigest.getByteLength();
    }

    @Override
    public String getAlgorithmName() {
        return "BLAKE2xs";
    }

    @Override
    public void update(byte in) {
        this.rootDigest.update(in);
    }

    @Override
    public void update(byte[] buf, int off, int len) {
        this.rootDigest.update(buf, off, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff, int outLen) {
        int n = this.generateOutput(out, outOff, outLen);
        this.reset();
        return n;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return this.doFinal(out, outOff, out.length - outOff);
    }

    @Override
    public void reset() {
        this.rootDigest.reset();
        this.bufferOffset = BLOCK_SIZE;
        this.blockIndex = 0;
        this.totalBlocks = 0L;
        this.outputBlocks = this.getBlockCountLimit();
        this.rootBlock = null;
    }

    public long getMaxOutputLength() {
        // 2^37 bytes, which is 2^32 blocks of 32 bytes, as checked in generateOutput.
        return 137438953472L;
    }

    public final int getRemainingLength() {
        // Gives the output size of the next block's hash: 32 in unknown-length mode, otherwise the
        // bytes left capped at 32. For example, digestLength 40 gives 32 at blockIndex 0 and 8 at
        // blockIndex 32.
        return this.digestLength == MAX_DIGEST_SIZE ? BLOCK_SIZE : Math.min(BLOCK_SIZE, this.digestLength - this.blockIndex);
    }

    @Override
    public int generateOutput(byte[] out, int outOff, int outLen) {
        // The root hash is finalized once per reset, and later calls reuse rootBlock.
        if (this.rootBlock == null) {
            this.rootBlock = new byte[this.rootDigest.getDigestSize()];
            this.rootDigest.doFinal(this.rootBlock, 0);
        }

        if (this.digestLength != MAX_DIGEST_SIZE) {
            // A request that would run past the fixed length is rejected as a whole, before any
            // byte is written.
            if (this.blockIndex + outLen > this.digestLength) {
                throw new IllegalArgumentException("Output length is above the digest length");
            }
        } else if (this.totalBlocks << 5 >= this.getMaxOutputLength()) {
            throw new IllegalArgumentException("Maximum length is 2^32 blocks of 32 bytes");
        }

        for (int i = 0; i < outLen; ++i) {
            if (this.bufferOffset >= BLOCK_SIZE) {
                // Each block hashes rootBlock with the current outputBlocks, which is then
                // incremented. For example, digestLength 40 gives offsets 40·2^32 for the first
                // block and 40·2^32+1 for the second.
                Blake2sHash digest = new Blake2sHash(this.getRemainingLength(), BLOCK_SIZE, this.outputBlocks);
                digest.update(this.rootBlock, 0, this.rootBlock.length);
                ArrayUtils.fill(this.blockBuffer, (byte) 0);
                digest.doFinal(this.blockBuffer, 0);
                this.bufferOffset = 0;
                ++this.outputBlocks;
                ++this.totalBlocks;
            }

            out[outOff + i] = this.blockBuffer[this.bufferOffset++];
            ++this.blockIndex;
        }

        return outLen;
    }

    // Initial node offset: the digest length placed in the upper 32 bits.
    public final long getBlockCountLimit() {
        return this.digestLength * UINT32_RANGE;
    }
}
