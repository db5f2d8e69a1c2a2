/*
 * Invitation data with a ttl value and the show id it refers to.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupAccompanyInvitation {
    public int ttl;
    @SerializedName("karaoke_room_show_id")
    public String showId;
}
