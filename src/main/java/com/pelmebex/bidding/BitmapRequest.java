package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * The app's typed request builder (what AppRequestManager hands out): the options the app chains
 * keep returning a BitmapRequest, and roundedCorners rounds the image by a pixel radius.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class BitmapRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    BitmapRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                  @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    BitmapRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> roundedCorners(int radiusPx) {
        return transform(new RoundedCorners(Math.max(1, radiusPx)));
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (BitmapRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (BitmapRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (BitmapRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (BitmapRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (BitmapRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> override(int width, int height) {
        return (BitmapRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> override(int size) {
        return (BitmapRequest<TranscodeType>) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> centerCrop() {
        return (BitmapRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> centerInside() {
        return (BitmapRequest<TranscodeType>) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> fitCenter() {
        return (BitmapRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> circleCrop() {
        return (BitmapRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (BitmapRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (BitmapRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (BitmapRequest<TranscodeType>) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (BitmapRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> dontAnimate() {
        return (BitmapRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (BitmapRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (BitmapRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (BitmapRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        return (BitmapRequest<TranscodeType>) super.addListener(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (BitmapRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable Object model) {
        return (BitmapRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable String string) {
        return (BitmapRequest<TranscodeType>) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable Uri uri) {
        return (BitmapRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable File file) {
        return (BitmapRequest<TranscodeType>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (BitmapRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (BitmapRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (BitmapRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BitmapRequest<TranscodeType> load(@Nullable byte[] model) {
        return (BitmapRequest<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    public BitmapRequest<TranscodeType> clone() {
        return (BitmapRequest<TranscodeType>) super.clone();
    }
}
