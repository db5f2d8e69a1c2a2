package com.pelmebex.bidding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Utilities for Deflate compression.
 */
public class DeflateUtils {
    /**
     * Creates a Deflater which does not handle the ZLIB header.
     */
    public static Deflater createDeflater() {
        // nowrap=true writes raw deflate with no zlib header or Adler-32 trailer, so the reader
        // needs Inflater(true).
        return new Deflater(Deflater.DEFAULT_COMPRESSION, true);
    }

    /**
     * Compresses the input.
     */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Deflater deflater = createDeflater();

        DeflaterOutputStream deflaterOutputStream =
                new DeflaterOutputStream(out, deflater);
        deflaterOutputStream.write(data, 0, data.length);
        // close() finishes the stream, so all output is in out before toByteArray.
        deflaterOutputStream.close();
        // The stream does not end a Deflater it was handed, so its native memory is freed here.
        deflater.end();

        return out.toByteArray();
    }
}
