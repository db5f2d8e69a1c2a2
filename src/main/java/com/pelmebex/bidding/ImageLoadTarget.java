/*
 * Glide target for one chat message's image: when the bitmap is ready, it hides the holder's
 * status, reloads the bitmap into the message view's image as a small center-cropped preview, and
 * passes the bitmap to the adapter's view model. Holder, adapter, view and message are fixed at
 * construction, and the target acts only on those.
 */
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
 * The target of a chat image download: once the bitmap is there, the progress is hidden, the
 * preview is shown and the bitmap is handed to the view model to be cached.
 */
public class ImageLoadTarget extends ProgressTarget {
    public final MediaChatViewHolder holder;
    public final MediaChatAdapter adapter;
    public final MediaChatView chatView;
    public final BaseChatMessage message;

    public ImageLoadTarget(ProgressListener progressListener, MediaChatViewHolder holder, MediaChatAdapter adapter, MediaChatView chatView, BaseChatMessage message) {
        super(progressListener, Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.holder = holder;
        this.adapter = adapter;
        this.chatView = chatView;
        this.message = message;
    }

    @Override
    public void onResourceReady(@NotNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // The superclass runs first, before the status is hidden and the preview is shown.
        super.onResourceReady(bitmap, transition);
        holder.hideStatus();
        // The preview load is skipped once the activity is dead, but the decode call below still
        // runs in that case.
        if (!adapter.getActivity().isActivityDead()) {
            // The bitmap already in memory is loaded again, sized to scaleToInt(170F) and
            // center-cropped.
            ImageLoader4.with(adapter.getActivity()).asBitmap().load(bitmap).override(ExtensionsKt.scaleToInt(170F)).centerCrop().into(chatView.getIvChatImage());
        }
        // The callback carries the adapter and message, so the decode result can be tied back to
        // this message.
        adapter.getViewModel().decodeBitmap(bitmap, new OriginPathCallback(adapter, message));
    }
}
