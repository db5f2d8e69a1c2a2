/*
 * Result of creating a short video: the created video plus a signature string.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

public class ShortVideoCreateResult {
    @SerializedName("short_video")
    public ShortVideo shortVideo;
    public String signature;
}
