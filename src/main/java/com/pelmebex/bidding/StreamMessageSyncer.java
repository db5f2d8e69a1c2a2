package com.pelmebex.bidding;

import android.text.TextUtils;

import com.obnetix.app.model.data.stream.AccompanyPlayProgressSync;
import com.obnetix.app.model.data.stream.BaseStreamMessage;

/**
 * The stream messages of a live group show. The publisher sends one every tick (500 ms) with its
 * show id, so the pullers learn that this show's stream is live (the single-mode page switches
 * state on the first message of a new show, and falls back after 3 s without one). The pullers
 * take each message once, by id and timestamp.
 */
public class StreamMessageSyncer extends AbsStreamMessenger {

    public final AccompanyListener listener;

    public StreamMessageSyncer(AccompanyListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the show's sync message through the listener (the publisher's stream). Nothing is sent
     * without a show. The payload carries no accompany: the accompany's own progress messages do.
     */
    public void syncProgress() {
        String showId = listener.getCurrentShowId();
        if (TextUtils.isEmpty(showId)) {
            return;
        }
        BaseStreamMessage<AccompanyPlayProgressSync> message = new BaseStreamMessage<>(listener.getPublisherUserId(), showId,
                "accompany_play_progress_sync", new AccompanyPlayProgressSync(showId, null, 0, 0));
        listener.onAccompanyCancelled(gson.toJson(message));
    }

    /** Every message of a show counts; one without a show id does not. */
    public boolean isCareMessage(BaseStreamMessage message) {
        return message != null && !TextUtils.isEmpty(message.showId);
    }

    public boolean shouldHandle(BaseStreamMessage message) {
        return isNewMessage(message);
    }

    public void handle(BaseStreamMessage message) {
        recordMessage(message);
    }
}
