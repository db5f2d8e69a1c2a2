/*
 * Discards output and feeds each written byte into the wrapped Checksum, so writing through it
 * yields a checksum of the written bytes.
 */
package com.pelmebex.bidding;

import java.util.zip.Checksum;

import java.io.IOException;
import java.io.OutputStream;

public class DigestOutputStream extends OutputStream {

    public DigestOutputStream(Checksum digest) {
        this.digest = digest;
    }

    public Checksum getDigest() {
        return this.digest;
    }

    @Override
    public void write(int b) throws IOException {
        // Only the low eight bits of b are used.
        digest.update((byte) b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        digest.update(b, off, len);
    }
    public Checksum digest;

}
