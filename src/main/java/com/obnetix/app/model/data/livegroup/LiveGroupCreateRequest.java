/*
 * Request body to create a room with a name, introduce text and a type sent as karaoke_room_type.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupCreateRequest {

    public String name;
    public String introduce;
    @SerializedName(value = "karaoke_room_type")
    public int liveGroupType;
}
