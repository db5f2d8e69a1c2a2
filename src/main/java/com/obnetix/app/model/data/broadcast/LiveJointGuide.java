/*
 * Gson payload for a joint guide chat line that picks its broadcast type from fromName.
 */
package com.obnetix.app.model.data.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class LiveJointGuide {

    public LiveRoomUser user;

    @SerializedName("from_name") public String fromName;

    @SerializedName("chat_text") public String chatText;

    @SerializedName("btn_text") public String btnText;

    /**
     * A null fromName picks LiveJointGuideBroadcast; any non-null value, even an empty one, picks
     * LiveJointGuideSystemBroadcast.
     */
    public Broadcast createBroadcast(){
        if (fromName == null){
            return new LiveJointGuideBroadcast(this);
        } else {
            return new LiveJointGuideSystemBroadcast(this);
        }
    }
}
