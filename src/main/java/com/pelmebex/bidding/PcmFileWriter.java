/*
 * Writes each audio event to a file as 16-bit little-endian PCM. Up to maxSkippedZeros zero-valued
 * samples among the first 32 positions are left out, and a 4-byte little-endian mask of the
 * dropped positions follows each block. The constructor opens the file, accept appends one block
 * per event and close ends the stream. Write and close errors are printed and not rethrown, so
 * accept returns true even when the write failed.
 */
package com.pelmebex.bidding;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmFileWriter implements AudioFilter {

    public final int maxSkippedZeros;
    public FileOutputStream output;

    /**
     * A path that cannot be opened surfaces as IllegalArgumentException, so a constructed writer
     * holds an open stream.
     */
    public PcmFileWriter(String path, int maxSkippedZeros) {
        this.maxSkippedZeros = maxSkippedZeros;
        try {
            output = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException("cannot open " + path, e);
        }
    }

    @Override
    public void close() {
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean accept(AudioEvent2 audioEvent) {
        float[] samples = audioEvent.getSamples();

        // Bit mask of the positions of the zero samples that are left out
        int count = 0;
        int pattern = 0;
        for (int i = 0; i < samples.length; i++) {
            // Only the first maxSkippedZeros zero samples within the first 32 positions are dropped;
            // other zeros are kept. Bit i of the mask marks sample i.
            if (samples[i] == 0 && count < maxSkippedZeros && i < Integer.SIZE) {
                count++;
                pattern |= 1 << i;
            }
        }

        // Each kept sample takes two bytes; e.g. samples {0, 0.5, 0} with maxSkippedZeros 1 give
        // count 1, pattern 1 and a four-byte array.
        byte[] bytes = new byte[(samples.length - count) * 2];
        for (int i = 0, j = 0, k = 0; i < bytes.length; k++, i++) {
            // This test must match the counting loop exactly so that k stays inside samples when i
            // reaches bytes.length; the i-- cancels the loop's i++, so only k moves on.
            if (samples[k] == 0 && j < maxSkippedZeros && k < Integer.SIZE) {
                j++;
                i--;
                continue;
            }

            // Truncates toward zero and writes the low byte first; in the example 0.5 becomes
            // 16383, written as 0xFF then 0x3F, and the trailing zero is kept as 0, 0.
            int sample = (int) (samples[k] * 32767.0);
            bytes[i] = (byte) sample;
            i++;
            bytes[i] = (byte) (sample >>> 8);
        }

        try {
            output.write(bytes);
            // Mask bytes go out lowest first, so bit i of the reassembled int says whether sample
            // i was dropped.
            output.write((byte) (pattern));
            output.write((byte) (pattern >>> 8));
            output.write((byte) (pattern >>> 16));
            output.write((byte) (pattern >>> 24));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return true;
    }
}
