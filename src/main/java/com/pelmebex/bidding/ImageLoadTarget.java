package com.pelmebex.bidding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.ui.chat.adapter.MediaChatViewHolder;
import com.obnetix.app.ui.chat.view.MediaChatView;

/**
 * Glide target used only to track a load: the decoded bitmap is never kept, and every terminal
 * callback just detaches the progress listener from the registry.
 */
public class ImageLoadTarget extends CustomTarget<Bitmap> {
    @NotNull
    public final ProgressListener listener;

    /**
     * Width and height are the size Glide is asked to decode to.
     */
    public ImageLoadTarget(@NotNull ProgressListener listener, int width, int height) {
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

    public final MediaChatViewHolder val$holder;
    public final MediaChatAdapter val$adapter;
    public final MediaChatView val$chatView;
    public final BaseChatMessage val$message;

    public ImageLoadTarget(ProgressListener progressListener, MediaChatViewHolder mediachatviewholder, MediaChatAdapter mediachatadapter, MediaChatView mediachatview, BaseChatMessage basechatmessage) {
        // Integer.MIN_VALUE for both sizes matches Glide's SIZE_ORIGINAL.
        super(progressListener, Integer.MIN_VALUE, Integer.MIN_VALUE);
        val$holder = mediachatviewholder;
        val$adapter = mediachatadapter;
        val$chatView = mediachatview;
        val$message = basechatmessage;
    }

    @Override
    public void onResourceReady(@NotNull Bitmap bitmap, @Nullable Transition transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        super.onResourceReady(bitmap, transition);
        val$holder.hideStatus();
        // The preview is bounded to 170 scaled units and center-cropped, and is skipped once the
        // activity is dead. The bitmap is still handed to the view model either way.
        if (!val$adapter.getActivity().isActivityDead()) {
            ImageLoader4.with(val$adapter.getActivity()).asBitmap().load(bitmap).override(ExtensionsKt.scaleToInt(170F)).centerCrop().into(val$chatView.getIvChatImage());
        }
        val$adapter.getViewModel().onImageCached(bitmap, new OriginPathCallback(val$adapter, val$message));
    }
}
