/*
 * Binds audio comment message items to view holders inflated from the feed message layout, and
 * gives each holder it creates the hosting fragment and the auto-play flag. A full bind hands the
 * whole item to the holder. A bind with payloads only pushes audio state objects to the holder's
 * player, so playback-state refreshes avoid rebinding the whole message.
 */
package com.pelmebex.bidding;

import com.drakeet.multitype.ItemViewBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.R;
import com.obnetix.app.model.data.feed.messages.AudioCommentMessageWrapper;
import com.obnetix.app.ui.feed.messages.comment.AudioCommentMessageViewHolder;
import com.obnetix.app.ui.voicechat.base.AudioItemState;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AudioCommentMessageDelegate extends ItemViewBinder<AudioCommentMessageWrapper, AudioCommentMessageViewHolder> {
    @NotNull
    public final RxFragment host;

    public final boolean autoPlay;

    public AudioCommentMessageDelegate(
            @NotNull RxFragment host,
            boolean autoPlay
    ) {
        this.host = host;
        this.autoPlay = autoPlay;
    }

    @Override
    @NotNull
    public AudioCommentMessageViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
        // The false attachToRoot flag leaves attaching the row to the list itself.
        View inflate = layoutInflater.inflate(R.layout.item_feed_message, parent, false);
        return new AudioCommentMessageViewHolder(inflate, host, autoPlay);
    }

    @Override
    public void onBindViewHolder(@NotNull AudioCommentMessageViewHolder holder, @NotNull AudioCommentMessageWrapper item, @NotNull List<? extends Object> payloads) {
        // An empty payload list means a full rebind, as a plain change notification requests.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else {
            // Partial update: only apply audio state payloads
            for (Object payload : payloads) {
                // Other payload types are ignored, so a payload update with no audio state leaves
                // the holder unchanged.
                if (payload instanceof AudioItemState) {
                    AudioItemState audioItemState = (AudioItemState) payload;
                    holder.updatePlayerState(audioItemState);
                }
            }
        }
    }

    @NotNull
    public final RxFragment getHost() {
        return host;
    }

    @Override
    public void onBindViewHolder(@NotNull AudioCommentMessageViewHolder holder, @NotNull AudioCommentMessageWrapper item) {
        holder.bindMessage(item);
    }
}
