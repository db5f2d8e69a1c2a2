package com.pelmebex.bidding;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image to fill a width x height box (pixels) and crops what overflows, centred.
 */
public class SizeCropTransformation extends BitmapTransformation {
    private static final String ID = "com.pelmebex.bidding.SizeCropTransformation";

    private final int width;
    private final int height;

    public SizeCropTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeCropTransformation && ((SizeCropTransformation) o).width == width
                && ((SizeCropTransformation) o).height == height;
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
