/*
 * Adapts a StreamingMac to an OutputStream: each written byte or byte range goes to the MAC's
 * update, and digest() finishes the MAC into a new array.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.OutputStream;

public class DigestOutputStream2
    extends OutputStream
{
    public DigestOutputStream2(
        StreamingMac digest)
    {
        this.digest = digest;
    }

    public StreamingMac digest;

    public byte[] digest()
    {
        // The MAC reports its own output length, so doFinal can fill the array exactly from offset
        // 0.
        byte[] rv = new byte[digest.getDigestSize()];

        digest.doFinal(rv, 0);

        return rv;
    }

    @Override
    public void write(
        int b)
        throws IOException
    {
        digest.update((byte)b);
    }

    @Override
    public void write(
        byte[] b,
        int off,
        int len)
        throws IOException
    {
        digest.update(b, off, len);
    }
}
