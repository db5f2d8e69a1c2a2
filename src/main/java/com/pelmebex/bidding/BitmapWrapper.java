/*
 * Wraps an Android Bitmap held in the public bitmap field, built from a given bitmap, from a
 * drawable resource, or from an asset file that is decoded and then scaled. The two replace
 * methods read every pixel of the wrapped bitmap into an int array indexed as y times width plus
 * x, rewrite the pixels that match one exact gray, and return a new ARGB_8888 bitmap. The wrapped
 * bitmap itself is never changed by them. The width, height and pixel helpers all read the current
 * field, so it must be non-null before they are called.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

public class BitmapWrapper {
    public static final String BITMAP_PIXELS_HANDLE = "BitmapPixelsHandle";
    public Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The asset stream is closed before scaling, and at the scale call this.bitmap already holds
     * the decoded image, so the scaled region covers the full decoded size. An IOException is only
     * printed, so if the asset cannot be opened the bitmap field stays null.
     */
    public BitmapWrapper(Context context, String fileName, float pixelScaleFactor, float pixelScaleFactor1) {
        try {
            InputStream open = context.getAssets().open(fileName);
            this.bitmap = BitmapFactory.decodeStream(open);
            open.close();
            this.bitmap = scale(this.bitmap, pixelScaleFactor, pixelScaleFactor1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public BitmapWrapper(Context context, int resId) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * A bitmap that is already recycled is dropped by clearing the field. Otherwise it is recycled
     * but the reference is kept, so a second call then clears it.
     */
    public static void recycle(BitmapWrapper bitmapWrapper) {
        Bitmap current = bitmapWrapper.bitmap;
        if (current != null) {
            if (current.isRecycled()) {
                bitmapWrapper.bitmap = null;
            } else {
                bitmapWrapper.bitmap.recycle();
            }
        }
    }

    // The region size comes from the wrapped bitmap, not from the source argument.
    public final Bitmap scale(Bitmap source, float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(source, 0, 0, getWidth(), getHeight(), matrix, true);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return this.bitmap.getWidth();
    }

    // The position arguments are ignored; the whole bitmap is read.
    public int[] getPixels(int[] pixels, int x, int y) {
        // The stride equals the width, so row y starts at index y times width. The caller's array
        // must hold at least width times height entries.
        this.bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
        return pixels;
    }

    public int getHeight() {
        return this.bitmap.getHeight();
    }

    // Pixels of exactly (244, 244, 244) become the given color, fully opaque.
    public Bitmap replaceLightGrayPixels(RgbColor rgbColor) {
        // A null color returns the wrapped bitmap itself rather than a new one.
        if (rgbColor == null) {
            return this.bitmap;
        }
        int size = getWidth() * getHeight();
        int[] pixels = new int[size];
        int[] result = new int[size];
        getPixels(pixels, 0, 0);
        for (int y = 0; y < getHeight(); y++) {
            for (int x = 0; x < getWidth(); x++) {
                // A pixel of value 0 (transparent black) is copied through unchanged without being
                // unpacked.
                if (pixels[(getWidth() * y) + x] != 0) {
                    // The unsigned shift keeps alpha in 0 to 255, because the top bit set would
                    // make a signed shift give a negative value.
                    int alpha = (pixels[(getWidth() * y) + x] & 0xff000000) >>> 24;
                    int red = (pixels[(getWidth() * y) + x] & 0xff0000) >> 16;
                    int green = (pixels[(getWidth() * y) + x] & 0xff00) >> 8;
                    int blue = pixels[(getWidth() * y) + x] & 0xff;
                    if (red == 244 && green == 244 && blue == 244) {
                        red = rgbColor.red;
                        green = rgbColor.green;
                        blue = rgbColor.blue;
                        alpha = 255;
                    }
                    // Non-matching pixels are repacked to their original value. For example, with
                    // color (10, 20, 30), the pixel 0x80F4F4F4 has red, green and blue all 244 and
                    // becomes 0xFF0A141E.
                    result[(getWidth() * y) + x] = (alpha << 24) | (red << 16) | (green << 8) | blue;
                } else {
                    result[(getWidth() * y) + x] = pixels[(getWidth() * y) + x];
                }
            }
        }
        return createFromPixels(result, getWidth(), getHeight());
    }

    // Pixels of exactly (195, 194, 195) become the given color, fully opaque.
    public Bitmap replaceMixedGrayPixels(RgbColor rgbColor) {
        if (rgbColor == null) {
            return this.bitmap;
        }
        int size = getWidth() * getHeight();
        int[] pixels = new int[size];
        int[] result = new int[size];
        getPixels(pixels, 0, 0);
        for (int y = 0; y < getHeight(); y++) {
            for (int x = 0; x < getWidth(); x++) {
                // The same unpack, match and repack steps as in the light gray method, with only
                // the target triple differing; note that green is 194, not 195.
                if (pixels[(getWidth() * y) + x] != 0) {
                    int alpha = (pixels[(getWidth() * y) + x] & 0xff000000) >>> 24;
                    int red = (pixels[(getWidth() * y) + x] & 0xff0000) >> 16;
                    int green = (pixels[(getWidth() * y) + x] & 0xff00) >> 8;
                    int blue = pixels[(getWidth() * y) + x] & 0xff;
                    if (red == 195 && green == 194 && blue == 195) {
                        red = rgbColor.red;
                        green = rgbColor.green;
                        blue = rgbColor.blue;
                        alpha = 255;
                    }
                    result[(getWidth() * y) + x] = (alpha << 24) | (red << 16) | (green << 8) | blue;
                } else {
                    result[(getWidth() * y) + x] = pixels[(getWidth() * y) + x];
                }
            }
        }
        return createFromPixels(result, getWidth(), getHeight());
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Each int is read as one ARGB_8888 pixel, row by row, with the stride equal to the width.
     */
    public Bitmap createFromPixels(int[] pixels, int width, int height) {
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
