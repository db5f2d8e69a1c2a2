/*
 * Wraps a GPUImage filter as a Glide-style bitmap transformation. Each transform call creates a
 * new GPUImage for the given context, loads the input bitmap, attaches the public filter field and
 * returns the filtered bitmap.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GpuFilterTransformation extends BaseBitmapTransformation {
    public GPUImageFilter filter;

    public GpuFilterTransformation(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * The cast is unchecked, so a caller asking for the wrong type gets a ClassCastException where
     * the result is assigned.
     */
    public <T> T getFilter() {
        return (T) filter;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(toTransform);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    @Override
    public String getId() {
        // The id depends on the class name and on the filter's class.
        return getClass().getSimpleName() + "(filter=" + filter.getClass().getName() + ")";
    }
}
