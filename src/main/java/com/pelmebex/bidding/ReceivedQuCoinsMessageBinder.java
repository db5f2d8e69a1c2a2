/*
 * Connects received-coin feed messages to their list rows: it inflates the feed message layout
 * into a view holder that also gets the host fragment, then hands each item to that holder.
 */
package com.pelmebex.bidding;

import com.drakeet.multitype.ItemViewBinder;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.model.data.feed.messages.ReceivedQuCoinsMessages;
import com.obnetix.app.ui.feed.messages.qucoins.ReceivedQuCoinsMessageViewHolder;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.jetbrains.annotations.NotNull;

public final class ReceivedQuCoinsMessageBinder extends ItemViewBinder<ReceivedQuCoinsMessages, ReceivedQuCoinsMessageViewHolder> {

    @NotNull
    public final RxFragment host;

    public ReceivedQuCoinsMessageBinder(@NotNull RxFragment host) {
        // The Kotlin runtime check throws at once if host is null.
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
    }

    @Override
    @NotNull
    public ReceivedQuCoinsMessageViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false attaches nothing yet; the list adds the view itself, and parent only
        // supplies layout parameters.
        final View view =  inflater.inflate(com.obnetix.app.R.layout.item_feed_message, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        final RxFragment rxFragment = host;
        return new ReceivedQuCoinsMessageViewHolder(view, rxFragment);
    }

    @NotNull
    public final RxFragment getHost() {
        return host;
    }

    @Override
    public void onBindViewHolder(@NotNull ReceivedQuCoinsMessageViewHolder holder, @NotNull ReceivedQuCoinsMessages item) {
        // All binding work is delegated to the holder for this item.
        holder.bindMessage(item);
    }
}
