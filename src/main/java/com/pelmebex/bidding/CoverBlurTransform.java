package com.pelmebex.bidding;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The blur of a live room's cover (SwitchCoverHolder, the switch preview). It is the app's cover
 * blur of BindingAdapters.loadBlurred: RequestOptionsHelper.Blur with radius 50.
 */
public final class CoverBlurTransform extends BitmapTransformation {
    private static final int RADIUS = 50;
    private final RequestOptionsHelper.Blur blur = new RequestOptionsHelper.Blur(RADIUS);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return blur.transform(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoverBlurTransform;
    }

    @Override
    public int hashCode() {
        return CoverBlurTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.pelmebex.bidding.CoverBlurTransform" + RADIUS).getBytes(Charset.forName("UTF-8")));
    }
}
