/*
 * Response whose music_videos array is parsed into a list of MusicVideo.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicVideoResult {
    @SerializedName("music_videos")
    public List<MusicVideo> musicVideos;
}
