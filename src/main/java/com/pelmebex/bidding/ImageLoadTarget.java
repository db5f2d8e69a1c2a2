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
    public void onResourceReady(@NotNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        super.onResourceReady(bitmap, transition);
        val$holder.hideStatus();
        // The preview is bounded to 170 scaled units and center-cropped, and is skipped once the
        // activity is dead. The bitmap is still handed to the view model either way.
        if (!val$adapter.getActivity().isActivityDead()) {
            ImageLoader4.with(val$adapter.getActivity()).asBitmap().load(bitmap).override(ExtensionsKt.scaleToInt(170F)).centerCrop().into(val$chatView.getIvChatImage());
        }
        val$adapter.getViewModel().decodeBitmap(bitmap, new OriginPathCallback(val$adapter, val$message));
    }
}
