/*
 * Rotates a semi-planar YUV 4:2:0 frame clockwise in 90-degree steps. The frame holds a full luma
 * plane followed by one interleaved chroma pair per 2x2 block.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

@Deprecated
public class YuvRotator {

    public static byte[] rotateYuv420(
            @NonNull final byte[] yuv,
            @NonNull final ImageSize size,
            final int rotation
    ) {
        // Rotation 0 returns the input array itself, not a copy.
        if (rotation == 0) return yuv;
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }

        final int width = size.getWidth();
        final int height = size.getHeight();
        final byte[] output = new byte[yuv.length];
        final int frameSize = width * height;
        // 90 swaps axes and mirrors x; 180 mirrors both; 270 swaps axes and mirrors y.
        final boolean swap = rotation % 180 != 0;
        final boolean xFlip = rotation % 270 != 0;
        final boolean yFlip = rotation >= 180;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // The chroma index rounds the row down by half and the column down to even, so all
                // four pixels of a 2x2 block share one pair.
                final int yIn = j * width + i, uIn = frameSize + (j >> 1) * width + (i & ~1), vIn = uIn + 1;
                final int wOut = swap ? height : width;
                final int hOut = swap ? width  : height;
                final int iSwapped = swap ? j : i;
                final int jSwapped = swap ? i : j;
                final int iOut = xFlip ? wOut - iSwapped - 1 : iSwapped;
                final int jOut = yFlip ? hOut - jSwapped - 1 : jSwapped;
                // For 90 degrees on a 4x2 frame, pixel (0,0) goes to column 1, row 0 of the 2x4
                // output.
                final int yOut = jOut * wOut + iOut, uOut = frameSize + (jOut >> 1) * wOut + (iOut & ~1), vOut = uOut + 1;
                output[yOut] = (byte)(0xff & yuv[yIn]);
                output[uOut] = (byte)(0xff & yuv[uIn]);
                output[vOut] = (byte)(0xff & yuv[vIn]);
            }
        }
        return output;
    }
}
