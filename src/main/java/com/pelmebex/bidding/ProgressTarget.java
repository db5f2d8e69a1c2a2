package com.pelmebex.bidding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Glide target used only to track a load: the decoded bitmap is never kept, and every terminal
 * callback just detaches the progress listener from the registry.
 */
public class ProgressTarget extends CustomTarget<Bitmap> {
    @NotNull
    public final ProgressListener listener;

    /**
     * Width and height are the size Glide is asked to decode to.
     */
    public ProgressTarget(@NotNull ProgressListener listener, int width, int height) {
        super(width, height);
        this.listener = listener;
    }

    @NotNull
    public final ProgressListener getListener() {
        return listener;
    }

    // The listener is unregistered once loading ends, whatever the outcome.
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        ProgressListenerRegistry.INSTANCE.removeListener(listener);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        ProgressListenerRegistry.INSTANCE.removeListener(listener);
    }

    @Override
    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        ProgressListenerRegistry.INSTANCE.removeListener(listener);
    }
}
