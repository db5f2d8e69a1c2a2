package com.obnetix.app.model.data.joint.liveshow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The result of recommended joint live shows.
 */
public class JointLiveShowResult  {
    /**
     * List of joint live shows.
     */
    @SerializedName("recommend_live_shows")
    public List<JointLiveShow> liveShows;
}
