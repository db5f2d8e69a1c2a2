/*
 * Gson payload for a share guide chat line, copied field by field, channel included, into
 * ShareGuideBroadcast.
 */
package com.obnetix.app.model.data.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class LiveShareGuide {

    public LiveRoomUser user;

    @SerializedName("from_name") public String fromName;

    @SerializedName("btn_text") public String btnText;

    @SerializedName("chat_text") public String chatText;

    public String channel;
}
