/*
 * Response with a list of MusicVideoKeepAliveData from keep_alive_responses and a float
 * current_cursor mapped to currentCursor.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicVideoKeepAliveResult {

    @SerializedName("keep_alive_responses")
    public List<MusicVideoKeepAliveData> data;

    @SerializedName("current_cursor")
    public float currentCursor;
}
