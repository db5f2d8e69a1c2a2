/*
 * Global video feed settings; the nested ad block holds a visibility flag and two minimum
 * intervals, one by time and one by item count.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

public class VideoFeedGlobalConfig {
    public VideoFeedAdConfig ad;

    public static class VideoFeedAdConfig {
        public boolean visible;
        @SerializedName("min_interval_time")
        public int minIntervalTime;
        @SerializedName("min_interval_count")
        public int minIntervalCount;
    }
}
