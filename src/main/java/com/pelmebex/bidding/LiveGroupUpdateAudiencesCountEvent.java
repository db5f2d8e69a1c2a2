package com.pelmebex.bidding;

/** The live group's online audience count changed. */
public class LiveGroupUpdateAudiencesCountEvent {
    public final int audiencesCount;

    public LiveGroupUpdateAudiencesCountEvent(int audiencesCount) {
        this.audiencesCount = audiencesCount;
    }
}
