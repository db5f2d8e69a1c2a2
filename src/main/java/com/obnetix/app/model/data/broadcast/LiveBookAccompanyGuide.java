/*
 * Gson payload for a booking guide chat line; its chat_text becomes the broadcast text in
 * LiveBookAccompanyGuideBroadcast.
 */
package com.obnetix.app.model.data.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class LiveBookAccompanyGuide {

    public LiveRoomUser user;

    @SerializedName("from_name") public String fromName;

    @SerializedName("chat_text") public String chatText;

    @SerializedName("btn_text") public String btnText;
}
