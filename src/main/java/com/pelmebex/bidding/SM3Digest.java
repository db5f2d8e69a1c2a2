/*
 * Computes a 32-byte SM3 digest. processWord takes four bytes as one big-endian word into
 * messageWords, and each sixteenth word runs processBlock. processBlock expands the block to 68
 * words, runs 64 rounds and XORs the result into chainState. processLength writes the 64-bit bit
 * length into the final two words. doFinal calls the base finishPadding, writes the chain words
 * out and resets. copy and restoreFrom carry chainState, messageWords and xOff between instances.
 */
package com.pelmebex.bidding;

/**
 * SM3 hash function producing a 256 bit digest.
 */
public class SM3Digest
        extends GeneralDigest {
    // number of 32-bit words in one message block
    public static final int BLOCK_SIZE = 16;
    /**
     * Length in bytes; chainState holds 32/4 = 8 words.
     */
    public static final int DIGEST_LENGTH = 32;

    /**
     * Entry j is one of two fixed constants rotated left by j mod 32. The first 16 entries use the
     * low constant and the rest use the high one.
     */
    public static final int[] ROUND_CONSTANTS = new int[64];

    static {
        int lowRoundConstant = 2043430169;
        int highRoundConstant = 2055708042;

        int j;
        for (j = 0; j < 16; ++j) {
            // For j = 0 the shift >>> 32 is masked to 0 by Java, so the result is the constant
            // unchanged.
            ROUND_CONSTANTS[j] = lowRoundConstant >>> 32 - j | lowRoundConstant << j;
        }

        for (j = 16; j < 64; ++j) {
            int shift = j % 32;
            ROUND_CONSTANTS[j] = highRoundConstant >>> 32 - shift | highRoundConstant << shift;
        }
    }

    public int[] chainState = new int[DIGEST_LENGTH / 4];
    public int[] messageWords = new int[16];
    /**
     * Sixteen words are copied and 52 derived; the rounds read up to index 63 + 4 = 67.
     */
    public int[] expandedWords = new int[68];
    public int xOff;

    public SM3Digest() {
        reset();
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public void processWord(byte[] in, int inOff) {
        // Each byte is masked with 255 so sign extension does not spill into the higher bytes.
        int word = (in[inOff] & 255) << 24 | (in[inOff + 1] & 255) << 16 | (in[inOff + 2] & 255) << 8 | in[inOff + 3] & 255;
        this.messageWords[this.xOff] = word;
        ++this.xOff;
        if (this.xOff >= 16) {
            this.processBlock();
        }
    }

    @Override
    public void processLength(long bitLength) {
        // At xOff 15 there is no room for the two length words, so word 15 is zeroed and the block
        // is processed; processBlock sets xOff back to 0.
        if (this.xOff > 15 - 1) {
            this.messageWords[this.xOff] = 0;
            ++this.xOff;
            this.processBlock();
        }

        // Zero-fills up to index 13. From xOff 3, for example, words 3 through 13 become 0.
        while (this.xOff < 15 - 1) {
            this.messageWords[this.xOff] = 0;
            ++this.xOff;
        }

        // The high then low half of the bit length fill words 14 and 15.
        this.messageWords[this.xOff++] = (int) (bitLength >>> 32);
        this.messageWords[this.xOff++] = (int) bitLength;
    }

    @Override
    public void processBlock() {
        int j;
        for (j = 0; j < 16; ++j) {
            this.expandedWords[j] = this.messageWords[j];
        }

        for (j = 16; j < 68; ++j) {
            // Each new word mixes five earlier words, using rotations by 15 and 7 and the P0
            // permutation.
            this.expandedWords[j] = this.permutationP0((expandedWords[j - 3] << 15 | expandedWords[j - 3] >>> 17) ^ expandedWords[j - 16] ^ expandedWords[j - 9]) ^ (expandedWords[j - 13] << 7 | expandedWords[j - 13] >>> 25) ^ this.expandedWords[j - 6];
        }

        int a = this.chainState[0];
        int b = this.chainState[1];
        int c = this.chainState[2];
        int d = this.chainState[3];
        int e = this.chainState[4];
        int f = this.chainState[5];
        int g = this.chainState[6];
        int h = this.chainState[7];

        int rotatedA;
        int sum;
        int ss1;
        int previousA;
        int ss2;
        int tt1;
        // The first 16 rounds use XOR for both boolean functions; rounds 16 to 63 switch to
        // majority and choose.
        for (int round = 0; round < 16; ++round) {
            rotatedA = a << 12 | a >>> 20;
            sum = rotatedA + e + ROUND_CONSTANTS[round];
            ss1 = sum << 7 | sum >>> 25;
            previousA = a;
            ss2 = rotatedA ^ ss1;
            // Adds word[round] XOR word[round+4], which is why 68 expanded words are needed.
            tt1 = this.ffXor(a, b, c) + d + ss2 + (this.expandedWords[round] ^ this.expandedWords[round + 4]);
            a = this.ffXor(e, f, g) + h + ss1 + this.expandedWords[round];
            h = g;
            // f is rotated by 19 and b by 9 as the registers shift down one place.
            g = f << 19 | f >>> 13;
            f = e;
            e = this.permutationP1(a);
            a = tt1;
            d = c;
            c = b << 9 | b >>> 23;
            b = previousA;
        }

        for (int round = 16; round < 64; ++round) {
            rotatedA = a << 12 | a >>> 20;
            sum = rotatedA + e + ROUND_CONSTANTS[round];
            ss1 = sum << 7 | sum >>> 25;
            previousA = a;
            ss2 = rotatedA ^ ss1;
            tt1 = this.ffMajority(a, b, c) + d + ss2 + (this.expandedWords[round] ^ this.expandedWords[round + 4]);
            a = this.ggChoose(e, f, g) + h + ss1 + this.expandedWords[round];
            h = g;
            g = f << 19 | f >>> 13;
            f = e;
            e = this.permutationP1(a);
            a = tt1;
            d = c;
            c = b << 9 | b >>> 23;
            b = previousA;
        }

        // Feeds the round output into the chain by XOR, and sets xOff to 0 for the next block.
        this.chainState[0] ^= a;
        this.chainState[1] ^= b;
        this.chainState[2] ^= c;
        this.chainState[3] ^= d;
        this.chainState[4] ^= e;
        this.chainState[5] ^= f;
        this.chainState[6] ^= g;
        this.chainState[7] ^= h;
        this.xOff = 0;
    }

    @Override
    public void restoreFrom(Memoable other) {
        // Throws ClassCastException if other is not an SM3Digest.
        SM3Digest digest = (SM3Digest) other;
        super.copyIn(digest);
        this.copyState(digest);
    }

    public final void copyState(SM3Digest other) {
        // expandedWords is left out because processBlock rebuilds it from messageWords each time.
        System.arraycopy(other.chainState, 0, this.chainState, 0, this.chainState.length);
        System.arraycopy(other.messageWords, 0, this.messageWords, 0, this.messageWords.length);
        this.xOff = other.xOff;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        this.finishPadding();
        Pack.intToBigEndian(this.chainState, out, outOff);
        // Resets the state so the same instance can start a new hash; the return value is always
        // 32.
        this.reset();
        return DIGEST_LENGTH;
    }

    @Override
    public String getAlgorithmName() {
        return "SM3";
    }

    @Override
    public Memoable copy() {
        return new SM3Digest(this);
    }

    @Override
    public void reset() {
        super.reset();
        // Loads the fixed eight-word starting chain value.
        this.chainState[0] = 1937774191;
        this.chainState[1] = 1226093241;
        this.chainState[2] = 388252375;
        this.chainState[3] = -628488704;
        this.chainState[4] = -1452330820;
        this.chainState[5] = 372324522;
        this.chainState[6] = -477237683;
        this.chainState[7] = -1325724082;
        this.xOff = 0;
    }

    public final int permutationP0(int x) {
        return x ^ (x << 15 | x >>> 17) ^ (x << 23 | x >>> 9);
    }

    public final int permutationP1(int x) {
        return x ^ (x << 9 | x >>> 23) ^ (x << 17 | x >>> 15);
    }

    public final int ffXor(int x, int y, int z) {
        return x ^ y ^ z;
    }

    public final int ffMajority(int x, int y, int z) {
        // Each result bit is 1 when at least two inputs have that bit set.
        return x & y | x & z | y & z;
    }

    public final int ggXor(int x, int y, int z) {
        return x ^ y ^ z;
    }

    public final int ggChoose(int x, int y, int z) {
        // Takes each bit from y where x is 1, and from z where x is 0.
        return x & y | ~x & z;
    }

    public SM3Digest(SM3Digest other) {
        super(other);
        this.copyState(other);
    }
}
