/*
 * Chat-list delegate for image messages. It creates ImageChatViewHolder items, each bound to the
 * view model's message list and to the chat RecyclerView given at construction. When an image's
 * files are ready, it forwards the item and its file paths to the view model.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.chat.ImageChatMessage;
import com.obnetix.app.model.data.chat.ImageChatPayload;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;
import com.obnetix.app.ui.chat.adapter.ImageChatViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageChatItemDelegate extends MediaChatAdapter<ImageChatPayload, ImageChatMessage, ImageChatViewHolder> {
    @NotNull
    public final RecyclerView recyclerView;

    /**
     * super(...) must run first, so the null checks follow it. rvChat is kept so that every view
     * holder created later gets the same RecyclerView.
     */
    public ImageChatItemDelegate(@NotNull BaseActivity activity, @NotNull ChatPageViewModel viewModel, @NotNull RecyclerView rvChat) {
        super(activity, viewModel);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(rvChat, "rvChat");
        this.recyclerView = rvChat;
    }

    @Override
    public void onImageReady(@NotNull ImageChatMessage item, @NotNull String originFilePath, @Nullable String thumbFilePath) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(originFilePath, "originFilePath");
        // Sending goes through the view model. thumbFilePath may be null and is passed on unchanged.
        getViewModel().updateImageCover(item, originFilePath, thumbFilePath);
    }

    @Override
    public int getItemLayoutRes() {
        return com.obnetix.app.R.layout.item_image_chat_message;
    }

    @NotNull
    @Override
    public ImageChatViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every holder shares the view model's messages list and the stored RecyclerView. Its item
        // view comes from createItemView with the given inflater and parent.
        return new ImageChatViewHolder(createItemView(inflater, parent), getViewModel().getMessages(), this.recyclerView);
    }
}
