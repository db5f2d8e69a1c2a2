/*
 * Computes a MAC by XOR: the first macBits/32 generator words seed the tag, and for every 1 bit of
 * the message the tag is XORed with the tag-sized run of key stream bits starting at that bit's
 * position. keyStream is a circular window one word longer than the tag, so a run starting at any
 * bit of the current word can be read. pullKeyWord refills the oldest slot after each four bytes.
 * init keys the engine and saves a copy, and doFinal adds the key bits just past the message,
 * writes the tag and resets to that copy.
 */
package com.pelmebex.bidding;

public final class Zuc256Mac implements StreamingMac {
    public static final int MAC_SIZE_BITS = 128;
    public final Zuc256Generator engine;
    public final int macBits;
    public Zuc256Engine state;
    public final int[] keyStream;
    public int wordIndex;
    public final int[] accumulator;
    public int byteIndex;

    public Zuc256Mac(int macSizeBits) {
        this.engine = new Zuc256Generator(macSizeBits);
        this.macBits = macSizeBits;
        this.accumulator = new int[macSizeBits / 32];
        this.keyStream = new int[(macSizeBits / 32) + 1];
    }

    /**
     * For macBits 64, accumulator gets z0, z1 and keyStream[0..1] gets z2, z3, with wordIndex 2
     * and byteIndex 3. The first pullKeyWord then wraps byteIndex to 0, loads z4 into slot 2 and
     * moves wordIndex to 0.
     */
    private final void initWords() {
        int i = 0;
        int count = this.accumulator.length;
        while (i < count) {
            int index = i;
            this.accumulator[index] = this.engine.nextWord();
            i++;
        }
        for (int j = 0; j < this.keyStream.length - 1; j++) {
            this.keyStream[j] = this.engine.nextWord();
        }
        this.wordIndex = this.keyStream.length - 1;
        this.byteIndex = 3;
    }

    private final void pullKeyWord() {
        // Every fourth byte overwrites the slot at wordIndex, the word just consumed, then slides
        // the window; in the example the fifth byte loads z5 into slot 0, giving z3, z4, z5.
        this.byteIndex = (this.byteIndex + 1) % 4;
        if (this.byteIndex == 0) {
            this.keyStream[this.wordIndex] = this.engine.nextWord();
            this.wordIndex = (this.wordIndex + 1) % this.keyStream.length;
        }
    }

    public final void advanceByte() {
        this.byteIndex = (this.byteIndex + 1) % 4;
        if (this.byteIndex == 0) {
            // No word is loaded here: when the index wraps the offset is 0, and at offset 0
            // extractBits reads only the words already buffered.
            this.wordIndex = (this.wordIndex + 1) % this.keyStream.length;
        }
    }

    // Reads 32 key stream bits starting bitOffset bits into the i-th buffered word
    public final int extractBits(int i, int bitOffset) {
        int firstWord = this.keyStream[(this.wordIndex + i) % this.keyStream.length];
        if (bitOffset == 0) {
            return firstWord;
        }
        int secondWord = this.keyStream[(this.wordIndex + i + 1) % this.keyStream.length];
        // Joins the tail of one word to the head of the next, most significant bit first; e.g.
        // offset 8 gives the low 24 bits of the first word followed by the top 8 of the second.
        return (firstWord << bitOffset) | (secondWord >>> (32 - bitOffset));
    }

    private final void xorAccumulator(int bitOffset) {
        int i = 0;
        int count = this.accumulator.length;
        while (i < count) {
            int index = i;
            int[] words = this.accumulator;
            int target = index;
            int keyBits = extractBits(index, bitOffset);
            words[target] = words[target] ^ keyBits;
            i++;
        }
    }

    @Override
    public int getMacSize() {
        // E.g. 128 bits gives 16 bytes.
        return this.macBits / 8;
    }

    @Override
    public String getAlgorithmName() {
        return "Zuc256Mac-" + this.macBits;
    }

    @Override
    public void init(KeyParameters params) {
        this.engine.init(true, params);
        // The copy is taken right after keying and before any word is drawn, so reset can replay
        // the same key stream.
        this.state = (Zuc256Engine) this.engine.copy();
        initWords();
    }

    @Override
    public void update(byte b) {
        pullKeyWord();
        // (7 - bit) counts from the byte's most significant bit, so each message bit uses the key
        // stream starting at its own position in the current word.
        int byteBitOffset = this.byteIndex * 8;
        for (int bit = 7; bit >= 0; bit--) {
            if (((b >> bit) & 1) == 1) {
                xorAccumulator(byteBitOffset + (7 - bit));
            }
        }
    }

    @Override
    public void update(byte[] in, int off, int len) {
        for (int i = 0; i < len; i++) {
            update(in[off + i]);
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        // Moves to the bit just past the message; for an empty message in the 64-bit example this
        // XORs z2, z3 into the tag.
        advanceByte();
        xorAccumulator(this.byteIndex * 8);
        for (int i = 0; i < this.accumulator.length; i++) {
            ZucEngine.writeWord(this.accumulator[i], out, outOff + (i * 4));
        }
        reset();
        return getMacSize();
    }

    @Override
    public void reset() {
        Zuc256Engine zuc256Engine = this.state;
        // state is null until init has run.
        if (zuc256Engine != null) {
            this.engine.copyFrom(zuc256Engine);
        }
        initWords();
    }

    public static class Zuc256Generator extends Zuc256Engine {
        public Zuc256Generator(int macSizeBits) {
            super(macSizeBits);
        }

        public int nextWord() {
            return super.generateWord();
        }
    }
}
