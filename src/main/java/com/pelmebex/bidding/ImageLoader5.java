/*
 * Static helpers that load image URLs into an ImageView through ImageLoader4 with Glide options,
 * each with its own crop, cache and placeholder settings. Every loader first checks
 * CommonUtils.isActivityGone on the view's context and loads nothing when it reports true. The
 * class also builds a circular drawable from a content Uri and compresses a file to JPEG. Both of
 * those return a fallback instead of throwing.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.InputStream;

public class ImageLoader5 {

    /**
     * The emptiness of the URL is passed to CommonUtils.setViewGone before the early return, so
     * the view's state is set even when nothing is loaded.
     */
    public static void loadCenterCrop(String imageUrl, ImageView imageView) {
        CommonUtils.setViewGone(imageView, TextUtils.isEmpty(imageUrl));
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (CommonUtils.isActivityGone(imageView.getContext())) {
            return;
        }
        // With DiskCacheStrategy.RESOURCE only the decoded, transformed result is written to disk,
        // not the source data.
        ImageLoader4.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(imageView);
    }

    public static void loadFitCenter(String url, ImageView imageView) {
        CommonUtils.setViewGone(imageView, TextUtils.isEmpty(url));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CommonUtils.isActivityGone(imageView.getContext())) {
            return;
        }
        ImageLoader4.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Has no empty check, so a null url still reaches the loader with the placeholder set.
     */
    public static void loadPlaceholderThumbnail(@Nullable String url, ImageView imageView, @DrawableRes int placeholderResId) {
        if (CommonUtils.isActivityGone(imageView.getContext())) {
            return;
        }
        // DiskCacheStrategy.ALL caches both the source data and the transformed result. The 100dp
        // override is converted to pixels before the circle crop.
        ImageLoader4.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(CommonUtils.dpToPxInt(100.0F), CommonUtils.dpToPxInt(100.0F))
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Like loadPlaceholderThumbnail, but with no placeholder and the loader's default disk cache
     * strategy.
     */
    public static void loadThumbnail(String imageUrl, ImageView imageView) {
        if (CommonUtils.isActivityGone(imageView.getContext())) {
            return;
        }
        ImageLoader4.with(imageView.getContext())
                .load(imageUrl)
                .centerCrop()
                .override(CommonUtils.dpToPxInt(100.0F), CommonUtils.dpToPxInt(100.0F))
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * An empty url returns before loading, so the placeholder is never applied and the view keeps
     * its current image.
     */
    public static void loadPlaceholder(String url, ImageView imageView, @DrawableRes int placeholderResId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CommonUtils.isActivityGone(imageView.getContext())) {
            return;
        }
        ImageLoader4.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .placeholder(placeholderResId)
                .into(imageView);
    }

    /**
     * The size is passed unchanged to override as both width and height, so callers supply
     * whatever unit the loader expects.
     */
    public static void loadAvatarSized(String imageUrl, ImageView imageView, int sizeInHinDP) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (CommonUtils.isActivityGone(imageView.getContext())) {
            return;
        }

        ImageLoader4.with(imageView.getContext())
                .load(imageUrl)
                .override(sizeInHinDP, sizeInHinDP)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(com.obnetix.app.R.drawable.avatar_holder)
                .centerCrop()
                .circleCrop()
                .into(imageView);
    }

    public static void loadAvatar(String imageUrl, ImageView imageView) {
        // The app's avatar size constant (Dimensions.CORNER_RADIUS_A) is not in the tree: Glide
        // decodes at the original size, and circleCrop fits it to the view.
        loadAvatarSized(imageUrl, imageView, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
    }

    /**
     * Returns null for a null uri, and also when opening or decoding throws, after logging the
     * error through Logger2.
     */
    public static RoundedBitmapDrawable loadCircularDrawable(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            InputStream imageStream = context.getContentResolver().openInputStream(uri);
            Resources res = context.getResources();
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(res, imageStream);
            // setCircular(true) makes the drawable clip its bitmap to a circle.
            circularBitmapDrawable.setCircular(true);
            // The stream is closed only after the factory has read it, so closing it sooner would
            // leave the drawable nothing to decode.
            imageStream.close();
            return circularBitmapDrawable;
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            return null;
        }
    }


    /**
     * Context.getExternalCacheDir returns null when external storage is unavailable. In that case,
     * or when compression fails, the original file is returned, so callers always get a File.
     */
    public static File compressImage(Context context, String sourcePath) {
        File originalFile = new File(sourcePath);
        File compressedFile = null;
        File cacheDirectory = context.getExternalCacheDir();

        if (cacheDirectory != null) {
            compressedFile = compressToFile(context, originalFile, cacheDirectory.getPath());
        }
        return compressedFile != null ? compressedFile : originalFile;
    }

    @Nullable
    public static File compressToFile(Context context, File sourceFile, String outputDirectoryPath) {
        try {
            return new Compressor(context)
                    .setMaxWidth(1920)
                    .setMaxHeight(1080)
                    .setQuality(100)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(outputDirectoryPath)
                    .compressToFile(sourceFile);
        } catch (Exception e) {
            CrashReporter.reportException(e);
            return null;
        }
    }


}
