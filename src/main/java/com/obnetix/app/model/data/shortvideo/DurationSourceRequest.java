/*
 * Request body pairing a duration with the source it came from.
 */
package com.obnetix.app.model.data.shortvideo;

public class DurationSourceRequest {
    public static final String SOURCE_VIDEO_RECOMMEND = "video_recommend";
    public static final String SOURCE_MOMENT_RECOMMEND = "moment_recommend";

    public float duration;
    /**
     * Expected to be one of the two SOURCE_ constants above.
     */
    public String source;

    public DurationSourceRequest(final float duration, final String source) {
        this.duration = duration;
        this.source = source;
    }
}
