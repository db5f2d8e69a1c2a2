/*
 * Packs the show id, the accompany id, the current sentence score and the overall score into a
 * payload named "sync_current_singing_score".
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.livegroup.SingingScoreSync;

public class SingingScoreSyncEvent extends BaseEventWithPayload<SingingScoreSync> {
    public SingingScoreSyncEvent(String showId, String accompanyId, float sentenceScore, float score) {
        super("sync_current_singing_score", new SingingScoreSync(showId, accompanyId, sentenceScore, score));
    }
}
