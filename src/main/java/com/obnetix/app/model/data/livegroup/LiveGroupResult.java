/*
 * Gson response wrapper that lists plain groups from the "karaoke_rooms" key, with no location
 * text.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupResult {

    @SerializedName("karaoke_rooms")
    public List<LiveGroup> liveGroupList;
}
