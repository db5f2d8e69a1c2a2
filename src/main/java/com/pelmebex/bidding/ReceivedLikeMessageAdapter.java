/*
 * Binds received-like feed messages into a multi-type list: each view holder is inflated from the
 * feed message layout and given the hosting fragment, and binding hands the message to the holder.
 */
package com.pelmebex.bidding;

import com.drakeet.multitype.ItemViewBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessage;
import com.obnetix.app.ui.feed.messages.receiveliked.ReceivedLikeMessageViewHolder;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.jetbrains.annotations.NotNull;

public final class ReceivedLikeMessageAdapter extends ItemViewBinder<ReceivedLikeMessage, ReceivedLikeMessageViewHolder> {

    @NotNull
    public final RxFragment host;

    public ReceivedLikeMessageAdapter(@NotNull RxFragment host) {
        this.host = host;
    }

    @Override
    @NotNull
    public ReceivedLikeMessageViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // The parent is passed only for layout parameters; with attachToRoot false the list
        // attaches the view itself.
        View v = inflater.inflate(com.obnetix.app.R.layout.item_feed_message, parent, false);

        RxFragment host = this.host;
        return new ReceivedLikeMessageViewHolder(v, host);
    }

    @Override
    public void onBindViewHolder(@NotNull ReceivedLikeMessageViewHolder holder, @NotNull ReceivedLikeMessage item) {
        holder.bindMessage(item);
    }
}
