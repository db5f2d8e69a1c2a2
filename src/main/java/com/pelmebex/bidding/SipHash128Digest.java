/*
 * Computes a 128-bit SipHash tag on top of SipHashBase's state and compression rounds. reset adds
 * an extra xor into v1 after base initialization. doFinal compresses the length-tagged final word,
 * then runs two finalization passes, each started by a different xor constant, giving two 64-bit
 * halves that are written little-endian. The single-long doFinal is refused because it cannot hold
 * 16 bytes.
 */
package com.pelmebex.bidding;

public class SipHash128Digest
        extends SipHashBase
{
    public SipHash128Digest()
    {
    }

    public SipHash128Digest(int compressionRounds, int finalizationRounds)
    {
        super(compressionRounds, finalizationRounds);
    }

    @Override
    public long doFinal()
            throws CryptoException, IllegalStateException
    {
        // A 16-byte tag cannot be returned as one long, so only the array form works.
        throw new UnsupportedOperationException("doFinal() is not supported");
    }

    @Override
    public int getMacSize()
    {
        return 16;
    }

    @Override
    public int doFinal(byte[] output, int outOff)
            throws CryptoException, IllegalStateException
    {
        // Special case handling of last block prior to compression
        this.buffer = (this.buffer >>> (7 - bufferPos << 3) >>> 8)
                | ((byteCount << 3) + bufferPos & 0xffL) << 56;
        // The final word built above keeps the leftover bytes in its low part and the low byte of
        // (byteCount << 3) + bufferPos in its top byte; for example byteCount 1 and bufferPos 3
        // give 11.
        this.compress();

        // Second part of FINAL
        this.v2 ^= 0xee;
        // Xoring 0xee into v2 starts the first pass, which yields the low 8 bytes of the tag; the
        // 0xdd xor into v1 then starts the second pass for the high 8 bytes.
        this.sipRound(this.finalizationRounds);
        long b1 = (v0 ^ v1) ^ v2 ^ v3;

        this.v1 ^= 0xdd;
        this.sipRound(this.finalizationRounds);
        long b2 = v0 ^ v1 ^ v2 ^ v3;

        // Both halves are already held in b1 and b2, so the state is reset before output and the
        // digest can be reused at once.
        this.reset();

        Pack.longToLittleEndian(b1, output, outOff);
        Pack.longToLittleEndian(b2, output, outOff + 8);

        return 16;
    }

    @Override
    public String getAlgorithmName()
    {
        return "SipHash128-" + compressionRounds + "-" + finalizationRounds;
    }

    @Override
    public void reset()
    {
        // The base reset must run first; the 0xee xor into v1 below then builds on the freshly
        // initialized state.
        super.reset();

        // Second part of INIT
        v1 ^= 0xee;
    }
}
