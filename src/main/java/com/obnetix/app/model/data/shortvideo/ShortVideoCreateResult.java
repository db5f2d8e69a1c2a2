package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.JsonKey;

/**
 * Pairs the created short video with its signature string.
 */
public class ShortVideoCreateResult {
    @JsonKey("short_video")
    public ShortVideo shortVideo;
    public String signature;
}
