/*
 * Binds chat messages whose payload describes an image into media view holders. A full bind checks
 * that the payload's resource exists, sets send status for the user's own messages, then calls
 * bindImage. bindImage tries the thumbnail, then the local path, then the remote URL, and only the
 * URL goes through loadBitmap, which registers a progress target under that URL before loading. A
 * partial bind carrying a Float only updates upload progress. Recycling resets the image, and
 * loads and loader clearing are skipped once the activity is dead.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.MediaChatPayload;
import com.obnetix.app.model.data.media.ImageInfo;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;
import com.obnetix.app.ui.chat.adapter.MediaChatViewHolder;
import com.obnetix.app.ui.chat.view.MediaChatView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MediaChatAdapter<P extends MediaChatPayload, T extends BaseChatMessage<P>,
        VH extends MediaChatViewHolder<P, T>> extends BaseChatMessageAdapter<P, T, VH> {

    @NotNull
    public final BaseActivity activity;
    @NotNull
    public final ChatPageViewModel viewModel;

    public MediaChatAdapter(@NotNull BaseActivity activity, @NotNull ChatPageViewModel viewModel) {
        // The base adapter is given the view model's message list, so both work on the same list.
        super(viewModel.getMessages());
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @NotNull
    public final BaseActivity getActivity() {
        return activity;
    }

    @NotNull
    public final ChatPageViewModel getViewModel() {
        return viewModel;
    }

    // Limits the longer side to 600 px, keeping the aspect ratio when both sizes are known.
    public final BitmapRequest<Drawable> resizeRequest(
            @NotNull BitmapRequest<Drawable> request, int width, int height) {
        // Example: 1200x800 gives override(600, 400) and 400x1000 gives (240, 600); a square goes
        // to the else branch as 600x600. Integer division truncates, so 1000x3 gives a height of
        // 1. If either size is zero or negative, the single-argument override is used.
        if (width > 0 && height > 0) {
            if (width > height) {
                request.override(600,
                        (600 * height) / width);
            } else {
                request.override((600 * width) / height,
                        600);
            }
        } else {
            request.override(600);
        }
        return request;
    }

    @Override
    public void onViewRecycled(@NotNull VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        // The view's image is reset even when the activity is dead, while the loader is touched
        // only while it is alive, as in loadImage and loadBitmap.
        holder.getMediaChatView().clearChatImage();
        if (!activity.isActivityDead()) {
            holder.clearGlideTarget(activity);
            ImageLoader4.with(activity).clear(holder.getMediaChatView().getIvChatImage());
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH holder, @NotNull T item,
                                 @NotNull List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
            return;
        }

        // Only the first payload is inspected; for example [0.5f] only sets upload progress to
        // 0.5, while any non-Float first element falls back to the base bind.
        Object o = payloads.get(0);
        Float number = null;
        if (o instanceof Float) {
            number = (Float) o;
        }
        if (number != null) {
            float floatValue = number.floatValue();
            holder.setUploadProgress(Float.valueOf(floatValue));
        } else {
            super.onBindViewHolder(holder, item, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH holder, @NotNull T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        super.onBindViewHolder(holder, item);
        P payload = item.getPayload();
        holder.bindImageInfo(payload.imageInfo(), isSentByMe(item));

        // If the resource is missing, only showError runs: no image is loaded and setRound is not
        // called.
        if (payload.isResourceExists()) {
            boolean mine = isSentByMe(item);
            // For the user's own messages the status comes from the message object: sent hides it,
            // sending shows progress from the payload, and anything else shows a failure. The
            // image is bound in every case.
            if (mine) {
                if (item.getMsgObj().isSendSuccess()) {
                    holder.hideStatus();
                } else if (item.getMsgObj().isSending()) {
                    holder.showProgress();
                    holder.setUploadProgress(
                            Float.valueOf(((MediaChatPayload) item.getPayload()).progress()));
                } else {
                    holder.showSendFailed();
                }
                bindImage(holder, item);
            } else if (!bindImage(holder, item)) {
                holder.hideStatus();
            }
            holder.getMediaChatView().setRound(mine);
        } else {
            holder.showError();
        }
    }

    public final void loadImage(ImageView view, String path, ImageInfo info) {
        if (activity.isActivityDead()) return;
        BitmapRequest<Drawable> request = ImageLoader4.with(activity).load(path);
        Intrinsics.checkNotNullExpressionValue(request, "load(...)");
        resizeRequest(request, info.getWidth(), info.getHeight()).into(view);
    }

    public final void loadBitmap(final VH holder, final T item, String path) {
        if (activity.isActivityDead()) return;
        // Clears whatever target the holder had before the new one is attached below.
        holder.clearGlideTarget(activity);
        holder.showProgress();
        MediaChatView mediaChatView = holder.getMediaChatView();
        // Each progress value reported to this listener is passed straight to the holder's
        // setUploadProgress.
        ProgressListener progressListener = holder::setUploadProgress;
        ProgressTarget target = new ImageLoadTarget(progressListener, holder, this, mediaChatView,
                item);
        holder.setImageTarget(target);
        String cacheKey = path;
        // The listener is registered under the same string that is loaded below, so progress
        // reported for that URL reaches this target.
        ProgressListenerRegistry.INSTANCE.addListener(cacheKey, target.getListener());
        ImageLoader4.with(activity).asBitmap().load(cacheKey)
                .placeholder(com.obnetix.app.R.drawable.shape_rc_black20_corner21)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /**
     * Returns true only when the remote-URL branch starts loadBitmap. A null or empty thumbnail or
     * local path falls through to the next option, but the URL is only checked for null.
     */
    public final boolean bindImage(VH holder, T item) {
        ImageInfo imageInfo = item.getPayload().imageInfo();
        if (!TextUtils.isEmpty(imageInfo.getThumbnail())) {
            ImageView view = holder.getMediaChatView().getIvChatImage();
            String thumbnail = imageInfo.getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
            loadImage(view, thumbnail, imageInfo);
        } else if (!TextUtils.isEmpty(imageInfo.getLocalPath())) {
            ImageView view = holder.getMediaChatView().getIvChatImage();
            String localPath = imageInfo.getLocalPath();
            Intrinsics.checkNotNull(localPath);
            loadImage(view, localPath, imageInfo);
        } else if (imageInfo.getImageUrl() != null) {
            String imageUrl = imageInfo.getImageUrl();
            Intrinsics.checkNotNull(imageUrl);
            loadBitmap(holder, item, imageUrl);
            return true;
        }
        return false;
    }

    /**
     * Called with the origin file path and an optional thumbnail file path once a downloaded image
     * has been cached.
     */
    public abstract void onImageReady(@NotNull T chatMessage, @NotNull String originFilePath,
                                      @Nullable String thumbFilePath);
}
