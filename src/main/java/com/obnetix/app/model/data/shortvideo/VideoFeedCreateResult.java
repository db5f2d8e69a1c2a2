/*
 * Response to creating a video feed: the created ShortVideo plus a signature string.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

public class VideoFeedCreateResult {
    @SerializedName("short_video")
    public ShortVideo shortVideo;
    public String signature;
}
