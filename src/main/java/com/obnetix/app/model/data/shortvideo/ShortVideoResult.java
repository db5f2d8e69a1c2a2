/*
 * Response wrapper that parses the short_videos array into ShortVideo objects.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortVideoResult {
    @SerializedName("short_videos")
    public List<ShortVideo> shortVideos;
}
