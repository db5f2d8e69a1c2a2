/*
 * Binds received forwarded feed messages to list rows. Each row is inflated from the feed message
 * layout and wrapped in a view holder that also gets the host fragment. On each bind, the holder
 * is filled from the item.
 */
package com.pelmebex.bidding;

import com.drakeet.multitype.ItemViewBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessage;
import com.obnetix.app.ui.feed.messages.receivedforward.ReceivedForwardMessageViewHolder;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.jetbrains.annotations.NotNull;

public final class ReceivedForwardAdapter extends ItemViewBinder<ReceivedForwardMessage, ReceivedForwardMessageViewHolder> {
    /**
     * Set once in the constructor, so every holder this binder creates shares the same host.
     */
    @NotNull
    public final RxFragment host;

    public ReceivedForwardAdapter(@NotNull RxFragment host) {
        super();
        this.host = host;
    }

    @Override
    @NotNull
    public ReceivedForwardMessageViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // Passing false leaves attaching to the list, while parent still supplies layout params.
        View inflate = inflater.inflate(com.obnetix.app.R.layout.item_feed_message, parent, false);
        RxFragment rxFragment = this.host;
        return new ReceivedForwardMessageViewHolder(inflate, rxFragment);
    }

    @Override
    public void onBindViewHolder(@NotNull ReceivedForwardMessageViewHolder holder, @NotNull ReceivedForwardMessage item) {
        holder.bindMessage(item);
    }
}
