/*
 * Response pairing a MusicVideo from music_video with the is_following and is_like flags.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;

public class MusicVideoDetailResult {

    @SerializedName("is_following")
    public boolean isFollowing;
    @SerializedName("is_like")
    public boolean isLike;

    @SerializedName("music_video")
    public MusicVideo mv;
}
