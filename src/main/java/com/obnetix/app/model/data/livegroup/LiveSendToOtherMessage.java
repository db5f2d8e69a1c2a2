/*
 * Records a sender, a recipient, a thing's name read from "name", and a count kept as a string.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class LiveSendToOtherMessage {
    public LiveRoomUser sender;

    public LiveRoomUser to;

    @SerializedName("name")
    public String nameOfThings;

    public String count;

}
