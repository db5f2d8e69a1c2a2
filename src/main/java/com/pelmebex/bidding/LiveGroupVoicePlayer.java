/*
 * Plays a live-group voice stream: the constructor adds a new TXCloudVideoView to the given
 * FrameLayout and creates a LivePuller on it, startPlay pulls either the low-latency or the normal
 * URL of the voice message, and stop releases the puller. Players are equal when their voice
 * messages share an id, and hashCode is kept consistent with that.
 */
package com.pelmebex.bidding;

import android.widget.FrameLayout;

import com.obnetix.app.model.data.livegroup.LiveGroupVoiceMessageStart;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveGroupVoicePlayer {

    public LiveGroupVoiceMessageStart voiceMessageStart;
    public LivePuller player;

    public LiveGroupActivity activity;

    public LiveGroupVoicePlayer(LiveGroupActivity activity, FrameLayout viewHolder, LiveGroupVoiceMessageStart voiceMessageStart) {
        this.activity = activity;
        this.voiceMessageStart = voiceMessageStart;
        TXCloudVideoView view = new TXCloudVideoView(activity);
        viewHolder.addView(view);
        player = new LivePuller(view, true);
        player.setPullListener(new LivePuller.PullListener() {
            @Override
            public String getTag() {
                return "karaokeRoomVoicePull";
            }

            @Override
            public String getEventPrefix() {
                // Read from the activity on each call, so it follows the activity's current
                // prefix.
                return LiveGroupVoicePlayer.this.activity.getPullEventPrefix();
            }
        });
    }

    public void startPlay() {
        if (isLowLatencyEnabled()) {
            player.startPullWithAec(voiceMessageStart.lowLatencyPullUrl, 5, true);
        } else {
            player.startPullWithAec(voiceMessageStart.pullUrl, 1, true);
        }
    }

    public boolean isLowLatencyEnabled() {
        // Low latency needs multi mode plus either the manager role or an active current fragment;
        // outside multi mode it is always off.
        return activity.isMultiMode() && (activity.isManager() || activity.isCurrentFragmentActive());
    }

    public void stop() {
        LivePuller puller = player;
        if (puller != null) {
            puller.release();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LiveGroupVoicePlayer) {
            // Two players for the same voice message id compare equal; without a voice message,
            // a player equals only itself.
            LiveGroupVoiceMessageStart other = ((LiveGroupVoicePlayer) obj).voiceMessageStart;
            return voiceMessageStart == null ? obj == this
                    : other != null && voiceMessageStart.id.equals(other.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the id's hash exactly when equals compares ids, and the identity hash otherwise, so
        // equal players hash alike.
        return voiceMessageStart == null ? super.hashCode() : voiceMessageStart.id.hashCode();
    }
}
