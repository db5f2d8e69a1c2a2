package com.pelmebex.bidding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.BaseRequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The app's request option extensions (ImageRequestOptions): rounded corners at a size, blur,
 * colour level (brightness in percent) and grayscale.
 */
public final class RequestOptionsHelper {

    private RequestOptionsHelper() {
    }

    public static BaseRequestOptions<?> applyRoundedCorners(BaseRequestOptions<?> options, int resourceSize, int round,
                                                            RoundingType.CornerType mode) {
        return options.override(resourceSize).transform(new RoundingType(round, 0, mode));
    }

    public static BaseRequestOptions<?> applyBlurRadius(BaseRequestOptions<?> options, int blurRadius) {
        return options.transform(new Blur(blurRadius));
    }

    public static BaseRequestOptions<?> applyColorLevel(BaseRequestOptions<?> options, int level) {
        ColorMatrix matrix = new ColorMatrix();
        float scale = level / 100f;
        matrix.setScale(scale, scale, scale, 1f);
        return options.transform(new ColorFilter("level" + level, matrix));
    }

    public static BaseRequestOptions<?> applyGrayscale(BaseRequestOptions<?> options) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return options.transform(new ColorFilter("grayscale", matrix));
    }

    /** Draws the image through a colour matrix. */
    static final class ColorFilter extends BitmapTransformation {
        private final String key;
        private final ColorMatrix matrix;

        ColorFilter(String key, ColorMatrix matrix) {
            this.key = "com.pelmebex.bidding.RequestOptionsHelper.ColorFilter." + key;
            this.matrix = matrix;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            canvas.drawBitmap(toTransform, 0, 0, paint);
            canvas.setBitmap(null);
            return bitmap;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ColorFilter && ((ColorFilter) o).key.equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(key.getBytes(Charset.forName("UTF-8")));
        }
    }

    /** A box blur of the given radius in pixels, run horizontally then vertically. */
    static final class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            int[] pixels = new int[w * h];
            toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
            int[] tmp = new int[w * h];
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
            Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        }

        private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
            int lines = horizontal ? h : w;
            int len = horizontal ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    int a = 0, red = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                        int c = in[horizontal ? line * w + k : k * w + line];
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    out[horizontal ? line * w + i : i * w + line] =
                            ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return 31 * radius + 7;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("com.pelmebex.bidding.RequestOptionsHelper.Blur" + radius).getBytes(Charset.forName("UTF-8")));
        }
    }
}
