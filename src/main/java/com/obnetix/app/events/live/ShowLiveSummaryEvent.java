/*
 * Event asking for a live summary, with a confirm flag and an optional payload describing audience
 * data.
 */
package com.obnetix.app.events.live;

public class ShowLiveSummaryEvent {
    public boolean shouldConfirm = false;

    public static class SummaryPayload {
        public boolean useWebSocketsData = false;
        public int highestAudiencesCount = 0;

        /**
         * Passing a peak count always sets useWebSocketsData to true along with it.
         */
        public SummaryPayload(int highestAudiencesCount) {
            this.highestAudiencesCount = highestAudiencesCount;
            this.useWebSocketsData = true;
        }

        /**
         * Sets only the flag, so highestAudiencesCount stays 0.
         */
        public SummaryPayload(boolean useWebSocketsData) {
            this.useWebSocketsData = useWebSocketsData;
        }
    }

    public SummaryPayload summaryPayload;

    public ShowLiveSummaryEvent(boolean shouldConfirm, int highestAudiencesCount) {
        this.shouldConfirm = shouldConfirm;
        this.summaryPayload = new SummaryPayload(highestAudiencesCount);
    }

    /**
     * Leaves summaryPayload null, so readers must check it before use.
     */
    public ShowLiveSummaryEvent(boolean shouldConfirm) {
        this.shouldConfirm = shouldConfirm;
    }
}
