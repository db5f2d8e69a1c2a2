/*
 * Glide request manager that keeps the project's own types through call chains. Request-building
 * methods return BitmapRequest, and default-option methods return AppRequestManager. The
 * BitmapRequest casts hold only while the superclass builds its requests through as(Class), which
 * is overridden below to construct a BitmapRequest. setRequestOptions makes sure the options the
 * manager stores are always an ImageRequestOptions, wrapping plain RequestOptions when needed.
 */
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
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {
    /**
     * All four arguments go unchanged to RequestManager, and this subclass keeps no extra state of
     * its own.
     */
    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public synchronized AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable byte[] model) {
        // Raw cast: the superclass builds the request via asDrawable() and as(Drawable.class),
        // which yields a BitmapRequest here, so the cast cannot fail unless that routing changes.
        return (BitmapRequest) super.load(model);
    }

    @Override
    @CheckResult
    @Deprecated
    public BitmapRequest<Drawable> load(@Nullable URL model) {
        return (BitmapRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable String string) {
        return (BitmapRequest) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable Object model) {
        return (BitmapRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (BitmapRequest) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable File file) {
        return (BitmapRequest) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable Uri uri) {
        return (BitmapRequest) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable Drawable drawable) {
        return (BitmapRequest) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (BitmapRequest) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<File> downloadOnly() {
        // Produces a File request in the superclass, again obtained through as(File.class), which
        // is why the cast to BitmapRequest holds.
        return (BitmapRequest) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<File> download(@Nullable Object model) {
        return (BitmapRequest) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<GifDrawable> asGif() {
        return (BitmapRequest) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<File> asFile() {
        return (BitmapRequest) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Drawable> asDrawable() {
        return (BitmapRequest) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequest<Bitmap> asBitmap() {
        return (BitmapRequest) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> BitmapRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every other request method in this class depends on this factory, since it is the only
        // place a BitmapRequest is created. It uses the glide and context fields inherited from
        // RequestManager.
        return new BitmapRequest(this.glide, this, resourceClass, this.context);
    }

    @Override
    @NonNull
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Same chaining reason as setDefaultRequestOptions: the superclass returns this instance,
        // and the cast only restores the subclass type.
        return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions((new ImageRequestOptions()).apply(toSet));
        }
    }
}
