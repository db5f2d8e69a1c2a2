/*
 * Multitype item binder that turns TextCommentMessageWrapper items into rows. It inflates the
 * item_feed_message layout, wraps it in a TextCommentMessageViewHolder given the host fragment and
 * the highlight flag, and then hands each item to that holder to bind.
 */
package com.pelmebex.bidding;

import com.drakeet.multitype.ItemViewBinder;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.model.data.feed.messages.TextCommentMessageWrapper;
import com.obnetix.app.ui.feed.messages.comment.TextCommentMessageViewHolder;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.jetbrains.annotations.NotNull;

public final class TextCommentAdapter extends ItemViewBinder<TextCommentMessageWrapper, TextCommentMessageViewHolder> {
    @NotNull
    public final RxFragment host;
    /**
     * Passed unchanged to every holder this binder creates.
     */
    public final boolean highlight;

    @Override
    @NotNull
    public TextCommentMessageViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // False keeps the inflated view unattached, since the list attaches rows itself, while
        // parent still supplies the layout parameters.
        View itemView = inflater.inflate(com.obnetix.app.R.layout.item_feed_message, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new TextCommentMessageViewHolder(itemView, this.host, this.highlight);
    }

    @NotNull
    public final RxFragment getHost() {
        return this.host;
    }

    public TextCommentAdapter(@NotNull RxFragment host, boolean highlight) {
        super();
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.highlight = highlight;
    }

    @Override
    public void onBindViewHolder(@NotNull TextCommentMessageViewHolder holder, @NotNull TextCommentMessageWrapper item) {
        // All binding is left to the holder; the binder keeps no per-item state.
        holder.bindMessage(item);
    }
}
