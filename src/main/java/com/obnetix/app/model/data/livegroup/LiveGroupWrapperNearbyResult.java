/*
 * Gson fills liveGroupList from the "nearby_karaoke_rooms" array of wrapped rooms.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupWrapperNearbyResult {

    @SerializedName("nearby_karaoke_rooms")
    public List<LiveGroupWrapper> liveGroupList;

}
