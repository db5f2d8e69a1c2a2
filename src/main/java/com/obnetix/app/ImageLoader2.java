package com.obnetix.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pelmebex.bidding.ImageLoader5;

import java.io.File;
import java.io.InputStream;

/**
 * Loads the images of users and rooms (avatars, level icons, medals, covers) into views with
 * Glide; a view whose activity is gone is left alone.
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    /**
     * True when the context's activity is finishing or destroyed, so no load should start for it.
     */
    public static boolean isActivityDestroyed(@Nullable Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }

    @Nullable
    private static RequestBuilder<android.graphics.drawable.Drawable> request(String url, ImageView view) {
        if (view == null || isActivityDestroyed(view.getContext())) {
            return null;
        }
        return Glide.with(view).load(url);
    }

    public static void load(String url, ImageView view) {
        RequestBuilder<android.graphics.drawable.Drawable> request = request(url, view);
        if (request != null) {
            request.into(view);
        }
    }

    public static void load(String url, ImageView view, @DrawableRes int placeholder) {
        RequestBuilder<android.graphics.drawable.Drawable> request = request(url, view);
        if (request != null) {
            request.placeholder(placeholder).error(placeholder).into(view);
        }
    }

    public static void loadImage(String url, ImageView view) {
        load(url, view);
    }

    public static void loadImage(String url, ImageView view, @DrawableRes int placeholder) {
        load(url, view, placeholder);
    }

    public static void loadLevelIcon(String url, ImageView view) {
        load(url, view);
    }

    public static void loadMedal(String url, ImageView view) {
        load(url, view);
    }

    public static void loadCover(String url, ImageView view) {
        RequestBuilder<android.graphics.drawable.Drawable> request = request(url, view);
        if (request != null) {
            request.centerCrop().into(view);
        }
    }

    public static void loadCircle(String url, ImageView view) {
        RequestBuilder<android.graphics.drawable.Drawable> request = request(url, view);
        if (request != null) {
            request.apply(RequestOptions.circleCropTransform()).into(view);
        }
    }

    public static void loadAvatar(String url, ImageView view) {
        loadAvatar(url, view, R.drawable.avatar_holder);
    }

    public static void loadAvatar(String url, ImageView view, @DrawableRes int placeholder) {
        RequestBuilder<android.graphics.drawable.Drawable> request = request(url, view);
        if (request != null) {
            request.placeholder(placeholder).error(placeholder).apply(RequestOptions.circleCropTransform()).into(view);
        }
    }

    /**
     * Loads a square photo of the given size in pixels.
     */
    public static void loadPhoto(String url, ImageView view, int size) {
        RequestBuilder<android.graphics.drawable.Drawable> request = request(url, view);
        if (request != null) {
            request.override(size, size).centerCrop().into(view);
        }
    }

    /**
     * Compresses the photo into the directory; null when compression fails.
     */
    @Nullable
    public static File compressImage(Context context, File photo, String directory) {
        return ImageLoader5.compressToFile(context, photo, directory);
    }

    /**
     * Decodes the image behind the uri; null when it cannot be read.
     */
    @Nullable
    public static Bitmap toBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }
}
