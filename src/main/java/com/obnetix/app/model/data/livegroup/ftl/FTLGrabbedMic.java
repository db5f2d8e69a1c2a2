/*
 * Gson model carrying a round's user_id, with isMySelf asking MyProfileStore whether that id is
 * the current user.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.MyProfileStore;

public class FTLGrabbedMic extends BaseFTLInfo {

    @SerializedName("user_id")
    public String userId;

    public boolean isMySelf() {
        return MyProfileStore.isCurrentUser(userId);
    }
}
