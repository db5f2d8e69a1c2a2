/*
 * Wraps a Digest as a java.security.MessageDigest so code written against the standard JCA API can
 * drive it. Each engine method forwards to the wrapped digest. The output length is fixed at
 * construction: it comes from the digest's own size or from a requested bit length for
 * extendable-output digests. engineDigest allocates an array of that length and finishes the
 * digest into it.
 */
package com.pelmebex.bidding;

import java.security.MessageDigest;

public class DigestAdapter
    extends MessageDigest
{
    public Digest digest;
    public int    digestLength;

    public DigestAdapter(Digest digest)
    {
        super(digest.getAlgorithmName());

        this.digest = digest;
        this.digestLength = digest.getDigestSize();
    }

    public DigestAdapter(ExtendableOutputDigest digest, int lengthInBits)
    {
        super(digest.getAlgorithmName());

        this.digest = digest;
        // The length is given in bits and stored in bytes, so 256 gives 32; integer division drops
        // any remainder, so 260 also gives 32.
        this.digestLength = lengthInBits / 8;
    }

    @Override
    public void engineReset()
    {
        digest.reset();
    }

    @Override
    public void engineUpdate(
        byte input)
    {
        digest.update(input);
    }

    @Override
    public void engineUpdate(
        byte[] input,
        int offset,
        int length)
    {
        digest.update(input, offset, length);
    }

    @Override
    public byte[] engineDigest()
    {
        byte[] digestBytes = new byte[digestLength];

        // Extendable-output digests take the output length explicitly, so they fill exactly
        // digestLength bytes; other digests write their fixed size at offset 0.
        if (digest instanceof ExtendableOutputDigest)
        {
            ((ExtendableOutputDigest)digest).doFinal(digestBytes, 0, digestLength);
        }
        else
        {
            digest.doFinal(digestBytes, 0);
        }

        return digestBytes;
    }

    @Override
    public int engineGetDigestLength()
    {
        return digestLength;
    }
}
