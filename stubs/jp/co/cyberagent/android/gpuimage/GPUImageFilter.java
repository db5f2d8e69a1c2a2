// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage:gpuimage-library, served but needs OpenGL and a native
// library): jp.co.cyberagent.android.gpuimage.GPUImageFilter.
// Filters here run on the CPU over the bitmap's pixels; this base filter leaves the image unchanged.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageFilter {
    /** The filtered copy of the source; filters that move pixels override this. */
    Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = applyToPixel(pixels[i]);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    int applyToPixel(int argb) {
        return argb;
    }

    static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
