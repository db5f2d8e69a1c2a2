/*
 * Binds voice chat messages to view holders in a chat list on top of the base adapter. Each bind
 * sets the send status, sender layout and duration. It aligns the content right for the user's own
 * messages and left for others. It shows the unplayed marker only on received messages not yet
 * played. The voice animation runs only for the message the activity reports as playing, and
 * detaching a holder stops it.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.R;
import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.VoiceChatMessage;
import com.obnetix.app.model.data.chat.VoiceChatPayload;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.chat.adapter.VoiceChatViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VoiceChatMessageAdapter extends BaseChatMessageAdapter<VoiceChatPayload, VoiceChatMessage, VoiceChatViewHolder> {

    @NotNull public final ChatActivity activity;

    public VoiceChatMessageAdapter(@NotNull ChatActivity activity, @NotNull List<BaseChatMessage<?>> messageList) {
        super(messageList);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        this.activity = activity;
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull VoiceChatViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        holder.getVoiceChatView().stopVoiceAnimation();
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_voice_chat_message;
    }

    @NotNull
    @Override
    public VoiceChatViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder gets the same activity that binding later asks for the playing message.
        return new VoiceChatViewHolder(createItemView(inflater, parent), activity);
    }

    @Override
    public void onBindViewHolder(@NotNull VoiceChatViewHolder holder, @NotNull VoiceChatMessage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The shared binding runs before the voice-specific settings, so those below are applied
        // last.
        super.onBindViewHolder(holder, item);
        updateSendStatus(holder.getIvChatFail(), holder.getChatProgress(), item);

        boolean sentBySelf = isSentByMe(item);
        holder.getVoiceChatView().updateSenderLayout(item.getMsgObj().getSender());
        holder.getVoiceChatView().setDurationText(item.getPayload().getDuration());

        // Own messages always hide the unplayed marker; received ones show it only while the
        // payload says the message has not been played.
        if (sentBySelf) {
            holder.getLlVoiceContent().setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            holder.getHasNotPlayed().setVisibility(View.GONE);
        } else {
            holder.getLlVoiceContent().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            if (item.getPayload().getHasPlayed()) {
                holder.getHasNotPlayed().setVisibility(View.GONE);
            } else {
                holder.getHasNotPlayed().setVisibility(View.VISIBLE);
            }
        }

        // areEqual is null-safe, so a null playing message just never matches. Both branches set
        // the animation because holders can be reused, and a reused one would otherwise keep its
        // old state.
        if (Intrinsics.areEqual(activity.playingVoiceMessage(), item)) {
            holder.getVoiceChatView().startVoiceAnimation();
        } else {
            holder.getVoiceChatView().stopVoiceAnimation();
        }
    }

}
