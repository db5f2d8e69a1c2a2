/*
 * Plays voice chat broadcasts from the broadcast list one at a time through a VoiceChatController
 * supplied by the activity. It keeps a single current broadcast and refreshes or scrolls list rows
 * as play state changes. Clicks start or stop a row, and a stop or error while live chatting
 * chains to the next unplayed voice chat. A manual stop sets manualPlay, which blocks tryAutoPlay
 * until a later manual start clears it.
 */
package com.obnetix.app.ui.custom.live.view;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.VoiceChatBroadcast;
import com.obnetix.app.model.data.voicechat.VoiceChat;
import com.obnetix.app.model.data.voicechat.VoiceChatStatus;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.pelmebex.bidding.ToastUtils;

/**
 * Voice chat play handler
 */

public class VoiceChatPlayer {

    public interface VoiceChatController {

        void startChat(VoiceChat chat, PlayStateListener listener);

        void stopChat(String id);

        boolean isAccompanyPlaying();

        boolean isLiveChatting();
    }

    public interface PlayStateListener {

        void onPlayStarted();

        void onPlayStopped();

        void onPlayError();
    }

    /**
     * Set by a manual stop and cleared by a manual start; while true, tryAutoPlay does nothing.
     */
    public boolean manualPlay;

    /**
     * The broadcast last handed to startPlayback. It is cleared when that broadcast stops or
     * errors, or by any stopBroadcast call.
     */
    @Nullable
    public VoiceChatBroadcast currentBroadcast;

    public BroadcastManager broadcastManager;

    public BaseActivity activity;

    @Nullable
    public VoiceChatController controller;

    public void setController(@Nullable VoiceChatController controller) {
        this.controller = controller;
    }

    public VoiceChatPlayer(BaseActivity activity, BroadcastManager broadcastManager) {
        this.activity = activity;
        this.broadcastManager = broadcastManager;
    }

    /**
     * Updates the first voice chat whose chat id equals status.id, and hasPlayed becomes true
     * either way. Status 1 sets isPlaying and scrolls to the row; any other status clears
     * isPlaying. For example, a match at index 3 with status 1 refreshes row 3 and scrolls there.
     */
    public void onVoiceChatStatusChanged(VoiceChatStatus status) {
        for (int i = 0; i < broadcastManager.broadcasts.size(); i++) {
            Broadcast data = broadcastManager.broadcasts.get(i);
            if (!(data instanceof VoiceChatBroadcast)) {
                continue;
            }

            VoiceChatBroadcast broadcast = (VoiceChatBroadcast) data;
            if (status.id.equals(broadcast.chat.id)) {
                broadcast.isPlaying = (status.status == 1);
                broadcast.hasPlayed = true;
                broadcastManager.adapter.notifyItemChanged(i);
                if (status.status == 1) {
                    RecyclerView rvBroadcasts = broadcastManager.mRvBroadcasts;
                    if (rvBroadcasts != null) {
                        rvBroadcasts.scrollToPosition(i);
                    }
                }
                break;
            }
        }
    }

    /**
     * Clears currentBroadcast whether or not this broadcast was the current one. An index of -1
     * skips the row refresh, but the controller is still told to stop.
     */
    public final void stopBroadcast(VoiceChatController controller, VoiceChatBroadcast broadcast, int index) {
        broadcast.isPlaying = false;
        broadcast.hasPlayed = true;

        currentBroadcast = null;

        if (index != -1) {
            broadcastManager.adapter.notifyItemChanged(index);
        }

        controller.stopChat(broadcast.chat.id);
    }

    public void stopCurrentBroadcast(VoiceChatController controller) {
        if (currentBroadcast == null) {
            return;
        }

        // If the current broadcast is no longer in the list, nothing is stopped and
        // currentBroadcast stays set.
        int index = broadcastManager.broadcasts.indexOf(currentBroadcast);
        if (index == -1) {
            return;
        }

        stopBroadcast(controller, currentBroadcast, index);
    }

    // Start play a new one
    public final void startPlayback(final VoiceChatController controller, final VoiceChatBroadcast broadcast, final int index) {

        // A different broadcast still marked current is stopped first, so the controller is told
        // to stop it before the new one starts.
        if (currentBroadcast != null && currentBroadcast != broadcast) {
            currentBroadcast.isPlaying = false;
            currentBroadcast.hasPlayed = true;

            stopBroadcast(
                    controller,
                    currentBroadcast,
                    broadcastManager.broadcasts.indexOf(currentBroadcast)
            );

            currentBroadcast = null;
        }

        broadcast.hasPlayed = true;
        currentBroadcast = broadcast;
        // The listener refreshes the row index captured here, not the broadcast's position at
        // callback time.
        controller.startChat(broadcast.chat, new PlayStateListener() {
            @Override
            public void onPlayStarted() {
                broadcast.isPlaying = true;
                broadcastManager.adapter.notifyItemChanged(index);
            }

            @Override
            public void onPlayStopped() {
                broadcast.isPlaying = false;
                broadcastManager.adapter.notifyItemChanged(index);
                currentBroadcast = null;
                // While live chatting, a finished chat moves on to the next unplayed voice chat
                // after this row.
                if (controller.isLiveChatting()) {
                    playNextUnplayed(index);
                }
            }

            @Override
            public void onPlayError() {
                broadcast.isPlaying = false;
                broadcastManager.adapter.notifyItemChanged(index);
                currentBroadcast = null;
                if (controller.isLiveChatting()) {
                    playNextUnplayed(index);
                }
            }
        });


        RecyclerView rvBroadcasts = broadcastManager.mRvBroadcasts;
        if (rvBroadcasts != null) {
            rvBroadcasts.scrollToPosition(index);
        }
    }

    public void onBroadcastClicked(Broadcast data, int index) {
        // Clicks do nothing unless the activity implements VoiceChatController. data must be a
        // VoiceChatBroadcast, or the cast throws.
        if (!(activity instanceof VoiceChatController)) {
            return;
        }

        VoiceChatController controller = (VoiceChatController) activity;
        VoiceChatBroadcast broadcast = (VoiceChatBroadcast) data;

        if (controller.isAccompanyPlaying()) {
            ToastUtils.showToast(R.string.cannot_play_voice_chat_when_playing_accompany);
            return;
        }

        if (broadcast.isPlaying) {
            // Stop playback
            manualPlay = true;
            stopBroadcast(controller, broadcast, index);
        } else {
            if (LiveChatFloatManager.hasChatService()) {
                ToastUtils.showToast(R.string.not_allow_while_live_chatting);
                return;
            }

            manualPlay = false;
            startPlayback(controller, broadcast, index);
        }
    }

    /**
     * Auto-play needs four things: no accompaniment playing, nothing current, no manual stop in
     * effect, and the controller live chatting.
     */
    public void tryAutoPlay(VoiceChatBroadcast data, VoiceChatController controller) {
        if (controller.isAccompanyPlaying()) {
            return;
        }

        if (currentBroadcast != null) {
            return;
        }

        if (manualPlay) {
            return;
        }

        if (!controller.isLiveChatting()) {
            return;
        }

        // Start play the latest one
        int index = broadcastManager.broadcasts.size() - 1;
        // Uses the last list position as data's row, so data is expected to be the newest item.
        // With 5 broadcasts, row 4 is refreshed on state changes.
        startPlayback(controller, data, index);
    }

    public final void playNextUnplayed(int index) {
        VoiceChatController controller = ((VoiceChatController) activity);
        // The activity must implement VoiceChatController for the cast above. The scan starts at
        // index + 1, skips non-voice and already played items, and starts the first remaining one.
        // For example, from index 2 with item 3 text, item 4 played and item 5 unplayed, row 5
        // starts.
        for (int i = index + 1; i < broadcastManager.broadcasts.size(); i++) {
            Broadcast broadcast = broadcastManager.broadcasts.get(i);
            if (!(broadcast instanceof VoiceChatBroadcast)) {
                continue;
            }

            VoiceChatBroadcast voiceChatBroadcast = (VoiceChatBroadcast) broadcast;
            if (voiceChatBroadcast.hasPlayed) {
                continue;
            }

            startPlayback(controller, voiceChatBroadcast, i);
            break;
        }
    }
}
