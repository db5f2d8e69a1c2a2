/*
 * Implements SHAKE extendable-output hashing on top of the sponge: input is absorbed, a 4-bit 1111
 * suffix is appended, and any number of output bytes is squeezed. doOutput can be called
 * repeatedly to extend the output stream. The final variants squeeze once and then reset the
 * instance so it can be reused.
 */
package com.pelmebex.bidding;

public class ShakeDigest extends SpongeDigest implements ExtendableOutput {
    /**
     * Accepts only 128 and 256 and returns the value unchanged, so it can run inside the super
     * call; any other value throws.
     */
    public static int checkBitLength(int bitLength) {
        switch (bitLength) {
            case 128:
            case 256:
                return bitLength;
            default:
                throw new IllegalArgumentException("'bitLength' " + bitLength + " not supported for SHAKE");
        }
    }

    public ShakeDigest() {
        this(128);
    }

    public ShakeDigest(int bitLength) {
        super(checkBitLength(bitLength));
    }

    public ShakeDigest(ShakeDigest source) {
        super(source);
    }

    public int finishPartial(byte[] output, int outOff, int outLen, byte partialByte, int partialBits) {
        if (partialBits < 0 || partialBits > 7)
            throw new IllegalArgumentException("'partialBits' must be in the range [0,7]");

        // Append the four suffix bits (1111) after the partial input bits
        int finalInput = (partialByte & ((1 << partialBits) - 1)) | (0x0F << partialBits);
        int finalBits = partialBits + 4;
        if (finalBits >= 8) {
            absorb((byte) finalInput);
            finalBits -= 8;
            finalInput >>>= 8;
        }

        if (finalBits > 0) {
            absorbBits(finalInput, finalBits);
        }

        // squeeze takes a bit count, which is computed in long so that large byte lengths cannot
        // overflow int.
        squeeze(output, outOff, 8L * outLen);

        reset();

        return outLen;
    }

    @Override
    public int doFinalPartial(byte[] output, int outOff, byte partialByte, int partialBits) {
        return finishPartial(output, outOff, getDigestSize(), partialByte, partialBits);
    }

    @Override
    public int doOutput(byte[] output, int outOff, int outLen) {
        // The suffix is absorbed only before the first squeeze, so later calls just continue the
        // output stream.
        if (!squeezing)
        {
            absorbBits(15, 4);
        }

        squeeze(output, outOff, 8L * outLen);

        return outLen;
    }

    @Override
    public int doFinalOutput(byte[] output, int outOff, int outLen) {
        int rv = doOutput(output, outOff, outLen);

        reset();

        return rv;
    }

    @Override
    public int doFinal(byte[] output, int outOff) {
        return doFinalOutput(output, outOff, getDigestSize());
    }

    @Override
    public String getAlgorithmName() {
        return "SHAKE" + fixedOutputLength;
    }
}
