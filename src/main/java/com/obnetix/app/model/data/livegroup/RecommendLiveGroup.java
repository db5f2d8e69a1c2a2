/*
 * Pairs a group room with a timed red envelope flag.
 */
package com.obnetix.app.model.data.livegroup;

public class RecommendLiveGroup {

    public LiveGroup liveGroup;
    public boolean withTimingRedEnvelope;

    public RecommendLiveGroup(LiveGroup liveGroup, boolean withTimingRedEnvelope) {
        this.liveGroup = liveGroup;
        this.withTimingRedEnvelope = withTimingRedEnvelope;
    }

    public boolean isContentSame(RecommendLiveGroup newLiveGroup) {
        // Both liveGroup fields and the argument must be non-null; the rooms decide content
        // sameness, and the flags must also agree.
        return this.liveGroup.isContentSame(newLiveGroup.liveGroup)
                && this.withTimingRedEnvelope == newLiveGroup.withTimingRedEnvelope;
    }

}
