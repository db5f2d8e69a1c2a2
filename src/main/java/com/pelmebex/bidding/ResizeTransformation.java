package com.pelmebex.bidding;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image to fit inside a width x height box (pixels), keeping its aspect ratio.
 */
public class ResizeTransformation extends BitmapTransformation {
    private static final String ID = "com.pelmebex.bidding.ResizeTransformation";

    private final int width;
    private final int height;

    public ResizeTransformation(float width, float height) {
        this.width = Math.round(width);
        this.height = Math.round(height);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResizeTransformation && ((ResizeTransformation) o).width == width
                && ((ResizeTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + width * 17 + height;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width + "x" + height).getBytes(Charset.forName("UTF-8")));
    }
}
